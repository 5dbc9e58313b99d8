package com.dalvonor.kuaiqian.framework.core.stat.sender;

/** Used when the app gives no sender: nobody is logged in. */
public class DefaultStatSender implements StatSender {
    @Override
    public boolean isEmulator() {
        return false;
    }

    @Override
    public String getAccessToken() {
        return "";
    }

    @Override
    public String getMemberCode() {
        return "";
    }
}
