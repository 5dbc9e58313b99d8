/*
 * Holds what an app upgrade check needs: the hosting activity, a download URL, and the current and
 * latest version strings. Permission requests go through PermissionHelper with an
 * UpgradePermissionRequester that carries this checker and the forceUpdate flag. Results reach
 * callers through the public listener, which has three outcomes: required, finished and skipped.
 */
package com.dalvonor.kuaiqian.appmodule.upgrade;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.listener.TaskListener;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionHelper;
import com.edog.ELibrary;

public final class UpgradeChecker {

    /**
     * This is package-private, so other classes in this package can pass it on, for example to a
     * dialog listener that takes a TaskListener.
     */
    TaskListener dialogCallback = new TaskListener() {
        static {
            ELibrary.getLibrary().i1("MTM0MA==");
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {

        }
    };

    BaseActivity activity;
    String downloadUrl;
    private String currentVersion;
    private String latestVersion;
    /**
     * Public and not set by the constructor, so it stays null until a caller assigns it.
     */
    public UpgradeListener listener;

    static {
        ELibrary.getLibrary().i1("MTM0NA==");
    }

    /**
     * This keeps the four arguments as given and does not compare the two versions itself.
     */
    public UpgradeChecker(BaseActivity activity, String downloadUrl, String currentVersion,
                          String latestVersion) {
        this.currentVersion = currentVersion;
        this.latestVersion = latestVersion;
        this.activity = activity;
        this.downloadUrl = downloadUrl;
    }

    private void requestUpgradePermissions(boolean forceUpdate) {
        // The requester holds this checker and the flag, so the permission flow can come back to
        // the same upgrade mode.
        PermissionHelper.request(activity, new UpgradePermissionRequester(this, forceUpdate));
    }

    public final void checkUpgrade() {


    }

    private void showUpgradeDialog(boolean forceUpdate) {

    }


    /**
     * Callbacks for the three possible outcomes of an upgrade check.
     */
    public interface UpgradeListener {
        void onUpdateRequired();

        /**
         * Receives the forceUpdate flag so the receiver can tell a mandatory update apart from an
         * optional one.
         */
        void onUpdateFinished(boolean forceupdate);

        void onUpdateSkipped();
    }

}
