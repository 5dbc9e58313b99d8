/*
 * Secure input widget bound to a pay password fragment: it passes the context, popup, scroll and
 * root views to SecureInputView and keeps the owning fragment for its overrides.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.framework.widget.view.SecureInputView;
import com.edog.ELibrary;

final class PayPasswordVerifyFragment$1 extends SecureInputView {

    final PayPasswordVerifyFragment fragment;

    static {
        // Runs once when the class is first initialized, before any instance is constructed.
        ELibrary.getLibrary().i1("MTIwNw==");
    }

    PayPasswordVerifyFragment$1(PayPasswordVerifyFragment owner, Context context, View popupWindow, ScrollView scrollView, ViewGroup root) {
        super(context, popupWindow, scrollView, root);
        fragment = owner;
    }

    @Override
    public final void onInput(String inputStr) {
    }

    @Override
    public final void onDismiss() {
    }
}
