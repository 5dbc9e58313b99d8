/*
 * Click listener that keeps the AccountMergeManager it was created with.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import android.view.View;

import com.edog.ELibrary;

final class AccountMergeCancelListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA2NQ==");
    }

    /**
     * Final and set only in the constructor.
     */
    final AccountMergeManager manager;

    AccountMergeCancelListener(AccountMergeManager accountMergeManager) {
        manager = accountMergeManager;
    }

    @Override
    public final void onClick(View v) {
    }
}
