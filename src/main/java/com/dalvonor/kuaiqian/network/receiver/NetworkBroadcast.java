/*
 * Shows a not-connected toast on a connectivity change broadcast when both Wi-Fi and mobile
 * network info exist and neither is connected.
 */
package com.dalvonor.kuaiqian.network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;

public class NetworkBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        State mobileState;
        State wifiState;
        try {
            // getNetworkInfo returns null for a network type the device lacks, and that state is
            // kept as null. Any exception while querying is logged and the broadcast is ignored.
            wifiState = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null ? null
                    : manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState(); // wifi
            mobileState = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) == null ? null
                    : manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState(); // mobile
        } catch (Exception e) {
            LogUtils.logException(e);
            return;
        }

        // 网络连接状态发生变化
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // Trace: Wi-Fi DISCONNECTED with mobile DISCONNECTED passes both tests and shows the
            // toast. Wi-Fi null fails the inner test, so nothing is shown. Wi-Fi DISCONNECTED with
            // mobile CONNECTED fails the outer test.
            if (wifiState == null || mobileState == null || State.CONNECTED == wifiState
                    || State.CONNECTED != mobileState) {
                if (wifiState != null && mobileState != null && State.CONNECTED != wifiState
                        && State.CONNECTED != mobileState) {
                    ToastUtils.showToast(R.string.network_not_connected);
                }
            }
        }
    }
}
