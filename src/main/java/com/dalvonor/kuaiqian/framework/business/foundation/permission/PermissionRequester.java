/*
 * Asks for Android runtime permissions on behalf of a BaseActivity and turns the outcome into
 * calls on a PermissionRequest. When PermissionUtils reports the permissions as held,
 * request.cancel() runs at once; otherwise a PermissionListener is registered on the activity
 * before the system request is made, optionally after a rationale dialog. A grant runs
 * request.cancel(), while a denial passes the denied list to request.request() and, when the
 * returned PermissionResult has granted set, shows a dialog leading to the app's settings page.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.permission;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionListener;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionUtils;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class PermissionRequester {

    private static final String TAG = PermissionRequester.class.getSimpleName();

    /**
     * rationale is a string resource id for the dialog shown before asking.
     */
    public static void requestWithRationale(final BaseActivity activity, final PermissionRequest request,
                                            final int rationale, final String... permissions) {
        checkAndRequest(true, activity, request, rationale, permissions);
    }

    public static void requestPermissions(final BaseActivity activity, final PermissionRequest request, final String... permissions) {
        // -1 is passed as the rationale resource; it is read only when has_rationale is true, so
        // it is never used on this path.
        checkAndRequest(false, activity, request, -1, permissions);
    }

    private static void checkAndRequest(boolean has_rationale, final BaseActivity activity, final PermissionRequest request,
                                       final int rationale, final String... permissions) {
        if (PermissionUtils.hasPermissions(activity, permissions)) {
            Logger2.info("permissions has granted:" + Arrays.toString(permissions));
            // Already held: cancel() runs synchronously, no listener is registered and no dialog
            // appears.
            request.cancel();
        } else {
            // The listener is set before requesting so that the activity can hand it the system
            // result.
            activity.setPermissionCallback(new PermissionListener() {
                @Override
                public void onGranted(ArrayList<String> permissions) {
                    Logger2.info("permission granted:" + permissions.toString());
                    request.cancel();
                }

                @Override
                public void onDenied(final ArrayList<String> permissions) {
                    Logger2.info("permission denied:" + permissions.toString());
                    // request() receives only the denied permissions, and its result decides
                    // whether the settings dialog appears.
                    PermissionResult result = request.request(permissions);
                    if (result.granted) {
                        // result.message becomes the dialog text, and result.showRationale decides
                        // whether the activity finishes after either button.
                        showSettingDialog(activity, result.message, result.showRationale);
                    }
                }

                private void showSettingDialog(final BaseActivity activity, final String message, final boolean finishAfter) {
                    final SharpDialog confirmDialog = new SharpDialog.DialogBuilder(activity)
                            .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                            .setMessage(message)
                            .setConfirmTextRes(R.string.permission_settings)
                            .setCancelTextRes(R.string.dlg_cancel)
                            .create();
                    confirmDialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                            Intent intent = new Intent();
                            // Opens this app's details page in system settings; startActivity is
                            // used, so no result comes back to this activity.
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                            if (finishAfter) {
                                activity.finish();
                            }
                        }
                    });
                    confirmDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                            // The cancel button finishes the activity under the same condition as
                            // the confirm button.
                            if (finishAfter) {
                                activity.finish();
                            }
                        }
                    });
                    confirmDialog.show();
                }
            });

            // The rationale dialog is shown only when a rationale was asked for and
            // shouldShowRationale returns false; otherwise the permissions are requested directly.
            if (has_rationale && !PermissionUtils.shouldShowRationale(activity, permissions)) {
                Logger2.info("show permission rationale:" + Arrays.toString(permissions));
                final SharpDialog confirmDialog = new SharpDialog.DialogBuilder(activity)
                        .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                        .setMessageRes(rationale)
                        .setConfirmTextRes(R.string.dlg_ok)
                        .create();
                confirmDialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // The system request is made only after the user confirms the rationale
                        // dialog.
                        PermissionUtils.requestPermissions(activity, permissions);
                    }
                });
                confirmDialog.show();
            } else {
                Logger2.info("request  permission :" + Arrays.toString(permissions));
                // The permission_apply event is recorded only on this direct path, not after the
                // rationale dialog.
                StatAgent.onEvent(activity, "permission_apply");
                PermissionUtils.requestPermissions(activity, permissions);
            }
        }
    }
}
