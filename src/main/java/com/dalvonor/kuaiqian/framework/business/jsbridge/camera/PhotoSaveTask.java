/*
 * Runnable that CameraHandler.startPhotoTask starts on its own new thread. It carries the handler,
 * the activity and the content string given to that method, unchanged.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.camera;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

final class PhotoSaveTask implements Runnable {

    final CameraHandler cameraHandler;
    final BaseActivity activity;
    final String content;

    static {
        ELibrary.getLibrary().i1("MTgzNQ==");
    }

    PhotoSaveTask(CameraHandler handler, BaseActivity activity, String content) {
        this.cameraHandler = handler;
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void run() {

    }
}
