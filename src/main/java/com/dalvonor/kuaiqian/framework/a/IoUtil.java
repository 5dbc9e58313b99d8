/*
 * Two static helpers that close any number of Closeable arguments by forwarding them to
 * IoUtils.closeQuietly.
 */
package com.dalvonor.kuaiqian.framework.a;

import com.dalvonor.kuaiqian.framework.util.IoUtils;

import java.io.Closeable;

/** Closing streams without failing. */
public final class IoUtil {
    private IoUtil() {
    }

    /**
     * Same call as closeQuietly below.
     */
    public static void close(Closeable... closeables) {
        IoUtils.closeQuietly(closeables);
    }

    public static void closeQuietly(Closeable... closeables) {
        IoUtils.closeQuietly(closeables);
    }
}
