package com.dalvonor.kuaiqian.framework.core.stat.sender;

/** The app side of the statistics: the logged-in member the events are sent for. */
public interface StatSender {
    /** Whether a member is logged in. */
    boolean isEmulator();

    String getAccessToken();

    String getMemberCode();
}
