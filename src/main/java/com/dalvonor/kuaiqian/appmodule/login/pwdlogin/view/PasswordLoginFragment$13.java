/*
 * Touch listener holding the fragment. onTouch always returns false, so the touch is never
 * consumed and the view handles it in its usual way.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

final class PasswordLoginFragment$13 implements View.OnTouchListener {
    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA3Mw==");
    }

    PasswordLoginFragment$13(PasswordLoginFragment passwordLoginFragment) {
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
