/*
 * Focus listener for the phone field that asks the fragment to show or hide its clear button for
 * the new focus state.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.view.View;

import com.edog.ELibrary;

final class SmsLoginFragment$2 implements View.OnFocusChangeListener {

    final SmsLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA5MQ==");
    }

    SmsLoginFragment$2(SmsLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        fragment.clearButtonShown(hasFocus);
    }
}
