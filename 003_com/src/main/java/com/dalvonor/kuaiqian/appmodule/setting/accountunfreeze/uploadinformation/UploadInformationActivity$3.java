/*
 * Click listener that keeps the activity. Its nested pick listener, $3$1, reaches the activity
 * through this object's activity field.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.view.View;

import com.edog.ELibrary;

final class UploadInformationActivity$3 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTI1OA==");
    }

    UploadInformationActivity$3(UploadInformationActivity uploadinformationactivity) {
        activity = uploadinformationactivity;
    }

    @Override
    public final void onClick(View view) {
    }

    /**
     * Package-private so UploadInformationActivity$3$1 can read it through owner.activity.
     */
    final UploadInformationActivity activity;
}
