/*
 * Turns the raw text of each finished HTTP call into a typed result and posts it to one LiveData
 * field of the shared AppViewModel, which is chosen by requestType. convertResponse keeps the body
 * as a String, and onSuccess later casts it back. In most cases that String is parsed as a
 * BaseBean, its data field is passed through AesHexCipher.decrypt, and the decrypted JSON is
 * parsed into the bean for that request. Any failure posts null to the same field that onError
 * uses, so observers see null both for transport errors and for bad payloads. Case 8 also stores
 * its result in the static CommonUtils.studioList.
 */
package app.vod.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.bean.CaptchaBean;
import com.prinolix.dyttcc.bean.CupGoldHistoryBean;
import com.prinolix.dyttcc.bean.CupPromotionHistoryBean;
import com.prinolix.dyttcc.bean.CupWithdrawBean;
import com.prinolix.dyttcc.bean.ExchangeVipBean;
import com.prinolix.dyttcc.bean.FindPwdBean;
import com.prinolix.dyttcc.bean.GoldExchangeBean;
import com.prinolix.dyttcc.bean.HomeBean;
import com.prinolix.dyttcc.bean.LoginBean;
import com.prinolix.dyttcc.bean.MemberExchangeBean;
import com.prinolix.dyttcc.bean.NoticeListBean;
import com.prinolix.dyttcc.bean.ShortVodListBean;
import com.prinolix.dyttcc.bean.ShortVodSeriesListBean;
import com.prinolix.dyttcc.bean.StudioVodListBean;
import com.prinolix.dyttcc.bean.UserInfoBean;
import com.prinolix.dyttcc.bean.VodClassBean;
import com.prinolix.dyttcc.bean.VodCommentAddBean;
import com.prinolix.dyttcc.bean.VodCommentBean;
import com.prinolix.dyttcc.bean.VodListBean;
import com.prinolix.dyttcc.bean.WalletBean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Response;

import app.util.ToastUtil;
import app.util.CommonUtils;
import app.http.model.ResponseWrapper;
import app.callback.BaseCallback;
import app.network.AesHexCipher;

public final class ResponseCallback extends BaseCallback {
    // Selects which view-model result a response is posted to.
    public final int requestType;
    /**
     * Holds every result LiveData this callback writes to. Each instance posts to exactly one
     * field of it, so one view model can serve many callbacks at once.
     */
    public final AppViewModel viewModel;

    /**
     * The value given to the superclass is not used anywhere in this class. requestType should be
     * 0 to 28 for a named target, and any other value falls through to the gold-exchange result.
     */
    public ResponseCallback(AppViewModel viewModel, int requestType) {
        super(0);
        this.requestType = requestType;
        this.viewModel = viewModel;
    }

    /**
     * Reads the whole body as one String. An OkHttp body can be consumed only once, and the
     * onSuccess branches depend on response.body being this String when they cast it.
     */
    @Override
    public final String convertResponse(okhttp3.Response response) throws IOException {
        return response.body().string();
    }


    /**
     * Runs when the request itself fails. The superclass handles the error first, then a null is
     * posted so the screen waiting on this request stops waiting.
     */
    @Override
    public final void onError(ResponseWrapper response) {
        handleError(response.error);
        // This mapping must stay in step with the switch in onSuccess. If a request type writes to
        // a different field here, its observer never learns about the failure.
        switch (requestType) {
            case 0 -> viewModel.slideshowResult.postValue(null);
            case 1 -> viewModel.hotSearchResult.postValue(null);
            case 2 -> viewModel.hotSearchTopicResult.postValue(null);
            case 3 -> viewModel.captchaResult.postValue(null);
            case 4 -> viewModel.noticeResult.postValue(null);
            case 5 -> viewModel.classListResult.postValue(null);
            case 6 -> viewModel.shortListResult.postValue(null);
            case 7 -> viewModel.vodPlayResult.postValue(null);
            case 8 -> viewModel.liveListResult.postValue(null);
            case 9 ->  viewModel.studioVodResult.postValue(null);
            case 10 -> viewModel.vodListResult.postValue(null);
            case 11 -> viewModel.codeResult.postValue(null);
            case 12 -> viewModel.loginResult.postValue(null);
            case 13 -> viewModel.registerResult.postValue(null);
            case 14 -> viewModel.resetResult.postValue(null);
            case 15 -> viewModel.userInfoResult.postValue(null);
            case 16 -> viewModel.walletResult.postValue(null);
            case 17 -> viewModel.changePasswordResult.postValue(null);
            case 18 -> viewModel.withdrawResult.postValue(null);
            case 19 -> viewModel.getGoldHistoryResult.postValue(null);
            case 20 -> viewModel.shareUserResult.postValue(null);
            case 21 -> viewModel.commentListResult.postValue(null);
            case 22 -> viewModel.addCommentResult.postValue(null);
            case 23 -> viewModel.homeResult.postValue(null);
            case 24 -> viewModel.digUpResult.postValue(null);
            case 25 -> viewModel.digDownResult.postValue(null);
            case 26 -> viewModel.digResult.postValue(null);
            case 27 -> viewModel.memberExchangeResult.postValue(null);
            case 28 -> viewModel.exchangeVipResult.postValue(null);
            // Catches every value outside 0 to 28, including negative numbers. For example,
            // requestType 29 or -1 posts null to exchangeResult.
            default -> viewModel.exchangeResult.postValue(null);
        }
    }

