/*
 * A popup that opens from the bottom and shows a list of strings on a single wheel with OK and
 * Cancel buttons. The adapter reads the caller's list directly, so the wheel shows whatever the
 * list holds when it asks. OK only calls onConfirm, and the listener then reads the choice through
 * getSelectedItem, since the wheel keeps its position after dismissal.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.AbstractWheel;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters.AbstractWheelTextAdapter;
import com.edog.ELibrary;

import java.util.List;

public final class ListWheelPopup extends PopupWindow implements View.OnClickListener {
    public ListWheelListener listener;
    public AbstractWheel wheel;
    private View contentView;
    private List<String> items;
    private Context context;
    private Button okButton;
    private Button cancelButton;
    private ListWheelAdapter adapter;

    static {
        ELibrary.getLibrary().i1("Mjc5OA==");
    }

    public ListWheelPopup(Context ctx, List<String> items) {
        contentView = LayoutInflater.from(ctx).inflate(R.layout.view_list_data_wheel, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The list is kept by reference, not copied, so later changes to it show up in the wheel.
        this.items = items;
        this.context = ctx;
        this.wheel = (AbstractWheel)contentView.findViewById(R.id.data_wheel);
        this.okButton = (Button)contentView.findViewById(R.id.btn_select_ok);
        this.cancelButton = (Button)contentView.findViewById(R.id.btn_select_cancel);
        this.adapter = new ListWheelAdapter(context);
        this.wheel.setVisibleItems(6);
        this.wheel.setViewAdapter(adapter);

        this.okButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        // The wheel starts in the middle, so 5 items select index 2; an empty list selects 0, and
        // getSelectedItem then throws IndexOutOfBoundsException.
        this.wheel.setCurrentItem(this.items.size()/2);

        setFocusable(false);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            static {
                ELibrary.getLibrary().i1("Mjc5Ng==");
            }

            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                //如果点击了popupwindow的外部，popupwindow也会消失
                return false;
            }
        });
        setAnimationStyle(R.style.AnimBottom);
    }

    public final String getSelectedItem() {
        return this.items.get(wheel.getCurrentItem());
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_select_ok) {
            // Both buttons notify the listener, if one is set, and then dismiss the popup.
            if (this.listener != null) this.listener.onConfirm();
            this.dismiss();
        } else if (v.getId() == R.id.btn_select_cancel) {
            if (this.listener != null) this.listener.onCancel();
            this.dismiss();
        }
    }

    /**
     * A non-static inner class, so getItemText and getItemsCount read the outer items list; rows
     * use view_wheel_text with the text in wheel_text.
     */
    private final class ListWheelAdapter extends AbstractWheelTextAdapter {
        static {
            ELibrary.getLibrary().i1("Mjc5Nw==");
        }

        protected ListWheelAdapter(Context context) {
            super(context, R.layout.view_wheel_text);
            this.setItemLayoutId(R.id.wheel_text);
        }

        @Override
        protected final CharSequence getItemText(int index) {
            return items.get(index);
        }

        @Override
        public final int getItemsCount() {
            return items.size();
        }

    }

    /**
     * onConfirm carries no value; the selection comes from getSelectedItem.
     */
    public interface ListWheelListener {
        public void onConfirm();
        public void onCancel();
    }
}
