package com.dalvonor.kuaiqian.framework.core.stat.util;

import java.io.File;

/** Checks the collected log file against its size limit. */
public final class LogUploader {
    private LogUploader() {
    }

    /** Whether the log at path has reached maxBytes (and so is ready to be sent). */
    public static boolean uploadLogFile(String path, long maxBytes) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() >= maxBytes;
    }
}
