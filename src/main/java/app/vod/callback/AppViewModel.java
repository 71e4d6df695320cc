/*
 * Holds the LiveData result channels for the video app's screens and sends the HTTP requests that
 * fill them. The instance request methods follow one flow. First, if a proxy or VPN is detected,
 * they show the loading dialog and stop. Otherwise they start from buildParams(), either serialize
 * the map with Gson, encrypt it with AesHexCipher into one "data" form field and POST it under
 * SettingsStorage.getBaseUrl(), or GET a URL built from buildQuery(), then pass this view model
 * and an integer to a callback. If building or sending a request throws, that method posts null to
 * its LiveData. The static report methods send requests without posting results, while setPlayInfo
 * and deleteHistory post values locally with no network call.
 */
package app.vod.callback;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.prinolix.dyttcc.base.App;
import com.prinolix.dyttcc.bean.BaseBean;
import com.prinolix.dyttcc.util.DeviceIdUtils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.config.RemoteConfig;
import app.http.HttpGetRequest;
import app.http.HttpPostRequest;
import app.network.AesHexCipher;
import app.network.LoadingDialog;
import app.network.UrlUtils;
import app.storage.SettingsStorage;
import app.util.AppUtils;
import app.util.PackageUtils;

public class AppViewModel extends ViewModel {
    /**
     * A static single-thread executor shared by every instance; tasks submitted to it run one at a
     * time, in submission order, on one background thread.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * The result channels are raw MutableLiveData, so observers must cast what they receive. The
     * request methods post null on failure, so an observer should treat null as a failed call, not
     * as empty data.
     */
    public final MutableLiveData updateResult = new MutableLiveData<>();
    public final MutableLiveData initResult = new MutableLiveData<>();
    public final MutableLiveData rankResult = new MutableLiveData<>();
    /**
     * Blank final fields from here to playInfo get their values in the constructor instead of
     * inline; Java requires each one to be assigned exactly once there.
     */
    public final MutableLiveData bannerResult;
    public final MutableLiveData sectionResult;
    public final MutableLiveData giftResult;
    public final MutableLiveData messageResult;
    public final MutableLiveData slideshowResult;
    public final MutableLiveData vodDetailResult;
    public final MutableLiveData topicResult;
    public final MutableLiveData noticeResult;
    public final MutableLiveData listResult;
    public final MutableLiveData shortListResult;
    public final MutableLiveData vodPlayResult;
    public final MutableLiveData liveListResult;
    public final MutableLiveData configResult;
    public final MutableLiveData vodListResult;
    public final MutableLiveData vipResult;
    public final MutableLiveData shortResult;
    public final MutableLiveData cashResult;
    public final MutableLiveData detailResult;
    public final MutableLiveData pointsResult;
    public final MutableLiveData userInfoResult;
    public final MutableLiveData orderResult;
    public final MutableLiveData walletResult;
    public final MutableLiveData taskResult;
    public final MutableLiveData levelResult;
    public final MutableLiveData vodResult;
    public final MutableLiveData historyResult;
    public final MutableLiveData commentListResult;
    public final MutableLiveData addCommentResult;
    public final MutableLiveData homeResult;
    public final MutableLiveData favoriteResult;
    public final MutableLiveData shareResult;
    public final MutableLiveData searchResult;
    public final MutableLiveData couponResult;
    public final MutableLiveData digResult;
    public final MutableLiveData rechargeResult;
    public final MutableLiveData signResult;
    public final MutableLiveData sexChangeResult;
    public final MutableLiveData inviteResult;
    public final MutableLiveData bindResult;
    public final MutableLiveData delFavResult;
    public final MutableLiveData lookVodResult;
    public final MutableLiveData rewardResult;
    public final MutableLiveData advUnlockResult;
    public final MutableLiveData exchangeResult;
    public final MutableLiveData delResult;
    public final MutableLiveData extraResult;
    public final MutableLiveData taskListResult;
    public final MutableLiveData taskLogResult;
    public final MutableLiveData phoneResult;
    public final MutableLiveData codeResult;
    public final MutableLiveData payResult;
    public final MutableLiveData tagResult;
    public final MutableLiveData cateResult;
    public final MutableLiveData verifyResult;
    public final MutableLiveData shareInfoResult;
    public final MutableLiveData statusResult;
    public final MutableLiveData playInfo;
    public final MutableLiveData bindAccountResult = new MutableLiveData<>();
    public final MutableLiveData captchaResult = new MutableLiveData<>();
    public final MutableLiveData cashListResult = new MutableLiveData<>();
    public final MutableLiveData changeAvatarResult = new MutableLiveData<>();
    public final MutableLiveData changeNicknameResult = new MutableLiveData<>();
    public final MutableLiveData changePasswordResult = new MutableLiveData<>();
    public final MutableLiveData classListResult = new MutableLiveData<>();
    public final MutableLiveData coinExchangeResult = new MutableLiveData<>();
    public final MutableLiveData coinRecordResult = new MutableLiveData<>();
    public final MutableLiveData collectResult = new MutableLiveData<>();
    public final MutableLiveData deleteResult = new MutableLiveData<>();
    public final MutableLiveData digDownResult = new MutableLiveData<>();
    public final MutableLiveData digUpResult = new MutableLiveData<>();
    public final MutableLiveData exchangeVipResult = new MutableLiveData<>();
    public final MutableLiveData favDeleteResult = new MutableLiveData<>();
    public final MutableLiveData favHistoryResult = new MutableLiveData<>();
    public final MutableLiveData feedbackResult = new MutableLiveData<>();
    public final MutableLiveData getGoldHistoryResult = new MutableLiveData<>();
    public final MutableLiveData goldExchangeInfo = new MutableLiveData<>();
    public final MutableLiveData goldExchangeResult = new MutableLiveData<>();
    public final MutableLiveData hotSearchResult = new MutableLiveData<>();
    public final MutableLiveData hotSearchTopicResult = new MutableLiveData<>();
    public final MutableLiveData logResult = new MutableLiveData<>();
    public final MutableLiveData loginResult = new MutableLiveData<>();
    public final MutableLiveData memberExchangeResult = new MutableLiveData<>();
    public final MutableLiveData mineResult = new MutableLiveData<>();
    public final MutableLiveData netflixList = new MutableLiveData<>();
    public final MutableLiveData phoneBillListResult = new MutableLiveData<>();
    public final MutableLiveData playInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData playUrlResult = new MutableLiveData<>();
    public final MutableLiveData playerStateLiveData = new MutableLiveData<>();
    public final MutableLiveData registResult = new MutableLiveData<>();
    public final MutableLiveData registerResult = new MutableLiveData<>();
    public final MutableLiveData reportResult = new MutableLiveData<>();
    public final MutableLiveData reportStatusResult = new MutableLiveData<>();
    public final MutableLiveData resetResult = new MutableLiveData<>();
    public final MutableLiveData seriesList = new MutableLiveData<>();
    public final MutableLiveData shareUserResult = new MutableLiveData<>();
    public final MutableLiveData studioVodResult = new MutableLiveData<>();
    public final MutableLiveData taskAdvResult = new MutableLiveData<>();
    public final MutableLiveData toastMessage = new MutableLiveData<>();
    public final MutableLiveData topicListResult = new MutableLiveData<>();
    public final MutableLiveData vodDetails = new MutableLiveData<>();
    public final MutableLiveData withdrawRecordResult = new MutableLiveData<>();
    public final MutableLiveData withdrawResult = new MutableLiveData<>();

