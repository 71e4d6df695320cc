/*
 * Base for deciding whether work runs inline or is handed to the main thread; subclasses supply
 * the thread check and the posting.
 */
package app.util;

/**
 * 任务调度基类（主线程判断与投递）
 */
public abstract class AnalyticsUtil {
    public final int kind;

    public AnalyticsUtil(int kind) {
        this.kind = kind;
    }

    public abstract boolean isMainThread();

    public abstract void postToMainThread(Runnable runnable);

    /**
     * 在主线程执行：已在主线程时直接执行，否则投递到主线程
     */
    public void postToDiskIO(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }
}
