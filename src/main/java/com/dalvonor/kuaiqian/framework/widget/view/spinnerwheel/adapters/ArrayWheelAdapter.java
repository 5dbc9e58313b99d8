/*
 * Shows each element of a caller's array as one wheel item; the base class, given the context and
 * item layout, builds the views from getItemText.
 */
package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters;

import android.content.Context;

/**
 * Wheel items taken from an array, shown with toString().
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items, int itemResource) {
        super(context, itemResource);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        T item = items[index];
        // CharSequence items pass through unchanged, keeping any styling; anything else goes
        // through String.valueOf, so a null element reads "null".
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
