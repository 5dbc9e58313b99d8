/*
 * Lists consecutive whole numbers as wheel items, where item index i stands for the number
 * minValue + i.
 */
package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters;

import android.content.Context;

/**
 * Wheel items for the whole numbers from minValue to maxValue.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, int itemResource) {
        super(context, itemResource);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence getItemText(int index) {
        return Integer.toString(minValue + index);
    }

    @Override
    public int getItemsCount() {
        // Both ends count: minValue 1 and maxValue 12 give 12 items, the last one (index 11)
        // reading "12".
        return maxValue - minValue + 1;
    }
}
