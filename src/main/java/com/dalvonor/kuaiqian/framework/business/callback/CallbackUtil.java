/*
 * Declares setEnabled(boolean) and ResultCallback, an interface whose single method receives a
 * boolean completion flag.
 */
package com.dalvonor.kuaiqian.framework.business.callback;

import com.edog.ELibrary;

public final class CallbackUtil {

    static {
        ELibrary.getLibrary().i1("MTY2OQ==");
    }

    public static void setEnabled(boolean enabled) {
    }

    public interface ResultCallback {
        void onComplete(boolean success);
    }
}
