/*
 * Shows a dialog anchored to the bottom of the screen, built from the dialog_bottom layout with a
 * cancel button and two option buttons. The constructor does all setup in order: it sets the
 * content view, looks up the three buttons, attaches a click listener to each, then sizes the
 * window and keeps the soft keyboard hidden. Touching outside the dialog cancels it. The select
 * method takes two text resource ids and a Listener with cancel and confirm callbacks.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dalvonor.kuaiqian.framework.widget.R;
import com.edog.ELibrary;

public final class BottomDialog extends Dialog {
    private Button firstButton;
    private Button secondButton;
    private Button cancelButton;
    private Listener listener;

    static {
        ELibrary.getLibrary().i1("MjQ0NA==");
    }

    public BottomDialog(Context context) {
        super(context, R.style.animation_dialog_bottom);
        // The content view must be set before the findViewById calls below; otherwise they return
        // null and setting the click listeners throws a NullPointerException.
        setContentView(R.layout.dialog_bottom);
        this.setCanceledOnTouchOutside(true);
        this.cancelButton = (Button) this.findViewById(R.id.btn_cancel);
        this.firstButton = (Button) this.findViewById(R.id.btn_first);
        this.secondButton = (Button) this.findViewById(R.id.btn_second);
        this.cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MjQ0MQ==");
            }

            @Override
            public void onClick(View v) {

            }
        });
        this.firstButton.setOnClickListener(new android.view.View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MjQ0Mg==");
            }

            @Override
            public void onClick(View v) {

            }
        });
        this.secondButton.setOnClickListener(new android.view.View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MjQ0Mw==");
            }

            @Override
            public void onClick(View v) {

            }
        });

        // getWindow can return null, so the window changes are guarded.
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
            // full width at the height of its content.
            window.setLayout(-1, -2);
        }

    }

    public final void select(int firstTextId, int secondTextId, Listener listener) {
    }

    /**
     * Callback type of the listener field and of the third argument to select.
     */
    public interface Listener {
        void onCancel();

        void onConfirm();
    }
}