    /**
     * Assigns each blank final result field declared above. No assignment reads another field, so
     * the order of these statements does not matter.
     */
    public AppViewModel() {
        new MutableLiveData<>();
        bannerResult = new MutableLiveData<>();
        sectionResult = new MutableLiveData<>();
        giftResult = new MutableLiveData<>();
        messageResult = new MutableLiveData<>();
        slideshowResult = new MutableLiveData<>();
        new MutableLiveData<>();
        vodDetailResult = new MutableLiveData<>();
        topicResult = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        noticeResult = new MutableLiveData<>();
        new MutableLiveData<>();
        listResult = new MutableLiveData<>();
        shortListResult = new MutableLiveData<>();
        vodPlayResult = new MutableLiveData<>();
        new MutableLiveData<>();
        liveListResult = new MutableLiveData<>();
        configResult = new MutableLiveData<>();
        new MutableLiveData<>();
        vodListResult = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        vipResult = new MutableLiveData<>();
        shortResult = new MutableLiveData<>();
        cashResult = new MutableLiveData<>();
        detailResult = new MutableLiveData<>();
        pointsResult = new MutableLiveData<>();
        userInfoResult = new MutableLiveData<>();
        orderResult = new MutableLiveData<>();
        walletResult = new MutableLiveData<>();
        taskResult = new MutableLiveData<>();
        levelResult = new MutableLiveData<>();
        vodResult = new MutableLiveData<>();
        historyResult = new MutableLiveData<>();
        commentListResult = new MutableLiveData<>();
        addCommentResult = new MutableLiveData<>();
        homeResult = new MutableLiveData<>();
        favoriteResult = new MutableLiveData<>();
        shareResult = new MutableLiveData<>();
        searchResult = new MutableLiveData<>();
        couponResult = new MutableLiveData<>();
        digResult = new MutableLiveData<>();
        rechargeResult = new MutableLiveData<>();
        new MutableLiveData<>();
        signResult = new MutableLiveData<>();
        sexChangeResult = new MutableLiveData<>();
        inviteResult = new MutableLiveData<>();
        bindResult = new MutableLiveData<>();
        delFavResult = new MutableLiveData<>();
        lookVodResult = new MutableLiveData<>();
        new MutableLiveData<>();
        rewardResult = new MutableLiveData<>();
        advUnlockResult = new MutableLiveData<>();
        exchangeResult = new MutableLiveData<>();
        delResult = new MutableLiveData<>();
        extraResult = new MutableLiveData<>();
        taskListResult = new MutableLiveData<>();
        taskLogResult = new MutableLiveData<>();
        phoneResult = new MutableLiveData<>();
        codeResult = new MutableLiveData<>();
        new MutableLiveData<>();
        payResult = new MutableLiveData<>();
        tagResult = new MutableLiveData<>();
        cateResult = new MutableLiveData<>();
        new MutableLiveData<>();
        verifyResult = new MutableLiveData<>();
        shareInfoResult = new MutableLiveData<>();
        new MutableLiveData<>();
        statusResult = new MutableLiveData<>();
        playInfo = new MutableLiveData<>();
    }

