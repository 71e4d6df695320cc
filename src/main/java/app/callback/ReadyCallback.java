/*
 * Single-method callback run after the user agrees to watch an advert.
 */
package app.callback;

/**
 * 弹窗里确认观看广告后的回调
 */
public interface ReadyCallback {
    void onReady();
}
