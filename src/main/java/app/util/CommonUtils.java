/*
 * Process-wide static state that other code sets and screens read, plus helpers for stored login
 * data, the content filter switch, studio favourites and lenient number parsing. Login, filter and
 * favourite state all go through ToastUtil.get and ToastUtil.put by key, so these helpers share
 * storage with any other code that uses the same keys. Many methods are thin aliases that forward
 * to one implementation, so behaviour changes belong in the target method.
 */
package app.util;

import android.text.TextUtils;

import com.prinolix.dyttcc.bean.InitBean;
import com.prinolix.dyttcc.bean.StudioVodListBean;
import com.prinolix.dyttcc.bean.TaskMakeMoneyBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全局状态（接口域名、初始化数据、游戏入口、广告计数…）与登录信息、数字解析
 */
public final class CommonUtils {

    // 当前可用的接口域名
    public static String apiDomain;
    // 初始化数据
    public static InitBean initBean;
    // 游戏入口
    public static String gameEntry;
    public static String oaid;
    public static String uniqueId;
    // 赚钱任务
    public static TaskMakeMoneyBean taskMakeMoneyBean;
    // 片场列表
    public static StudioVodListBean studioList;
    public static Object playerState;
    public static boolean isDownloadPlaying;
    // 首屏广告间隔
    public static int firstScreenInterval;
    // 暂停广告次数
    public static int playPauseNum;
    public static int nextClickCount;
    // 短视频总页数
    public static int pageTotal;

    // ------------------------- 登录信息 -------------------------

    public static boolean isLoggedIn() {
        Object login = ToastUtil.get(Boolean.FALSE, "is_login");
        // Anything other than a stored Boolean true, including a missing or non-Boolean value,
        // counts as logged out.
        return login instanceof Boolean && (Boolean) login;
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * 退出登录：清除本地用户信息
     */
    public static void clearUser() {
        // The login flag is set to false rather than cleared, while each profile field is
        // overwritten with null.
        ToastUtil.put(Boolean.FALSE, "is_login");
        ToastUtil.put(null, "token");
        ToastUtil.put(null, "user_id");
        ToastUtil.put(null, "user_name");
        ToastUtil.put(null, "nick_name");
        ToastUtil.put(null, "user_real_name");
        ToastUtil.put(null, "mobile");
        ToastUtil.put(null, "user_sex");
        ToastUtil.put(null, "avatar_url");
        ToastUtil.put(null, "invitation_code");
    }

    public static void clearUserInfo() {
        clearUser();
    }

    public static void saveUserId(String userId) {
        ToastUtil.put(userId, "user_id");
    }

    public static void setUserId(String userId) {
        saveUserId(userId);
    }

    public static void saveInviteCode(String inviteCode) {
        ToastUtil.put(inviteCode, "invitation_code");
    }

    public static void setInviteCode(String inviteCode) {
        saveInviteCode(inviteCode);
    }

    // 头像
    public static void saveAvatar(String avatar) {
        ToastUtil.put(avatar, "avatar_url");
    }

    public static void saveUserPortrait(String portrait) {
        saveAvatar(portrait);
    }

    public static void setPortrait(String portrait) {
        saveAvatar(portrait);
    }

    // 修改头像成功后返回的头像地址
    public static void saveUserInfo(String avatar) {
        saveAvatar(avatar);
    }

    // ------------------------- 过滤（青少年模式） -------------------------

    /**
     * 是否过滤类型为 6 的内容；反馈中提交暗号后关闭
     */
    public static boolean isFilterEnabled() {
        Object young = ToastUtil.get(Boolean.TRUE, "app_mode_young");
        // The default is inverted here: a missing or non-Boolean value counts as filtering on, and
        // only a stored Boolean false turns it off.
        return !(young instanceof Boolean) || (Boolean) young;
    }

    /**
     * This method and the checks that follow all return the same flag, so a change to
     * isFilterEnabled changes every one of them.
     */
    public static boolean isFilterMode() {
        return isFilterEnabled();
    }

    public static boolean isRestricted() {
        return isFilterEnabled();
    }

    public static boolean isRestrictedMode() {
        return isFilterEnabled();
    }

    public static boolean isReviewMode() {
        return isFilterEnabled();
    }

    public static boolean shouldHideSlides() {
        return isFilterEnabled();
    }

    public static boolean shouldHideRecord() {
        return isFilterEnabled();
    }

    public static boolean isVip() {
        return isFilterEnabled();
    }

    // ------------------------- 片场收藏 -------------------------

    private static List<String> getFavorIds() {
        // Favourites are kept as one comma-separated string; entries are trimmed and blanks
        // dropped, so " a, ,b" yields [a, b] in stored order.
        String ids = (String) ToastUtil.get("", "studio_favor_ids");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(ids)) {
            for (String id : Arrays.asList(ids.split(","))) {
                if (!TextUtils.isEmpty(id.trim())) {
                    list.add(id.trim());
                }
            }
        }
        return list;
    }

    public static boolean isFavored(String liveId) {
        // A null or empty id is never a favourite.
        return !TextUtils.isEmpty(liveId) && getFavorIds().contains(liveId);
    }

    public static boolean isCollected(String liveId) {
        return isFavored(liveId);
    }

    public static void setFavored(String liveId, boolean favored) {
        // Null or empty ids leave the stored list untouched.
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        List<String> ids = getFavorIds();
        // Removing first keeps the id from appearing twice, and favouring then puts it at the
        // front: with "a,b,c", favouring c saves "c,a,b" and unfavouring b saves "a,c".
        ids.remove(liveId);
        if (favored) {
            ids.add(0, liveId);
        }
        ToastUtil.put(TextUtils.join(",", ids), "studio_favor_ids");
    }

    public static void setChecked(String liveId, boolean favored) {
        setFavored(liveId, favored);
    }

    // ------------------------- 数字 -------------------------

    public static int toInt(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            // Numbers are narrowed with intValue, so 3.9 becomes 3 and out-of-range longs wrap.
            return ((Number) value).intValue();
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                // Decimal text falls back to double parsing and truncates toward zero, so "12.8"
                // gives 12 and "-1.5" gives -1. Doubles beyond the int range saturate at
                // Integer.MAX_VALUE or MIN_VALUE, and text that is not a number gives 0.
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }
    }

    public static int parseInt(Object value) {
        return toInt(value);
    }

    public static int parseNumber(Object value) {
        return toInt(value);
    }

    public static int calcPageCount(Object value) {
        return toInt(value);
    }

    public static int toSeconds(Object value) {
        return toInt(value);
    }

    public static long parseLong(Object value) {
        if (value == null) {
            return 0L;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        String text = value.toString().trim();
        // Empty text is not special-cased here: both parses throw NumberFormatException and the
        // result is 0.
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(text);
            } catch (NumberFormatException ignored) {
                return 0L;
            }
        }
    }

    public static void setPageTotal(Object value) {
        pageTotal = toInt(value);
    }

    public static String safeString(Object value) {
        // Null becomes an empty string; anything else uses its own toString.
        return value == null ? "" : value.toString();
    }

    /**
     * 金额保留两位小数
     */
    public static String formatMoney(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        // NaN and infinities are mapped to 0 first because the BigDecimal constructor rejects
        // them. The exact binary value of the double is rounded, so 2.5 gives "2.50", while 1.005,
        // which is stored slightly below 1.005, gives "1.00".
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDouble(double value) {
        return formatMoney(value);
    }
}
