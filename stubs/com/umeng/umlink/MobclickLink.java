// Replaces Umeng UMLink (com.umeng.umlink.MobclickLink): a plain stand-in, the service can't be had here.
// Install parameters come from the Umeng server, so none are reported; a link the app is opened with is handed
// on to the listener with its path and query parameters.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

/**
 * 深度链接
 */
public class MobclickLink {

    // 请求安装参数的监听器
    public static UMLinkListener installListener;
    // 最后处理的链接
    public static Uri lastUri;

    public static void getInstallParams(Context context, UMLinkListener listener) {
        installListener = listener;
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || listener == null) {
            return;
        }
        lastUri = uri;
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        listener.onLink(uri.getPath(), params);
    }
}
