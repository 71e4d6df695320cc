/*
 * Constant lists used for root detection: package names of root managers, package names of tools
 * that need root, system directories expected to be read-only, and directories where su binaries
 * may sit. binaryPaths merges the fixed su directories with each PATH entry, adding a trailing
 * slash where one is missing and skipping duplicates, so callers can append a binary name
 * directly.
 */
package constants;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Root 检测用到的包名与路径
 */
public final class RootPaths {

    // 常见 Root 管理应用
    public static final String[] primaryTargets = {
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global",
            "com.alephzain.framaroot"
    };

    // 需要 Root 的危险应用
    public static final String[] secondaryTargets = {
            "com.koushikdutta.rommanager",
            "com.koushikdutta.rommanager.license",
            "com.dimonvideo.luckypatcher",
            "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine",
            "com.ramdroid.appquarantinepro",
            "com.android.vending.billing.InAppBillingService.COIN",
            "com.android.vending.billing.InAppBillingService.LUCK",
            "com.chelpus.luckypatcher",
            "com.blackmartalpha",
            "org.blackmart.market",
            "com.allinone.free",
            "com.repodroid.app",
            "org.creeplays.hack",
            "com.baseappfull.fwd",
            "com.zmapp",
            "com.dv.marketmod.installer",
            "org.mobilism.android",
            "com.android.wp.net.log",
            "com.android.camera.update",
            "cc.madkite.freedom",
            "com.solohsu.android.edxp.manager",
            "org.meowcat.edxposed.manager",
            "com.xmodgame",
            "com.cih.game_cih",
            "com.charles.lpoqasert",
            "catch_.me_.if_.you_.can_"
    };

    // 不应可写的系统目录
    public static final String[] readOnlyPaths = {
            "/system",
            "/system/bin",
            "/system/sbin",
            "/system/xbin",
            "/vendor/bin",
            "/sbin",
            "/etc"
    };

    /**
     * Every entry ends with a slash, so a file name can be appended without a separator.
     */
    public static final String[] suPaths = {
            "/data/local/",
            "/data/local/bin/",
            "/data/local/xbin/",
            "/sbin/",
            "/su/bin/",
            "/system/bin/",
            "/system/bin/.ext/",
            "/system/bin/failsafe/",
            "/system/sd/xbin/",
            "/system/usr/we-need-root/",
            "/system/xbin/",
            "/cache/",
            "/data/",
            "/dev/"
    };

    /**
     * 可能存放 su 等二进制的目录（含 PATH 中的目录），均以 / 结尾
     */
    public static String[] binaryPaths() {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and cannot
        // take the PATH entries.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(suPaths));
        String sysPaths = System.getenv("PATH");
        // An unset or empty PATH returns only the fixed directories.
        if (sysPaths == null || "".equals(sysPaths)) {
            return paths.toArray(new String[0]);
        }
        // Example: PATH "/sbin:/vendor/bin" yields "/sbin/", already present and skipped, and
        // "/vendor/bin/", appended after the fixed entries; an empty segment, as in "a::b",
        // becomes "/".
        for (String path : sysPaths.split(":")) {
            if (!path.endsWith("/")) {
                path = path + '/';
            }
            // The comparison is an exact string match, which works only because the trailing slash
            // was added first.
            if (!paths.contains(path)) {
                paths.add(path);
            }
        }
        return paths.toArray(new String[0]);
    }
}
