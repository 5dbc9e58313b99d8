/*
 * Builds the installment line and shows one-button alert dialogs; the three dialog methods all go
 * through one private show, so they look and behave alike.
 */
package com.dalvonor.kuaiqian.ui.generalpay.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.dalvonor.kuaiqian.R;

/**
 * Part 001's general-pay texts and dialogs: the installment line, and the message, wrong-password
 * and frozen-account dialogs.
 */
public final class InstallmentFormatter {

    /**
     * Static helpers only; no instance is ever made.
     */
    private InstallmentFormatter() {
    }

    /** "periods期，每期amount元". */
    public static String format(String periods, String amountPerPeriod) {
        // For example, ("12", "100.00") gives "12期，每期100.00元"; a null argument is concatenated as
        // the word "null".
        return periods + "期，每期" + amountPerPeriod + "元";
    }

    public static void showMessageDialog(Activity activity, String message) {
        show(activity, message);
    }

    public static void showPasswordErrorDialog(Activity activity, String message) {
        show(activity, message);
    }

    public static void showFrozenDialog(Activity activity, String message) {
        show(activity, message);
    }

    private static void show(Activity activity, String message) {
        // Showing a dialog on a missing or finishing activity can fail, so the call is dropped
        // quietly.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null listener on the positive button means a tap only dismisses the dialog.
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.confirm, null).show();
    }
}
