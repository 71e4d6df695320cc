/*
 * Result callback for a cast operation, reporting either success or a failure with a message.
 */
package cast;

/** 投屏操作的结果回调 */
public interface CastCallback {
    void onSuccess();

    void logFailure(String msg);
}
