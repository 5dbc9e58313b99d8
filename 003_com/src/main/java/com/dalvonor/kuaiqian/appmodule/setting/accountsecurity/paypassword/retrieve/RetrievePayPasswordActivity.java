/*
 * A step-flow activity for the pay-password retrieve path. It passes its own constant to
 * ELibrary's i1 at class load and supplies a null fragment list.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.retrieve;

import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.edog.ELibrary;

import java.util.List;

public class RetrievePayPasswordActivity extends BaseStepActivity {

    static {
        ELibrary.getLibrary().i1("MTEyOA==");
    }

    @Override
    protected final List<BaseStepFragment> getFragments() {
        return null;
    }

	/**
	 * The body is empty and does not call super, so results delivered here stop at this override.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}
}
