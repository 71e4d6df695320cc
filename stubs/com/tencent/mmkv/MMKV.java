// Replaces MMKV (com.tencent.mmkv.MMKV): its artifact holds only native code, which cannot load here.
package com.tencent.mmkv;

import java.io.File;

/**
 * 键值存储的初始化：存储文件放在给定的根目录下
 */
public final class MMKV {

    // 存储根目录
    public static String rootDir;

    private MMKV() {
    }

    /**
     * 初始化（MMKV.initialize(rootDir)），返回根目录
     */
    public static String p(String root) {
        File dir = new File(root);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }
}
