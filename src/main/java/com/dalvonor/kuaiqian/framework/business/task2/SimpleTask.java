/*
 * A BaseStep with an enabled flag: the no-argument constructor sets it to true, and the byte
 * constructor sets it to false whatever the byte's value. Loading the class calls ELibrary's i1
 * with a fixed string.
 */
package com.dalvonor.kuaiqian.framework.business.task2;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.BaseStep;
import com.edog.ELibrary;

public final class SimpleTask extends BaseStep {

    boolean enabled;

    @Override public final void execute() {
    }
    
    public SimpleTask() {
        super();
        this.enabled = true;
    }
    
    public SimpleTask(byte b) {
        super();
        this.enabled = false;
    }
    
    static {
        ELibrary.getLibrary().i1("MTgwNA==");
    }

}
