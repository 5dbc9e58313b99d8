/*
 * Touch listener created with the password login fragment. onTouch returns false, so the event is
 * not consumed and normal touch handling, including click detection, continues.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

final class PasswordLoginTouchListener implements View.OnTouchListener {

    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODU5");
    }

    PasswordLoginTouchListener(final PasswordLoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        return false;
    }
}
