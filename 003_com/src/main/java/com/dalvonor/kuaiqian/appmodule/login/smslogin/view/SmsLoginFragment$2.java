/*
 * Focus listener holding its fragment; gaining or losing focus triggers no action, and a
 * fixed-string i1 call runs once at class load.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.view.View;

import com.edog.ELibrary;

final class SmsLoginFragment$2 implements View.OnFocusChangeListener {
    final SmsLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODc3");
    }

    SmsLoginFragment$2(SmsLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }
}
