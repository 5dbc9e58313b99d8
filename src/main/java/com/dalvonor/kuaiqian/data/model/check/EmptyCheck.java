/*
 * A BaseTask step whose execute does nothing, so the flow waits until another caller, such as
 * EmptyCheckResultListener, calls onExecute.
 */
package com.dalvonor.kuaiqian.data.model.check;

import com.dalvonor.kuaiqian.framework.business.foundation.flow.BaseTask;
import com.edog.ELibrary;

/**
 * 空检测
 *
 */
public class EmptyCheck extends BaseTask {

    static {
        ELibrary.getLibrary().i1("MTA2Ng==");
    }

    @Override
    public final void execute() {
        // do nothing
    }

}
