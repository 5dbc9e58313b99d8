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
        owner = context;
    }

    private final Context owner;

    /** Sets the text of a view of the page this dialog belongs to. */
    public void setText(int id, CharSequence text) {
        ((android.widget.TextView) ((android.app.Activity) owner).findViewById(id)).setText(text);
    }

    /** Sets the click listener of a view of the page this dialog belongs to. */
    public void onClick(int id, android.view.View.OnClickListener listener) {
        ((android.app.Activity) owner).findViewById(id).setOnClickListener(listener);
    }
}
