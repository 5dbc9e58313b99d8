/*
 * Shows a wheel popup over a list of strings. The confirm and cancel buttons are forwarded to an
 * optional Listener, and getSelectedItem returns the wheel's current item.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;

import java.util.List;

/**
 * Picks one text item from a list on a wheel.
 */
public class ListPickerPopupWindow extends WheelPickerPopup {

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    /**
     * When this is non-null, the popup no longer dismisses itself on either button, so the
     * listener must close it.
     */
    public Listener listener;

    public ListPickerPopupWindow(Context context, List<String> items) {
        super(context, items);
    }

    public String getSelectedItem() {
        return currentItem();
    }

    @Override
    void onConfirmClicked() {
        if (listener != null) {
            listener.onConfirm();
        } else {
            dismiss();
        }
    }

    @Override
    void onCancelClicked() {
        if (listener != null) {
            listener.onCancel();
        } else {
            dismiss();
        }
    }
}
