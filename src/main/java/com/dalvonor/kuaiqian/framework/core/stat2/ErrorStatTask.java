/*
 * Error stat task that keeps the Throwable it receives and stamps the current time; its execute
 * and putDeviceInfo overrides have empty bodies, so start() builds, sends and caches nothing.
 */
package com.dalvonor.kuaiqian.framework.core.stat2;

import android.content.Context;

import com.edog.ELibrary;

import org.json.JSONObject;

/**
 * 错误统计任务
 */
public final class ErrorStatTask extends CommonStatTask {
    private final Throwable error;
    private String message;

    static {
        ELibrary.getLibrary().i1("MjAyOQ==");
    }

    /**
     * 错误统计
     *
     * @param context context
     * @param error error
     */
    public ErrorStatTask(Context context, Throwable error) {
        // Uses the constructor that takes the current time as startTime.
        super(context);
        this.error = error;
    }


    @Override
    final void putDeviceInfo(JSONObject data) {
    }

    @Override
    public final void execute() {
    }
}
