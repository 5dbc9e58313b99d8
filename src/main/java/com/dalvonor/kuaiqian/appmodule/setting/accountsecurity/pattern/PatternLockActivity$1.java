/*
 * Click listener tied to one PatternLockActivity, which its constructor stores in a final field;
 * the activity's package-level helpers can be reached through it.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import android.view.View;

import com.edog.ELibrary;

final class PatternLockActivity$1
        implements View.OnClickListener
{
    final PatternLockActivity activity;

    static
    {
        ELibrary.getLibrary().i1("MTExNA==");
    }

    public final void onClick(View v)
    {
    }

    PatternLockActivity$1(PatternLockActivity activity)
    {
        this.activity = activity;
    }
}
