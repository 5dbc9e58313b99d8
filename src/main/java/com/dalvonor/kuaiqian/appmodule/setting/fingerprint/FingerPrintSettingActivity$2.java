/*
 * Second click listener holding the FingerPrintSettingActivity it was created for; its static
 * block runs once when the class is loaded.
 */
package com.dalvonor.kuaiqian.appmodule.setting.fingerprint;

import android.view.View;

import com.edog.ELibrary;

final class FingerPrintSettingActivity$2 implements View.OnClickListener
{
    final FingerPrintSettingActivity activity;

    static {
        ELibrary.getLibrary().i1("MTI3OQ==");
    }
    
    FingerPrintSettingActivity$2(final FingerPrintSettingActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
    }
}
