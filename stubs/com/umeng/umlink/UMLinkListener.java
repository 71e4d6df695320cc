// Replaces Umeng UMLink (com.umeng.umlink.UMLinkListener): a plain stand-in, the service can't be had here.
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

/**
 * 深度链接回调
 */
public interface UMLinkListener {

    void onLink(String path, HashMap<String, String> queryParams);

    void onInstall(HashMap<String, String> installParams, Uri uri);

    void onError(String error);
}