    /**
     * Nearly every branch runs the same steps: parse the envelope, decrypt its data, show the
     * server message if nothing decrypts, parse the target bean and post it. Each branch catches
     * Throwable, so a null body, a failed cast, a failed decryption or malformed JSON all post
     * null and never reach the caller.
     */
    @Override
    public final void onSuccess(ResponseWrapper response) {

        // Cases 22 to 28 call private helpers that repeat the same steps inline. Cases 3, 11, 17
        // and 24 to 26 skip decryption and post the parsed envelope or bean directly.
        switch (requestType) {
            case 0 -> {
                try {
                    // Creates a fresh Gson for every parse. The cast assumes convertResponse
                    // produced the body, so any other body type throws ClassCastException here and
                    // the catch posts null.
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    // If the body was empty, Gson can give a null baseModel. The getData call then
                    // throws inside the try, and the result is null.
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    // The TypeToken subclass supplies the full generic list type. A plain
                    // List.class would lose the element type, and the elements would come back as
                    // generic maps.
                    Type type = new SlideshowListType().getType();
                    // The list is raw, so element types are not checked at compile time. A
                    // mismatch only shows up when an observer reads an element.
                    List tempModel = new Gson().fromJson(decodeData, type);
                    viewModel.slideshowResult.postValue(tempModel);
                } catch (Throwable e) {
                    // Unlike most branches, case 0 shows no server message when decryption returns
                    // nothing. It goes straight to parsing.
                    e.printStackTrace();
                    viewModel.slideshowResult.postValue(null);
                }
            }

            case 1 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    // The message is only shown to the user and does not stop the branch. Parsing
                    // still runs on the empty or null text, and whatever Gson returns, possibly
                    // null, is still posted.
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    Type type = new HotSearchTypeToken().getType();
                    List tempModel = new Gson().fromJson(decodeData, type);
                    viewModel.hotSearchResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.hotSearchResult.postValue(null);
                }
            }

