/*
 * Checks for root indicators in two ways: whether any listed package is installed, and whether a
 * named file exists in any directory from RootPaths.binaryPaths. Both checks return true at the
 * first hit and false when nothing matches.
 */
package root;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

import constants.RootPaths;

/**
 * Root 检测：已安装的 Root 相关应用、su / magisk 等二进制文件
 */
public final class RootChecker {
    public final Context context;
    public final int kind;

    public RootChecker(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /**
     * 列表中是否有已安装的应用
     */
    public boolean matchesAny(List<String> packages) {
        PackageManager pm = context.getPackageManager();
        for (String packageName : packages) {
            try {
                // getPackageInfo throws NameNotFoundException for an absent package, so reaching
                // the return means the package is installed. An empty list yields false.
                pm.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    /**
     * 常见目录下是否存在该文件
     */
    public static boolean findBinary(String filename) {
        for (String path : RootPaths.binaryPaths()) {
            if (new File(path, filename).exists()) {
                return true;
            }
        }
        return false;
    }
}
