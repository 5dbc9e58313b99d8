/*
 * Base for stat tasks; start() runs the subclass's execute() and logs any Exception under the
 * "StatTask" tag instead of throwing it, while Errors still propagate.
 */
package com.dalvonor.kuaiqian.framework.core.stat2;

import com.dalvonor.kuaiqian.framework.core.stats.info.StatLogger;
import com.edog.ELibrary;

/**
 * 统计任务
 */
public abstract class StatTask {
    static {
        ELibrary.getLibrary().i1("MjAyNw==");
    }

    /**
     * 启动任务
     */
    public final void start() {
        try {
            execute();
        } catch (Exception e) {
            StatLogger.logError("StatTask", e);
        }
    }

    /**
     * 子类实现此方法
     */
    protected abstract void execute();
}
