/*
 * Decides whether a set of runtime permissions must be requested before a PermissionTask runs.
 * Both public entry points call requestPermissionsInternal. If every permission is already held,
 * it runs the task at once. Otherwise it installs a PermissionCallback on the BaseActivity. It
 * then either sends the system request directly or shows a CustomDialog whose default OK listener
 * is a PermissionDialogs$1.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.permission;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionCallback;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionHelper;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionTask;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Arrays;

public class PermissionRequester {

	private static final String TAG = PermissionRequester.class.getSimpleName();	

	/**
	 * Takes the rationale path and uses the contact-request string as the dialog's positive button
	 * text.
	 */
	public static void requestPermissions(BaseActivity activity,
			final PermissionTask requester, final String... permissions) {
		requestPermissionsInternal(true, activity, requester,
				R.string.permission_contact_request, permissions);
	}

	private final static void requestPermissionsInternal(final boolean showRationale,
			final BaseActivity activity, final PermissionTask requester,
			final int positiveResId, final String... permissions) {
		if (!PermissionHelper.hasPermissions(activity, permissions)) {
			activity.setPermissionCallback(new PermissionCallback() {
				static {
					ELibrary.getLibrary().i1("MTcyOA==");
				}

				@Override
				public void onPermissionsDenied(ArrayList<String> deniedPermissions) {

				}


				@Override
				public void onPermissionsGranted(ArrayList<String> grantedPermissions) {

				}
			});
			// With showRationale true, the system request goes out when shouldShowRationale
			// reports true, and the dialog is shown when it reports false. With showRationale
			// false, the request is always sent directly.
			if (!showRationale
					|| PermissionHelper
							.shouldShowRationale(activity, permissions)) {
				LogUtil2.info("request  permission :"
						+ Arrays.toString(permissions));
				StatAgent.sendEvent(activity, "permission_apply");
				PermissionHelper.requestPermissions(activity, permissions);
			} else {
				LogUtil2.info("show permission rationale:"
						+ Arrays.toString(permissions));
				CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(activity)
				.setBottomBar(CustomDialog.Style.STYLE_CENTER)
				.setPositiveTextId(positiveResId)
				.setNegativeTextId(R.string.dlg_ok);
				CustomDialog dialog = builder.getDialog();
				dialog.setDefaultOkListener(new PermissionDialogs$1(dialog, activity, permissions));
				dialog.show();
			}
		} else {
			LogUtil2.info("permissions has granted:"
					+ Arrays.toString(permissions));
			// Runs synchronously on the caller's thread when nothing is missing. No callback is
			// installed in this case.
			requester.execute();
		}
	}

	public static void requestPermissionsWithoutRationale(
			BaseActivity activity, PermissionTask requester,
			String... permissions) {
		// Passes -1 as the button text id. That value is never read, because showRationale is
		// false and the dialog branch cannot be reached.
		requestPermissionsInternal(false, activity, requester, -1, permissions);
	}
	
	
}
