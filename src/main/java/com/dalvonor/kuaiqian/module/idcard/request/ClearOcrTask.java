/*
 * Task that deletes every entry directly inside the ocr subfolder of a given directory, logging
 * each one it cannot delete.
 */
package com.dalvonor.kuaiqian.module.idcard.request;

import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import java.io.File;

/**
 * 删除ocr目录中的图片
 */
public final class ClearOcrTask extends TaskCallback {
    final String dir;

    public ClearOcrTask(String dir) {
        this.dir = dir;
    }

    @Override
    public void execute() {
        super.execute();
        // Given context.getFilesDir(), this is the folder OcrHelper.saveBitmap writes to; nested
        // folders are not walked.
        File file = new File(dir + File.separator + "ocr");
        if (file.exists()) {
            File[] files = file.listFiles();
            for (File fs : files) {
                if (fs.exists()) {
                    boolean flag = fs.delete();
                    if (!flag) {
                        Logger2.error("delete file error: " + fs.getAbsolutePath());
                    }
                }
            }
        }
    }

}
