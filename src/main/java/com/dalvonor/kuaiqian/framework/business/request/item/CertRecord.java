package com.dalvonor.kuaiqian.framework.business.request.item;

/**
 * Locally kept state of one account, keyed by the account key (the user signature): tokens, login preferences, the encrypted ids and the certificate.
 */
public class CertRecord {
    public String account;
    public String realName;
    public String uid;
    public String id;
    public String authenticate;
    public String extra;
    public String signature;
    public String memberCode;
    public String expiresIn;
    public String loginToken;
    public String refreshToken;
    public String status;
    public String username;
    public String cachedName;
    public String token;
    public String certId;
    public String keystorePath;
    public String adminPin;
    public String userPin;

    public CertRecord() {
    }
}
