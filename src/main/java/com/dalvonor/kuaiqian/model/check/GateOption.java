package com.dalvonor.kuaiqian.model.check;

import com.dalvonor.kuaiqian.ui.base.BaseActivity;

/**
 * The login step: passed at once when the user is logged in; otherwise the app's login opens and
 * the flow goes on after a successful login.
 */
public class GateOption extends CheckItemBase {

    public GateOption() {
    }

    /** The same step; the flag is not used. */
    public GateOption(byte unused) {
    }

    @Override
    public void execute(BaseActivity activity, final CheckRunner runner) {
        activity.requireLogin(new BaseActivity.LoginCallback() {
            @Override
            public void onComplete() {
                runner.next();
            }
        });
    }
}
