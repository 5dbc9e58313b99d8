/*
 * Shows a network-error state: a centred SubTitleItem whose title is the network_error_refresh_tip
 * string and whose subtitle is a refresh label drawn as a rounded, outlined button. Callers get
 * that label through getJumpButton to attach the retry action. The card has no setParams of its
 * own.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.SubTitleItem;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.Marker;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.TextSpec;
import com.dalvonor.kuaiqian.framework.widget.drawable.ShapeBuilder;

public class CreditRequestFailedCard extends LinearCard implements Marker {
    public SubTitleItem refreshItem;

    public CreditRequestFailedCard(Context context) {
        super(context);
        init();
    }

    public CreditRequestFailedCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_credit_head_failed));
        // The shape is built first because it becomes the subtitle's background once the subtitle
        // spec is set below.
        ShapeDrawable drawable = createBackground(Color.parseColor("#FFF7F4"), Color.parseColor("#FF6666"));

        refreshItem = new SubTitleItem(getContext());
        refreshItem.setBackgroundColor(Color.TRANSPARENT);
        TextSpec tipSpec = new TextSpec();
        tipSpec.textSize = 22;
        tipSpec.textColor = Color.BLACK;
        // The title is size 22 in black, and the subtitle below is size 15 in red, so the refresh
        // label's text matches the red outline colour passed above.
        SubTitleItem titledItem = refreshItem.setTitleSpec(tipSpec.setText(getResources().getString(R.string.network_error_refresh_tip)));
        TextSpec refreshSpec = new TextSpec();
        refreshSpec.textSize = 15;
        refreshSpec.textColor = Color.RED;
        SubTitleItem styledItem = titledItem.setSubTitleSpec(refreshSpec.setText(getResources().getString(R.string.refresh)));
        styledItem.subTitleTv.setBackgroundDrawable(drawable);
        // Title and subtitle are applied before the spacing of 28 is set. The subtitle is then
        // centred horizontally under the title through a CENTER_HORIZONTAL rule on its
        // RelativeLayout params.
        styledItem.applyTitle().applySubTitle().withSpacing(28);
        ((RelativeLayout.LayoutParams) refreshItem.getSubTitleTv().getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(refreshItem, (ViewGroup.LayoutParams) new LinearCard.LinearParamsBuilder().setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .build());

    }

    /**
     * Returns a shape with corner radius 60 and a hairline stroke in strokeColor over fillColor,
     * padded dp(40) by dp(9). Set as a TextView's background, that drawable padding becomes the
     * view's padding, which gives the refresh label its inner space.
     */
    public final ShapeDrawable createBackground(int fillColor, int strokeColor) {
        return new ShapeBuilder().setCornerRadius(60.0F)
                .setStrokeColor(strokeColor)
                .setFillColor(fillColor)
                .setHairlineStroke()
                .setPadding(dp(40), dp(9), dp(40), dp(9))
                .build();

    }

    /**
     * Returns only the refresh label, not the whole card, so a listener attached to it reacts just
     * to taps on that label.
     */
    public View getJumpButton() {
        return refreshItem.getSubTitleTv();
    }
}
