/*
 * Holds a shared I/O buffer size and a helper that creates a directory tree when it is absent.
 */
package utils;

import java.io.File;

/**
 * 文件工具
 */
public final class FileUtils {

    // 读写缓冲区大小
    public static int bufferSize = 8192;

    /**
     * 目录不存在时创建
     */
    public static boolean ensureDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.exists()) {
            // If a plain file already exists at that path, the method returns false and leaves the
            // file in place.
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }
}
