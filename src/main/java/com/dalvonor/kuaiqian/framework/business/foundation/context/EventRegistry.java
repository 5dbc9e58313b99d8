/*
 * Holds one subscriber object per event type, and each one forwards its bus event to the page view
 * given to the constructor. The six objects are public fields, so they can be registered with
 * EventBus from outside. They share the outer instance's view and enabled flag. Data and session
 * events become error dialogs and activity results reach onResult. Login and logout events first
 * close the wait dialog, and a logout shows the kickout dialog only while enabled is false.
 * Creating an instance marks the user as logged out through LoginManager.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.business.model.event.ActivityResultEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.AppUpdateEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.DataEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.PostLoginEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.LogoutEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.SessionEvent;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class EventRegistry {
    PageContract.View view;
    /**
     * While true, logout events still close the wait dialog but show no kickout dialog.
     */
    boolean enabled = false;
    boolean debug = false;

    public Object dataSubscriber = new DataSubscriber();
    public Object networkSubscriber = new NetworkSubscriber();
    public Object updateSubscriber = new UpdateSubscriber();
    public Object loginSubscriber = new LoginSubscriber();
    public Object logoutSubscriber = new LogoutSubscriber();
    public Object sessionSubscriber = new SessionSubscriber();

    // EventBus calls @Subscribe methods by reflection, so their class must be public.
    public final class DataSubscriber {
        /**
         * ThreadMode.MAIN delivers each event on the main thread, so every subscriber here can
         * touch the view directly.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(DataEvent dataEvent) {
            view.showDateErrorDialog(dataEvent.value);
        }
    }

    public final class NetworkSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(ActivityResultEvent push) {
            view.onResult(push.requestCode, push.resultCode, push.data);
        }
    }

    public final class UpdateSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(AppUpdateEvent appUpdate) {
            Logger2.info("receive app update event:" + getClass().getSimpleName());
            // An update that arrives while the wait dialog is showing is dropped entirely: no
            // settings are stored and onAppUpdate is not called.
            if (!view.isLoading()) {
                view.onAttachedLoad();
                // The settings are stored before onAppUpdate, so the view already reads the new
                // values when it handles the event.
                AppSettings.setUploadFiles(appUpdate.uploadFiles);
                AppSettings.setFormFields(appUpdate.formFields);
                AppSettings.setSelectedFiles(appUpdate.selectedFiles);
                AppSettings.setImageFiles(appUpdate.imageFiles);
                view.onAppUpdate(appUpdate);
            }
        }
    }

    public final class LoginSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(PostLoginEvent loginEvent) {
            Logger2.info("receive login event");
            view.onAttachedLoad();
            view.requireLogin(true);
        }
    }

    public final class LogoutSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(LogoutEvent logoutEvent) {
            view.onAttachedLoad();
            String message = logoutEvent.message;
            if (!enabled) {
                view.showKickoutDialog(message);
            }
        }
    }

    public final class SessionSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(SessionEvent sessionEvent) {
            view.showErrorDialog(sessionEvent.value);
        }
    }

    public EventRegistry(boolean debug, boolean enabled, PageContract.View pageView) {
        this.debug = debug;
        this.enabled = enabled;
        this.view = pageView;
        // Every new registry resets the logged-in state to false.
        LoginManager.setLoggedIn(false);
    }
}
