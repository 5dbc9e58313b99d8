package com.android.thinkive.framework.config;

/**
 * A configured quotation function: the JSON function number's binary counterpart and the fields
 * its answer carries.
 */
public class FunctionBean {

    /** One field of a function's answer. */
    public static class OutSetBean {
    }

    private String byteFuncNo;

    public String getByteFuncNo() {
        return byteFuncNo;
    }

    public void setByteFuncNo(String byteFuncNo) {
        this.byteFuncNo = byteFuncNo;
    }
}
