/*
 * Builds a card that stacks four template text views (title, amount, tip and note), followed by a
 * nested HeaderLinearCard that serves as the jump row. setParams pushes the same map into the four
 * text views and into the nested card. getKeys merges the keys of all of them, so a caller can
 * supply exactly the values the card needs. getJumpButtom exposes the nested card as the clickable
 * target.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.HeaderLinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.UpdatableLinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.TemplateTextView;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.Marker;

import java.util.List;
import java.util.Map;

public class CreditHeadSuccessCard extends UpdatableLinearCard implements Marker {
    private TemplateTextView titleTv;
    private TemplateTextView amountTv;
    private TemplateTextView tipTv;
    private TemplateTextView noteTv;
    private HeaderLinearCard jumpCard;

    public CreditHeadSuccessCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreditHeadSuccessCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The nested card's title and description both get size 13, the tip_color colour and the text
     * held by a new TextSpec. The spec objects only carry these values and are not kept after
     * init.
     */
    private void init() {
        titleTv = viewFactory.createTextView(13, Color.WHITE);
        amountTv = viewFactory.createTextView(20, Color.WHITE);
        tipTv = viewFactory.createTextView(13, Color.WHITE);
        noteTv = viewFactory.createTextView(13, Color.WHITE);
        jumpCard = new HeaderLinearCard(getContext());
        com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.TextSpec titleSpec = new com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.TextSpec();
        titleSpec.textSize = 13;
        titleSpec.textColor = getResources().getColor(R.color.tip_color);
        jumpCard.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSpec.textSize);
        jumpCard.titleTv.setTextColor(titleSpec.textColor);
        jumpCard.titleTv.setTextValue(titleSpec.text);
        com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.TextSpec descSpec = new com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.TextSpec();
        descSpec.textSize = 13;
        descSpec.textColor = getResources().getColor(R.color.tip_color);
        jumpCard.descTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descSpec.textSize);
        jumpCard.descTv.setTextColor(descSpec.textColor);
        jumpCard.descTv.setText(descSpec.text);
        // The nested card's arrow is switched off for this header.
        jumpCard.setArrowEnabled(false);
        // The four text lines share a left margin of 20 and differ only in top margin (16, 16, 25
        // and 5), which keeps tip and note close together below the amount. The jump row has no
        // side margin.
        addView(titleTv, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder().setMargins(20, 16, 0, 0).build());
        addView(amountTv, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder().setMargins(20, 16, 0, 0).build());
        addView(tipTv, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder().setMargins(20, 25, 0, 0).build());
        addView(noteTv, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder().setMargins(20, 5, 0, 0).build());
        addView(jumpCard, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder().setMargins(0, 20, 0, 0).build());
    }

    @Override
    public final void setParams(Map<String, String> params) {
        // A null or empty map is ignored entirely, so the card keeps the text from the previous
        // call. A non-empty map reaches all five children, including the nested card.
        if (params != null && params.size() > 0) {
            titleTv.fillMessageTemplates(params);
            amountTv.fillMessageTemplates(params);
            tipTv.fillMessageTemplates(params);
            noteTv.fillMessageTemplates(params);
            jumpCard.setParams(params);
        }
    }

    public View getJumpButtom() {
        return jumpCard;
    }

    @Override
    public List<String> getKeys() {
        // Keys come out in a fixed order: title, amount, tip and note first, then the nested
        // card's keys. addAll removes no duplicates, and it needs collectKeys to return a list
        // that accepts additions.
        List<String> keys = jumpCard.getKeys();
        List<String> list = collectKeys(titleTv, amountTv, tipTv, noteTv);
        list.addAll(keys);
        return list;
    }
}
