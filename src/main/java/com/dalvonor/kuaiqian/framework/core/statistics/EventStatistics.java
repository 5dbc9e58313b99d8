/*
 * Forwards an event and its parameters to StatAgent.onEventParams, which uses the context stored
 * by StatAgent.init.
 */
package com.dalvonor.kuaiqian.framework.core.statistics;

import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;

import java.util.Map;

/** Records an event with parameters. */
public final class EventStatistics {
    private EventStatistics() {
    }

    public static void onEventParams(String eventId, Map<String, String> params) {
        StatAgent.onEventParams(eventId, params);
    }
}
