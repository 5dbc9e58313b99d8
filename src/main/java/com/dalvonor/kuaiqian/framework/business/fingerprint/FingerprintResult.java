/*
 * Holds a fingerprint step's outcome as a status marker plus message and data text; isSuccess is
 * true only when status equals the marker set by success.
 */
package com.dalvonor.kuaiqian.framework.business.fingerprint;

import com.edog.ELibrary;

public final class FingerprintResult {
    public String data;
    public String message;
    public String status;
    
    static {
        ELibrary.getLibrary().i1("MTY3Mg==");
    }
    
    /**
     * The defaults are overwritten at once, so status and message equal the arguments and data
     * stays empty; success(x) stores x in message, not data.
     */
    private FingerprintResult(final String status, final String message) {
        this.status = "resule_fail";
        this.message = "";
        this.data = "";
        this.status = status;
        this.message = message;
    }
    
    public static FingerprintResult success(final String message) {
        return new FingerprintResult("resule_success", message);
    }
    
    public static FingerprintResult failure(final String message) {
        return new FingerprintResult("resule_fail", message);
    }
    
    public final boolean isSuccess() {
        return this.status.equals("resule_success");
    }
}
