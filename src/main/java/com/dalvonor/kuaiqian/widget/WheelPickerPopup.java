/*
 * Builds a full-width bottom popup: a bar of two equal-width text buttons sits above a wheel that
 * lists the given strings. Cancel and confirm taps go to onCancelClicked and onConfirmClicked,
 * which subclasses implement. currentItem maps the wheel's position back to the item list. Neither
 * button dismisses the popup, so the subclass decides when to close it.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.AbstractWheel;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters.ArrayWheelAdapter;

import java.util.List;

/**
 * A bottom popup with a cancel / confirm bar over one wheel of text items.
 */
abstract class WheelPickerPopup extends PopupWindow {

    public final AbstractWheel wheel;
    protected final List<String> items;

    WheelPickerPopup(Context context, List<String> items) {
        super(context);
        this.items = items;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, R.string.cancel, Gravity.START);
        TextView confirm = button(context, R.string.confirm, Gravity.END);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClicked();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClicked();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);
        wheel = new AbstractWheel(context);
        // The adapter gets an array copy of items, so later changes to the list are not shown on
        // the wheel, while currentItem still reads the list itself.
        wheel.setViewAdapter(new ArrayWheelAdapter<>(context, items.toArray(new String[0]), 0));
        // 200 dp converted to pixels, e.g. 400 px at density 2.0.
        int height = (int) (200 * context.getResources().getDisplayMetrics().density);
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focus and outside touches enabled, a tap outside closes the popup. Older Android
        // versions need a non-null background drawable for that, hence the transparent one.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView button(Context context, int text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        // The caller's START or END is combined with vertical centring, so cancel sits at the
        // leading edge and confirm at the trailing edge.
        view.setGravity(gravity | Gravity.CENTER_VERTICAL);
        // 15 dp of padding on every side, e.g. 30 px at density 2.0.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** The item at the wheel's position, or "" for an empty list. */
    protected final String currentItem() {
        int index = wheel.getCurrentItem();
        // The range check also covers an empty list, where no position is valid.
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    abstract void onConfirmClicked();

    abstract void onCancelClicked();
}
