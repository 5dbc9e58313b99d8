/*
 * Ties an Activity and a listener to an IAlixPay binder field. It builds a ServiceConnection f and
 * a callback stub g, and each holds a back-reference to this object; both string methods return
 * null.
 */
package com.alipay.sdk.j;

import android.app.Activity;
import android.content.ServiceConnection;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;
import com.edog.ELibrary;

public class e {
    static {
        ELibrary.getLibrary().i1("MTIw");
    }

    public Activity a;
    /**
     * Field initializers run before the constructor body, so f and g already exist when a and e
     * are assigned.
     */
    private ServiceConnection f = new f(this);
    private boolean d;
    private IRemoteServiceCallback g = new g(this);
    private IAlixPay b;
    private final Object c = IAlixPay.class;
    private a_2 e;

    public e(Activity activity, a_2 listener) {
        this.a = activity;
        this.e = listener;
    }

    private String b(String s) {
        return null;
    }

    public final String a(String s) {
        return null;
    }

    /**
     * Listener with a single no-argument method, supplied through the constructor and kept in e.
     */
    public interface a_2 {
        void a();
    }
}
