/*
 * Builds a white header card with a title line, a quota line under it and a jump button at the
 * right edge, then fills all three from one string map. A caller gets the template keys through
 * getKeys, supplies values through setParams, and reaches the button through getJumpButton to
 * attach behaviour. setParams also decides whether the button is shown, based on the value bound
 * to the button's first key.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.RelativeCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.UpdatableRelativeCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.TemplateTextView;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.Marker;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

import java.util.List;
import java.util.Map;

public class CreditHeadQuotaCard extends UpdatableRelativeCard implements Marker {
    public TemplateTextView titleTv;
    public TemplateTextView quotaTv;
    public TemplateTextView jumpButton;

    public CreditHeadQuotaCard(Context context) {
        super(context);
        init();
    }

    public CreditHeadQuotaCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreditHeadQuotaCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs from every constructor. setParams and getKeys use the three fields without null checks,
     * so both rely on this having run first.
     */
    private void init() {

        setPadding(dp(16), dp(48), 0, dp(48));
        setBackgroundColor(Color.WHITE);

        titleTv = viewFactory.createTextView(13, Color.WHITE);
        quotaTv = viewFactory.createTextView(25, Color.WHITE);

        jumpButton = viewFactory.createTextView(14, Color.WHITE);
        // Multi-line text with right and vertically centred gravity lets a longer label wrap
        // inside the ic_sevenbill background instead of being held to one line.
        jumpButton.setSingleLine(false);
        jumpButton.setPadding(dp(15), dp(6), dp(8), dp(6));
        jumpButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        jumpButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_sevenbill));

        LayoutParams titleParams = (LayoutParams) new RelativeCard.RelativeParamsBuilder()
                .setGravity(ALIGN_PARENT_LEFT)
                .build();

        LayoutParams quotaParams = (LayoutParams) new RelativeCard.RelativeParamsBuilder()
                .setSizeHint(BELOW, titleTv.getId())
                .setMargins(0, dp(4), 0, 0)
                .build();

        LayoutParams jumpParams = (LayoutParams) new RelativeCard.RelativeParamsBuilder().setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .setGravity(ALIGN_PARENT_RIGHT)
                .setGravity(CENTER_VERTICAL)
                .build();

        addView(titleTv, titleParams);
        addView(quotaTv, quotaParams);
        addView(jumpButton, jumpParams);
    }

    @Override
    public final void setParams(Map<String, String> params) {
        titleTv.fillMessageTemplates(params);
        quotaTv.fillMessageTemplates(params);
        jumpButton.fillMessageTemplates(params);
        List<String> keys = jumpButton.getKeys();
        // Visibility changes only when the button has at least one key and params is non-empty.
        // Otherwise the button keeps whatever visibility it already had. params must not be null,
        // because size() is called on it.
        if (keys != null && keys.size() > 0 && params.size() > 0) {
            // The jump button is only shown while the amount under its first key is positive
            String productId = params.get(keys.get(0));
            // Example: a value that parses to 12.5 shows the button. A value of 0 or 0.0005 is at
            // or below the 0.001 cutoff, so the button is set to GONE and frees its space in the
            // layout.
            boolean isVisible = AmountFormatter.parseAmountDouble(productId).doubleValue() > 0.001;
            jumpButton.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    public TextView getJumpButton() {
        return jumpButton;
    }

    @Override
    public List<String> getKeys() {
        return collectKeys(titleTv, quotaTv, jumpButton);
    }
}
