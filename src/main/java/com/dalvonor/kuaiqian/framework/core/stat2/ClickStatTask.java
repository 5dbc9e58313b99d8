package com.dalvonor.kuaiqian.framework.core.stat2;

import android.content.Context;

import com.edog.ELibrary;

import java.util.Map;

import org.json.JSONObject;

/**
 * 控件统计任务
 */
public final class ClickStatTask extends CommonStatTask {
    private final String eventId;
    private final boolean isSilent;
    private final boolean isAsync;
    private final boolean isCached;
    private final String eventType;
    /**
     * Stays empty unless the task was built with autoClick true.
     */
    private String trigger = "";
    private Map<String, String> params;

    static {
        ELibrary.getLibrary().i1("MjAzMA==");
    }

    /**
     * 控件统计任务
     *
     * @param startTime startTime
     * @param context   context
     * @param eventId   eventId
     * @param params    params
     * @param autoClick 自动点击
     */
    public ClickStatTask(long startTime, Context context, String eventId, Map<String, String> params, boolean autoClick) {
        // Defaults to not silent, not async, not cached, with event type "UX".
        this(startTime, context, eventId, false, false, false, "UX", params, autoClick);
    }

    /**
     * 控件统计任务
     *
     * @param startTime startTime
     * @param context   context
     * @param eventId   eventId
     * @param isSilent  flag
     * @param isAsync   flag
     * @param isCached  falg
     * @param eventType type
     * @param params    params
     * @param autoClick 自动点击
     */
    private ClickStatTask(long startTime, Context context, String eventId, boolean isSilent,
                          boolean isAsync, boolean isCached, String eventType, Map<String, String> params, boolean autoClick) {
        // The caller supplies startTime, so the record's time is when the click happened, not when
        // the task runs.
        super(startTime, context);
        this.eventId = eventId;
        this.isSilent = isSilent;
        this.isAsync = isAsync;
        this.isCached = isCached;
        this.eventType = eventType;
        this.params = params;
        //自动点击标记
        if (autoClick) {
            trigger = "autoClick";
        }
    }

    /**
     * 控件统计任务
     *
     * @param startTime startTime
     * @param context   context
     * @param eventId   eventId
     * @param isSilent  flag
     * @param isAsync   flag
     * @param isCached  falg
     * @param params    params
     */
    public ClickStatTask(long startTime, Context context, String eventId, boolean isSilent,
                         boolean isAsync, boolean isCached, Map<String, String> params) {
        // Same defaults as the other public constructor, but autoClick is false, so trigger stays
        // empty.
        this(startTime, context, eventId, isSilent, isAsync, isCached, "UX", params, false);
    }

    /**
     * Access is widened to public and made final. Adds no device fields.
     */
    @Override
    public final void putDeviceInfo(JSONObject data) {
    }
}
