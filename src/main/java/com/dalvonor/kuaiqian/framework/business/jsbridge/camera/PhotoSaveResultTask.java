/*
 * Runnable that holds a PhotoSaveTask together with a result string, so both travel as one unit to
 * whichever thread runs it.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.camera;

import com.edog.ELibrary;

final class PhotoSaveResultTask implements Runnable {

    final PhotoSaveTask task;
    final String result;

    static {
        ELibrary.getLibrary().i1("MTgzNA==");
    }

    PhotoSaveResultTask(PhotoSaveTask photoSaveTask, String result) {
        this.task = photoSaveTask;
        this.result = result;
    }


    @Override
    public void run() {

    }
}
