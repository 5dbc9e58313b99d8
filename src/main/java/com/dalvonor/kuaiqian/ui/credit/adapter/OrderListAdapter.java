package com.dalvonor.kuaiqian.ui.credit.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.widget.adapter.ViewHolder;

import java.util.ArrayList;

/**
 * The instalments due in the last 7 days: merchant, amount, instalment and when it is due (in red
 * when overdue), each with a checkbox. A tap on the row opens the order, on the checkbox picks it.
 */
public class OrderListAdapter extends CheckRowAdapter<RepayOrder> {

    public interface ItemCheckListener {
        void onItemClick(int position);

        void onItemChecked(int position, boolean checked);
    }

    private final ItemCheckListener listener;

    public OrderListAdapter(Context context, ItemCheckListener listener) {
        super(context, new ArrayList<RepayOrder>(), R.layout.item_credit_unpay_order, R.id.iv_order_check);
        this.listener = listener;
    }

    public void addItem(RepayOrder order) {
        items.add(order);
    }

    public void clearItems() {
        items.clear();
    }

    /** The instalment's number shown in "第N期/...". */
    protected String stageNumber(RepayOrder order) {
        return order.stageNumText;
    }

    /** Due texts of overdue orders in red, the others grey. */
    protected void colourDue(TextView due, RepayOrder order) {
        due.setTextColor("true".equals(order.overdue) ? 0xFFE53935 : 0xFF999999);
    }

    @Override
    protected void bind(ViewHolder holder, RepayOrder order) {
        ((TextView) holder.getView(R.id.tv_merchant_name)).setText(order.merchantName);
        ((TextView) holder.getView(R.id.tv_order_amount)).setText(order.amount);
        ((TextView) holder.getView(R.id.tv_order_stage)).setText("第" + stageNumber(order) + "期/" + order.stageInfo);
        TextView due = holder.getView(R.id.tv_order_left_days);
        due.setText(order.leftDays);
        colourDue(due, order);
    }

    @Override
    protected boolean showsCheck(RepayOrder order) {
        return true;
    }

    @Override
    protected boolean isChecked(RepayOrder order) {
        return order.checked;
    }

    @Override
    protected void onCheck(int position, boolean checked) {
        listener.onItemChecked(position, checked);
    }

    @Override
    protected void onRowClick(int position, RepayOrder order) {
        listener.onItemClick(position);
    }
}
