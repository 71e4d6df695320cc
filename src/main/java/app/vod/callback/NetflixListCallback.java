/*
 * Turns the response of one request, whose encrypted payload holds video lists grouped by year,
 * month and day, into a flat list for the view model. convertResponse keeps the raw body text.
 * onSuccess unwraps the BaseBean envelope, decrypts its data field and walks the nested JSON
 * objects. Either the finished list or null goes to viewModel.netflixList, and onError also posts
 * null there, so observers read null as "no usable result".
 */
package app.vod.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.NetflixBean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;
import app.util.ToastUtil;
import app.network.AesHexCipher;

public final class NetflixListCallback extends BaseCallback {
    /**
     * Owner of the netflixList target; every outcome of this callback is posted there.
     */
    public final AppViewModel viewModel;

    public NetflixListCallback(AppViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final String convertResponse(Response response) throws IOException {
        // Returns the raw body text; onSuccess casts wrapper.body back to String, so the two must
        // stay in step.
        return response.body().string();
    }

    @Override
    public final void onSuccess(ResponseWrapper wrapper) {
        try {
            String s = (String) wrapper.body;
            BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
            String data = AesHexCipher.decrypt(baseBean.getData());
            // Empty decrypted data only shows the server message and the code goes on; the
            // JSONObject constructor then throws on the empty text, and the catch posts null.
            if (TextUtils.isEmpty(data)) {
                ToastUtil.show(baseBean.getMsg());
            }
            // Data is nested year -> month -> day; flatten it, flagging the first entry of each year and month
            JSONObject jsonObj = new JSONObject(data);
            Iterator<String> yearsIterator = jsonObj.keys();
            List<NetflixBean> list = new ArrayList<>();
            while (yearsIterator.hasNext()) {
                String yearName = yearsIterator.next();
                // optJSONObject gives null when a value is not an object, and the keys() call
                // below then throws into the catch, so one malformed entry drops the whole list.
                JSONObject year = jsonObj.optJSONObject(yearName);
                Iterator<String> monthsIterator = year.keys();
                // Reset once per year, so only the first day entry of each year carries the year
                // flag.
                boolean showFlag1 = true;
                while (monthsIterator.hasNext()) {
                    String monthName = monthsIterator.next();
                    JSONObject month = year.optJSONObject(monthName);
                    Iterator<String> daysIterator = month.keys();
                    // Reset once per month; it is cleared after the first day, so only that day
                    // carries the month flag.
                    boolean showFlag2 = true;
                    while (daysIterator.hasNext()) {
                        String dayName = daysIterator.next();
                        JSONObject day = month.optJSONObject(dayName);
                        // optString yields empty text for an absent key instead of throwing; an
                        // absent list gives Gson empty text, which it turns into a null list.
                        String count = day.optString("count");
                        String listJson = day.optString("list");
                        Type listType = new VodListTypeToken().getType();
                        List vodBeanList = new Gson().fromJson(listJson, listType);
                        NetflixBean netflixBean = new NetflixBean();
                        netflixBean.setYear(yearName);
                        netflixBean.setMonth(monthName);
                        netflixBean.setDay(dayName);
                        netflixBean.setShowYearFlag(showFlag1);
                        netflixBean.setShowMonthFlag(showFlag2);
                        // Example: a year with month A holding days 1 and 2 and month B holding
                        // day 3 gives (year, month) flags of (true, true), (false, false) and
                        // (false, true).
                        showFlag1 = false;
                        showFlag2 = false;
                        netflixBean.setCount(count);
                        netflixBean.setList(vodBeanList);
                        list.add(netflixBean);
                    }
                }
            }
            // Entries follow the key order each JSONObject reports, year by year, then month, then
            // day.
            viewModel.netflixList.postValue(list);
        } catch (Throwable e) {
            e.printStackTrace();
            // Null covers every failure here: envelope parsing, decryption, a malformed nesting or
            // a bad list.
            viewModel.netflixList.postValue(null);
        }
    }

    @Override
    public final void onError(ResponseWrapper wrapper) {
        handleError(wrapper.error);
        // Posts null so observers of netflixList treat a transport error the same way as a parse
        // failure.
        viewModel.netflixList.postValue(null);
    }
}
