/*
 * Holds at most one share popup at a time in a static field. show closes any popup already open,
 * builds a new ShareDialog with the given options and callback, and displays it centered over the
 * activity's content view. shareAndDismiss is called from the dialog; it runs the share, then
 * closes and forgets the popup.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.share;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.dalvonor.kuaiqian.framework.core.share.ShareUtil;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

/**
 * Share UI 形态
 */
public final class ShareDialogManager extends ShareUtil {
    private static ShareDialog shareDialog;


    public static void show(Context context, final ShareOptions options, ShareCallback callback) {
        if (null != shareDialog) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        shareDialog = new ShareDialog(context);
        // Clearing the field on dismiss keeps it from pointing at a closed popup, however the
        // popup was closed.
        shareDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                shareDialog = null;
            }
        });
        shareDialog.options = options;
        shareDialog.callback = callback;
        setShareCallback(shareDialog.callback);
        try {
            // A context that is not an Activity makes this cast throw, and the catch then drops
            // the dialog without showing it.
            Activity activity = (Activity) shareDialog.context;
            if (activity.isFinishing()) {
                shareDialog = null;
                return;
            }
            View listView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

            shareDialog.showAtLocation(listView, Gravity.CENTER, 0, 0);

        }
        catch (Exception e) {
            shareDialog = null;
            Logger2.logException(e);
        }
    }


    public static synchronized void shareAndDismiss(final ShareOptions options, ShareCallback callback) {

        // The share runs before the popup is dismissed, so it still happens when no popup is open.
        ShareUtil.share(options, callback);

        if (null != shareDialog) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }


}
