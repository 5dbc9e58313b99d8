/*
 * Task listener that stores a HomeGroupActivity$6 object and an index from its constructor; its
 * success and failure callbacks are both empty, so neither outcome triggers any action.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.edog.ELibrary;

final class HomeGroupActivity$6$1 extends EmptyTaskListener {


    final HomeGroupActivity$6 val$tabInfo;
    final int val$index;

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("ODE0");
    }

    HomeGroupActivity$6$1(HomeGroupActivity$6 taskinfo, int index) {
        val$tabInfo = taskinfo;
        val$index = index;
    }

    @Override
    public void onSuccess()
    {
    }

	@Override
	public void onFailure() {

	}
}
