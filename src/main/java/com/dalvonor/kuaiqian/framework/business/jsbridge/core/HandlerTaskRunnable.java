/*
 * Runs a HandlerTask by passing its args and dispatcher to its handler; JsMessageHandler hands it
 * to runOnUiThread.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.core;

/**
 * 在UI线程处理请求任务.
 *
 */
public final class HandlerTaskRunnable implements Runnable {

    final HandlerTask task;

    public HandlerTaskRunnable(HandlerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.handler.handle(task.args, task.dispatcher);
    }

}
