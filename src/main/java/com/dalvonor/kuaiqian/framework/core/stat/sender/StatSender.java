package com.dalvonor.kuaiqian.framework.core.stat.sender;

/** The app side of the statistics: whether a user is logged in when an event is sent. */
public interface StatSender {
    boolean isEmulator();
}
