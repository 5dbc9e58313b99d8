/*
 * Permission callback that the upgrade dialogs pass to the storage permission request, reading the
 * owning controller's activity, URL, listener and download callback. request returns the
 * storage-permission message and, in forced mode, first sends the user home; cancel reports to the
 * listener and then starts the download.
 */
package com.dalvonor.kuaiqian.appmodule.upgrade;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.upgrade.UpgradeDownloader;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;

import java.util.ArrayList;

final class UpdateDownloadCallback implements PermissionRequest {
    final UpgradeController controller;
    final boolean force;

    UpdateDownloadCallback(UpgradeController controller, boolean force) {
        this.controller = controller;
        this.force = force;
    }

    @Override
    public final PermissionResult request(ArrayList<String> permissions) {
        if (this.force) {
            IApplication.startHomeActivity(this.controller.activity);
        }
        return PermissionResult.of(this.controller.activity.getResources().getString(R.string.set_storage_auth));
    }

    @Override
    public final void cancel() {
        // Forced mode shows the loading state through onDownloadStart, while optional mode reports
        // onUpdateDone(true), which makes the dialog activity finish before the download runs;
        // listener must be non-null here.
        if (this.force) {
            this.controller.listener.onDownloadStart();
        } else {
            this.controller.listener.onUpdateDone(true);
        }
        // trim strips surrounding whitespace from the URL, so a null downloadUrl would throw
        // before the downloader is built.
        new UpgradeDownloader(this.controller.activity, this.controller.downloadUrl.trim(), this.controller.downloadCallback).run();
    }
}
