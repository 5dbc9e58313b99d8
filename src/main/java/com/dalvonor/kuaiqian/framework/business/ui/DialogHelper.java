/*
 * Offers static methods that show message, confirm, action, notice, list and text dialogs. It also
 * holds one static CustomDialog slot shared by all callers and the single-method ConfirmListener
 * interface.
 */
package com.dalvonor.kuaiqian.framework.business.ui;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

public final class DialogHelper {
    public static CustomDialog dialog;

    // Class initialisation handled by ELibrary.
    static {
        ELibrary.getLibrary().i1("MTY4Mg==");
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public static void showMessage(Context context, int resId, String message) {}

    /**
     * Parameter order differs from the DialogHelper$1 constructor: here cancelable comes before
     * the listener, and message comes before title. Because title and message are both Strings, a
     * swapped pair still compiles.
     */
    private static void showConfirmDialog(Context context, int resId, boolean cancelable, ConfirmListener onConfirmListener, String message, String title) {}

    public static void showActionDialog(Context context, boolean isOk, boolean cancelable, ConfirmListener onConfirmListener, String title, String message) {}

    public static void showNotice(Context context, boolean isClickOnOutSide, boolean isOK, String message) {}

    public static void showListDialog(BaseActivity activity, boolean cancelable, int itemsResId, ActivityResultListener listener, String title) {}

    static void showTextDialog(BaseActivity activity, boolean cancelable, String title, String message) {}
}
