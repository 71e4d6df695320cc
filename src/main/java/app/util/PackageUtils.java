/*
 * Reads this app's version name, version code and UMENG_CHANNEL manifest meta-data from
 * PackageManager, and compares dotted version strings. Lookup failures are logged and return "" or
 * 0 instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 应用版本与渠道
 */
public final class PackageUtils {

    /**
     * 版本名
     */
    public static String versionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A missing versionName is returned as "".
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 版本号
     */
    public static int versionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 渠道（清单 meta-data UMENG_CHANNEL）
     */
    public static String channel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                // The value is read as an Object and turned into a string, so a numeric meta-data
                // value also comes back as text.
                Object channel = metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 比较版本名，v1 比 v2 新时大于 0
     */
    public static int compareVersion(String v1, String v2) {
        // Returns the difference of the first unequal parts, not just its sign. Example: "1.10" vs
        // "1.9" gives 10 - 9 = 1, and "1.2" vs "1.2.0" gives 0 because missing parts count as 0.
        // Equal strings, including both null, give 0; an empty v1 loses and an empty v2 wins.
        if (TextUtils.equals(v1, v2)) {
            return 0;
        }
        if (TextUtils.isEmpty(v1)) {
            return -1;
        }
        if (TextUtils.isEmpty(v2)) {
            return 1;
        }
        String[] a = v1.trim().split("\\.");
        String[] b = v2.trim().split("\\.");
        int length = Math.max(a.length, b.length);
        for (int i = 0; i < length; i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x - y;
            }
        }
        return 0;
    }

    /**
     * Only the leading digits of a part are used: "3beta" is 3 and "rc1" is 0. A digit run too
     * large for an int also counts as 0.
     */
    private static int number(String part) {
        StringBuilder digits = new StringBuilder();
        for (char c : part.toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            } else {
                break;
            }
        }
        if (digits.length() == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(digits.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
