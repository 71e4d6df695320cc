/*
 * Runs one of several splash-screen start-up jobs as a Runnable; action 3 checks for root and
 * hands the result back to the UI thread. The root check tries a chain of tests in order and stops
 * at the first that finds a sign. The chain covers RootChecker path lists and an su binary,
 * getprop properties, read-write mounts of listed paths, test-keys build tags, `which su`, the
 * RootBeer native su check and a magisk binary. isRooted is false only when every test finds
 * nothing. The shell commands block, and the result is posted back with runOnUiThread.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Build;

import com.scottyab.rootbeer.RootBeerNative;
import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import root.RootChecker;
import constants.RootPaths;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

/**
 * 开屏页后台任务
 * 通过 action 参数区分入口行为：
 * <ul>
 *   <li>0、1 及其他值 = 调用 startInit</li>
 *   <li>2 = 调用 requestDohConfig</li>
 *   <li>3 = 执行 Root 检测并回到主线程处理结果</li>
 * </ul>
 */
public final class SplashCheckTask implements Runnable {
    public final int action;
    public final CupSplashActivity activity;

    public SplashCheckTask(CupSplashActivity cupSplashActivity, int i) {
        action = i;
        activity = cupSplashActivity;
    }

    @Override
    public final void run() {
        CupSplashActivity obj = activity;
        // Actions 0, 1 and any unlisted value all call startInit.
        switch (this.action) {
            case 0: {
                CupSplashActivity.startInit(obj);
                break;
            }
            case 1: {
                CupSplashActivity.startInit(obj);
                break;
            }
            case 2: {
                obj.requestDohConfig();
                break;
            }
            case 3: {
                Context applicationContext = obj.getApplicationContext();
                RootChecker rootChecker = new RootChecker(applicationContext, 4);
                // primaryTargets is copied into a new ArrayList before matching.
                List<String> list = Arrays.asList(RootPaths.primaryTargets);
                boolean isRooted;
                // Labelled block: falling out of the nested checks sets isRooted to true, and the
                // only way out with false is the break at the end of the chain, after every test
                // has come up empty.
                check: {
                    // Each nested if goes deeper only when the test before it found nothing, so
                    // the first positive test skips the rest and lands on isRooted = true.
                    if (!rootChecker.matchesAny(new ArrayList<>(list))) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.addAll(Arrays.asList(RootPaths.secondaryTargets));
                        // The secondaryTargets list and a lookup for an su binary make up the
                        // second step.
                        if (!rootChecker.matchesAny(arrayList) && !RootChecker.findBinary("su")) {
                            HashMap<String, String> hashMap1 = new HashMap<>();
                            // Property values that count as a sign: ro.debuggable set to 1, or
                            // ro.secure set to 0.
                            hashMap1.put("ro.debuggable", "1");
                            hashMap1.put("ro.secure", "0");
                            String[] lines;
                            try {
                                // The delimiter \A matches only at the start of input, so next()
                                // returns the whole getprop output as one token, which is then
                                // split into lines.
                                InputStream processStream = Runtime.getRuntime().exec("getprop").getInputStream();
                                if (processStream != null) {
                                    lines = new Scanner(processStream).useDelimiter("\\A").next().split("\n");
                                } else {
                                    lines = null;
                                }
                            } catch (IOException | NoSuchElementException exception) {
                                exception.printStackTrace();
                                lines = null;
                            }
                            boolean propFound = false;
                            if (lines != null) {
                                for (String line : lines) {
                                    for (String key : hashMap1.keySet()) {
                                        // A line counts only if it holds both the key and the
                                        // bracketed value, e.g. "[ro.secure]: [0]" matches, but
                                        // "[ro.secure]: [1]" does not.
                                        if (line.contains(key)) {
                                            String marker = "[" + hashMap1.get(key) + "]";
                                            if (line.contains(marker)) {
                                                com.scottyab.rootbeer.util.QLog.v(key + " = " + marker + " detected!");
                                                propFound = true;
                                            }
                                        }
                                    }
                                }
                            }
                            if (!propFound) {
                                String[] mountLines;
                                try {
                                    InputStream processStream = Runtime.getRuntime().exec("mount").getInputStream();
                                    if (processStream != null) {
                                        mountLines = new Scanner(processStream).useDelimiter("\\A").next().split("\n");
                                    } else {
                                        mountLines = null;
                                    }
                                } catch (IOException | NoSuchElementException exception) {
                                    exception.printStackTrace();
                                    mountLines = null;
                                }
                                boolean isMounted = false;
                                if (mountLines != null) {
                                    // Lines are split on single spaces; from API 24 the mount
                                    // point is field 2 and the flags field 5, and earlier they are
                                    // fields 1 and 3.
                                    int sdkVersion = Build.VERSION.SDK_INT;
                                    for (String line : mountLines) {
                                        String[] parts = line.split(" ");
                                        // Lines with too few fields for that layout (under 4
                                        // before API 24, under 6 from it) are logged and skipped
                                        // rather than indexed.
                                        if (sdkVersion <= 23 && parts.length < 4 || sdkVersion > 23 && parts.length < 6) {
                                            com.scottyab.rootbeer.util.QLog.e("Error formatting mount line: ".concat(line));
                                        } else {
                                            String mountPoint;
                                            String mountFlags;
                                            if (sdkVersion > 23) {
                                                mountPoint = parts[2];
                                                mountFlags = parts[5];
                                            } else {
                                                mountPoint = parts[1];
                                                mountFlags = parts[3];
                                            }
                                            String[] suspiciousPaths = RootPaths.readOnlyPaths;
                                            // The bound is fixed at 7, so readOnlyPaths must hold
                                            // at least 7 entries or an
                                            // ArrayIndexOutOfBoundsException is thrown; any
                                            // entries past the seventh are not checked.
                                            for (int startIndex = 0; startIndex < 7; startIndex++) {
                                                String suspiciousPath = suspiciousPaths[startIndex];
                                                if (mountPoint.equalsIgnoreCase(suspiciousPath)) {
                                                    if (Build.VERSION.SDK_INT > 23) {
                                                        // From API 24 the flags come in parentheses, which
                                                        // are stripped before the comma split:
                                                        // "(rw,seclabel)" gives "rw" and "seclabel".
                                                        mountFlags = mountFlags.replace("(", "").replace(")", "");
                                                    }
                                                    String[] flags = mountFlags.split(",");
                                                    for (String flag : flags) {
                                                        if (flag.equalsIgnoreCase("rw")) {
                                                            com.scottyab.rootbeer.util.QLog.v(suspiciousPath + " path is mounted with rw permissions! " + line);
                                                            isMounted = true;
                                                            // This break leaves only the flag loop; the path and
                                                            // line loops keep going, but isMounted stays true.
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (!isMounted) {
                                    String buildTags = Build.TAGS;
                                    // A null Build.TAGS counts as not test-keys.
                                    boolean isTestKeys = buildTags != null && buildTags.contains("test-keys");
                                    if (!isTestKeys) {
                                        Process process = null;
                                        boolean suFound;
                                        whichSu: {
                                            try {
                                                // Any line of output from `which su` counts as su
                                                // being found.
                                                process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                                InputStream processStream = process.getInputStream();
                                                InputStreamReader isr = new InputStreamReader(processStream);
                                                suFound = new BufferedReader(isr).readLine() != null;
                                            } catch (Throwable e) {
                                                if (process != null) {
                                                    process.destroy();
                                                }
                                                suFound = false;
                                                break whichSu;
                                            }
                                            process.destroy();
                                        }
                                        if (!suFound) {
                                            boolean nativeRoot;
                                            // If the RootBeer native library did not load, the
                                            // native test counts as negative instead of failing.
                                            if (!new RootBeerNative().wasNativeLibraryLoaded()) {
                                                com.scottyab.rootbeer.util.QLog.e("We could not load the native library to test for root");
                                                nativeRoot = false;
                                            } else {
                                                String[] binaryPaths = RootPaths.binaryPaths();
                                                int length = binaryPaths.length;
                                                String[] suPaths = new String[length];
                                                // Each directory gets "su" appended, so a directory
                                                // such as /system/bin/ becomes /system/bin/su; the
                                                // entries need a trailing separator to form a path.
                                                for (int i = 0; i < length; i++) {
                                                    suPaths[i] = binaryPaths[i] + "su";
                                                }
                                                RootBeerNative rootBeerNative = new RootBeerNative();
                                                try {
                                                    rootBeerNative.setLogDebugMessages(true);
                                                    // Any count above zero counts as rooted; an
                                                    // UnsatisfiedLinkError from the native call counts
                                                    // as negative.
                                                    nativeRoot = rootBeerNative.checkForRoot(suPaths) > 0;
                                                } catch (UnsatisfiedLinkError e) {
                                                    nativeRoot = false;
                                                }
                                            }
                                            // Last test: with no native hit and no magisk binary,
                                            // isRooted is false and the block is left before the
                                            // true assignment.
                                            if (!nativeRoot && !RootChecker.findBinary("magisk")) {
                                                isRooted = false;
                                                break check;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    isRooted = true;
                }
                // SplashStartupTask receives this task and the result and runs on the main thread.
                obj.runOnUiThread(new SplashStartupTask(this, isRooted));
                break;
            }
            default: {
                CupSplashActivity.startInit(obj);
                break;
            }
        }
    }
}
