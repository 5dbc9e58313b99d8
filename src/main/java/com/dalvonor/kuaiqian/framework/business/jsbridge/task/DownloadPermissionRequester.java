/*
 * The PermissionRequester that FileDownloadListener.requestDownloadPermission hands to
 * PermissionHelper.request. It carries the listener and the DownloadInfo that the permission
 * request concerns. PermissionHelper then calls checkPermissions with the permissions still denied
 * and execute to proceed.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.task;

import com.dalvonor.kuaiqian.framework.business.foundation.listener.BaseDownloader;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

final class DownloadPermissionRequester implements PermissionRequester {

    final FileDownloadListener listener;
    final BaseDownloader.DownloadInfo info;

    static {
        ELibrary.getLibrary().i1("MTgyMA==");
    }

    DownloadPermissionRequester(final FileDownloadListener listener, final BaseDownloader.DownloadInfo info) {

        this.listener = listener;
        this.info = info;
    }

    @Override
    public final PermissionResult checkPermissions(final ArrayList<String> deniedPermissions) {

        return null;
    }

    @Override
    public final void execute() {

    }
}
