/*
 * Forwards user events to StatAgent; track and onEvent are identical and take a context, while
 * onEventSimple sends only the event id.
 */
package com.dalvonor.kuaiqian.framework.core.analytics;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;

/** Records a user event. */
public final class EventTracker {
    /**
     * The private constructor allows only static use.
     */
    private EventTracker() {
    }

    public static void track(Context context, String eventId) {
        StatAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId) {
        StatAgent.onEvent(context, eventId);
    }

    public static void onEventSimple(String eventId) {
        StatAgent.onEventSimple(eventId);
    }
}
