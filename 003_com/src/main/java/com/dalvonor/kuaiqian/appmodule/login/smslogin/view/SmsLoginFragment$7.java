/*
 * Click listener taking its fragment and a CustomDialog, both held in final fields. A click
 * reaches an empty onClick and performs no action, and i1 is called once at class load.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class SmsLoginFragment$7 implements View.OnClickListener {
    final SmsLoginFragment fragment;
    final CustomDialog dialog;

    static {
        ELibrary.getLibrary().i1("ODgz");
    }

    SmsLoginFragment$7(SmsLoginFragment fragment, CustomDialog h1) {
        this.fragment = fragment;
        dialog = h1;
    }

    @Override
    public final void onClick(View v) {
    }
}
