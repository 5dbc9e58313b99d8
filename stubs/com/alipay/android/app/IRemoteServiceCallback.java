/*
 * Stand-in for the AIDL callback the Alipay wallet's pay service calls back on
 * (com.alipay.android.app), which can't be had: only the calls the SDK's callback implements.
 */
package com.alipay.android.app;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteServiceCallback extends IInterface {

    boolean isHideLoadingScreen() throws RemoteException;

    void payEnd(boolean success, String data) throws RemoteException;

    void startActivity(String packageName, String className, int flags, Bundle extras) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteServiceCallback {
        private static final String DESCRIPTOR = "com.alipay.android.app.IRemoteServiceCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
