/*
 * Click listener built with its fragment and a CustomDialog, both kept in final fields. onClick
 * has an empty body, so a click performs no action, and the static block calls i1 once at load.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class SmsLoginFragment$5 implements View.OnClickListener {
    final SmsLoginFragment fragment;
    final CustomDialog dialog;

    static {
        ELibrary.getLibrary().i1("ODgx");
    }

    SmsLoginFragment$5(SmsLoginFragment fragment, CustomDialog h1) {
        this.fragment = fragment;
        dialog = h1;
    }

    @Override
    public final void onClick(View view) {
    }
}
