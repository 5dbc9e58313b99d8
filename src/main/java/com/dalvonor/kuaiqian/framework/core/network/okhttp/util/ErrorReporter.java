package com.dalvonor.kuaiqian.framework.core.network.okhttp.util;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;

/**
 * Reports errors met while building or sending requests.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        if (throwable != null) {
            Logger2.logException(throwable);
        }
    }
}
