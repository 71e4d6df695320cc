/*
 * Handles the response to the splash screen's DNS-over-HTTPS config query, parsed into
 * ConfigBeanDoh. It pulls the comma-separated domain list out of the first answer and probes each
 * domain's /ok.txt in order. The first reachable domain is stored under "cup_api_domain" and in
 * CommonUtils.apiDomain, and a DomainSwitchTask of kind 16 is posted to the UI thread. Whenever
 * this path fails (request error, no answers, empty data, no reachable domain or an exception), it
 * calls requestDnsConfig on the activity to try the other source.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.ConfigBeanDoh;
import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import java.util.List;

import app.util.CommonUtils;
import okhttp3.Call;
import okhttp3.dnsoverhttps.OkHttpUtils;
import app.task.DomainSwitchTask;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;

public final class ConfigDohCallback implements OkHttpUtils.ICallBack {
    public final CupSplashActivity activity;

    public ConfigDohCallback(CupSplashActivity cupSplashActivity) {
        this.activity = cupSplashActivity;
    }


    @Override
    public final void onFailure(Call call, String error) {
        final CupSplashActivity activity = this.activity;
        // The failure is logged only when the view model exists; the fallback request is made
        // either way.
        if (activity.viewModel != null) {
            AppViewModel.logDebug("initConfigDoh ----  : 请求 onError---:" + error);
        }
        activity.requestDnsConfig();
    }


    @Override
    public final void onSuccessful(Call call, String response) {
        final CupSplashActivity activity = this.activity;
        try {
            if (activity.viewModel != null) {
                AppViewModel.logDebug("initConfigDoh ----  : 请求 onSuccess---" + response);
            }
            List<ConfigBeanDoh.Answer> answers = new Gson().fromJson(response, ConfigBeanDoh.class).getAnswer();
            // A null or empty answer list means this lookup produced nothing usable, so control
            // passes to requestDnsConfig.
            if (answers == null || answers.size() == 0) {
                activity.requestDnsConfig();
                return;
            }
            String domains = answers.get(0).getData();
            if (TextUtils.isEmpty(domains)) {
                activity.requestDnsConfig();
                return;
            }
            // Quotes are removed only when the value is wrapped in them, so "\"x.net,y.net\""
            // becomes x.net,y.net before splitting.
            if (domains.startsWith("\"") && domains.endsWith("\"")) {
                domains = domains.replace("\"", "");
            }
            String[] urls = domains.split(",");
            String apiDomain = "";
            // use the first domain that answers /ok.txt
            for (String domain : urls) {
                if (!domain.startsWith("http")) {
                    domain = "https://" + domain;
                }
                // The first domain whose /ok.txt responds wins, and later entries are never
                // contacted.
                boolean urlAvailable = OkHttpUtils.builder().url(domain + "/ok.txt").get().isUrlAvailable();
                if (urlAvailable) {
                    apiDomain = domain;
                    break;
                }
            }
            if (TextUtils.isEmpty(apiDomain)) {
                activity.requestDnsConfig();
                return;
            }
            ToastUtil.put(apiDomain, "cup_api_domain");
            CommonUtils.apiDomain = apiDomain;
            // The domain switch task is posted through the activity's runOnUiThread, using kind 16
            // for this source.
            activity.runOnUiThread(new DomainSwitchTask(this, 16));
        } catch (Throwable e) {
            e.printStackTrace();
            int zeroValue = CupSplashActivity.ZERO_VALUE;
            activity.requestDnsConfig();
        }
    }
}
