/*
 * A red header card with a two-row ListContentCard and a white jump button below it, arranged
 * vertically. hideKqbBadge builds both children in every constructor and then restyles the list's
 * two items: 18-size bold white titles, 12-size white subtitles, text gravity code 1, cleared
 * backgrounds and a subtitle top margin of 10, so the items render as text over the card's own
 * background. Unlike CreditHeadCard, it has no template keys or params handling; callers fill the
 * list and the button directly.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.TextSpec;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.Marker;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ListContentCard;

public class CreditHeadNotLoginCard extends LinearCard implements Marker
{
    public ListContentCard listContent;
    public TextView jumpButton;
    
    public CreditHeadNotLoginCard(final Context context) {
        super(context);
        this.hideKqbBadge();
    }
    
    public CreditHeadNotLoginCard(final Context context, final AttributeSet set) {
        super(context, set);
        this.hideKqbBadge();
    }
    
    public CreditHeadNotLoginCard(final Context context, final AttributeSet set, final int defStyle) {
        super(context, set, defStyle);
        this.hideKqbBadge();
    }
    
    private void hideKqbBadge() {
        this.setOrientation(LinearLayout.VERTICAL);
        // 30dp top and 19dp bottom padding, with the background taken from the red_bg color.
        this.setPadding(0, this.dp(30), 0, this.dp(19));
        this.setBackgroundColor(this.getResources().getColor(R.color.red_bg));
        this.listContent = new ListContentCard(this.getContext());
        this.jumpButton = this.viewFactory.createTextView(14, Color.WHITE);
        this.jumpButton.setGravity(Gravity.CENTER);
        this.jumpButton.setPadding(0, this.dp(7), 0, this.dp(7));
        // The list content uses whatever default params buildParams produces.
        this.addView(this.listContent, new LinearCard.LinearParamsBuilder().buildParams());
        // The button is 220dp wide with a 55-pixel top margin. Weight 1 in this vertical layout
        // gives it any spare height.
        this.addView(this.jumpButton, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder().setSize(this.dp(220), LinearLayout.LayoutParams.WRAP_CONTENT).setMargins(0, 55, 0, 0).setWeight(1).build());
        // Both main lines use 18-size bold white text.
        final TextSpec textSpec = new TextSpec();
        textSpec.textSize = 18;
        textSpec.textColor = Color.WHITE;
        textSpec.bold = true;
        this.listContent.titleItem.setTitleStyle(textSpec);
        final TextSpec textSpec2 = new TextSpec();
        textSpec2.textSize = 18;
        textSpec2.textColor = Color.WHITE;
        textSpec2.bold = true;
        this.listContent.subTitleItem.setTitleStyle(textSpec2);
        // The subtitle specs set size and color only, so bold stays at its default.
        final TextSpec textSpec3 = new TextSpec();
        textSpec3.textSize = 12;
        textSpec3.textColor = Color.WHITE;
        this.listContent.titleItem.setSubTitleStyle(textSpec3);
        final TextSpec textSpec4 = new TextSpec();
        textSpec4.textSize = 12;
        textSpec4.textColor = Color.WHITE;
        this.listContent.subTitleItem.setSubTitleStyle(textSpec4);
        this.listContent.titleItem.setTextGravity(1);
        this.listContent.subTitleItem.setTextGravity(1);
        // Together with the cleared item backgrounds, the transparent color lets the card's red
        // background show through.
        this.listContent.setBackgroundColor(Color.TRANSPARENT);
        this.listContent.titleItem.setBackgroundDrawable(null);
        this.listContent.subTitleItem.setBackgroundDrawable(null);
        // Both items get the same subtitle top margin, so the two rows stay aligned.
        this.listContent.titleItem.setSubTitleMarginTop(10);
        this.listContent.subTitleItem.setSubTitleMarginTop(10);
    }
    
    /**
     * Returns the same view as the public jumpButton field.
     */
    public TextView getJumpButton() {
        return this.jumpButton;
    }
}
