/*
 * Passes navigation on to AppLauncher.launch. The activity, tag, selected bank card and provider
 * id go through unchanged, so callers reach the launcher through this one static entry point.
 */
package com.dalvonor.kuaiqian.appmodule.navigation;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

public final class ModuleNavigator {
    static {
        ELibrary.getLibrary().i1("Mzk3");
    }

    /** 003's name for AppLauncher.launch: identity verification, titled tag, from providerId. */
    public static void navigate(BaseActivity context, String tag, BankCardInfo selectedCard,
            int providerId) {
        com.dalvonor.kuaiqian.appmodule.launcher.AppLauncher.launch(context, tag, selectedCard, providerId);
    }
}
