/*
 * Listens to the ValidateCodeView on the SMS screen. When the user asks for a code, it passes the
 * activity's phone number to the activity's presenter through the static accessors. It ignores
 * changes in input validity.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.sms;

import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.edog.ELibrary;

final class AccountUnfreezeSmsActivity$1 implements ValidateCodeView.ValidateCodeListener {

    static {
        ELibrary.getLibrary().i1("MTI1MA==");
    }

    AccountUnfreezeSmsActivity$1(AccountUnfreezeSmsActivity accountunfreezesmsactivity) {
        activity = accountunfreezesmsactivity;
    }

    @Override
    public final void onCodeRequested() {
        // The presenter and phone number are private fields, so they are reached through static
        // accessors. A null phoneNumber is passed on as it is.
        AccountUnfreezeSmsActivity.getPresenter(activity)
                .requestCode(AccountUnfreezeSmsActivity.getPhoneNumber(activity));
    }

    @Override
    public final void onInputValidChanged(boolean flag) {
    }

    final AccountUnfreezeSmsActivity activity;
}
