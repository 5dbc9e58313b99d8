/*
 * Shows a list of PayReason as rows of item_quick_pay_reason: the reason text and a check image.
 * The image is visible only when selected is the string "true". The adapter never changes which
 * reason is chosen; that means updating the PayReason objects and then notifying the adapter.
 */
package com.dalvonor.kuaiqian.ui.life.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.PayReason;

import java.util.List;

/**
 * The quick payment reasons, one a row, the chosen one ("true") checked.
 */
public class ReasonAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference as given; it may be null.
     */
    private final List<PayReason> reasons;

    public ReasonAdapter(Context context, List<PayReason> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView are never reached with it.
        return reasons == null ? 0 : reasons.size();
    }

    @Override
    public Object getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with false applies the parent's layout params without attaching the
            // row; a recycled convertView skips this inflation.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_quick_pay_reason, parent, false);
        }
        PayReason reason = reasons.get(position);
        ((TextView) convertView.findViewById(R.id.tv_pay_reason)).setText(reason.reason);
        convertView.findViewById(R.id.img_pay_reason_selected)
                .setVisibility("true".equals(reason.selected) ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
