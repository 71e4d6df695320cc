/*
 * Lets an implementation supply just clearCache, which the default onConfirm then runs.
 */
package app.popup;

import app.callback.ConfirmCallback;

/**
 * 确认清除缓存的回调：确认（onConfirm）即执行 clearCache
 */
public interface ConfirmListener extends ConfirmCallback {
    void clearCache();

    @Override
    default void onConfirm() {
        clearCache();
    }
}
