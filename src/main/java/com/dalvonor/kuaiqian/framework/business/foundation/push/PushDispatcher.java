package com.dalvonor.kuaiqian.framework.business.foundation.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the app for a tapped push message; the message's parameters travel as the launch
 * intent's extras, where the start screen picks up the jump target.
 */
public final class PushDispatcher {

    private PushDispatcher() {
    }

    public static void dispatch(Context context, Bundle params) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (params != null) {
            intent.putExtras(params);
        }
        context.startActivity(intent);
    }
}
