/*
 * Stand-in for the iTrus certificate client ClientForAndroid (com.itrus.raapi.implement), a native
 * soft token which can't be had. The token works only under a licence that its vendor's engine
 * verifies; this stand-in can't verify one, so SetLicense refuses every licence and the key, PIN,
 * certificate and signing calls answer "not licensed". Only the keystore directory is really set.
 */
package com.itrus.raapi.implement;

import android.content.Context;

import java.io.File;

public class ClientForAndroid {

    public static final int OK = 0;
    public static final int ERROR_INVALID_PARAMETER = 1;
    public static final int ERROR_NOT_LICENSED = 2;

    private static ClientForAndroid instance;

    private String systemDBDir;

    private ClientForAndroid() {
    }

    public static synchronized ClientForAndroid getInstance(Context context) {
        if (instance == null) {
            instance = new ClientForAndroid();
        }
        return instance;
    }

    /** The directory the token keeps its store in: it must exist and be writable. */
    public synchronized int SetSystemDBDir(String path) {
        if (path == null) {
            return ERROR_INVALID_PARAMETER;
        }
        File dir = new File(path);
        if (!dir.isDirectory() || !dir.canWrite()) {
            return ERROR_INVALID_PARAMETER;
        }
        systemDBDir = dir.getAbsolutePath();
        return OK;
    }

    public synchronized int SetLicense(String license) {
        if (license == null || license.length() == 0) {
            return ERROR_INVALID_PARAMETER;
        }
        return ERROR_NOT_LICENSED;
    }

    public int VerifyUserPIN(String deviceName, String pin, int retryLimit) {
        return ERROR_NOT_LICENSED;
    }

    public int CSetAdminPIN(String oldPin, String newPin, int flags) {
        return ERROR_NOT_LICENSED;
    }

    public int CInitUserPIN(String adminPin, String userPin) {
        return ERROR_NOT_LICENSED;
    }

    /** No key pair can be made unlicensed, so no request: "". */
    public String GenCSR(String deviceName, String subject, String email, String unit, String extra,
            int keyLength, String algorithm) {
        return "";
    }

    public int ImportCert(String deviceName, String cert) {
        return ERROR_NOT_LICENSED;
    }

    /** No certificate is ever imported, so none matches. */
    public String[] FilterCert(String issuer, String serialNumber, String subject, int flags, int maxCount) {
        return new String[0];
    }

    public String SignMessage(String message, String cert, String hashAlgorithm, int flags) {
        return "";
    }

    public int DeleteCertBySerialNumber(String serialNumber) {
        return ERROR_NOT_LICENSED;
    }
}
