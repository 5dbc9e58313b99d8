package com.dalvonor.kuaiqian.model.check;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;

/**
 * The real-name step: passed when the logged-in user's real name is verified; otherwise the app's
 * real-name prompt opens (source names the entry for the statistics) and the flow stops there.
 */
public class CheckItem extends CheckItemBase {
    private final String source;
    private final boolean needAuth;

    public CheckItem(String source) {
        this(source, true);
    }

    public CheckItem(String source, boolean needAuth) {
        this.source = source;
        this.needAuth = needAuth;
    }

    @Override
    public void execute(BaseActivity activity, CheckRunner runner) {
        if (UserSession.isLoggedIn() && UserSession.getInstance().isRealNameVerified()) {
            runner.next();
        } else {
            RealNameNavigator.navigate(activity, needAuth, true, source);
        }
    }
}
