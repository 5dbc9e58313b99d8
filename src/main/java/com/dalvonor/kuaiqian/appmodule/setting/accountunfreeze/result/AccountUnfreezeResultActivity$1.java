/*
 * Click listener for the result screen's confirm button. It calls the activity's onBackPressed, so
 * confirming and pressing back both go through the same exit.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.result;

import android.view.View;

import com.edog.ELibrary;

final class AccountUnfreezeResultActivity$1 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTI0OA==");
    }

    AccountUnfreezeResultActivity$1(AccountUnfreezeResultActivity accountresultactivity) {
        activity = accountresultactivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    final AccountUnfreezeResultActivity activity;
}
