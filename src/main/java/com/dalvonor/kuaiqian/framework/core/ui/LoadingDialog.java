package com.dalvonor.kuaiqian.framework.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A plain, non-cancelable progress dialog shown while a page waits.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
