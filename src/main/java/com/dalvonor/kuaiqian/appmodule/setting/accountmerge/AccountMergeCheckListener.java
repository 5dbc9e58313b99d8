/*
 * Reacts to checked-state changes and keeps the manager, a CheckBox and a TextView, all given at
 * construction.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.edog.ELibrary;

final class AccountMergeCheckListener implements CompoundButton.OnCheckedChangeListener {
    static {
        ELibrary.getLibrary().i1("MTA2Ng==");
    }

    final TextView textView;
    final CheckBox checkBox;
    final AccountMergeManager manager;

    /**
     * A CheckBox is itself a TextView, so the compiler accepts it in the textView slot; it only
     * rejects a plain TextView passed as the checkBox.
     */
    AccountMergeCheckListener(AccountMergeManager accountMergeManager, CheckBox checkBox, TextView textView) {
        manager = accountMergeManager;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
