// Replaces Umeng common SDK (com.umeng.commonsdk.listener.OnGetOaidListener): a plain stand-in, the service can't be had here.
package com.umeng.commonsdk.listener;

/**
 * OAID 回调
 */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
