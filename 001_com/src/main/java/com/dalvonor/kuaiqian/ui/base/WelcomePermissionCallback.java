/*
 * Continues the splash flow once the permission request answers. Granting runs the device setup
 * (UUID, HCE push service when supported, a location fetch) and then the signature check. On
 * denial, each setup step runs only if its own permission was not denied. Both paths end the same
 * way: an invalid signature shows a toast and schedules app exit after the splash delay, otherwise
 * the countdown starts from the splash delay in whole seconds.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.content.Intent;
import android.widget.Toast;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.permission.PermissionCallback2;
import com.dalvonor.kuaiqian.permission.PermissionResult;
import com.dalvonor.kuaiqian.security.SignatureChecker;
import com.dalvonor.kuaiqian.utils.ActivityHelper;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.NfcUtils;
import com.gieseckedevrient.android.pushclient.HcePushService;

import java.util.ArrayList;

final class WelcomePermissionCallback implements PermissionCallback2 {
    final WelcomeActivity activity;

    WelcomePermissionCallback(WelcomeActivity act) {
        activity = act;
    }

    @Override
    public final void onGranted() {
        LogUtils.info(WelcomeActivity.TAG, "device permission granted");
        IApplication.ensureUuid();
        if (NfcUtils.isHceSupported(activity)) {
            activity.startService(new Intent(activity, HcePushService.class));
        }
        LogUtils.info(WelcomeActivity.TAG, "start fetch location");
        ActivityHelper.fetchLocation((ActivityHelper.LocationCallback) null);
        LogUtils.info(WelcomeActivity.TAG, "loadDataAndNext");
        if (!SignatureChecker.isValid(activity.getApplication())) {
            Toast.makeText(activity, R.string.illegal_app, 1).show();
            activity.handler4.postDelayed(activity.exitAppTask, activity.splashDelay);
        } else {
            // Integer division gives whole seconds, e.g. the default 3000 ms yields 3;
            // countdownTask then shows 3, 2, 1, 0 at one-second steps before moving on.
            activity.countdownSeconds = activity.splashDelay / 1000;
            // countdownTask is set in refreshData, which WelcomeActivity calls before requesting
            // permissions; without it the splash would not advance on its own.
            if (activity.countdownTask != null) {
                activity.handler4.post(activity.countdownTask);
            }
        }
    }

    @Override
    public final PermissionResult onDenied(ArrayList<String> deniedName) {
        LogUtils.info(WelcomeActivity.TAG, "denied permission name:" + deniedName.toString());
        // The UUID and HCE steps depend only on READ_PHONE_STATE; location is fetched only when
        // neither coarse nor fine location was denied.
        if (!deniedName.contains("android.permission.READ_PHONE_STATE")) {
            IApplication.ensureUuid();
            if (NfcUtils.isHceSupported(activity)) {
                activity.startService(new Intent(activity, HcePushService.class));
            }
        }
        if (!deniedName.contains("android.permission.ACCESS_COARSE_LOCATION") &&
                !deniedName.contains("android.permission.ACCESS_FINE_LOCATION")) {
            LogUtils.info(WelcomeActivity.TAG, "start fetch location");
            ActivityHelper.fetchLocation((ActivityHelper.LocationCallback) null);
        }
        LogUtils.info(WelcomeActivity.TAG, "loadDataAndNext");
        if (!SignatureChecker.isValid(activity.getApplication())) {
            Toast.makeText(activity, R.string.illegal_app, 1).show();
            activity.handler4.postDelayed(activity.exitAppTask, activity.splashDelay);
        } else {
            activity.countdownSeconds = activity.splashDelay / 1000;
            if (activity.countdownTask != null) {
                activity.handler4.post(activity.countdownTask);
            }
        }
        return PermissionResult.CONTINUE;
    }

}
