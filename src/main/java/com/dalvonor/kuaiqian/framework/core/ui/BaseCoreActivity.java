package com.dalvonor.kuaiqian.framework.core.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionListener;

import java.util.ArrayList;

/**
 * Root of the app's activities (support library base). Framework code that asks for runtime
 * permissions through a page is told the outcome through {@link #setPermissionListener}. The
 * page set-up hooks (views, listeners, data) are called by the pages and their bases.
 */
public abstract class BaseCoreActivity extends AppCompatActivity {
    private PermissionListener permissionListener;
    /** Set by pages once their onCreate has finished. */
    public boolean created;

    /** True once the page is finishing or destroyed, when it may no longer show dialogs. */
    public boolean isActivityFinished() {
        return isFinishing() || isDestroyed();
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void bindViews() {
    }

    protected void initListeners() {
    }

    protected void initListener() {
    }

    protected void bindListeners() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    protected void updateViews() {
    }

    protected void setupPage() {
    }

    /** Hides the soft keyboard of the focused view. */
    protected void hideInputMethod() {
        View focused = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && imm != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** The listener told the outcome of the next permission request (used once). */
    public void setPermissionListener(PermissionListener listener) {
        this.permissionListener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionListener listener = permissionListener;
        if (listener == null) {
            return;
        }
        permissionListener = null;
        ArrayList<String> granted = new ArrayList<String>();
        ArrayList<String> denied = new ArrayList<String>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty() && !granted.isEmpty()) {
            listener.onGranted(granted);
        } else {
            listener.onDenied(denied);
        }
    }
}
