/*
 * Image-pick listener that forwards the picked Uri to the presenter's uploadImage as photo slot 0.
 * It reaches the activity through the click listener that owns it.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.jsbridge.device.ImagePicker;
import com.edog.ELibrary;

final class UploadInformationActivity$3$1 implements ImagePicker.PickResultListener {

    static {
        ELibrary.getLibrary().i1("MTI1Nw==");
    }

    UploadInformationActivity$3$1(UploadInformationActivity$3 clickListener) {
        owner = clickListener;
    }

    @Override
    public final void onPicked(String s, Uri uri) {
        // The fixed index 0 is what separates this picker from the $4$1 picker (slot 1) and the
        // $5$1 picker (slot 2). The path string s is not used.
        UploadInformationActivity.getPresenter(owner.activity).uploadImage(uri, 0);
    }

    final UploadInformationActivity$3 owner;
}
