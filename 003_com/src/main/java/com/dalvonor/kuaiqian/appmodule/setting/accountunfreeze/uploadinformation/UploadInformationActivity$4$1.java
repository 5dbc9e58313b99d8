/*
 * Image-pick listener that forwards the picked Uri to the presenter's uploadImage as photo slot 1.
 * It reaches the activity through its owning click listener, $4.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.jsbridge.device.ImagePicker;
import com.edog.ELibrary;

final class UploadInformationActivity$4$1 implements ImagePicker.PickResultListener {

    static {
        ELibrary.getLibrary().i1("MTI1OQ==");
    }

    UploadInformationActivity$4$1(UploadInformationActivity$4 clickListener) {
        owner = clickListener;
    }

    @Override
    public final void onPicked(String s, Uri uri) {
        // Index 1 separates this slot from slots 0 and 2. The string argument is not used.
        UploadInformationActivity.getPresenter(owner.activity).uploadImage(uri, 1);
    }

    final UploadInformationActivity$4 owner;
}
