/*
 * A product tile in a RelativeLayout on a white background: an image at the top, two centered
 * single-line texts stacked under it, and a square status badge that starts hidden. Each child
 * gets a new id from FocusUtils.nextId, because the text layout params are built with
 * RelativeLayout.BELOW and the id of the view above. The card fills in no content itself; callers
 * reach the four children through the getters to set text, images and the badge's visibility.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.util.FocusUtils;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.RelativeCard;

public class CreditFreeProductItemCard extends RelativeCard
{
    private TextView firstTextView;
    private ImageView productImage;
    private TextView secondTextView;
    private TextView statusView;
    
    public CreditFreeProductItemCard(final Context context) {
        super(context);
        this.initViews(context);
    }
    
    public CreditFreeProductItemCard(final Context context, final AttributeSet set) {
        super(context, set);
        this.initViews(context);
    }
    
    public CreditFreeProductItemCard(final Context context, final AttributeSet set, final int defStyle) {
        super(context, set, defStyle);
        this.initViews(context);
    }
    
    private void initViews(final Context context) {
        this.setBackgroundResource(R.color.white);
        (this.productImage = this.viewFactory.createImageView(null, null)).setAdjustViewBounds(true);
        this.productImage.setId(FocusUtils.nextId());
        this.productImage.setMaxHeight(this.dp(100));
        this.productImage.setPadding(5, 5, 2, 0);
        (this.statusView = new TextView(context)).setBackgroundResource(R.drawable.ic_mianxi_label);
        this.statusView.setGravity(Gravity.CENTER);
        this.statusView.setPadding(10, 10, 10, 10);
        this.statusView.setTextColor(context.getResources().getColor(R.color.white));
        this.statusView.setTextSize(12.0f);
        this.statusView.setWidth(this.dp(45));
        this.statusView.setHeight(this.dp(45));
        this.statusView.setId(FocusUtils.nextId());
        // The badge takes no space until a caller shows it through getmStatusTv.
        this.statusView.setVisibility(View.GONE);
        (this.firstTextView = new TextView(context)).setEllipsize(TextUtils.TruncateAt.END);
        this.firstTextView.setGravity(Gravity.CENTER);
        this.firstTextView.setMaxLines(1);
        this.firstTextView.setId(FocusUtils.nextId());
        (this.secondTextView = new TextView(context)).setEllipsize(TextUtils.TruncateAt.END);
        this.secondTextView.setMaxLines(1);
        this.secondTextView.setGravity(Gravity.CENTER);
        this.secondTextView.setId(FocusUtils.nextId());
        this.secondTextView.setTextColor(context.getResources().getColor(R.color.red));
        // The image spans the full width, with 5dp left and top margins.
        final RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams)new RelativeCard.RelativeParamsBuilder().setSize(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).setMargins(this.dp(5), this.dp(5), 0, 0).build();
        // The first text's params take RelativeLayout.BELOW with the image id, and the second's
        // take the first text's id, so these ids must be set before the params are built.
        final RelativeLayout.LayoutParams firstTextParams = (RelativeLayout.LayoutParams)new RelativeCard.RelativeParamsBuilder().setSize(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).setSizeHint(RelativeLayout.BELOW, this.productImage.getId()).build();
        final RelativeLayout.LayoutParams secondTextParams = (RelativeLayout.LayoutParams)new RelativeCard.RelativeParamsBuilder().setSize(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).setSizeHint(RelativeLayout.BELOW, this.firstTextView.getId()).build();
        // The badge has no layout params, so the default params apply. Because it is added after
        // the image, it is drawn on top of it.
        this.addView(this.productImage, imageParams);
        this.addView(this.statusView);
        this.addView(this.firstTextView, firstTextParams);
        this.addView(this.secondTextView, secondTextParams);
    }
    
    public CreditFreeProductItemCard getThis() {
        return this;
    }
    
    public TextView getmFirstTv() {
        return this.firstTextView;
    }
    
    public ImageView getmProductIv() {
        return this.productImage;
    }
    
    public TextView getmSecondTv() {
        return this.secondTextView;
    }
    
    /**
     * The badge starts GONE, so a caller must set it visible for it to appear.
     */
    public TextView getmStatusTv() {
        return this.statusView;
    }
}
