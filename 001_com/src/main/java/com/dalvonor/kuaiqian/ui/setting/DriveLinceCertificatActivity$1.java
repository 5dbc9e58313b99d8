/*
 * Runs when the licence-class picker popup closes. It keeps the owning activity so the dismissal
 * handler can read that activity's dimension resources.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.widget.PopupWindow;

import com.dalvonor.kuaiqian.R;

final class DriveLinceCertificatActivity$1 implements PopupWindow.OnDismissListener {
    final DriveLinceCertificatActivity activity;

    DriveLinceCertificatActivity$1(DriveLinceCertificatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants, and gravity 17 is
        // Gravity.CENTER, so these params are full width, content height and centred, with a dp_25
        // margin on both sides.
        android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(-1, -2);
        lp.gravity = 17;
        int margin = (int)activity.getResources().getDimension(R.dimen.dp_25);
        lp.setMargins(margin, 0, margin, 0);
    }
}
