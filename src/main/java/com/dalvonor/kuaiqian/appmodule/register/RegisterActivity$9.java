/*
 * Task listener that keeps a RegisterActivity and a string. onSuccess, the only callback it
 * overrides from EmptyTaskListener, makes no change to either.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.edog.ELibrary;

final class RegisterActivity$9 extends EmptyTaskListener
{
    final RegisterActivity activity;
    final String text;

    static {
        ELibrary.getLibrary().i1("MTE5Nw==");
    }

    RegisterActivity$9(RegisterActivity activity, String text) {
        super();
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onSuccess()
    {
    }
}
