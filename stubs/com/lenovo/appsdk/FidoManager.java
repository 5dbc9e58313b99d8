/*
 * Stand-in for the Lenovo FIDO app SDK's FidoManager (com.lenovo.appsdk), which can't be had: the
 * shared holder of the context the FIDO operations run with and of their log tag.
 */
package com.lenovo.appsdk;

import android.content.Context;

public class FidoManager {

    /** How the user is verified, numbered from 1; FidoManager$1.switchMap is indexed by value - 1. */
    public static final class InitState {
        public static final int FINGERPRINT = 1;
        public static final int EYEPRINT = 2;
        public static final int FACEPRINT = 3;
        public static final int DIGITALKEYBOARD = 4;

        private InitState() {
        }
    }

    private static final FidoManager INSTANCE = new FidoManager();

    public Context context;
    public String tag = "FidoManager";

    private FidoManager() {
    }

    public static FidoManager getInstance() {
        return INSTANCE;
    }
}
