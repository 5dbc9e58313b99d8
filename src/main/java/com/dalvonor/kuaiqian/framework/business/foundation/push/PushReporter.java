package com.dalvonor.kuaiqian.framework.business.foundation.push;

import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;

/**
 * Records what happened to a push message (received, clicked, deleted) in the statistics.
 */
public final class PushReporter {

    private PushReporter() {
    }

    public static void report(String protocolCode, String eventCode) {
        StatAgent.onEventMessage("push_event_" + eventCode, protocolCode);
    }
}
