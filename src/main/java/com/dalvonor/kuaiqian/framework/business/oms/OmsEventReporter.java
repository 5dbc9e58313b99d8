/*
 * Offers static entry points for reporting an event by id, taking anything from the bare id up to
 * category, action, value and card details, or a map of extras with a count. The class is final
 * with only static members, and its static initializer calls ELibrary's i1 once, on first load.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

import android.content.Context;

import com.edog.ELibrary;

import java.util.Map;

/**
 * OMS - 事件上报助手
 */
public final class OmsEventReporter {

    static {
        ELibrary.getLibrary().i1("MTk4MA==");
    }

    public static void reportEvent(final Context context, final String eventId, final String category, final String action,
                                   final String value, String cardBin, final String cardBrand) {

    }

    public static void reportEvent(final Context context, final String eventId, final String category, final String action, final String value) {

    }

    public static void reportEvent(final Context context, final String eventId, final String category, final String action) {

    }

    public static void reportEvent(final Context context, final String eventId) {

    }

    public static void reportEvent(final Context context, String eventId, Map<String, String> extras, int count) {

    }
}
