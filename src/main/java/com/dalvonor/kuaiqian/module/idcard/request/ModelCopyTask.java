/*
 * Copies each asset under the exocr folder into dir when execute runs. Files already present are
 * skipped, so later runs copy only what is missing. Each copy is written to a temporary file and
 * then renamed. An interrupted copy therefore never sits under the final name. Failures are
 * logged, not thrown.
 */
package com.dalvonor.kuaiqian.module.idcard.request;

import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies the OCR engine's model files (assets "exocr/") into the given directory, skipping those already there. */
public final class ModelCopyTask extends TaskCallback {

    private final String dir;

    public ModelCopyTask(String dir) {
        this.dir = dir;
    }

    @Override
    public void execute() {
        try {
            // AssetManager.list may answer null; the loop below treats that as an empty folder.
            String[] names = BaseApplication.getInstance().getAssets().list("exocr");
            for (String name : names == null ? new String[0] : names) {
                File out = new File(dir, name);
                // An existing file counts as complete, because only a finished temporary file is
                // ever renamed to this name.
                if (out.exists()) {
                    continue;
                }
                File tmp = new File(dir, name + ".tmp");
                try (InputStream in = BaseApplication.getInstance().getAssets().open("exocr/" + name);
                     OutputStream os = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        os.write(buf, 0, n);
                    }
                }
                // A failed rename is turned into an IOException so it reaches the same logging as
                // a failed copy.
                if (!tmp.renameTo(out)) {
                    throw new IOException("rename failed: " + out);
                }
            }
        } catch (IOException e) {
            // The first failure stops the loop, and files copied before it stay. A leftover .tmp
            // file is truncated and rewritten by the next run.
            Logger2.logException(e);
        }
    }
}
