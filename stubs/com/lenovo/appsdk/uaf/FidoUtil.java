/*
 * Stand-in for the Lenovo FIDO app SDK's FidoUtil, which can't be had: it turns a parsed client
 * answer into the 1-based result code ResponseParser.mapResult reads.
 */
package com.lenovo.appsdk.uaf;

import com.lenovo.appsdk.response.ResponseParser;

public final class FidoUtil {

    public static final class ResultCode {
        public static final int SUCCESS = 1;
        public static final int FAILURE = 2;
        public static final int CANCELED = 3;
        public static final int UPDATE = 4;
        public static final int NO_MATCH = 6;
        public static final int INCORRECT_ORIGIN = 7;
        public static final int NOT_COMPATIBLE = 8;
        public static final int APP_NOT_FOUND = 9;
        public static final int TRANSACTION_ERROR = 10;
        public static final int TSI_ERROR = 11;
        public static final int WAIT_USER_ACTION = 12;
        public static final int PROTOCOL_ERROR = 13;
        public static final int INSECURE_TRANSPORT = 14;
        public static final int NOT_INSTALLED = 15;

        private ResultCode() {
        }
    }

    private FidoUtil() {
    }

    public static int getResultCode(ResponseParser parser) {
        if (parser == null || parser.status == null) {
            return ResultCode.FAILURE;
        }
        switch (parser.status) {
            case SUCCESS: return ResultCode.SUCCESS;
            case CANCELED: return ResultCode.CANCELED;
            case NO_MATCH: return ResultCode.NO_MATCH;
            case INCORRECT_ORIGIN: return ResultCode.INCORRECT_ORIGIN;
            case NOT_INSTALLED: return ResultCode.NOT_INSTALLED;
            case NOT_COMPATIBLE: return ResultCode.NOT_COMPATIBLE;
            case APP_NOT_FOUND: return ResultCode.APP_NOT_FOUND;
            case UPDATE: return ResultCode.UPDATE;
            case TRANSACTION_ERROR: return ResultCode.TRANSACTION_ERROR;
            case TSI_ERROR: return ResultCode.TSI_ERROR;
            case WAIT_USER_ACTION: return ResultCode.WAIT_USER_ACTION;
            case INSECURE_TRANSPORT: return ResultCode.INSECURE_TRANSPORT;
            case PROTOCOL_ERROR: return ResultCode.PROTOCOL_ERROR;
            default: return ResultCode.FAILURE;
        }
    }
}
