/*
 * Static calls that pass straight through to StatAgent. onEvent with an id, trackEvent and track
 * all call StatAgent.onEvent. The two-string forms, onEvent with a label and onClickEvent, call
 * onEventWithMessage with the second string as the message. The page start and end calls take only
 * a name, and the resume and pause calls only a Context.
 */
package lib.analytics;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;

/**
 * Part 001's analytics calls, recorded by the app's StatAgent.
 */
public final class EventTracker {

    /**
     * The private constructor leaves only the static calls in use.
     */
    private EventTracker() {
    }

    public static void onEvent(Context context, String eventId) {
        StatAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        StatAgent.onEventWithMessage(context, eventId, label);
    }

    public static void trackEvent(Context context, String eventId) {
        StatAgent.onEvent(context, eventId);
    }

    public static void track(Context context, String eventId) {
        StatAgent.onEvent(context, eventId);
    }

    /**
     * path goes as the event id and view as its message.
     */
    public static void onClickEvent(Context context, String path, String view) {
        StatAgent.onEventWithMessage(context, path, view);
    }

    public static void onPageStart(String pageName) {
        StatAgent.onPageStart(pageName);
    }

    public static void onPageEnd(String pageName) {
        StatAgent.onPageEnd(pageName);
    }

    public static void onResume(Context context) {
        StatAgent.onResume(context);
    }

    public static void onPause(Context context) {
        StatAgent.onPause(context);
    }
}