            case 2 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    Type type = new HotSearchTopicTypeToken().getType();
                    List tempModel = new Gson().fromJson(decodeData, type);
                    viewModel.hotSearchTopicResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.hotSearchTopicResult.postValue(null);
                }
            }

            case 3 -> {
                try {
                    // The captcha response is parsed whole as CaptchaBean, with no envelope and no
                    // decryption step.
                    CaptchaBean baseModel = new Gson().fromJson((String) response.body,  CaptchaBean.class);
                    viewModel.captchaResult.postValue(baseModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.captchaResult.postValue(null);
                }
            }

            case 4 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    // From case 4 onward, each branch parses a single bean class rather than a
                    // typed list.
                    NoticeListBean tempModel = new Gson().fromJson(decodeData, NoticeListBean.class);
                    viewModel.noticeResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.noticeResult.postValue(null);
                }
            }

            case 5 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    VodClassBean tempModel = new Gson().fromJson(decodeData, VodClassBean.class);
                    viewModel.classListResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.classListResult.postValue(null);
                }
            }

            case 6 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    ShortVodListBean tempModel = new Gson().fromJson(decodeData, ShortVodListBean.class);
                    viewModel.shortListResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.shortListResult.postValue(null);
                }
            }

            case 7 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    ShortVodSeriesListBean tempModel = new Gson().fromJson(decodeData, ShortVodSeriesListBean.class);
                    viewModel.vodPlayResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.vodPlayResult.postValue(null);
                }
            }

            case 8 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    StudioVodListBean tempData = new Gson().fromJson(decodeData, StudioVodListBean.class);
                    // The result is written to the static CommonUtils.studioList before posting.
                    // An observer of liveListResult can therefore already read the cached list. A
                    // failure leaves the earlier cached value in place, because the catch only
                    // posts null.
                    CommonUtils.studioList = tempData;
                    viewModel.liveListResult.postValue(tempData);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.liveListResult.postValue(null);
                }
            }

            case 9 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    // This is the same bean type as case 8, but the result is not written to
                    // CommonUtils.studioList. Only the live list refreshes that cache.
                    StudioVodListBean tempModel = new Gson().fromJson(decodeData, StudioVodListBean.class);
                    viewModel.studioVodResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.studioVodResult.postValue(null);
                }
            }

            case 10 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    VodListBean tempModel = new Gson().fromJson(decodeData, VodListBean.class);
                    viewModel.vodListResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.vodListResult.postValue(null);
                }
            }

            case 11 -> {
                try {
                    // The envelope itself is the result. Its data is never decrypted, so observers
                    // read only what the envelope carries, such as its message.
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    viewModel.codeResult.postValue(baseModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.codeResult.postValue(null);
                }
            }

            case 12 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    LoginBean tempModel = new Gson().fromJson(decodeData, LoginBean.class);
                    viewModel.loginResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.loginResult.postValue(null);
                }
            }

            case 13 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    LoginBean tempModel = new Gson().fromJson(decodeData, LoginBean.class);
                    viewModel.registerResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.registerResult.postValue(null);
                }
            }

            case 14 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    FindPwdBean tempModel = new Gson().fromJson(decodeData, FindPwdBean.class);
                    viewModel.resetResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.resetResult.postValue(null);
                }
            }

            case 15 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    UserInfoBean tempModel = new Gson().fromJson(decodeData, UserInfoBean.class);
                    viewModel.userInfoResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.userInfoResult.postValue(null);
                }
            }

            case 16 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    WalletBean tempModel = new Gson().fromJson(decodeData, WalletBean.class);
                    viewModel.walletResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.walletResult.postValue(null);
                }
            }

            case 17 -> {
                try {
                    // Like case 11, this posts the undecrypted envelope, so success has to be
                    // judged from the envelope fields.
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    viewModel.changePasswordResult.postValue(baseModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.changePasswordResult.postValue(null);
                }
            }

            case 18 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    CupWithdrawBean tempModel = new Gson().fromJson(decodeData, CupWithdrawBean.class);
                    viewModel.withdrawResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.withdrawResult.postValue(null);
                }
            }

            case 19 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    CupGoldHistoryBean tempModel = new Gson().fromJson(decodeData, CupGoldHistoryBean.class);
                    viewModel.getGoldHistoryResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.getGoldHistoryResult.postValue(null);
                }
            }

            case 20 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    CupPromotionHistoryBean tempModel = new Gson().fromJson(decodeData, CupPromotionHistoryBean.class);
                    viewModel.shareUserResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.shareUserResult.postValue(null);
                }
            }

            case 21 -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    VodCommentBean tempModel = new Gson().fromJson(decodeData, VodCommentBean.class);
                    viewModel.commentListResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.commentListResult.postValue(null);
                }
            }

            // These cases call helpers that behave exactly like the inline branches above. Each
            // one writes only to its own LiveData field.
            case 22 -> handleCommentAddResponse(response);
            case 23 -> handleHomeResponse(response);
            case 24 -> handleReportResponse(response);
            case 25 -> handleLogResponse(response);
            case 26 -> handleDigResponse(response);
            case 27 -> handleMemberExchangeResponse(response);
            case 28 -> handleExchangeVipResponse(response);
            // This branch handles any requestType outside 0 to 28. It decrypts the data and parses
            // it as a GoldExchangeBean for exchangeResult.
            default -> {
                try {
                    BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
                    String decodeData = AesHexCipher.decrypt(baseModel.getData());
                    if(TextUtils.isEmpty(decodeData)){
                        ToastUtil.showMessage(baseModel.getMsg());
                    }
                    GoldExchangeBean tempModel = new Gson().fromJson(decodeData, GoldExchangeBean.class);
                    viewModel.exchangeResult.postValue(tempModel);
                } catch (Throwable e) {
                    e.printStackTrace();
                    viewModel.exchangeResult.postValue(null);
                }
            }
        }

    }

    /**
     * Decrypts the envelope data and parses it as a VodCommentAddBean for addCommentResult. It
     * posts null on any failure.
     */
    private void handleCommentAddResponse(ResponseWrapper response) {
        try {
            BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
            String decodeData = AesHexCipher.decrypt(baseModel.getData());
            if(TextUtils.isEmpty(decodeData)){
                ToastUtil.showMessage(baseModel.getMsg());
            }
            VodCommentAddBean tempModel = new Gson().fromJson(decodeData, VodCommentAddBean.class);
            viewModel.addCommentResult.postValue(tempModel);
        } catch (Throwable e) {
            e.printStackTrace();
            viewModel.addCommentResult.postValue(null);
        }
    }

    /**
     * Decrypts the envelope data and parses it as a HomeBean for homeResult. It shows the server
     * message when the decrypted text is empty.
     */
    private void handleHomeResponse(ResponseWrapper response) {
        try {
            BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
            String decodeData = AesHexCipher.decrypt(baseModel.getData());
            if(TextUtils.isEmpty(decodeData)){
                ToastUtil.showMessage(baseModel.getMsg());
            }
            HomeBean tempModel = new Gson().fromJson(decodeData, HomeBean.class);
            viewModel.homeResult.postValue(tempModel);
        } catch (Throwable e) {
            // Here the null is posted before the stack trace is printed. Either order gives
            // observers the same result.
            viewModel.homeResult.postValue(null);
            e.printStackTrace();
        }
    }

    /**
     * Posts the parsed envelope, without decrypting it, to digUpResult for request type 24.
     */
    private void handleReportResponse(ResponseWrapper response) {
        try {
            BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
            viewModel.digUpResult.postValue(baseModel);
        } catch (Throwable e) {
            e.printStackTrace();
            viewModel.digUpResult.postValue(null);
        }
    }

    /**
     * Posts the parsed envelope, without decrypting it, to digDownResult for request type 25.
     */
    private void handleLogResponse(ResponseWrapper response) {
        try {
            BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
            viewModel.digDownResult.postValue(baseModel);
        } catch (Throwable e) {
            e.printStackTrace();
            viewModel.digDownResult.postValue(null);
        }
    }

    /**
     * Posts the parsed envelope, without decrypting it, to digResult for request type 26.
     */
    private void handleDigResponse(ResponseWrapper response) {
        try {
            BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
            viewModel.digResult.postValue(baseModel);
        } catch (Throwable e) {
            e.printStackTrace();
            viewModel.digResult.postValue(null);
        }
    }

    /**
     * Decrypts the envelope data and parses it as a MemberExchangeBean for memberExchangeResult.
     * It posts null if parsing, casting or decryption throws.
     */
    private void handleMemberExchangeResponse(ResponseWrapper response) {
        try {
            BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
            String decodeData = AesHexCipher.decrypt(baseModel.getData());
            if(TextUtils.isEmpty(decodeData)){
                ToastUtil.showMessage(baseModel.getMsg());
            }
            MemberExchangeBean tempModel = new Gson().fromJson(decodeData, MemberExchangeBean.class);
            viewModel.memberExchangeResult.postValue(tempModel);
        } catch (Throwable e) {
            e.printStackTrace();
            viewModel.memberExchangeResult.postValue(null);
        }
    }

    /**
     * Decrypts the envelope data and parses it as an ExchangeVipBean for exchangeVipResult. This
     * is request type 28, the last named case before the default.
     */
    private void handleExchangeVipResponse(ResponseWrapper response) {
        try {
            BaseBean baseModel = new Gson().fromJson((String) response.body,  BaseBean.class);
            String decodeData = AesHexCipher.decrypt(baseModel.getData());
            if(TextUtils.isEmpty(decodeData)){
                ToastUtil.showMessage(baseModel.getMsg());
            }
            ExchangeVipBean tempModel = new Gson().fromJson(decodeData, ExchangeVipBean.class);
            viewModel.exchangeVipResult.postValue(tempModel);
        } catch (Throwable e) {
            e.printStackTrace();
            viewModel.exchangeVipResult.postValue(null);
        }
    }
}
