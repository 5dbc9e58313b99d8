/*
 * Binds an order's installment rows into a list view. Each row shows period, due date, status,
 * total, principal and fee, plus a pay selection icon and a collapsible detail row. Rows are
 * recycled through a DivideItemViewHolder stored as the view's tag. The adapter never changes a
 * DivideItem itself: tapping the icon or the period text only reports the position and the flipped
 * selected or expanded flag to the DivideItemListener. A row therefore changes only after that
 * listener updates the item and the list is redrawn. DivideStatus turns the server status strings
 * into named states.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the installment rows of an order; row clicks go to the DivideItemListener passed in.
 */
public final class DivideListAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    /**
     * Must not be null, because both click handlers set in getView call it without a check.
     */
    private DivideItemListener listener;
    private Resources resources;
    /**
     * Starts empty and is filled directly by same-package code.
     */
    List<DivideItem> divides = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("OTUy");
    }

    public DivideListAdapter(Context ctx, DivideItemListener itemListener) {
        // Resources are read once from the context given at construction.
        resources = ctx.getResources();
        listener = itemListener;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public final int getCount() {
        // Reads the list directly, so the count follows any change same-package code makes to
        // divides.
        return divides.size();
    }

    @Override
    public final Object getItem(int position) {
        return divides.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        DivideItemViewHolder holder;
        // A new row is inflated without being attached to the parent, and its eight bound child
        // views are found once. Recycled rows reuse the holder from the tag instead.
        if (convertView == null) {
            convertView = inflater.inflate(com.dalvonor.kuaiqian.R.layout.item_credit_divide, parent, false);
            holder = new DivideItemViewHolder();
            holder.periodView = (TextView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.tv_period);
            holder.dueDateView = (TextView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.tv_due_date);
            holder.statusView = (TextView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.tv_divide_status);
            holder.totalView = (TextView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.tv_divide_total);
            holder.amountView = (TextView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.tv_divide_principal);
            holder.feeView = (TextView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.tv_divide_fee);
            holder.iconView = (ImageView) convertView.findViewById(com.dalvonor.kuaiqian.R.id.iv_divide_cb);
            holder.payRowLayout = (LinearLayout) convertView.findViewById(com.dalvonor.kuaiqian.R.id.ll_divide_detail);
            convertView.setTag(holder);
        } else {
            holder = (DivideItemViewHolder) convertView.getTag();
        }
        // Final so the click listeners below can capture this entry; position is final for the
        // same reason.
        final DivideItem item = divides.get(position);
        holder.periodView.setText(item.periodLabel);
        holder.dueDateView.setText(item.dueDate);
        holder.statusView.setText(item.statusText);
        // Status "11" (DivideStatusOutofDate) is drawn red; any other code, null included, gets
        // the subsidiary text color.
        holder.statusView.setTextColor(resources.getColor("11".equals(item.statusCode) ? com.dalvonor.kuaiqian.R.color.red
                : com.dalvonor.kuaiqian.R.color.subsidiary_text_color));
        holder.totalView.setText(item.totalAmount);
        holder.amountView.setText(item.principalAmount);
        holder.feeView.setText(item.feeAmount);
        // GONE removes the detail row's space when it is collapsed, so the row height changes with
        // expanded.
        holder.payRowLayout.setVisibility(item.expanded ? View.VISIBLE : View.GONE);
        // only an instalment not yet repaid can be picked
        holder.iconView.setVisibility(item.isPayable() ? View.VISIBLE : View.INVISIBLE);
        holder.iconView.setSelected(item.selected);
        // A fresh listener is set on every bind, replacing the one a recycled view had, so it
        // reports the current position. For example, position 2 with selected false sends
        // onPayClick(2, true).
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPayClick(position, !item.selected);
            }
        });
        // Tapping the period text asks to toggle the detail row; for example, an expanded row at
        // position 0 sends onExpandClick(0, false).
        holder.periodView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onExpandClick(position, !item.expanded);
            }
        });
        return convertView;
    }

    /**
     * Caches the views of a reused installment row, including the pay row and expand arrow.
     */
    public static final class DivideItemViewHolder {
        TextView amountView;
        TextView totalView;
        TextView titleView;
        TextView statusView;
        TextView dueDateView;
        TextView periodView;
        TextView feeView;
        TextView penaltyView;

        LinearLayout payRowLayout;
        LinearLayout rootLayout;
        ImageView arrowView;
        ImageView iconView;
    }

    /**
     * Maps the server status code of an installment to a named state.
     */
    public enum DivideStatus {
        /**
         * Each constant keeps the exact server string, and fromCode compares whole strings, so
         * "010" or " 10" match nothing.
         */
        DivideStatusUnPay("10"), //未还
        DivideStatusOutofDate("11"), //逾期
        DivideStatusPayUp("20"), //已还
        DivideStatusCancel("21"), //已撤销
        DivideStatusReturn("22"); //已退货

        private String code;

        DivideStatus(String code) {
            this.code = code;
        }

        /**
         * Calls equals on the constant side, so a null code returns null instead of throwing;
         * unknown codes also return null.
         */
        public static DivideStatus fromCode(String code) {
            // The five codes are distinct, so the order of these checks does not change the
            // result.
            if (DivideStatusUnPay.code.equals(code)) {
                return DivideStatusUnPay;
            } else if (DivideStatusOutofDate.code.equals(code)) {
                return DivideStatusOutofDate;
            } else if (DivideStatusPayUp.code.equals(code)) {
                return DivideStatusPayUp;
            } else if (DivideStatusCancel.code.equals(code)) {
                return DivideStatusCancel;
            } else if (DivideStatusReturn.code.equals(code)) {
                return DivideStatusReturn;
            }
            return null;
        }
    }
}
