/*
 * Request callback type that only forwards its type value to BaseCallback.
 */
package callback;

import app.callback.BaseCallback;

/**
 * 请求回调（与 app.callback.BaseCallback 相同）
 */
public abstract class AppCallback extends BaseCallback {

    public AppCallback(int type) {
        super(type);
    }
}
