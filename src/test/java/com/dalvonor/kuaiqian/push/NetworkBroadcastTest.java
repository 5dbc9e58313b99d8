/*
 * Checks how the app reacts to connectivity changes: a lost network gives a toast, an offline
 * login is refused with its own toast, and the network coming back gives none. The second test
 * sets the connectivity shadow directly and sends the connectivity broadcast itself. That way the
 * app's receiver sees a phone with no Wi-Fi information at all.
 */
package com.dalvonor.kuaiqian.push;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalvonor.kuaiqian.AppDriver;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app notices the network going away (NetworkBroadcast) and tells the user; then it is back. */
@RunWith(RobolectricTestRunner.class)
public class NetworkBroadcastTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * Sets what the shadowed ConnectivityManager reports for one network type. A null state
     * removes that type's info; otherwise the info is available, with a detailed state of
     * CONNECTED or, for any other state, DISCONNECTED.
     */
    private void network(int type, NetworkInfo.State state) {
        shadowOf(cm).setNetworkInfo(type, state == null ? null : ShadowNetworkInfo.newInstance(
                state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, state));
    }

    private String change(AppDriver app) {
        // Toasts are cleared first so the value returned can only come from this broadcast, or be
        // null when none is shown.
        ShadowToast.reset();
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.settle();
        return app.toast();
    }

    @Test
    public void lossIsToldAndReturnIsQuiet() {
        AppDriver app = new AppDriver();
        app.run("home");
        app.run("network off");
        assertEquals("网络未连接，请检查网络设置", app.toast());
        // offline, the login goes nowhere and says why
        app.run("click rb_my");
        app.run("type username_edit 13900139000");
        app.run("type password_edit abc12345");
        app.run("click login");
        assertEquals("无网络连接，请稍后再试！", app.toast());
        // Cleared so the check after the network returns is not fooled by the login toast.
        ShadowToast.reset();
        app.run("network on");
        assertNull(app.toast());
        app.run("type password_edit abc12345");
        app.run("click login");
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void deviceWithoutWifiStateIsNotToldOfLoss() {
        AppDriver app = new AppDriver();
        app.run("home");
        network(ConnectivityManager.TYPE_WIFI, null);
        network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        // With no Wi-Fi info and mobile disconnected, no toast is expected.
        assertNull(change(app));
    }
}
