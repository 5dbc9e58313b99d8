/*
 * Click listener that stores its fragment and a CustomDialog in final fields. Its onClick body is
 * empty, so clicks do nothing here, and a fixed-string i1 call runs once when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class SmsLoginFragment$6 implements View.OnClickListener {
    final SmsLoginFragment fragment;
    final CustomDialog dialog;

    static {
        ELibrary.getLibrary().i1("ODgy");
    }

    SmsLoginFragment$6(SmsLoginFragment fragment, CustomDialog h1) {
        this.fragment = fragment;
        dialog = h1;
    }

    @Override
    public final void onClick(View v) {
    }
}
