/*
 * A plain mutable holder for one request, with a getter and a setter for each field and no
 * validation. Defaults are Java's: null maps and enum, zero numbers, false flags.
 * NetWorkService.request reads only urlName, to look up the address, and param, which becomes the
 * POST form; a null param is sent as an empty form.
 */
package com.android.thinkive.framework.network;

import java.util.HashMap;

/**
 * A request as the framework's callers describe it: the configured address name (urlName), the
 * parameters and headers, and how it is cached, signed and encrypted.
 */
public class RequestBean {

    /**
     * The name of an AddressConfigBean entry in ConfigManager, not a URL; an unknown name makes
     * NetWorkService report an error to the listener.
     */
    private String urlName;
    private HashMap<String, String> param;
    /**
     * NetWorkService does not read this, so headers set here are not added to the HTTP request it
     * sends.
     */
    private HashMap<String, String> header;
    private ProtocolType protocolType;
    private int sequence;
    /**
     * NetWorkService does not read cacheType, cacheTimeout or shouldCache, and HttpService turns
     * Volley caching off for every request it sends.
     */
    private int cacheType;
    private int cacheTimeout;
    private boolean shouldCache;
    private long startTime;
    private boolean shouldSign;
    private String signKey;
    private int encryptMode;
    private boolean shouldEncrypt;

    public String getUrlName() {
        return urlName;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public HashMap<String, String> getParam() {
        return param;
    }

    public void setParam(HashMap<String, String> param) {
        this.param = param;
    }

    public HashMap<String, String> getHeader() {
        return header;
    }

    public void setHeader(HashMap<String, String> header) {
        this.header = header;
    }

    public ProtocolType getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(ProtocolType protocolType) {
        this.protocolType = protocolType;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getCacheType() {
        return cacheType;
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    public int getCacheTimeout() {
        return cacheTimeout;
    }

    public void setCacheTimeout(int cacheTimeout) {
        this.cacheTimeout = cacheTimeout;
    }

    /**
     * The boolean getters use two naming styles, shouldCache() next to isShouldSign() and
     * isShouldEncrypt(), so callers must use these exact names.
     */
    public boolean shouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isShouldSign() {
        return shouldSign;
    }

    public void setShouldSign(boolean shouldSign) {
        this.shouldSign = shouldSign;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public int getEncryptMode() {
        return encryptMode;
    }

    public void setEncryptMode(int encryptMode) {
        this.encryptMode = encryptMode;
    }

    public boolean isShouldEncrypt() {
        return shouldEncrypt;
    }

    public void setShouldEncrypt(boolean shouldEncrypt) {
        this.shouldEncrypt = shouldEncrypt;
    }
}
