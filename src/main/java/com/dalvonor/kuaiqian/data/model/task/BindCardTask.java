/*
 * BaseStep whose execute is empty; the class's static initializer calls ELibrary's i1 once when
 * the class is initialized.
 */
package com.dalvonor.kuaiqian.data.model.task;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.BaseStep;
import com.edog.ELibrary;

public final class BindCardTask extends BaseStep {

    static { ELibrary.getLibrary().i1("MTU2Mw=="); }
    @Override
    public final void execute() {

    }

}
