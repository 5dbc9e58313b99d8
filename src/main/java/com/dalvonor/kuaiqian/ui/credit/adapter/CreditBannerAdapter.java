/*
 * Binds each ApplySuccessItem into an item_credit_stage row that CommonListAdapter hands to
 * convert.
 */
package com.dalvonor.kuaiqian.ui.credit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.ApplySuccessItem;
import com.dalvonor.kuaiqian.widget.adapter.CommonListAdapter;
import com.dalvonor.kuaiqian.widget.adapter.ViewHolder;

import java.util.List;

/**
 * The instalment counts to choose from, one a row ("12期"), the picked one marked.
 */
public class CreditBannerAdapter extends CommonListAdapter<ApplySuccessItem> {

    public CreditBannerAdapter(Context context, List<ApplySuccessItem> items) {
        super(context, items, R.layout.item_credit_stage);
    }

    @Override
    public void convert(ViewHolder holder, Object row) {
        // The row arrives as Object and is cast, so a list holding any other type throws
        // ClassCastException here.
        ApplySuccessItem item = (ApplySuccessItem) row;
        ((TextView) holder.getView(R.id.tv_stage)).setText(item.stages + "期");
        // INVISIBLE rather than GONE keeps the tick's space, so the stage text stays in the same
        // place whether or not the row is picked.
        holder.getView(R.id.iv_stage_selected).setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
