/*
 * Measures and empties the app's cache folders. Sizes are summed recursively over the internal
 * cache and, when external storage is mounted, the external cache, then shown as a short string
 * with two decimals.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小与清理
 */
public final class CacheUtils {

    /**
     * 删除目录下的全部文件
     */
    public static void clear(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        // listFiles returns null on an I/O error or for a non-directory, and then nothing is
        // deleted.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Subfolders are emptied first because File.delete fails on a non-empty directory;
                // dir itself is not deleted.
                clear(child);
            }
            child.delete();
        }
    }

    /**
     * 缓存大小（内部缓存 + 外部缓存），如 "1.25MB"
     */
    public static String cacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        // External cache is counted only when storage is mounted. getExternalCacheDir may still
        // return null, which folderSize counts as 0.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Each step divides by 1024 and stops at the first unit whose value is at least 1, rounded
     * half-up to two decimals. Example: 1,310,720 bytes is 1280 KB, then 1.25 MB, giving "1.25MB";
     * anything under 1024 bytes gives "0K".
     */
    private static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the double's printed decimal value rather than
            // its exact binary expansion.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }
}
