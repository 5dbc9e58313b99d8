/*
 * Touch listener that holds the password login fragment; onTouch reads neither the view nor the
 * motion event.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

final class PasswordLoginSecondTouchListener implements View.OnTouchListener {


    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODYy");
    }

    PasswordLoginSecondTouchListener(final PasswordLoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the view's own onTouchEvent and any
        // click listener still receive it.
        return false;
    }
}
