package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter whose items are text, inflated from an item layout; the TextView inside it is
 * found by setItemTextResource, or the layout itself is the TextView.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected final Context context;
    protected final int itemResource;
    protected int itemTextResource;

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResource = itemResource;
    }

    public final void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    /** 003's name for {@link #setItemTextResource}: the id of the TextView inside the item layout. */
    public final void setItemLayoutId(int itemTextResource) {
        setItemTextResource(itemTextResource);
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItemView(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView;
        if (view == null) {
            view = itemResource != 0 ? LayoutInflater.from(context).inflate(itemResource, parent, false) : new TextView(context);
        }
        View found = itemTextResource != 0 ? view.findViewById(itemTextResource) : view;
        if (found instanceof TextView) {
            TextView textView = (TextView) found;
            textView.setText(getItemText(index));
            configureTextView(textView);
        }
        return view;
    }

    protected void configureTextView(TextView view) {
        view.setGravity(android.view.Gravity.CENTER);
        view.setLines(1);
    }
}
