/*
 * Shows one instalment map per row through CheckRowAdapter, which is given the checkbox view id
 * and calls back into showsCheck, isChecked, bind, onCheck and onRowClick. This adapter never
 * writes "flag" or "showExtend"; taps are only reported to SelectListener, so any change of check
 * or expand state has to be made to the maps by the listener's side.
 */
package com.dalvonor.kuaiqian.ui.credit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The instalments of an order, one map each (currentStage, divideRepayDate, totalAmt,
 * divideTxnStatus/-Name, divideTxnAmt, divideFee, divideInterest, divideReturnAmt, flag,
 * showExtend): a checkbox on those still to repay ("10", "11"), and the breakdown when expanded.
 */
public class DivideOrderAdapter extends CheckRowAdapter<HashMap<String, String>> {

    /**
     * Implemented by the page; the positions are the ones CheckRowAdapter passes to onCheck and
     * onRowClick.
     */
    public interface SelectListener {
        void onExtendChanged(int position, boolean isExtend);

        void onCheckChanged(int position, boolean isChecked);
    }

    private final SelectListener listener;

    public DivideOrderAdapter(ArrayList<HashMap<String, String>> items, Context context, SelectListener listener) {
        super(context, items, R.layout.item_credit_divide_order, R.id.iv_divide_check);
        this.listener = listener;
    }

    @Override
    protected void bind(ViewHolder holder, HashMap<String, String> item) {
        ((TextView) holder.getView(R.id.tv_divide_stage)).setText(item.get("currentStage"));
        ((TextView) holder.getView(R.id.tv_divide_date)).setText(item.get("divideRepayDate"));
        ((TextView) holder.getView(R.id.tv_divide_amount)).setText(item.get("totalAmt"));
        ((TextView) holder.getView(R.id.tv_divide_status_name)).setText(item.get("divideTxnStatusName"));
        TextView breakdown = holder.getView(R.id.tv_divide_breakdown);
        // Values come from plain string concatenation, so a missing key prints as "null", for
        // example "手续费null" when divideFee is absent.
        breakdown.setText("本金" + item.get("divideTxnAmt") + " 手续费" + item.get("divideFee") + " 利息"
                + item.get("divideInterest") + " 退款" + item.get("divideReturnAmt"));
        // GONE removes the breakdown's space, so a collapsed row shrinks to the summary lines.
        breakdown.setVisibility(isExtended(item) ? View.VISIBLE : View.GONE);
    }

    private static boolean isExtended(HashMap<String, String> item) {
        // Only the exact string "true" counts; an absent key or "TRUE" reads as collapsed.
        return "true".equals(item.get("showExtend"));
    }

    @Override
    protected boolean showsCheck(HashMap<String, String> item) {
        String status = item.get("divideTxnStatus");
        // Statuses "10" and "11" are the only ones given a checkbox; any other value, or a missing
        // one, hides it.
        return "10".equals(status) || "11".equals(status);
    }

    @Override
    protected boolean isChecked(HashMap<String, String> item) {
        return "true".equals(item.get("flag"));
    }

    @Override
    protected void onCheck(int position, boolean checked) {
        listener.onCheckChanged(position, checked);
    }

    @Override
    protected void onRowClick(int position, HashMap<String, String> item) {
        // Reports the opposite of the current state: a row whose showExtend is "true" reports
        // false, asking for it to collapse.
        listener.onExtendChanged(position, !isExtended(item));
    }
}
