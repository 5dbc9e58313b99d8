/*
 * Asks for storage permissions through PermissionRequests.requestStorage on behalf of a
 * PermissionRequester, bridging both request callbacks to it.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.permission;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;

import java.util.ArrayList;

/**
 * Runs a PermissionRequester for the storage permissions an upgrade download needs: execute once they are
 * granted, checkPermissions with the denied ones otherwise.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static void request(BaseActivity activity, final PermissionRequester requester) {
        PermissionRequests.requestStorage(activity, new PermissionRequest() {
            @Override
            public PermissionResult request(ArrayList<String> permissions) {
                // The permission list goes to the requester, and a null answer becomes
                // PermissionResult.EMPTY, so the caller never receives null.
                PermissionResult result = requester.checkPermissions(permissions);
                return result != null ? result : PermissionResult.EMPTY;
            }

            @Override
            public void cancel() {
                // On cancellation the requester's main action still runs rather than being
                // dropped.
                requester.execute();
            }
        });
    }
}
