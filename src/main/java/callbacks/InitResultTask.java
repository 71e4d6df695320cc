/*
 * Runnable that reports an initialization result to a callback: only type 0 calls onSuccess, and
 * every other value, including negatives, calls onError.
 */
package callbacks;

import startup.InitCallback;

/**
 * 在主线程把初始化结果交给回调：0 = 成功，其他 = 失败
 */
public final class InitResultTask implements Runnable {
    public final int type;
    public final InitCallback callback;

    public InitResultTask(InitCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                callback.onSuccess();
                break;
            default:
                callback.onError();
                break;
        }
    }
}
