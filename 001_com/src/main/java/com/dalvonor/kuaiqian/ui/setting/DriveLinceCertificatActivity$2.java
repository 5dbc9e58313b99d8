/*
 * Handles the licence-class picker's buttons. Confirm copies the picked class label into the
 * activity's licence-class field and closes the popup. Cancel only closes it and leaves the field
 * as it was.
 */
package com.dalvonor.kuaiqian.ui.setting;

import com.dalvonor.kuaiqian.widget.DiplomaPickerPopup;

final class DriveLinceCertificatActivity$2 implements DiplomaPickerPopup.DiplomaPickerListener {
    final DriveLinceCertificatActivity activity;

    DriveLinceCertificatActivity$2(DriveLinceCertificatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // The field now holds a real class label instead of the placeholder, so the next-button
        // check in the activity passes.
        activity.allowCarInput.setValue(activity.typePicker.getSelectedValue());
        activity.typePicker.dismiss();
    }

    @Override
    public final void onCancel(){
        activity.typePicker.dismiss();
    }
}
