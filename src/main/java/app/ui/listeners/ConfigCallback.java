/*
 * Handles the response to the splash screen's config request, a JSON answer list parsed into
 * ConfigBean. The first answer's data is a comma-separated list of domains. Each domain is probed
 * in turn with a GET of /ok.txt, and the first one that responds becomes the API domain. That
 * domain is saved under "cup_api_domain" and in CommonUtils.apiDomain, and then a DomainSwitchTask
 * of kind 17 is posted to the UI thread. A failed request, an empty answer, no reachable domain or
 * any thrown error all end in the activity's scheduleRetry.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.ConfigBean;
import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import java.util.List;

import app.util.CommonUtils;
import okhttp3.Call;
import okhttp3.dnsoverhttps.OkHttpUtils;
import app.task.DomainSwitchTask;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;

public final class ConfigCallback implements OkHttpUtils.ICallBack {
    public final CupSplashActivity activity;
    public ConfigCallback(CupSplashActivity origin) {
        this.activity = origin;
    }


    @Override
    public final void onFailure(Call call, String error) {
        CupSplashActivity splashActivity = activity;
        // Logging happens only when the view model exists; scheduleRetry runs either way.
        if (activity.viewModel != null) {
            AppViewModel.logDebug("initConfig ----  : 请求 onError---" + error);
        }
        splashActivity.scheduleRetry();
    }


    @Override
    public final void onSuccessful(Call call, String response) {
        CupSplashActivity cupSplashActivity = this.activity;
        try {
            if (cupSplashActivity.viewModel != null) {
                AppViewModel.logDebug("initConfig ----  : 请求 onSuccess---" + response);
            }
            List<ConfigBean.Answer> answer = new Gson().fromJson(response, ConfigBean.class).getAnswer();
            if (answer == null || answer.size() == 0) {
                cupSplashActivity.scheduleRetry();
                return;
            }
            String data = answer.get(0).getData();
            if (TextUtils.isEmpty(data)) {
                cupSplashActivity.scheduleRetry();
                return;
            }
            // A value such as "\"a.com,b.com\"" is quoted as a whole. Only when both ends are
            // quotes are all quote characters stripped, which gives a.com,b.com.
            if (data.startsWith("\"") && data.endsWith("\"")) {
                data = data.replace("\"", "");
            }
            String[] split = data.split(",");
            String availableDomain = "";
            // use the first domain that answers /ok.txt
            for (String domain : split) {
                if (!domain.startsWith("http")) {
                    domain = "https://".concat(domain);
                }
                // Probes run one after another and stop at the first success, so the order of the
                // list sets which domain is preferred.
                boolean available = OkHttpUtils.builder().url(domain + "/ok.txt").get().isUrlAvailable();
                if (available) {
                    availableDomain = domain;
                    break;
                }
            }
            // An empty availableDomain means no entry answered, and the whole lookup is retried.
            if (TextUtils.isEmpty(availableDomain)) {
                cupSplashActivity.scheduleRetry();
                return;
            }
            ToastUtil.put(availableDomain, "cup_api_domain");
            CommonUtils.apiDomain = availableDomain;
            // The switch to the new domain is posted through the activity's runOnUiThread with
            // this callback as the task's owner.
            cupSplashActivity.runOnUiThread(new DomainSwitchTask(this, 17));
        } catch (Throwable e) {
            e.printStackTrace();
            int zeroValue = CupSplashActivity.ZERO_VALUE;
            cupSplashActivity.scheduleRetry();
        }
    }
}
