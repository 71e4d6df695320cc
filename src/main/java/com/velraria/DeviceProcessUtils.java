/*
 * Reads device identifiers from Build and works out the current process name, caching each in a
 * static field so later calls return the first non-empty value. The process name comes from
 * Application.getProcessName on API 28 and up, then from /proc/<pid>/cmdline, then from the
 * ActivityManager's running process list. isMainProcess compares that name with the package name.
 * Other helpers close streams ignoring errors, fetch package info or null, and check
 * QUERY_ALL_PACKAGES.
 */
package com.velraria;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.commonsdk.utils.UMUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileReader;
import java.util.Iterator;
import java.util.List;

public class DeviceProcessUtils {
    public static String brand;
    public static String model;
    public static String board;
    /**
     * Starts empty rather than null; getProcessName treats empty as not yet resolved.
     */
    public static String processName = "";

    public DeviceProcessUtils() {
    }

    public static String getBoard() {
        // Null or empty triggers the read, so Build.BOARD is read only until a non-empty value has
        // been cached.
        if (TextUtils.isEmpty(board)) {
            board = Build.BOARD;
        }

        return board;
    }

    public static String getBrand() {
        if (TextUtils.isEmpty(brand)) {
            brand = Build.BRAND;
            // MANUFACTURER is used only when BRAND is empty.
            if (TextUtils.isEmpty(brand)) {
                brand = Build.MANUFACTURER;
            }
        }

        return brand;
    }

    public static String getModel() {
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL;
        }

        return model;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            // Null is accepted, and a close failure of any type is swallowed.
            if (closeable != null) closeable.close();
        } catch (Throwable e) {
            // no-op
        }
    }

    public static boolean isMainProcess(Context context) {
        try {
            String currentProcess = getProcessName(context);
            String packageName = context.getApplicationContext().getPackageName();
            // An unknown name on either side or any exception gives false, so an unresolved name
            // never counts as the main process; e.g. process pkg:remote against package pkg gives
            // false.
            if (!TextUtils.isEmpty(currentProcess) && !TextUtils.isEmpty(packageName)) {
                return currentProcess.equals(packageName);
            }
        } catch (Exception e) {
            // no-op
        }

        return false;
    }

    public static Object getPackageInfoSafely(Object pm, String packageName, int flags) {
        try {
            // A pm that is not a PackageManager, or a package that is not installed, gives null
            // instead of an exception.
            return ((PackageManager) pm).getPackageInfo(packageName, flags);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * 获取进程名称
     *
     * @param context 上下文
     * @return 进程名称. 如果为空，表示未获取到
     */
    public static String getProcessName(Context context) {
        if (TextUtils.isEmpty(processName)) {
            try {
                String currentProcessName = "";
                // Application.getProcessName only exists from API 28.
                if (Build.VERSION.SDK_INT >= 28) {
                    currentProcessName = android.app.Application.getProcessName();
                }

                if (TextUtils.isEmpty(currentProcessName)) {
                    // Reached below API 28, or when the API 28 call returned empty.
                    int pid = android.os.Process.myPid();
                    currentProcessName = getCmdlineByPid(pid);
                    if (!TextUtils.isEmpty(currentProcessName)) {
                        processName = currentProcessName;
                    } else {
                        // Last resort: scans running processes for the entry with this pid; if
                        // none matches, the still-empty cache is returned and the next call tries
                        // again.
                        ActivityManager manager = (ActivityManager) context.getSystemService("activity");
                        if (manager == null) {
                            return processName;
                        }

                        List<ActivityManager.RunningAppProcessInfo> appList = manager.getRunningAppProcesses();
                        if (appList == null || appList.size() <= 0) {
                            return processName;
                        }

                        Iterator<ActivityManager.RunningAppProcessInfo> it = appList.iterator();

                        while (it.hasNext()) {
                            ActivityManager.RunningAppProcessInfo rai = it.next();
                            if (rai.pid == pid) {
                                processName = rai.processName;
                                return processName;
                            }
                        }
                    }
                } else {
                    // A non-empty API 28 result goes straight into the cache.
                    processName = currentProcessName;
                }

                // Any failure in the lookups falls through to return the cached value, which may
                // still be empty.
                return processName;
            } catch (Throwable e) {
                // no-op
            }
        }

        return processName;
    }

    /**
     * 获取进程名
     *
     * @param pid 进程id
     * @return 进程名
     */
    public static String getCmdlineByPid(final int pid) {
        BufferedReader reader = null;
        String processName = null;
        try {
            // cmdline holds the argument strings separated by NUL bytes with no newline, so
            // readLine takes the whole file, and trim strips the trailing NULs because it removes
            // every leading and trailing char at or below a space.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            // no-op
        } finally {
            closeQuietly(reader);
        }

        // Null when the file cannot be read or is empty.
        return processName;
    }

    /**
     * 判断是否有QUERY_ALL_PACKAGES权限
     *
     * @param context 上下文
     * @return 是或否
     */
    public static boolean hasQueryAllPackagesPermission(Context context) {
        return UMUtils.checkPermission(context, "android.permission.QUERY_ALL_PACKAGES");
    }
}
