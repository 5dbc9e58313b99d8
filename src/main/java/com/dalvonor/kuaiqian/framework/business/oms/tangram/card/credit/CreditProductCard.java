/*
 * Builds one row of a product list: a dp(40) icon at the left, a SubTitleItem to its right, a tip
 * text and an arrow at the right edge, and a divider along the bottom. It only lays out views and
 * has no setParams. The icon, tip and SubTitleItem are public fields, so other code can set their
 * content.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.RelativeCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.SubTitleItem;
import com.dalvonor.kuaiqian.framework.util.FocusUtils;

public class CreditProductCard extends RelativeCard {
    private View divider;
    private ImageView arrowIcon;
    public TextView tipTv;
    public ImageView iconView;
    public SubTitleItem subTitleItem;

    public CreditProductCard(Context context) {
        super(context);
        init();
    }

    public CreditProductCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreditProductCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A dp(70) minimum height keeps the row at least that tall even when the SubTitleItem and
        // the tip are short or empty.
        setMinimumHeight(dp(70));
        iconView = new ImageView(getContext());
        subTitleItem = new SubTitleItem(getContext());
        tipTv = viewFactory.createTextView(13, getResources().getColor(R.color.guide_color));
        arrowIcon = viewFactory.createImageView(getResources().getDrawable(R.drawable.home_arrow), null);

        // The icon needs an id because the SubTitleItem is positioned with a RIGHT_OF rule that
        // refers to iconView.getId().
        iconView.setId(FocusUtils.nextId());
        divider = new View(getContext());
        divider.setBackgroundColor(getResources().getColor(R.color.bg_color));

        addView(iconView, (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder().setSize(dp(40), dp(40)).setMargins(dp(16), 0, 0, 0).setGravity(CENTER_VERTICAL).build());
        addView(subTitleItem, (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder().setSizeHint(RIGHT_OF, iconView.getId()).setGravity(CENTER_VERTICAL).setMargins(20, 0, 0, 0).build());
        addView(arrowIcon, (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder().setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).setGravity(CENTER_VERTICAL).setGravity(ALIGN_PARENT_RIGHT).build());
        // The tip is placed LEFT_OF the arrow, so it sits just before the arrow at the right edge.
        // Both are vertically centred, and the tip gets a bottom margin of 2.
        addView(tipTv, (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder().setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).setSizeHint(LEFT_OF, arrowIcon.getId()).setGravity(CENTER_VERTICAL).setMargins(0, 0, 0, 2).build());
        addView(divider, getLineParams());
    }
    /**
     * The divider is 1 pixel tall (a raw 1, not dp), spans the full width, is pinned to the bottom
     * edge and is indented dp(30) from the left.
     */
    private RelativeLayout.LayoutParams getLineParams() {
        return (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder().setSize(LayoutParams.MATCH_PARENT, 1).setGravity(ALIGN_PARENT_BOTTOM).setMargins(dp(30), 5, 0, 0).build();
    }

}
