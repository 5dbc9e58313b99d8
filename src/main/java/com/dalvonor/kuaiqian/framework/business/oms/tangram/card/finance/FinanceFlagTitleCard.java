/*
 * Lays out a single row with a 15-size black title TextView followed by a FlagTextViewCell. Every
 * constructor runs hideKqbBadge, which sets the padding, builds both child views and adds them in
 * that order through the parent's addView. The flag is placed using getFlagParams. Both views are
 * kept in private fields with no accessors here.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.finance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.FlagTextViewCell;
import com.dalvonor.kuaiqian.framework.widget.R;

/**
 * 标题title flag
 */
public class FinanceFlagTitleCard extends LinearCard {

    private TextView titleTv;
    private FlagTextViewCell flagCell;

    public FinanceFlagTitleCard(Context context) {
        super(context);
        hideKqbBadge();
    }

    public FinanceFlagTitleCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideKqbBadge();
    }

    public FinanceFlagTitleCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideKqbBadge();
    }

    private void hideKqbBadge() {

        // 3dp, converted to pixels, pads the top, right and bottom; the left gets none, so the
        // title starts flush with the edge.
        int padding = DisplayUtil.dip2px(getContext(), 3f);
        setPadding(0, padding, padding, padding);

        // viewFactory is inherited from LinearCard; the title is created in code rather than
        // inflated.
        this.titleTv = viewFactory.createTextView(15, getResources().getColor(R.color.black));

        flagCell = new FlagTextViewCell(getContext());

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder().size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).build();

        LinearLayout.LayoutParams flagParams = getFlagParams();

        // The title is added first and the flag after it, so the flag follows the title in the
        // row.
        super.addView(titleTv, params);
        super.addView(flagCell, flagParams);
    }


    /**
     * The flag is wrap_content in both directions, gets a left margin of 8 as passed to the
     * builder, and is centered by gravity.
     */
    private LinearLayout.LayoutParams getFlagParams() {
        return (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder()
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .margins(8, 0, 0, 0)
                .gravity(Gravity.CENTER)
                .build();
    }

}
