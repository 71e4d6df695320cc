/*
 * Supplies the concrete thread plumbing behind TaskExecutor: a main-thread check, a Handler on the
 * main Looper that is created on first use, and a fixed pool of three threads for disk work.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.AnalyticsUtil;

public final class DefaultTaskExecutor extends AnalyticsUtil {

    public final Object handlerLock;
    public final ExecutorService diskIOExecutor;
    public Handler mainHandler;

    @Override
    public final boolean isMainThread() {
        // True only when called on the thread that owns the main Looper.
        return (Thread.currentThread() == Looper.getMainLooper().getThread());
    }

    @Override
    public final void postToMainThread(Runnable task) {
        // The Handler is created on the first post and then reused.
        if (mainHandler == null) {
            synchronized (handlerLock) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(task);
    }

    public DefaultTaskExecutor() {
        super(0);
        this.handlerLock = new Object();
        // Disk tasks run on three threads, and any further tasks queue until a thread is free.
        this.diskIOExecutor = Executors.newFixedThreadPool(3);
    }
}
