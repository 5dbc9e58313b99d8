/*
 * Touch listener holding the fragment. It returns false for every touch, so the event is never
 * consumed and still reaches the view's normal handling.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

final class PasswordLoginFragment$16 implements View.OnTouchListener {
    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA3Ng==");
    }

    PasswordLoginFragment$16(PasswordLoginFragment passwordLoginFragment) {
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
