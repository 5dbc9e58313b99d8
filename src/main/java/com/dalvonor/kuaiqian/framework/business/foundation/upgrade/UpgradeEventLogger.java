/*
 * Reports upgrade statistics: each call sends a status code and a downloader type as a two-entry
 * map under the event name event_upgrade.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.upgrade;

import com.dalvonor.kuaiqian.framework.core.statistics.EventStatistics;

import java.util.HashMap;

public final class UpgradeEventLogger {
    /**
     * The TYPE_ codes go in the type field and mark which downloader is logging; the EVENT_ codes
     * go in the status field.
     */
    public static final String TYPE_SYSTEM = "0";

    public static final String TYPE_CUSTOM = "1";

    public static final String EVENT_DOWNLOAD_START = "00";

    public static final String EVENT_DOWNLOAD_PROGRESS = "01";

    public static final String EVENT_DOWNLOAD_STOP = "02";

    public static final String EVENT_DOWNLOAD_FAILED = "12";

    public static final String EVENT_DOWNLOAD_SYSTEM_ERROR = "13";

    public static final String EVENT_PROMPT_ACTIVITY = "21";

    public static final String EVENT_PROMPT_ACTIVITY_RESULT_FAILED = "22";

    /**
     * The status is passed through unchanged, so callers may append text to it, as the progress
     * event does with its percentage.
     */
    public static void logEvent(String status, String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("status", status);
        map.put("type", type);
        EventStatistics.onEventParams("event_upgrade", map);
    }

}
