/*
 * A relative-layout header card that holds one centered, multi-line template text whose content
 * comes from the params map. Every constructor builds the text view, and setParams first runs the
 * parent's handling and then fills the text's message templates from the same map.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.RelativeCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.UpdatableRelativeCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.TemplateTextView;

import java.util.Map;

public class CreditFFanHead extends UpdatableRelativeCard
{
    public TemplateTextView headText;
    
    public CreditFFanHead(final Context context) {
        super(context);
        this.initViews(context);
    }
    
    public CreditFFanHead(final Context context, final AttributeSet set) {
        super(context, set);
        this.initViews(context);
    }
    
    public CreditFFanHead(final Context context, final AttributeSet set, final int defStyle) {
        super(context, set, defStyle);
        this.initViews(context);
    }
    
    /**
     * The text uses size 17 in the credit bar color. Its 180dp top padding pushes the content down
     * inside the view, and it is centered in the parent with 40dp left, right and bottom margins.
     */
    private void initViews(final Context context) {
        (this.headText = this.viewFactory.createTextView(17, context.getResources().getColor(R.color.credit_bar_color))).setSingleLine(false);
        this.headText.setGravity(Gravity.CENTER);
        this.headText.setPadding(0, this.dp(180), 0, 0);
        this.addView(this.headText, (ViewGroup.LayoutParams) new RelativeCard.RelativeParamsBuilder().setGravity(RelativeLayout.CENTER_IN_PARENT).setMargins(this.dp(40), 0, this.dp(40), this.dp(40)).build());
    }
    
    @Override
    public final void setParams(final Map<String, String> map) {
        super.setParams(map);
        // Runs after the parent's setParams, so anything the parent does with the map happens
        // before the text is filled.
        this.headText.fillMessageTemplates(map);
    }
}
