package com.dalvonor.kuaiqian.appmodule.launcher;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameLauncher;
import com.edog.ELibrary;

public final class AppLauncher {
    static {
        ELibrary.getLibrary().i1("");
    }

    /**
     * Opens identity verification through real-name authentication: bizCode is the page title,
     * card an optional bank card to verify with, index the caller's source; the result comes back
     * under request code 8080.
     */
    public static void launch(final BaseActivity activity,
                              final String bizCode, final BankCard card, final int index) {
        RealNameLauncher.startRealNameWithParams(activity, 1, index, bizCode, "", "", "", card, false, 8080);
    }
}
