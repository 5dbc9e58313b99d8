package com.dalvonor.kuaiqian.ui.credit.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.widget.adapter.CommonListAdapter;
import com.dalvonor.kuaiqian.widget.adapter.ViewHolder;

import java.util.List;

/**
 * The features of a loan product on its page's grid: icon i over label i of two parallel lists.
 */
public class BenefitAdapter extends CommonListAdapter<String> {

    private final List<Integer> icons;

    public BenefitAdapter(Context context, List<Integer> icons, List<String> texts) {
        super(context, texts, R.layout.item_credit_benefit);
        this.icons = icons;
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        ((ImageView) holder.getView(R.id.iv_benefit_icon)).setImageResource(icons.get(holder.position));
        ((TextView) holder.getView(R.id.tv_benefit_text)).setText((String) item);
    }
}
