package com.dalvonor.kuaiqian.utils;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.realname.RealNameDialogs;

/**
 * Part 001's way into the real-name verification: the app's real-name prompt.
 */
public final class RealNameNavigator {

    private RealNameNavigator() {
    }

    public static void navigate(Context context, boolean needAuth, boolean isRealName, String source) {
        RealNameDialogs.showAuthTipsSimple(context, needAuth, isRealName, source);
    }
}
