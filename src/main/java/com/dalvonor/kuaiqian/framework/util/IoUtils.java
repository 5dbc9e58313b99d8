/*
 * Closes any number of streams, skipping nulls and logging each IOException so one failing close
 * does not stop the rest; close is an alias.
 */
package com.dalvonor.kuaiqian.framework.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing streams without failing.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static void close(Closeable... closeables) {
        closeQuietly(closeables);
    }

    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    // Only IOException is caught; a RuntimeException from close still propagates.
                    closeable.close();
                } catch (IOException e) {
                    LogUtil.logException(e);
                }
            }
        }
    }
}
