package com.dalvonor.kuaiqian.appmodule.launcher;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.edog.ELibrary;

public final class AppLauncher {
    static {
        ELibrary.getLibrary().i1("");
    }

    public static void launch(final BaseActivity activity,
                              final String bizCode, final BankCard card, final int index) {
    }
}
