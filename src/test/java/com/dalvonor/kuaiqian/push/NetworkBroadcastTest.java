package com.dalvonor.kuaiqian.push;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalvonor.kuaiqian.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 7 of issue 14: the app notices the network going away (NetworkBroadcast) and tells the user. */
@RunWith(RobolectricTestRunner.class)
public class NetworkBroadcastTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    private void network(int type, NetworkInfo.State state) {
        shadowOf(cm).setNetworkInfo(type, state == null ? null : ShadowNetworkInfo.newInstance(
                state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, state));
    }

    private String change(AppDriver app) {
        ShadowToast.reset();
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.settle();
        return app.toast();
    }

    @Test
    public void lossIsToldAndReturnIsQuiet() {
        AppDriver app = new AppDriver();
        app.run("home");
        network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        assertEquals("网络未连接，请检查网络设置", change(app));
        network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED);
        assertNull(change(app));
    }

    @Test
    public void deviceWithoutWifiStateIsNotToldOfLoss() {
        AppDriver app = new AppDriver();
        app.run("home");
        network(ConnectivityManager.TYPE_WIFI, null);
        network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        assertNull(change(app));
    }
}
