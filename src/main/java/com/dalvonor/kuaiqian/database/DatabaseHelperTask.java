/*
 * A TaskCallback whose execute does nothing, so running it as a task has no effect.
 */
package com.dalvonor.kuaiqian.database;

import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.edog.ELibrary;

final class DatabaseHelperTask extends TaskCallback {
    static {
        ELibrary.getLibrary().i1("");
    }

    @Override
    public final void execute() {
    }
}