    /**
     * Builds the common request map that every POST body starts from; callers add
     * endpoint-specific keys afterwards, and a put with an existing key replaces the earlier
     * value.
     */
    public static HashMap buildParams() {
        HashMap params = new HashMap<>();
        // The login token and user id are read from SettingsStorage and cast to String, so the
        // stored values must be strings or the cast throws and the caller's catch block posts
        // null.
        params.put("user_token", (String) SettingsStorage.get("", "token"));
        // DeviceIdUtils.getUniqueIdIdMd5 is called once for each of the three keys user_uuid,
        // token and uuid.
        params.put("user_uuid", DeviceIdUtils.getUniqueIdIdMd5(App.instance));
        params.put("token", DeviceIdUtils.getUniqueIdIdMd5(App.instance));
        params.put("uuid", DeviceIdUtils.getUniqueIdIdMd5(App.instance));
        params.put("uid", (String) SettingsStorage.get("", "user_id"));
        // The package channel is sent twice, under "invite" here and under "channel" below.
        params.put("invite", PackageUtils.channel(App.instance));
        params.put("platform", "1101");
        params.put("appid", "YOUR_UNI_APP_ID");
        params.put("channel", PackageUtils.channel(App.instance));
        params.put("version", PackageUtils.versionName(App.instance));
        // Appending the empty string turns the version code into a string, so every value in the
        // map is sent as a JSON string.
        params.put("versionCode", PackageUtils.versionCode(App.instance) + "");
        return params;
    }

