/*
 * A BaseStep that stores a title and whether it can be closed, and the one-argument constructor
 * makes it closable. Both constructors set title to the empty string before assigning the
 * argument, so the field holds the argument, null included. Loading the class calls ELibrary's i1
 * with a fixed string.
 */
package com.dalvonor.kuaiqian.framework.business.task2;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.BaseStep;
import com.edog.ELibrary;

public final class TitledTask extends BaseStep {

    public TitledTask(String title) {
        super();
        this.title = "";
        this.title = title;
        this.closable = true;
    }
    
    public TitledTask(String title, boolean closable) {
        super();
        this.title = "";
        this.title = title;
        this.closable = closable;
    }
    
    @Override public final void execute() {
    }
    
    private String title;
    private boolean closable;
    static {
        ELibrary.getLibrary().i1("MTgwNg==");
    }

}
