/*
 * Builds a white row on RelativeCard with an arrow pinned to the right edge, a title filling the
 * space to its left, and an icon, all centred vertically. Every view is created once by the
 * constructors, and callers fill the title and icon through the public fields.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.RelativeCard;

/**
 * A white bar row with an icon, a title and an arrow at the end.
 */
public class BarCard extends RelativeCard
{
    private ImageView arrowView;
    public ImageView icon;
    public TextView titleView;
    
    /**
     * All three constructors build the same views right after the parent constructor, so any new
     * setup belongs in initViews.
     */
    public BarCard(final Context context) {
        super(context);
        this.initViews(context);
    }
    
    public BarCard(final Context context, final AttributeSet set) {
        super(context, set);
        this.initViews(context);
    }
    
    public BarCard(final Context context, final AttributeSet set, final int defStyle) {
        super(context, set, defStyle);
        this.initViews(context);
    }
    
    /**
     * The title's layout hint refers to arrowView's id, so arrowView has to be created before the
     * title's params are built.
     */
    private void initViews(final Context context) {
        this.setBackgroundResource(R.color.white);
        // The right padding is 0 because the arrow's own 16dp right margin keeps it off the edge.
        this.setPadding(this.dp(8), this.dp(10), 0, this.dp(10));
        // 15 is Gravity.CENTER_VERTICAL, which centres the children on the vertical axis.
        this.setGravity(15);
        this.titleView = this.viewFactory.createTextView(15, context.getResources().getColor(R.color.credit_bar_color));
        // This 20dp sits on top of the card's 8dp left padding, so the text starts 28dp in.
        this.titleView.setPadding(this.dp(20), 0, 0, 0);
        this.titleView.setGravity(15);
        this.arrowView = this.viewFactory.createImageView(null, null);
        this.arrowView.setBackgroundResource(R.drawable.ic_arrow_trim);
        this.icon = this.viewFactory.createImageView(null, null);
        // The arrow is added first. Its 40dp left margin is the gap kept between the arrow and the
        // end of the title.
        this.addView(this.arrowView, (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder().setSize(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).setMargins(this.dp(40), this.dp(10), this.dp(16), this.dp(10)).setGravity(RelativeLayout.ALIGN_PARENT_RIGHT).build());
        this.addView(this.titleView, (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder().setSize(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).setSizeHint(RelativeLayout.LEFT_OF, this.arrowView.getId()).setGravity(RelativeLayout.CENTER_VERTICAL).build());
        this.addView(this.icon, (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder().setSize(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).setSizeHint(RelativeLayout.LEFT_OF, this.icon.getId()).setGravity(RelativeLayout.CENTER_VERTICAL).build());
    }
    
    /**
     * This returns the same view as the public icon field.
     */
    public ImageView getIcon() {
        return this.icon;
    }
}
