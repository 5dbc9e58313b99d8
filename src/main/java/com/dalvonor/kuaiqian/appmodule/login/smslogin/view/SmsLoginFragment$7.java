/*
 * Click listener built with the login fragment and a SharpDialog, both kept in final fields;
 * onClick contains no statements, so a click acts on neither the dialog nor the fragment.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.edog.ELibrary;

final class SmsLoginFragment$7 implements View.OnClickListener {

    final SmsLoginFragment fragment;

    final SharpDialog dialog;

    static {
        ELibrary.getLibrary().i1("MTA5Nw==");
    }

    SmsLoginFragment$7(SmsLoginFragment fragment, SharpDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    }
}
