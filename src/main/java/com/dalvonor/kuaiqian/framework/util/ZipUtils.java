/*
 * Extracts every zip entry under a destination directory, creating directories as needed and
 * streaming file contents through one shared 8 KB buffer. Entries are processed in stream order.
 */
package com.dalvonor.kuaiqian.framework.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacking zip files.
 */
public final class ZipUtils {
    private ZipUtils() {
    }

    /** Unpacks zip into destDir; returns destDir's path, or null when there is no zip file. */
    public static String unzipFiles(File zip, File destDir) throws IOException {
        if (zip == null || destDir == null || !zip.isFile()) {
            return null;
        }
        ZipInputStream in = null;
        try {
            FileUtils.ensureDir(destDir);
            // The trailing separator makes the prefix check exact: with root "/data/out/", a
            // target in "/data/out2/x" does not match.
            String root = destDir.getCanonicalPath() + File.separator;
            in = new ZipInputStream(new FileInputStream(zip));
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(destDir, entry.getName());
                // An entry whose canonical path leaves destDir, such as "../x", is skipped
                // silently, and the unzip continues.
                if (!target.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    FileUtils.ensureDir(target);
                    continue;
                }
                FileUtils.ensureDir(target.getParentFile());
                // An existing file is truncated and overwritten, and each output stream is closed
                // before the next entry.
                OutputStream out = new FileOutputStream(target);
                try {
                    copy(in, out, buffer);
                } finally {
                    out.close();
                }
            }
            // Returns the absolute path, not the canonical one used for the checks.
            return destDir.getAbsolutePath();
        } finally {
            // The input is closed on success and when an IOException propagates.
            IoUtils.closeQuietly(in);
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int n;
        // ZipInputStream returns -1 at the end of the current entry, so this copies just one
        // entry's bytes.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
