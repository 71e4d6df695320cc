/*
 * Base for request callbacks that splits work between response conversion and result delivery,
 * with a default error path that only logs.
 */
package app.callback;

import android.util.Log;

import app.http.model.ResponseWrapper;
import okhttp3.Response;

/**
 * 请求回调：convertResponse 在网络线程把响应转换成结果，
 * onSuccess / onError 在主线程收到结果或失败原因
 */
public abstract class BaseCallback {

    public BaseCallback(int type) {
    }

    /** 网络线程中调用：把响应转换为结果（放入 ResponseWrapper.body） */
    public abstract Object convertResponse(Response response) throws Throwable;

    /** 主线程中调用：请求成功 */
    public abstract void onSuccess(ResponseWrapper response);

    /** 主线程中调用：请求失败 */
    public void onError(ResponseWrapper response) {
        // By default a failure is only logged, and a null error logs nothing.
        handleError(response.error);
    }

    /** 打印失败原因 */
    public static void handleError(Throwable error) {
        if (error != null) {
            Log.w("BaseCallback", "request failed", error);
        }
    }
}
