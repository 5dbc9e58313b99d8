/*
 * Touch listener that always returns true, so it consumes every touch on its view and no later
 * touch handling such as a click follows.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import android.view.MotionEvent;
import android.view.View;

final class IdentityAuthAdapter$1 implements View.OnTouchListener {
    final IdentityAuthAdapter adapter;

    IdentityAuthAdapter$1(final IdentityAuthAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return true;
    }
}
