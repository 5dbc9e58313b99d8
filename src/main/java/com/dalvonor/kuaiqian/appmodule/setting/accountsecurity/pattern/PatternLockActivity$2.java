/*
 * Click listener bound to a single PatternLockActivity, held in a final field set by the
 * constructor, giving access to that activity's package-level helpers.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import android.view.View;

import com.edog.ELibrary;

final class PatternLockActivity$2
        implements View.OnClickListener
{
    final PatternLockActivity activity;

    static
    {
        ELibrary.getLibrary().i1("MTExNQ==");
    }

    public final void onClick(View v)
    {
    }

    PatternLockActivity$2(PatternLockActivity activity)
    {
        this.activity = activity;
    }
}
