/*
 * Holds a framework result status and converts numeric operation and result codes into FidoStatus
 * values. Both constructors store the given status; the two-argument form also tries to read a
 * JSON error message for error details and touch coordinates, and ignores any parse failure.
 * mapResult first checks a table for the given operation, then falls back to a shared table of
 * general outcomes, ending at FAILED. The static mapper uses no instance state.
 */
package com.lenovo.appsdk.response;

import com.lenovo.fido.framework.core.FrameworkStatus;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser {
    /**
     * Public and mutable; both constructors set it, and nothing else in this class changes it.
     */
    public FrameworkStatus.ResultCode status;

    public ResponseParser(FrameworkStatus.ResultCode status) {
        this.status = status;
    }

    public ResponseParser(FrameworkStatus.ResultCode status, String errorMessage) {
        this.status = status;
        // A null message skips parsing entirely, so only the status is set.
        if(errorMessage != null) {
            // Any JSONException, such as malformed text or a non-numeric touchX, is caught and
            // dropped, so construction never fails on bad input and the status assigned above
            // stays.
            try {
                JSONObject jsonObject = new JSONObject(errorMessage);
                if (jsonObject.has("errorDetails")) {
                    String errorsStr = jsonObject.getString("errorDetails");
                }

                if (jsonObject.has("coordinates")) {
                    // The coordinates value is read as a string and parsed again as its own JSON
                    // object, so it must hold JSON text, e.g. {"touchX":10,"touchY":20}.
                    JSONObject obj = new JSONObject(jsonObject.getString("coordinates"));
                    if (obj.has("touchX")) {
                        int x = obj.getInt("touchX");
                    }
                    if (obj.has("touchY")) {
                        int y = obj.getInt("touchY");
                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Operation codes 1 to 3 that mapResult checks; any other value takes its generic branch.
     */
    public static final class OperationType {
        public static final int REGISTRATION    = 0x00000001;
        public static final int AUTHENTICATION  = 0x00000002;
        public static final int DEREGISTRATION  = 0x00000003;

        private static final int[] operationTypes = {
                REGISTRATION,
                AUTHENTICATION,
                DEREGISTRATION
        };

        protected OperationType() {
        }
    }

    // result is a 1-based result code: 1 success, 2 failure, 3 canceled, 6 no match
    public static FidoStatus mapResult(int operation, int result) {
        // A result the operation's table doesn't match falls out of the if chain to the shared
        // switch below, e.g. DEREGISTRATION with result 3 has no case of its own and returns
        // CANCELED there.
        if(OperationType.REGISTRATION ==operation) {
            switch (result) {
                case 2: return FidoStatus.REG_FAILED;
                case 1: return FidoStatus.REG_SUCCESS;
                case 6: return FidoStatus.REG_NO_MATCH;
                case 3: return FidoStatus.REG_CANCELED;
            }
        }
        else if(OperationType.AUTHENTICATION == operation) {
            switch (result) {
                case 2: return FidoStatus.AUTH_FAILED;
                case 1: return FidoStatus.AUTH_SUCCESS;
                case 6: return FidoStatus.AUTH_NO_MATCH;
                case 3: return FidoStatus.AUTH_CANCELED;
            }
        }
        else if(OperationType.DEREGISTRATION == operation) {
            switch (result) {
                case 2: return FidoStatus.DEREG_FAILED;
                case 1: return FidoStatus.DEREG_SUCCESS;
            }
        }
        else {
            // Unknown operations, e.g. 0, get generic SUCCESS, FAILED or CANCELED for results 1 to
            // 3.
            switch (result) {
                case 2: return FidoStatus.FAILED;
                case 1: return FidoStatus.SUCCESS;
                case 3: return FidoStatus.CANCELED;

            }
        }

        // Results 1 and 2 never get this far, and 3 only does for DEREGISTRATION. Code 6 has no
        // case here, so DEREGISTRATION or an unknown operation with result 6 ends at the default
        // FAILED.
        switch (result) {
            case 3: return FidoStatus.CANCELED;
            case 4: return FidoStatus.UPDATE;
            case 5: return FidoStatus.NETWORK_TIMEOUT;
            case 15: return FidoStatus.NOT_INSTALLED;
            case 7: return FidoStatus.INCORRECT_ORIGIN;
            case 8: return FidoStatus.NOT_COMPATIBLE;
            case 9: return FidoStatus.APP_NOT_FOUND;
            case 10: return FidoStatus.TRANSACTION_ERROR;
            case 11: return FidoStatus.TSI_ERROR;
            case 12: return FidoStatus.WAIT_USER_ACTION;
            case 13: return FidoStatus.PROTOCOL_ERROR;
            case 14: return FidoStatus.INSECURE_TRANSPORT;
            case 16: return FidoStatus.INSTALLED;
            default: return FidoStatus.FAILED;
        }
    }
}
