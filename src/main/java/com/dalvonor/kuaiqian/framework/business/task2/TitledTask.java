package com.dalvonor.kuaiqian.framework.business.task2;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.BaseStep;
import com.edog.ELibrary;

public final class TitledTask extends BaseStep {

    public TitledTask(String str) {
        super();
        this.title = "";
        this.title = str;
        this.closable = true;
    }
    
    public TitledTask(String str, boolean flag) {
        super();
        this.title = "";
        this.title = str;
        this.closable = flag;
    }
    
    @Override public final void execute() {
    }
    
    private String title;
    private boolean closable;
    static {
        ELibrary.getLibrary().i1("MTgwNg==");
    }

}
