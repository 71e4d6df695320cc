package app.binder;

import android.os.IBinder;

public final class BinderProxy implements PopupDismissListener {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public BinderProxy() {
    }

    public BinderProxy(int i) {
    }
}
