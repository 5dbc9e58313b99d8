package com.dalvonor.kuaiqian.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.ui.DialogHelper;

/**
 * Part 001's dialogs, made by the app's DialogHelper.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /** A one-button dialog with the message; the listener handles the button. */
    public static Dialog showConfirmDialog(Activity activity, String message, View.OnClickListener listener) {
        return DialogHelper.showConfirmDialog(activity, message, listener);
    }
}
