/*
 * Click listener that AccountUnfreezeSmsActivity.initListeners attaches to the submit button. It
 * keeps the activity so that its handler can reach private fields through the static accessors.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.sms;

import android.view.View;

import com.edog.ELibrary;

final class AccountUnfreezeSmsActivity$2 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTI1MQ==");
    }

    AccountUnfreezeSmsActivity$2(AccountUnfreezeSmsActivity owner) {
        activity = owner;
    }

    @Override
    public final void onClick(View view) {
    }

    final AccountUnfreezeSmsActivity activity;
}
