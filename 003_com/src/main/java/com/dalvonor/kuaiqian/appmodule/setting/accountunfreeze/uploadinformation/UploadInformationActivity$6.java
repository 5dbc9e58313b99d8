/*
 * Click listener for the upload screen. It keeps only a reference to the activity.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.view.View;

import com.edog.ELibrary;

final class UploadInformationActivity$6 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTI2Mw==");
    }

    UploadInformationActivity$6(UploadInformationActivity uploadinformationactivity) {
        activity = uploadinformationactivity;
    }

    @Override
    public final void onClick(View view) {
    }

    final UploadInformationActivity activity;
}
