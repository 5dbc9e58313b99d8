package com.dalvonor.kuaiqian.utils;

import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.ui.base.ActionCallback;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app's login screen for a part-001 screen and keeps the requests waiting for the login;
 * the login screen answers with a "login_result" extra (request code 10002).
 */
public final class LoginGuard {

    public static final int REQUEST_LOGIN = 10002;

    /** True while the login screen opened by startLogin is up. */
    public static boolean loginShowing = false;
    private static final List<NetworkTask> PENDING = new ArrayList<NetworkTask>();

    private LoginGuard() {
    }

    public static void init() {
        loginShowing = false;
    }

    public static void startLogin(boolean loginActive, BaseActivity activity, final ActionCallback callback) {
        if (loginShowing) {
            return;
        }
        loginShowing = true;
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("login_active", loginActive);
        activity.startActivityWithCallback(intent, REQUEST_LOGIN, new ActionCallback() {
            @Override
            public void onResult(int requestCode, int resultCode, Intent data) {
                loginShowing = false;
                callback.onResult(requestCode, resultCode, data);
            }
        });
    }

    /** Keeps a request to send again once the login succeeds. */
    public static void addPendingTask(NetworkTask task) {
        PENDING.add(task);
    }

    public static List<NetworkTask> getPendingTasks() {
        return new ArrayList<NetworkTask>(PENDING);
    }

    public static void clearPendingTasks() {
        PENDING.clear();
    }
}
