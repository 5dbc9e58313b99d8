/*
 * BaseStep with two modes chosen by constructor. With no argument it marks a guest and leaves
 * userName null; with a user name it marks a non-guest. execute reads neither field.
 */
package com.dalvonor.kuaiqian.data.model.task;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.BaseStep;
import com.edog.ELibrary;

public final class LoginTask extends BaseStep {
    private String userName;
    private boolean guest;

    static { ELibrary.getLibrary().i1("MTU2NQ=="); }

    public LoginTask() {
        guest = true;
    }

    public LoginTask(String userName) {
        this.userName = userName;
        this.guest = false;
    }

    @Override
    public final void execute() {

    }

}
