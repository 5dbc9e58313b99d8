/*
 * Click listener holding one PatternLockActivity in a final field set by its constructor, so the
 * activity's package-level helpers can be called with it.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import android.view.View;

import com.edog.ELibrary;

final class PatternLockActivity$4
        implements View.OnClickListener
{
    final PatternLockActivity activity;

    static
    {
        ELibrary.getLibrary().i1("MTExNw==");
    }

    public final void onClick(final View v)
    {
    }

    PatternLockActivity$4(PatternLockActivity activity)
    {
        this.activity = activity;
    }
}
