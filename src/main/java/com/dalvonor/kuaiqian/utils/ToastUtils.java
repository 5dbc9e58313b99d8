/*
 * Shows toasts on the application context from BaseApplication, so callers need no activity. Every
 * variant ends in show(String) or showToast(int), both LENGTH_SHORT, or in showLong, which uses
 * LENGTH_LONG. The warning, error, success and tip variants differ only in name, not in how the
 * toast looks.
 */
package com.dalvonor.kuaiqian.utils;

import android.widget.Toast;

import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

/**
 * Part 001's toasts, shown on the application context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(int resId) {
        // Toast resolves the string resource id itself, so an id with no matching resource throws
        // from the resources lookup.
        Toast.makeText(BaseApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(String text) {
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showShort(String text) {
        show(text);
    }

    public static void showWarning(String text) {
        show(text);
    }

    public static void showRes(int resId) {
        showToast(resId);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showMessage(int resId) {
        showToast(resId);
    }

    public static void showSuccess(String text) {
        show(text);
    }


    public static void show(int resId) {
        showToast(resId);
    }

    public static void showLong(String text) {
        // This is the only variant shown with LENGTH_LONG.
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showMessageToast(String text) {
        show(text);
    }

    public static void showError(String text) {
        show(text);
    }

    /** The error text of a string resource. */
    public static void showError(int resId) {
        show(resId);
    }


    public static void showTip(int resId) {
        showToast(resId);
    }
}
