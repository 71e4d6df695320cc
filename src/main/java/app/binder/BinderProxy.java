/*
 * Exposes the public remote binder through IInterface.asBinder; neither constructor sets it, so it
 * returns null until assigned.
 */
package app.binder;

import android.os.IBinder;

public final class BinderProxy implements android.os.IInterface {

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
