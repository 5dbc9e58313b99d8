/*
 * Receives an ImagePicker pick result, a file path plus a content Uri, for the
 * AccountDetailActivity passed to its constructor.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.jsbridge.device.ImagePicker;
import com.edog.ELibrary;

final class AccountDetailPhotoPickListener implements ImagePicker.PickResultListener {
    static {
        ELibrary.getLibrary().i1("MTA1OQ==");
    }

    /**
     * Set once at construction; the listener refers to this activity for as long as the listener
     * itself is kept.
     */
    final AccountDetailActivity activity;

    AccountDetailPhotoPickListener(AccountDetailActivity accountDetailActivity) {
        activity = accountDetailActivity;
    }

    public final void onPicked(String path, Uri uri) {
    }
}
