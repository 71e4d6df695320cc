/*
 * Turns the responses of twenty numbered request kinds, plus a fallback, into values posted to the
 * matching field of AppViewModel. convertResponse returns the raw body text in every branch, and
 * onSuccess parses it into the BaseBean envelope. Some branches post that envelope as it is. The
 * rest decrypt its data field with AesHexCipher and parse the plain JSON into a specific bean. An
 * exception in a branch, and every onError call, posts null to the same field that branch's
 * success would use. onSuccess and onError share one mapping from type to field, so a new type
 * needs a matching branch in both.
 */
package app.vod.callback;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.CupShareInfoBean;
import com.prinolix.dyttcc.bean.ExchangePointsBean;
import com.prinolix.dyttcc.bean.GoldExchangeInfoBean;
import com.prinolix.dyttcc.bean.GoldExchangeRecordBean;
import com.prinolix.dyttcc.bean.GoldReceiveRecordBean;
import com.prinolix.dyttcc.bean.GoldVodAdListBean;
import com.prinolix.dyttcc.bean.TaskListBean;
import com.prinolix.dyttcc.bean.TaskMakeMoneyBean;
import com.prinolix.dyttcc.bean.TaskSubmitResultBean;
import com.prinolix.dyttcc.bean.TopicDetailBean;
import com.prinolix.dyttcc.bean.TopicIndexListBean;
import com.prinolix.dyttcc.bean.VodDetailsBean;
import com.prinolix.dyttcc.bean.VodFavHistoryBean;
import com.prinolix.dyttcc.bean.VodListBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;

import app.util.CommonUtils;
import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;
import app.util.ToastUtil;
import app.network.AesHexCipher;
import app.network.JsonConfigHolder;
import app.widget.LoadingHelper;

// One callback class for many requests; the type selects which LiveData receives the result.
public final class RequestCallback extends BaseCallback {
    /**
     * Selects the branch in all three switches. Values 0 to 19 have their own branch; any other
     * value, such as 20 or -1, takes the default branch, which fills topicResult with a
     * TopicDetailBean.
     */
    public final int type;
    /**
     * Receives every result; each branch writes to exactly one of its fields.
     */
    public final AppViewModel viewModel;

