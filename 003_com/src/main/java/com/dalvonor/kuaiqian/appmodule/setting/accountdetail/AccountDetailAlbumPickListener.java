/*
 * Receives an ImagePicker pick result, a file path plus a content Uri, on behalf of the
 * AccountDetailActivity it was built with.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.jsbridge.device.ImagePicker;
import com.edog.ELibrary;

final class AccountDetailAlbumPickListener implements ImagePicker.PickResultListener {
    static {
        ELibrary.getLibrary().i1("MTA2MA==");
    }

    /**
     * Set once in the constructor and never reassigned, so the listener refers to its activity for
     * as long as the listener itself is kept.
     */
    final AccountDetailActivity activity;

    AccountDetailAlbumPickListener(AccountDetailActivity accountDetailActivity) {
        activity = accountDetailActivity;
    }

    public final void onPicked(String path, Uri uri) {
    }
}
