/*
 * Provides a process-wide TaskExecutor that forwards main-thread checks, main-thread posts and
 * disk-I/O work to a DefaultTaskExecutor.
 */
package app.executor;

import app.util.AnalyticsUtil;

public final class TaskExecutor extends AnalyticsUtil {

    /**
     * Get a static instance of this.
     *
     * @return This same class instance.
     */
    public static TaskExecutor getInstance() {
        // The first call builds the instance and its DefaultTaskExecutor delegate together, so the
        // delegate is set before instance is published.
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                TaskExecutor executor = new TaskExecutor();
                executor.delegate = new DefaultTaskExecutor();
                instance = executor;
            }
        }
        return instance;
    }


    public static TaskExecutor instance;

    /**
     * Every override forwards here, so the delegate must be set before any of them is called.
     */
    public DefaultTaskExecutor delegate;

    public TaskExecutor() {
        super(0);
    }

    @Override
    public final void postToDiskIO(Runnable runnable) {
        delegate.postToDiskIO(runnable);
    }

    @Override
    public final boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }
    
    public final void executeOnDiskIO(Runnable runnable) {
        // Goes straight to the delegate's three-thread pool instead of through postToDiskIO.
        delegate.diskIOExecutor.execute(runnable);
    }
}
