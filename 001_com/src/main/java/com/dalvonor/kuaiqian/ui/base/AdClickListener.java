/*
 * Handles a tap on the splash advertisement. It logs a click event, stops the splash timers, and
 * opens HomeGroupActivity with the ad's jump settings. If the pattern preference is enabled, the
 * user is not marked signed out and the ad's login flag is "0", it first runs a CheckRunner. That
 * runner's callback performs the same jump on either outcome; in every other case the jump happens
 * at once.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.model.json.OmsCommonConfig;
import com.dalvonor.kuaiqian.model.verify.CheckRunner;
import com.dalvonor.kuaiqian.model.verify.GateOption;
import com.dalvonor.kuaiqian.storage.prefs.PreferenceStore;
import com.dalvonor.kuaiqian.utils.PatternPrefs;

import java.util.HashMap;

import lib.analytics.EventTracker;

final class AdClickListener implements View.OnClickListener {
    final WelcomeActivity activity;
    final HashMap map;
    final String isNeedLogin;
    final OmsCommonConfig.ContentFile file;

    AdClickListener(WelcomeActivity instance, HashMap param2, String login, OmsCommonConfig.ContentFile file) {
        activity = instance;
        map = param2;
        isNeedLogin = login;
        this.file = file;
    }

    @Override
    public final void onClick(View v) {
        EventTracker.onEvent(activity, "kaijiye_click", map);
        // Removing both pending runnables stops the countdown from starting its own navigation
        // after this tap.
        activity.hijackCheckEnabled = false;
        activity.handler4.removeCallbacks(activity.autoNextTask);
        activity.handler4.removeCallbacks(activity.countdownTask);
        boolean isSignedOut = PreferenceStore.getInstance().getBoolean(
                "key_security_sign_out", false);
        boolean needCheck = PatternPrefs.isEnabled();
        if (needCheck && !isSignedOut
                && "0".equals(isNeedLogin)) {
            // The jump is deferred to AdClickVerifyCallback, which repeats the else branch once
            // the check reports back.
            new CheckRunner(activity, new AdClickVerifyCallback(this), new GateOption()).start();
        } else {
            Intent jumpIntentP = new Intent(activity, HomeGroupActivity.class);
            jumpIntentP.setAction("com.dalvonor.kuaiqian.JUMP_PAGE");
            jumpIntentP.putExtra("jump_mode", file.getExt().getJumpModel());
            jumpIntentP.putExtra("jump_target", file.getExt().getJumpTarget());
            jumpIntentP.putExtra("need_login", file.getExt().getIsNeedLogin());
            jumpIntentP.putExtra("need_realname", file.getExt().getResNeedRealName());
            activity.startActivity(jumpIntentP);
            activity.finish();
        }
    }
}