    /**
     * Starts the query with "?" so that GET callers can append their own "&key=value" pairs. For
     * example, versionName 2.1 and versionCode 21 give
     * ?appid=YOUR_UNI_APP_ID&platform=1101&version=2.1&versionCode=21.
     */
    public static String buildQuery() {
        return "?appid=YOUR_UNI_APP_ID&platform=1101&version=" + PackageUtils.versionName(App.instance) + "&versionCode=" + PackageUtils.versionCode(App.instance);
    }

    /**
     * Asks the server for update information. isForce is not sent in the request; it goes only to
     * UpdateCallback together with this view model, which handles the reply.
     */
    public final void checkUpdate(boolean isForce) {
        try {
            // When a proxy or VPN is detected, the method shows the loading dialog and returns
            // without posting anything, so observers of updateResult get no value for this call;
            // stopLoading dismisses the dialog.
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().show();
                return;
            }
            HashMap params = buildParams();
            params.put("version", PackageUtils.versionName(App.instance));
            params.put("versionCode", PackageUtils.versionCode(App.instance) + "");
            // On top of the common parameters, the update request adds "type" and "uni_id", which
            // repeat the platform and appid constants under the key names this endpoint reads.
            params.put("type", "1101");
            params.put("uni_id", "YOUR_UNI_APP_ID");
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/app/updata").params("data", AesHexCipher.encrypt(new Gson().toJson(params)), new boolean[0])).execute(new UpdateCallback(this, isForce));
        } catch (Exception e) {
            // The stack trace is printed, and then null is posted; postValue may be called from
            // any thread, which matters because the failure can occur off the main thread.
            e.printStackTrace();
            updateResult.postValue(null);
        }
    }

    /**
     * Sends only the common parameters, encrypted, to the init endpoint, and InitCallback receives
     * the reply together with this view model.
     */
    public final void fetchInit() {
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().show();
                return;
            }
            HashMap params = buildParams();
            // Gson turns the HashMap into a flat JSON object of string keys and values; that JSON
            // text is what AesHexCipher encrypts into the single "data" form field.
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/app/init").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new InitCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            initResult.postValue(null);
        }
    }

    /**
     * GET request with no encrypted body: type is appended to buildQuery(), and the reply goes to
     * ResponseCallback with selector 0.
     */
    public final void fetchSlideshow(String type) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            new HttpGetRequest(SettingsStorage.getBaseUrl() + "/api/app/slideshow" + buildQuery() + "&type=" + type).execute(new ResponseCallback(this, 0));
        } catch (Exception e) { e.printStackTrace(); slideshowResult.postValue(null); }
    }

    /**
     * The vodClass argument is sent under the query key "class" and typePid under "type_pid".
     * Every filter is appended even when it is empty, giving pairs such as "&area=".
     */
    public final void fetchVodList(String type, String typePid, String vodClass, String area, String year, String lang, String sort, int page) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            // For example, type "1", typePid "0", empty filters, sort "time" and page 2 give
            // &type=1&type_pid=0&area=&year=&class=&lang=&sort=time&page=2 after the buildQuery()
            // prefix.
            String query = "&type=" + type + "&type_pid=" + typePid + "&area=" + area + "&year=" + year + "&class=" + vodClass + "&lang=" + lang + "&sort=" + sort + "&page=" + page;
            new HttpGetRequest(SettingsStorage.getBaseUrl() + "/api/app/vodList" + buildQuery() + query).execute(new ResponseCallback(this, 10));
        } catch (Exception e) { e.printStackTrace(); vodListResult.postValue(null); }
    }

    /**
     * Requests one page of short videos. The page number is added to the common map as a string,
     * and the reply goes to ResponseCallback with selector 6.
     */
    public final void fetchShortList(int page) {
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().show();
                return;
            }
            HashMap params = buildParams();
            params.put("page", page + "");
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/short/list").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new ResponseCallback(this, 6));
        } catch (Exception e) {
            e.printStackTrace();
            shortListResult.postValue(null);
        }
    }

    /**
     * Sends the video id as "id" and the player name as "player" to the play endpoint; the reply
     * goes to ResponseCallback with selector 7, and a failure posts null to vodPlayResult.
     */
    public final void fetchPlayUrl(String vodId, String player) {
        try {
            if (AppUtils.isProxyOrVpn()) {
                LoadingDialog.getInstance().show();
                return;
            }
            HashMap params = buildParams();
            params.put("id", vodId);
            params.put("player", player);
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/vod/play").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new ResponseCallback(this, 7));
        } catch (Exception e) {
            e.printStackTrace();
            vodPlayResult.postValue(null);
        }
    }

    /**
     * Fetches the full live list with selector 8. loadStudioVodList also ends up here, so both
     * callers share the same callback path.
     */
    public final void fetchLiveList() {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            new HttpGetRequest(SettingsStorage.getBaseUrl() + "/api/live/list" + buildQuery()).execute(new ResponseCallback(this, 8));
        } catch (Exception e) { e.printStackTrace(); liveListResult.postValue(null); }
    }

    /**
     * The page size is fixed at 10 through "&limit=10", and typeId is sent as "id". Unlike most
     * GET methods here, this one uses RequestCallback with selector 20 rather than
     * ResponseCallback.
     */
    public final void fetchTopicDetails(int page, String typeId) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            String url = SettingsStorage.getBaseUrl() + "/api/app/topicDetails" + buildQuery() + "&id=" + typeId + "&page=" + page + "&limit=10";
            new HttpGetRequest(url).execute(new RequestCallback(this, 20));
        } catch (Exception e) { e.printStackTrace(); topicResult.postValue(null); }
    }

    /**
     * The video id goes under "id" and typeId under "mid"; the page is converted with
     * String.valueOf, so it is sent as a string. Replies go to ResponseCallback with selector 21.
     */
    public final void fetchComments(int page, String vodId, String typeId) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            params.put("id", vodId);
            params.put("mid", typeId);
            params.put("page", String.valueOf(page));
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/app/commentList").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new ResponseCallback(this, 21));
        } catch (Exception e) { e.printStackTrace(); commentListResult.postValue(null); }
    }

    /**
     * Sends no extra fields; the server identifies the user only from user_token, uid and the
     * device keys in buildParams().
     */
    public final void fetchUserInfo() {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/user/info").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new ResponseCallback(this, 15));
        } catch (Exception e) { e.printStackTrace(); userInfoResult.postValue(null); }
    }

    /**
     * Same request shape as fetchUserInfo but with the wallet path and selector 16; a failure
     * posts null to walletResult.
     */
    public final void fetchWallet() {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/user/wallet").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new ResponseCallback(this, 16));
        } catch (Exception e) { e.printStackTrace(); walletResult.postValue(null); }
    }

    /**
     * Uses the generic profile-change endpoint with field "sex". The new value also goes to
     * TypedDataCallback with selector 1, so the reply handler has the value that was sent.
     */
    public final void changeSex(String sex) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            params.put("field", "sex");
            params.put("value", sex);
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/user/change").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new TypedDataCallback(this, sex, 1));
        } catch (Exception e) { e.printStackTrace(); sexChangeResult.postValue(null); }
    }

    /**
     * vodIds is sent as a single "ids" string, so several ids must already be joined into one
     * string before the call; a failure posts null to favDeleteResult.
     */
    public final void deleteFavorites(String vodIds) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            params.put("ids", vodIds);
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/app/delFav").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new RequestCallback(this, 5));
        } catch (Exception e) { e.printStackTrace(); favDeleteResult.postValue(null); }
    }

    /**
     * Reports that a video was viewed, using RequestCallback with selector 6. A failure while
     * building the request posts null to collectResult.
     */
    public final void markLookVod(String vodId) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            params.put("id", vodId);
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/app/lookVod").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new RequestCallback(this, 6));
        } catch (Exception e) { e.printStackTrace(); collectResult.postValue(null); }
    }

    /**
     * Sends only the video id to the ad-unlock endpoint with RequestCallback selector 10; a
     * failure posts null to advUnlockResult.
     */
    public final void advUnlockVod(String vodId) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            params.put("id", vodId);
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/app/advUnlockVod").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new RequestCallback(this, 10));
        } catch (Exception e) { e.printStackTrace(); advUnlockResult.postValue(null); }
    }

    /**
     * commentId is sent under "mid" next to the video id and the comment text, and the reply goes
     * to ResponseCallback with selector 22.
     */
    public final void addComment(String vodId, String commentId, String content) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            params.put("id", vodId);
            params.put("mid", commentId);
            params.put("content", content);
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/app/addComment").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new ResponseCallback(this, 22));
        } catch (Exception e) { e.printStackTrace(); addCommentResult.postValue(null); }
    }

    /**
     * Sends only the common parameters to the exchange endpoint; the reply goes to
     * ResponseCallback with selector 29.
     */
    public final void exchangePoints() {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/user/exchange").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new ResponseCallback(this, 29));
        } catch (Exception e) { e.printStackTrace(); exchangeResult.postValue(null); }
    }

    /**
     * Loads the task list with RequestCallback selector 11; a failure posts null to
     * taskListResult.
     */
    public final void fetchTasks() {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/task/taskList").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new RequestCallback(this, 11));
        } catch (Exception e) { e.printStackTrace(); taskListResult.postValue(null); }
    }

    /**
     * The arguments are renamed on the wire: type becomes "id", code becomes "eid" and message
     * becomes "ei". The reply goes to RequestCallback with selector 12.
     */
    public final void logTask(String type, String code, String message) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            params.put("id", type);
            params.put("eid", code);
            params.put("ei", message);
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/task/taskLog").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new RequestCallback(this, 12));
        } catch (Exception e) { e.printStackTrace(); taskLogResult.postValue(null); }
    }

    /**
     * Requests share data with only the common parameters, using RequestCallback selector 8.
     */
    public final void fetchShareInfo() {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/user/shareInfo").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new RequestCallback(this, 8));
        } catch (Exception e) { e.printStackTrace(); shareInfoResult.postValue(null); }
    }

    /**
     * Always sends "mid" as "4" and "ac" as "up" with the video id, so this method can only
     * register an up vote; the reply goes to ResponseCallback with selector 26.
     */
    public final void updateDig(String vodId) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            params.put("id", vodId);
            params.put("mid", "4");
            params.put("ac", "up");
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/app/updateDig").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new ResponseCallback(this, 26));
        } catch (Exception e) { e.printStackTrace(); digResult.postValue(null); }
    }

    /**
     * A static method, so it posts to no LiveData and exceptions are only printed. The debug-flag
     * check comes before the proxy check, so when the stored is_debug_status is not "1", including
     * when it is absent, nothing happens and no dialog appears. TextUtils.equals also returns
     * false for a null value.
     */
    public static void logDebug(String log) {
        // 传input string给log接口
        if (!TextUtils.equals("1", (String) SettingsStorage.get("0", "is_debug_status"))) return;
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            params.put("log", log);
            String encryptedData = AesHexCipher.encrypt(new Gson().toJson(params));
            ((HttpPostRequest) new HttpPostRequest("https://api.service.example/api/log/debug").params("data", encryptedData, new boolean[0])).execute(new PlayReportCallback(6));
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * A static play report whose target URL comes from RemoteConfig instead of the base URL, so
     * reporting depends on that value having been set elsewhere; PlayReportCallback gets 7.
     */
    public static void reportPlay(String vodId, String vodName, String playerId, String episodeId, String playerName, String src) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            String url = RemoteConfig.playReportUrl;
            if (TextUtils.isEmpty(url) || !url.startsWith("http")) return;
            HashMap params = buildParams();
            params.put("vid", vodId);
            params.put("vname", vodName);
            params.put("pid", playerId);
            params.put("nid", episodeId);
            params.put("pname", playerName);
            params.put("src", src);
            String data = AesHexCipher.encrypt(new Gson().toJson(params));
            ((HttpPostRequest) new HttpPostRequest(url).params("data", data, new boolean[0])).execute(new PlayReportCallback(7));
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Sends the live id and the offLine flag, as strings, to the online endpoint under the base
     * URL; PlayReportCallback gets 5, and failures are only printed.
     */
    public static void reportOnline(String liveId, String offLine) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            String url = SettingsStorage.getBaseUrl() + "/api/live/online";
            HashMap params = buildParams();
            params.put("id", liveId);
            params.put("offLine", offLine);
            String data = AesHexCipher.encrypt(new Gson().toJson(params));
            ((HttpPostRequest) new HttpPostRequest(url).params("data", data, new boolean[0])).execute(new PlayReportCallback(5));
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Builds the player's input locally without any network call: the same playUrl is stored under
     * both "key" and "url", and "parse" records whether the URL has a path.
     */
    public final void setPlayInfo(String flag, String proKey, String playUrl, String subtKey) {
        JSONObject json = new JSONObject();
        try {
            json.put("key", playUrl);
            int urlFlag = UrlUtils.value;
            Uri parsed = Uri.parse(playUrl);
            boolean hasPath = !TextUtils.isEmpty(parsed.getPath());
            if (hasPath) {
                json.put("parse", 0);
                json.put("url", playUrl);
            } else {
                json.put("parse", 1);
                json.put("url", playUrl);
            }
            json.put("proKey", proKey);
            json.put("subtKey", subtKey);
            // "playUrl" is always posted as an empty string, so observers must read the address
            // from "url" or "key".
            json.put("playUrl", "");
            json.put("flag", flag);
            playInfo.postValue(json);
        } catch (Throwable e) {
            e.printStackTrace();
            playInfo.postValue(null);
        }
    }

    /**
     * Loads the details of one video by id using RequestCallback selector 3; a failure posts null
     * to vodDetails.
     */
    public final void loadVodDetails(String vodId) {
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            HashMap params = buildParams();
            params.put("id", vodId);
            String jsonData = new Gson().toJson(params);
            ((HttpPostRequest) new HttpPostRequest(SettingsStorage.getBaseUrl() + "/api/app/vodDetails").params("data", AesHexCipher.encrypt(jsonData), new boolean[0])).execute(new RequestCallback(this, 3));
        } catch (Exception e) { e.printStackTrace(); vodDetails.postValue(null); }
    }

    // 收藏的直播间列表
    public final void fetchStudioList(int page, String ids) {
        // ids and page are appended to the same path that fetchLiveList uses, but the callback
        // gets 9 instead of 8. ids is concatenated as given, so several ids must already be joined
        // before the call.
        try {
            if (AppUtils.isProxyOrVpn()) { LoadingDialog.getInstance().show(); return; }
            new HttpGetRequest(SettingsStorage.getBaseUrl() + "/api/live/list" + buildQuery() + "&ids=" + ids + "&page=" + page).execute(new ResponseCallback(this, 9));
        } catch (Exception e) { e.printStackTrace(); studioVodResult.postValue(null); }
    }

    // 短视频观看记录只保存在本地，删除直接成功
    public final void deleteHistory(String ids) {
        // Posts a BaseBean with code "1" at once on the calling thread's behalf through postValue,
        // and echoes the ids back as data so the observer knows which entries to drop.
        BaseBean result = new BaseBean();
        result.setCode("1");
        result.setMsg("删除成功");
        result.setData(ids);
        deleteResult.postValue(result);
    }

    // 片场（直播间）列表
    public final void loadStudioVodList() {
        // Calls fetchLiveList directly, so it gets the same proxy check, the same selector 8 and
        // the same null posted to liveListResult on failure.
        fetchLiveList();
    }

    /**
     * Dismisses the shared loading dialog, which the proxy checks above show and never hide
     * themselves.
     */
    public final void stopLoading() {
        LoadingDialog.getInstance().dismiss();
    }
}
