package com.dalvonor.kuaiqian.ui.credit.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.RepayOrder;

/**
 * The orders not paid off: the rows of OrderListAdapter, with the instalment's current stage, a
 * checkbox only when the order shows one, picked by order.selected, and the due text in the
 * layout's colour.
 */
public class UnpayOrderAdapter extends OrderListAdapter {

    public interface OnCheckListener extends ItemCheckListener {
        void onCheckChanged(int position, boolean checked);

        @Override
        default void onItemChecked(int position, boolean checked) {
            onCheckChanged(position, checked);
        }
    }

    public UnpayOrderAdapter(Context context, OnCheckListener listener) {
        super(context, listener);
    }

    public void clear() {
        clearItems();
    }

    @Override
    protected String stageNumber(RepayOrder order) {
        return order.currentStage;
    }

    @Override
    protected void colourDue(TextView due, RepayOrder order) {
    }

    @Override
    protected boolean showsCheck(RepayOrder order) {
        return "true".equals(order.showCheckbox);
    }

    @Override
    protected boolean isChecked(RepayOrder order) {
        return order.selected;
    }
}
