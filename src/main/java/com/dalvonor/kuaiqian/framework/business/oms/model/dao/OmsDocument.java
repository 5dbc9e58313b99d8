/*
 * A bean for one row, identified by key and holding a string value, with plain accessors.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.dao;

/**
 * One key/value row of the OMS_DOCUMENT table.
 */
public class OmsDocument {
    private String key;
    /**
     * The value is "" only after the no-arg constructor; the other constructor and setValue can
     * store null.
     */
    private String value = "";

    public OmsDocument() {
    }

    public OmsDocument(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
