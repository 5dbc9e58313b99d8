/*
 * BaseStep left open to subclassing, though its execute is final and empty, so subclasses cannot
 * override it.
 */
package com.dalvonor.kuaiqian.data.model.task;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.BaseStep;
import com.edog.ELibrary;

public class SimpleTask extends BaseStep {

    static { ELibrary.getLibrary().i1("ODUy"); }

    @Override
    public final void execute() {

    }

}
