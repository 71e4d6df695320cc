// Replaces Taobao Agoo (com.taobao.agoo.TaobaoRegister): a plain stand-in, the push channel can't be had here.
package com.taobao.agoo;

import android.content.Context;

/**
 * 推送注册
 */
public class TaobaoRegister {

    // 使用的 ACCS 配置标签
    public static String accsConfigTag;

    public static void setAccsConfigTag(Context context, String tag) {
        accsConfigTag = tag;
    }
}
