/*
 * Button handler for the error dialog the activity builds; clicking it only dismisses that dialog
 * through the activity's public field.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.view.View;

final class DriveLinceCertificatActivity$5 implements android.view.View.OnClickListener {
    final DriveLinceCertificatActivity activity;

    DriveLinceCertificatActivity$5(DriveLinceCertificatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
    }
}
