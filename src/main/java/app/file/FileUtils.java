/*
 * Holds a shared US-ASCII charset and a helper that deletes everything under a directory, depth
 * first.
 */
package app.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class FileUtils {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    // Resolved once at class load; the result is not kept.
    static {
        Charset.forName("UTF-8");
    }

    public static void deleteRecursively(File root) throws IOException {

        File[] files = root.listFiles();
        if (files == null) {
            throw new IOException("not a readable directory: " + root);
        }
        // Only the children are deleted, never root itself. Each subdirectory is emptied before
        // its own delete, and the first failure throws, leaving the remaining files in place.
        for (File file : files) {
            if (file.isDirectory()) {
                deleteRecursively(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete file: " + file);
            }
        }
    }

}
