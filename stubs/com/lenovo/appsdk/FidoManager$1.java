/*
 * Stand-in for the Lenovo FIDO app SDK's FidoManager$1 (com.lenovo.appsdk), which can't be had:
 * the table from FidoManager.InitState (value - 1) to the caller's verification case, 1
 * fingerprint, 2 eyeprint, 3 faceprint; the digital keyboard has none (0).
 */
package com.lenovo.appsdk;

public final class FidoManager$1 {

    public static final int[] switchMap = {1, 2, 3, 0};

    private FidoManager$1() {
    }
}
