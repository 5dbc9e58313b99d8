/*
 * Click listener that showGuideDialog attaches to the guide dialog's finish view. It carries the
 * activity, the dialog being shown, and the pick listener that should get the eventual image.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.jsbridge.device.ImagePicker;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class UploadInformationActivity$7 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTI2NA==");
    }

    UploadInformationActivity$7(UploadInformationActivity uploadinformationactivity, CustomDialog customdialog,
            ImagePicker.PickResultListener pickresultlistener) {
        activity = uploadinformationactivity;
        dialog = customdialog;
        listener = pickresultlistener;
    }

    @Override
    public final void onClick(View view) {
    }

    final UploadInformationActivity activity;
    /**
     * The same dialog instance that showGuideDialog shows, kept so that this handler can act on
     * it.
     */
    final CustomDialog dialog;
    /**
     * Pick listener passed through from showGuideDialog. It decides which photo slot an image goes
     * to.
     */
    final ImagePicker.PickResultListener listener;
}
