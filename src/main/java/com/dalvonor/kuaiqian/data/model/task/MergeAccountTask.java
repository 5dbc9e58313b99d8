/*
 * BaseStep whose execute is empty; the class's static initializer calls ELibrary's i1 once when
 * the class is initialized.
 */
package com.dalvonor.kuaiqian.data.model.task;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.BaseStep;
import com.edog.ELibrary;

public final class MergeAccountTask extends BaseStep {

    static { ELibrary.getLibrary().i1("MTU1OQ=="); }
    @Override
    public final void execute() {

    }

}
