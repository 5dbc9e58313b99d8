/*
 * Shows a wheel popup over the given car-type strings. The confirm and cancel buttons are passed
 * to an optional Listener, and getSelectedValue reads the wheel's current item.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;

import java.util.List;

/**
 * Picks the vehicle class a driving licence allows, from the given codes.
 */
public class CarTypePickerPopupWindow extends WheelPickerPopup {

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public Listener listener;

    public CarTypePickerPopupWindow(Context context, List<String> carTypes) {
        super(context, carTypes);
    }

    public String getSelectedValue() {
        return currentItem();
    }

    @Override
    void onConfirmClicked() {
        // With a listener set, neither button closes the popup, so the listener must dismiss it
        // itself. Only a null listener makes the popup dismiss on its own.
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
