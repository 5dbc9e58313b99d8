/*
 * One shared instance keeps a list of waiting requests. requestPermissionsIfNecessaryForResult
 * finds the permissions still missing and either answers at once or records them and asks the
 * system. notifyPermissionsChange, fed by the activity's result callback, then settles each
 * waiting request the result covers, with both methods synchronized on the instance.
 */
package com.jalvirex.android.grand;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Asks for runtime permissions and answers each request's action once the user has decided. The
 * activity passes its onRequestPermissionsResult on to notifyPermissionsChange.
 */
public final class PermissionsManager {

    /**
     * The same code is used for every request, and results are matched by permission name, not by
     * code.
     */
    private static final int REQUEST_CODE = 0x5A1;
    private static final PermissionsManager INSTANCE = new PermissionsManager();

    private final List<Pending> pending = new ArrayList<Pending>();

    private static final class Pending {
        final List<String> permissions;
        final PermissionsResultAction action;

        Pending(List<String> permissions, PermissionsResultAction action) {
            this.permissions = permissions;
            this.action = action;
        }
    }

    private PermissionsManager() {
    }

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
            PermissionsResultAction action) {
        List<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing, onGranted runs right away and no system dialog is shown; a null
        // action is allowed throughout.
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
            return;
        }
        pending.add(new Pending(missing, action));
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_CODE);
    }

    /** Settles every waiting request whose permissions the result decides. */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        List<String> names = Arrays.asList(permissions);
        Iterator<Pending> it = pending.iterator();
        while (it.hasNext()) {
            Pending request = it.next();
            String denied = null;
            // A request counts as decided only if each of its permissions has a result. A refusal
            // settles it at once even while others are unanswered, and only the first refused
            // name, in the request's own order, is reported.
            boolean decided = true;
            for (String permission : request.permissions) {
                int index = names.indexOf(permission);
                if (index < 0 || index >= grantResults.length) {
                    decided = false;
                } else if (grantResults[index] != PackageManager.PERMISSION_GRANTED && denied == null) {
                    denied = permission;
                }
            }
            // Example: a request waiting for camera and microphone stays waiting when a result
            // grants only camera, and an empty result, as from an interrupted dialog, settles
            // nothing.
            if (denied != null) {
                it.remove();
                if (request.action != null) {
                    request.action.onDenied(denied);
                }
            } else if (decided) {
                it.remove();
                if (request.action != null) {
                    request.action.onGranted();
                }
            }
        }
    }
}
