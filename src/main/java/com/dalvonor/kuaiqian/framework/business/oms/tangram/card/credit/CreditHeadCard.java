/*
 * A red header card that stacks four white template texts vertically: a bold title, a description,
 * a centered hint and a fixed-width, centered jump button. hideKqbBadge builds all of them in
 * every constructor. getKeys reports the keys of all four templates through the parent's
 * collectKeys, and setParams fills all four from a map, leaving the texts unchanged when the map
 * is null or empty.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.Marker;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.UpdatableLinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.TemplateTextView;
import com.dalvonor.kuaiqian.framework.widget.R;

import java.util.List;
import java.util.Map;

public class CreditHeadCard extends UpdatableLinearCard implements Marker
{
    public TemplateTextView descView;
    public TemplateTextView hintView;
    public TemplateTextView jumpButton;
    public TemplateTextView titleView;
    
    public CreditHeadCard(final Context context) {
        super(context);
        this.hideKqbBadge();
    }
    
    public CreditHeadCard(final Context context, final AttributeSet set) {
        super(context, set);
        this.hideKqbBadge();
    }
    
    public CreditHeadCard(final Context context, final AttributeSet set, final int defStyle) {
        super(context, set, defStyle);
        this.hideKqbBadge();
    }
    
    /**
     * Vertical orientation with centered children, 30dp top padding and 19dp bottom padding.
     */
    private void hideKqbBadge() {
        this.setOrientation(LinearLayout.VERTICAL);
        this.setPadding(0, this.dp(30), 0, this.dp(19));
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        this.setBackgroundColor(this.getResources().getColor(R.color.red));
        // Sizes 17, 12, 12 and 14 for the title, description, hint and button, all in white.
        this.titleView = this.viewFactory.createTextView(17, Color.WHITE);
        this.descView = this.viewFactory.createTextView(12, Color.WHITE);
        this.hintView = this.viewFactory.createTextView(12, Color.WHITE);
        this.jumpButton = this.viewFactory.createTextView(14, Color.WHITE);
        // Fake bold on the paint thickens the title without changing its typeface.
        this.titleView.getPaint().setFakeBoldText(true);
        this.jumpButton.setGravity(Gravity.CENTER);
        this.hintView.setGravity(Gravity.CENTER);
        this.jumpButton.setPadding(0, this.dp(7), 0, this.dp(7));
        this.addView(this.titleView, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder().setSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).build());
        // These description and hint margins are raw pixels, while the button's margin below is
        // converted to dp.
        this.addView(this.descView, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder().setSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).setMargins(0, 40, 0, 0).build());
        this.addView(this.hintView, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder().setSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).setMargins(40, 20, 40, 0).build());
        // The jump button has a fixed width of 220dp and a 20dp top margin.
        this.addView(this.jumpButton, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder().setSize(this.dp(220), LinearLayout.LayoutParams.WRAP_CONTENT).setMargins(0, this.dp(20), 0, 0).build());
    }
    
    /**
     * Returns the same view as the public jumpButton field, typed as a TextView.
     */
    public TextView getJumpButton() {
        return this.jumpButton;
    }
    
    @Override
    public List<String> getKeys() {
        // The keys come in the order title, description, button, hint, with duplicates kept and
        // null key lists skipped.
        return collectKeys(this.titleView, this.descView, this.jumpButton, this.hintView);
    }
    
    @Override
    public final void setParams(final Map<String, String> map) {
        // Skipping null or empty maps leaves the previously filled texts in place.
        if (map != null && map.size() > 0) {
            this.titleView.fillMessageTemplates(map);
            this.hintView.fillMessageTemplates(map);
            this.descView.fillMessageTemplates(map);
            this.jumpButton.fillMessageTemplates(map);
        }
    }
}