    public RequestCallback(AppViewModel viewModel, int type) {
        super(0);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final String convertResponse(Response response) throws IOException {
        // All branches read the body the same way, so type has no effect here. OkHttp lets a
        // response body be read once, and onSuccess casts wrapper.body back to String, so this
        // must keep returning the text.
        switch (type) {
            case 0:
                return response.body().string();
            case 1:
                return response.body().string();
            case 2:
                return response.body().string();
            case 3:
                return response.body().string();
            case 4:
                return response.body().string();
            case 5:
                return response.body().string();
            case 6:
                return response.body().string();
            case 7:
                return response.body().string();
            case 8:
                return response.body().string();
            case 9:
                return response.body().string();
            case 10:
                return response.body().string();
            case 11:
                return response.body().string();
            case 12:
                return response.body().string();
            case 13:
                return response.body().string();
            case 14:
                return response.body().string();

            case 15:
                return response.body().string();

            case 16:
                return response.body().string();

            case 17:
                return response.body().string();

            case 18:
                return response.body().string();

            case 19:
                return response.body().string();

            default:
                return response.body().string();
        }
    }

    @Override
    public final void onSuccess(ResponseWrapper wrapper) {
        // Each branch first parses the raw text into BaseBean; a malformed body makes Gson throw,
        // and that branch's catch posts null.
        switch (type) {
            // Coin exchange: decrypts the data field and parses an ExchangePointsBean. When
            // decryption gives empty or null text, the server message is shown and parsing still
            // runs. Gson returns null for such input, so observers get null right after the
            // message.
            case 0: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.show(baseBean.getMsg());
                    }
                    ExchangePointsBean exchangePointsBean = new Gson().fromJson(data, ExchangePointsBean.class);
                    viewModel.coinExchangeResult.postValue(exchangePointsBean);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.coinExchangeResult.postValue(null);
                }
            }
            break;
            // Task list: the decrypted data is a JSON object whose values are task entries. Each
            // value becomes one TaskListBean, and the keys themselves are dropped.
            case 1: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.show(baseBean.getMsg());
                    }
                    // If fastjson cannot parse the text, the raw data is logged and dataMaps stays
                    // null. keySet below then throws, and the outer catch posts null.
                    Map<String, Object> dataMaps;
                    try {
                        dataMaps = JSON.parseObject(data, Map.class);
                    } catch (Exception e) {
                        Log.e("n5.h", "json\u5b57\u7b26\u4e32\u8f6c\u6362\u5931\u8d25\uff01" + data);
                        e.printStackTrace();
                        dataMaps = null;
                    }
                    Set<String> keys = dataMaps.keySet();
                    List<TaskListBean> list = new ArrayList<>();
                    // List order follows the iteration order of the Map that fastjson returns.
                    for (String key : keys) {
                        Object object = dataMaps.get(key);
                        // Each value is a fastjson structure, so it is written back to JSON text
                        // with the shared serializeConfig and read again by Gson into the bean.
                        TaskListBean modelBean = new Gson().fromJson(
                                JSON.toJSONString(object, JsonConfigHolder.serializeConfig), TaskListBean.class);
                        list.add(modelBean);
                    }
                    // An empty object yields an empty list rather than null, so observers can tell
                    // "no tasks" apart from a failure.
                    viewModel.taskListResult.postValue(list);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.taskListResult.postValue(null);
                }
            }
            break;
            // Feedback: the envelope is posted without decrypting, and observers read its fields
            // directly. Cases 4, 5, 6, 10 and 15 work the same way, each with its own target
            // field.
            case 2: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    viewModel.feedbackResult.postValue(baseBean);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.feedbackResult.postValue(null);
                }
            }
            break;
            // Video details: the same decrypt, message and parse steps as case 0, ending in a
            // VodDetailsBean.
            case 3: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.show(baseBean.getMsg());
                    }
                    VodDetailsBean vodDetailsBean = new Gson().fromJson(data, VodDetailsBean.class);
                    viewModel.vodDetails.postValue(vodDetailsBean);

                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.vodDetails.postValue(null);
                }
            }
            break;
            case 4: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    // Favorite add reply, posted as the raw envelope.
                    viewModel.favoriteResult.postValue(baseBean);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.favoriteResult.postValue(null);
                }
            }
            break;
            case 5: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    // Favorite delete reply, posted as the raw envelope.
                    viewModel.favDeleteResult.postValue(baseBean);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.favDeleteResult.postValue(null);
                }
            }
            break;
            case 6: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    viewModel.collectResult.postValue(baseBean);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.collectResult.postValue(null);
                }
            }
            break;
            // Favorite history: the same steps as case 0, with VodFavHistoryBean.
            case 7: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.show(baseBean.getMsg());
                    }
                    VodFavHistoryBean vodFavHistory = new Gson().fromJson(data, VodFavHistoryBean.class);
                    viewModel.favHistoryResult.postValue(vodFavHistory);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.favHistoryResult.postValue(null);
                }
            }
            break;
            // Share info: the same steps as case 0, with CupShareInfoBean.
            case 8: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.show(baseBean.getMsg());
                    }
                    CupShareInfoBean selfBean = new Gson().fromJson(data, CupShareInfoBean.class);
                    viewModel.shareInfoResult.postValue(selfBean);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.shareInfoResult.postValue(null);
                }
            }
            break;
            // Search: the same steps as case 0; the results come as one VodListBean.
            case 9: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.show(baseBean.getMsg());
                    }
                    VodListBean vodListModel = new Gson().fromJson(data, VodListBean.class);
                    viewModel.searchResult.postValue(vodListModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.searchResult.postValue(null);
                }
            }
            break;
            case 10: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    // Ad unlock reply, posted as the raw envelope like case 2.
                    viewModel.advUnlockResult.postValue(baseBean);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.advUnlockResult.postValue(null);
                }
            }
            break;
            // Unlike cases 0, 1, 3, 7, 8, 9 and the default, no message is shown on empty data.
            // Gson then yields null, which is both stored and posted.
            case 11: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    TaskMakeMoneyBean taskMakeMoney = new Gson().fromJson(data, TaskMakeMoneyBean.class);
                    // Kept in the static CommonUtils field before posting, so code that reads that
                    // field sees the latest reply, including null.
                    CommonUtils.taskMakeMoneyBean = taskMakeMoney;
                    // taskListResult is shared with case 1, which posts a List<TaskListBean>, so
                    // its observers receive either a list or a TaskMakeMoneyBean depending on
                    // which request finished.
                    viewModel.taskListResult.postValue(taskMakeMoney);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.taskListResult.postValue(null);
                }
            }
            break;
            // Task submission result. Like cases 13, 14 and 16 to 19, empty data shows no message,
            // and Gson's null is posted.
            case 12: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    TaskSubmitResultBean result = new Gson().fromJson(data, TaskSubmitResultBean.class);
                    viewModel.taskLogResult.postValue(result);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.taskLogResult.postValue(null);
                }
            }
            break;
            // Cases 13 and 14 parse the same GoldExchangeInfoBean but post to different fields:
            // goldExchangeInfo here and goldExchangeResult in case 14.
            case 13: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    GoldExchangeInfoBean info = new Gson().fromJson(data, GoldExchangeInfoBean.class);
                    viewModel.goldExchangeInfo.postValue(info);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.goldExchangeInfo.postValue(null);
                }
            }
            break;
            case 14: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    GoldExchangeInfoBean info = new Gson().fromJson(data, GoldExchangeInfoBean.class);
                    viewModel.goldExchangeResult.postValue(info);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.goldExchangeResult.postValue(null);
                }
            }
            break;
            case 15: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    // Report status reply, posted as the raw envelope.
                    viewModel.reportStatusResult.postValue(baseBean);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.reportStatusResult.postValue(null);
                }
            }
            break;
            // Coin receive records, parsed as GoldReceiveRecordBean into coinRecordResult.
            case 16: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    GoldReceiveRecordBean info = new Gson().fromJson(data, GoldReceiveRecordBean.class);
                    viewModel.coinRecordResult.postValue(info);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.coinRecordResult.postValue(null);
                }
            }
            break;
            // Exchange records, parsed as GoldExchangeRecordBean and posted to
            // withdrawRecordResult.
            case 17: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    GoldExchangeRecordBean info = new Gson().fromJson(data, GoldExchangeRecordBean.class);
                    viewModel.withdrawRecordResult.postValue(info);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.withdrawRecordResult.postValue(null);
                }
            }
            break;
            // Ad task list, parsed as GoldVodAdListBean into taskAdvResult.
            case 18: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    GoldVodAdListBean info = new Gson().fromJson(data, GoldVodAdListBean.class);
                    viewModel.taskAdvResult.postValue(info);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.taskAdvResult.postValue(null);
                }
            }
            break;
            // Topic index list. The shared loading indicator is hidden on success, in the catch
            // and in onError, so every outcome clears it.
            case 19: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    TopicIndexListBean info = new Gson().fromJson(data, TopicIndexListBean.class);
                    // Hidden before the post, so the indicator is already gone when the value is
                    // published.
                    LoadingHelper.getInstance().hide();
                    viewModel.topicListResult.postValue(info);
                } catch (Throwable e) {
                    e.printStackTrace();
                    LoadingHelper.getInstance().hide();
                    viewModel.topicListResult.postValue(null);
                }
            }
            break;
            // Reached by any type other than 0 to 19. It follows the same steps as case 0, ending
            // in a TopicDetailBean posted to topicResult.
            default: {
                try {
                    String s = (String) wrapper.body;
                    BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                    String data = AesHexCipher.decrypt(baseBean.getData());
                    if (TextUtils.isEmpty(data)) {
                        ToastUtil.show(baseBean.getMsg());
                    }
                    TopicDetailBean topicListBean = new Gson().fromJson(data, TopicDetailBean.class);
                    viewModel.topicResult.postValue(topicListBean);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.topicResult.postValue(null);
                }
            }
            break;
        }
    }

    /**
     * Reports the error through handleError, then posts null to the same field onSuccess would
     * fill for this type, so observers learn the request ended either way.
     */
    @Override
    public final void onError(ResponseWrapper wrapper) {
        switch (type) {
            case 0: {
                handleError(wrapper.error);
                viewModel.coinExchangeResult.postValue(null);
            }
            break;
            case 1: {
                handleError(wrapper.error);
                viewModel.taskListResult.postValue(null);
            }
            break;
            case 2: {
                handleError(wrapper.error);
                viewModel.feedbackResult.postValue(null);
            }
            break;
            case 3: {
                handleError(wrapper.error);
                viewModel.vodDetails.postValue(null);
            }
            break;
            case 4: {
                handleError(wrapper.error);
                viewModel.favoriteResult.postValue(null);
            }
            break;
            case 5: {
                handleError(wrapper.error);
                viewModel.favDeleteResult.postValue(null);
            }
            break;
            case 6: {
                handleError(wrapper.error);
                viewModel.collectResult.postValue(null);
            }
            break;
            case 7: {
                handleError(wrapper.error);
                viewModel.favHistoryResult.postValue(null);
            }
            break;
            case 8: {
                handleError(wrapper.error);
                viewModel.shareInfoResult.postValue(null);
            }
            break;
            case 9: {
                handleError(wrapper.error);
                viewModel.searchResult.postValue(null);
            }
            break;
            case 10: {
                handleError(wrapper.error);
                viewModel.advUnlockResult.postValue(null);
            }
            break;
            case 11: {
                handleError(wrapper.error);
                // Case 11 shares taskListResult with case 1, so an error from either request posts
                // null to the same field.
                viewModel.taskListResult.postValue(null);
            }
            break;
            case 12: {
                handleError(wrapper.error);
                viewModel.taskLogResult.postValue(null);
            }
            break;
            case 13: {
                handleError(wrapper.error);
                viewModel.goldExchangeInfo.postValue(null);
            }
            break;
            case 14: {
                handleError(wrapper.error);
                viewModel.goldExchangeResult.postValue(null);
            }
            break;
            case 15: {
                handleError(wrapper.error);
                viewModel.reportStatusResult.postValue(null);
            }
            break;
            case 16: {
                handleError(wrapper.error);
                viewModel.coinRecordResult.postValue(null);
            }
            break;
            case 17: {
                handleError(wrapper.error);
                viewModel.withdrawRecordResult.postValue(null);
            }
            break;
            case 18: {
                handleError(wrapper.error);
                viewModel.taskAdvResult.postValue(null);
            }
            break;
            case 19: {
                handleError(wrapper.error);
                // Matches the success branch, so the loading indicator does not stay visible after
                // a failed topic list request.
                LoadingHelper.getInstance().hide();
                viewModel.topicListResult.postValue(null);
            }
            break;
            default: {
                // Any type outside 0 to 19 ends here, mirroring the default branch of onSuccess.
                handleError(wrapper.error);
                viewModel.topicResult.postValue(null);
            }
            break;
        }
    }
}
