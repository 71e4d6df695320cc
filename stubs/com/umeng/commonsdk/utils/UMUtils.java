// Replaces Umeng common SDK (com.umeng.commonsdk.utils.UMUtils): a plain stand-in, the service can't be had here.
package com.umeng.commonsdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.List;

/**
 * 工具：主进程判断、权限检查
 */
public class UMUtils {

    /**
     * 当前进程是否是主进程（进程名等于包名）
     */
    public static boolean isMainProgress(Context context) {
        if (context == null) {
            return false;
        }
        String packageName = context.getPackageName();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return packageName.equals(info.processName);
                    }
                }
            }
        }
        // 查不到进程信息时按主进程处理
        return true;
    }

    public static boolean checkPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
