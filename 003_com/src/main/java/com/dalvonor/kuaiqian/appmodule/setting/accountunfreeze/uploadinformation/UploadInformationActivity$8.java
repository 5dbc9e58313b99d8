/*
 * BottomDialog listener created by showPhotoSourceDialog for its camera and album options. It
 * keeps the activity and the pick listener that should get the chosen image.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import com.dalvonor.kuaiqian.framework.business.jsbridge.device.ImagePicker;
import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.edog.ELibrary;

final class UploadInformationActivity$8 implements BottomDialog.Listener {

    static {
        ELibrary.getLibrary().i1("MTI2NQ==");
    }

    UploadInformationActivity$8(UploadInformationActivity uploadinformationactivity,
            ImagePicker.PickResultListener pickresultlistener) {
        activity = uploadinformationactivity;
        listener = pickresultlistener;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
    }

    final UploadInformationActivity activity;
    /**
     * Pick listener passed through from showPhotoSourceDialog. Its fixed index decides the photo
     * slot.
     */
    final ImagePicker.PickResultListener listener;
}
