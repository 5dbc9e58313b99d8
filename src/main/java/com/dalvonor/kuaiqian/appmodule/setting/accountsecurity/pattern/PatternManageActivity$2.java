/*
 * Checked-change listener holding one PatternManageActivity in a final field from its constructor;
 * access$3400 on that activity turns a checked state into starting the setup or unlock screen.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import android.widget.CompoundButton;

import com.edog.ELibrary;

final class PatternManageActivity$2
        implements CompoundButton.OnCheckedChangeListener
{
    final PatternManageActivity activity;

    static
    {
        ELibrary.getLibrary().i1("MTEyMA==");
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
    }

    PatternManageActivity$2(PatternManageActivity activity)
    {
        this.activity = activity;
    }
}
