/*
 * Appends UTF-8 text to a file, creating missing parent folders first, and logs any write failure
 * rather than throwing it.
 */
package com.dalvonor.kuaiqian.framework.core.stat.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** File writing for the log collection. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Appends text (UTF-8) to the file at path, creating it and its folder when missing. */
    public static void appendFile(String path, String text) {
        // Null path or text writes nothing.
        if (path == null || text == null) {
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result is not checked; if the folder still cannot be made, opening the stream
            // fails and that is logged below.
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            // true opens the file in append mode, so earlier content stays.
            out = new FileOutputStream(file, true);
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            StatLog.logMessage("FileUtils", e.toString());
        } finally {
            // Closed in finally so the file handle is released even after a failed write.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
