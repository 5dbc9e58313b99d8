/*
 * Carries an operation outcome as a status string, a message and a payload. The two factories set
 * the status, and isSuccess compares it case-insensitively with the success value.
 */
package com.dalvonor.kuaiqian.framework.business.fingerprint;

public final class OperationResult {
    public String status = "resule_fail";
    public String message = "";
    public String payload = "";

    private OperationResult(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public static OperationResult success(String message) {
        return new OperationResult("resule_success", message);
    }

    public static OperationResult failure(String message) {
        return new OperationResult("resule_fail", message);
    }

    public final boolean isSuccess() {
        return "resule_success".equalsIgnoreCase(this.status);
    }
}
