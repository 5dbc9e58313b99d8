/*
 * Click listener that stores the login fragment and a SharpDialog given at construction; its
 * onClick body is empty, so a click leaves both the dialog and the fragment as they were.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.edog.ELibrary;

final class SmsLoginFragment$6 implements View.OnClickListener {

    final SmsLoginFragment fragment;

    final SharpDialog dialog;

    static {
        ELibrary.getLibrary().i1("MTA5Ng==");
    }

    SmsLoginFragment$6(SmsLoginFragment fragment, SharpDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    }
}
