/*
 * Builds a grouped list row: a dp(15) bg_color spacer on top, then a bordered content row with a
 * left-aligned black title and a right-aligned red price on a credit_product_subtitle background.
 * The title and price views are public, so other code sets their text. This class only lays them
 * out.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;

public class GroupItemCard extends LinearCard {
    public TextView titleTv;
    public TextView priceTv;
    private View divider;
    private LinearCard contentCard;


    public GroupItemCard(Context context) {
        super(context);
        init();
    }

    public GroupItemCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GroupItemCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        divider = new View(getContext());
        divider.setBackgroundResource(R.color.bg_color);

        contentCard = new LinearCard(getContext());
        contentCard.setGravity(Gravity.NO_GRAVITY);
        // Vertical padding of dp(8) around the content row sits inside the white_with_border
        // background, separate from the padding of the title and price themselves.
        contentCard.setPadding(0, dp(8), 0, dp(8));
        contentCard.setBackgroundResource(R.drawable.white_with_border);

        titleTv = viewFactory.createTextView(13, getResources().getColor(R.color.black));
        titleTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        titleTv.setPadding(dp(16), dp(7), dp(16), dp(7));
        priceTv = viewFactory.createTextView(13, getResources().getColor(R.color.red));
        priceTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        priceTv.setPadding(dp(8), dp(5), dp(8), dp(5));
        priceTv.setBackgroundColor(getResources().getColor(R.color.credit_product_subtitle));

        // Only the title carries weight hint 1, so spare width in the row goes to it and the price
        // stays at the row's end with a dp(7) right margin.
        contentCard.addView(titleTv, (ViewGroup.LayoutParams) new LinearCard.LinearParamsBuilder()
                .setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).setWeightHint(1).build());
        contentCard.addView(priceTv, (ViewGroup.LayoutParams) new LinearCard.LinearParamsBuilder()
                .setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).setMargins(0,0,dp(7),0).build());

        // The divider is added first, so it always sits above the content row in this vertical
        // card.
        addView(divider, getLineParams());
        // Added without params, so contentCard takes this card's default layout params.
        addView(contentCard);
    }
    /**
     * Spacer height is dp(15) across the full width.
     */
    private LinearLayout.LayoutParams getLineParams() {
        return (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder().setSize(LayoutParams.MATCH_PARENT, dp(15)).build();
    }

}
