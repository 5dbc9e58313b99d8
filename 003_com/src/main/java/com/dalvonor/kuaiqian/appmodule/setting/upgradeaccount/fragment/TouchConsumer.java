/*
 * Touch listener tied to an authentication adapter. It returns true from every onTouch, so each
 * touch event is reported as consumed and goes no further.
 */
package com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount.fragment;

import android.view.MotionEvent;
import android.view.View;

final class TouchConsumer implements View.OnTouchListener {
    final IdentityAuthenticationFragment.AuthenticationAdapter adapter;

    TouchConsumer(IdentityAuthenticationFragment.AuthenticationAdapter authenticationAdapter) {
        adapter = authenticationAdapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
