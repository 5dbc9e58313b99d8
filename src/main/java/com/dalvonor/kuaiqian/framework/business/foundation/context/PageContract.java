/*
 * Groups the page-side interfaces. View lists the callbacks a page receives: activity results, app
 * updates, login changes, kickout, date and error dialogs. It also has queries on the page's own
 * state. PageView extends View without adding members.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.model.event.AppUpdateEvent;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionListener;

/**
 * What a page (BaseActivity) offers to the app-wide events EventRegistry forwards to it.
 */
public final class PageContract {

    /**
     * Private, so the class serves only as a namespace for its nested interfaces.
     */
    private PageContract() {
    }

    public interface View extends com.dalvonor.kuaiqian.framework.business.foundation.context.PageView {
        void onResult(int requestCode, int resultCode, Intent data);

        void onAppUpdate(AppUpdateEvent event);

        void setPermissionCallback(PermissionListener listener);

        void onLoginStateChanged(boolean guest);

        void requireLogin(boolean resend);

        void showKickoutDialog(String message);

        void showDateErrorDialog(String message);

        void showErrorDialog(String message);

        boolean isUpgradeDialogActivity();

        boolean isActivityDestroyed();
    }

    public interface PageView extends View {
    }
}
