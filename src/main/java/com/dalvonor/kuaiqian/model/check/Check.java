package com.dalvonor.kuaiqian.model.check;

import com.dalvonor.kuaiqian.ui.base.BaseActivity;

/**
 * A step a part-001 flow must pass before it goes on (logged in, real name verified, pay password
 * set). A CheckRunner runs its steps in order on a screen: a step calls runner.next() once passed,
 * and stops the flow by not calling it.
 */
public abstract class Check {

    public abstract void execute(BaseActivity activity, CheckRunner runner);
}
