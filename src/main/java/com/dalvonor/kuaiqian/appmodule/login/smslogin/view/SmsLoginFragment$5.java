/*
 * Click listener that keeps the login fragment and a SharpDialog passed in at construction; its
 * onClick has no statements, so a click changes neither the dialog nor the fragment.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.edog.ELibrary;

final class SmsLoginFragment$5 implements View.OnClickListener {

    final SmsLoginFragment fragment;

    final SharpDialog dialog;

    static {
        ELibrary.getLibrary().i1("MTA5NQ==");
    }

    SmsLoginFragment$5(SmsLoginFragment fragment, SharpDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    }
}
