/*
 * Checks the requested runtime permissions and asks only for those not yet held. When all are
 * held, onGranted runs at once and the activity's permission callback is left as it was. Otherwise
 * an adapter is stored in BaseActivity.permissionCallback, which onRequestPermissionsResult calls
 * with the system's answer.
 */
package com.dalvonor.kuaiqian.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Runtime permission requests of part-001 screens: granted at once when held, else asked through
 * the activity (its permissionCallback gets the answer); a denial shows the callback's message.
 */
public final class TaskExecutor {

    private TaskExecutor() {
    }

    /** The phone-state permission (what the card client needs). */
    public static void requestPermission(BaseActivity activity, PermissionCallback2 callback) {
        request(activity, callback, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * An empty permissions list leaves nothing missing, so onGranted runs immediately.
     */
    static void request(BaseActivity activity, final PermissionCallback2 callback, String... permissions) {
        ArrayList<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        // The field is overwritten on each call, so when two requests overlap, only the latest
        // caller gets an answer.
        activity.permissionCallback = new PermissionCallback() {
            @Override
            public void onGranted(ArrayList<String> granted) {
                callback.onGranted();
            }

            @Override
            public void onDenied(ArrayList<String> denied) {
                PermissionResult result = callback.onDenied(denied);
                // The toast needs a non-null result with a non-empty message; otherwise the denial
                // stays silent.
                if (result != null && !TextUtils.isEmpty(result.message)) {
                    ToastUtils.showLong(result.message);
                }
            }
        };
        // Request code 1 is fixed. onRequestPermissionsResult does not check the code.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), 1);
    }
}
