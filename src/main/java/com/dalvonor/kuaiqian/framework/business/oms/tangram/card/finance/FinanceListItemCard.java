/*
 * Stacks a FinanceFlagTitleCard above a ListContentCard in a vertical layout to form a titled list
 * item. Both constructors take an AttributeSet and run hideKqbBadge, which builds the two children
 * and adds them in that order. The content card has dividers turned on and sits 5dp below the
 * title.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.finance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ListContentCard;

/**
 * 列表item组件 带flag
 * title 标题文件
 * content 内容区view
 */

public class FinanceListItemCard extends LinearCard {

    private FinanceFlagTitleCard titleCard;
    private ListContentCard contentCard;

    public FinanceListItemCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideKqbBadge();
    }

    public FinanceListItemCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideKqbBadge();
    }

    private void hideKqbBadge() {
        setOrientation(LinearLayout.VERTICAL);
        titleCard = new FinanceFlagTitleCard(getContext());
        contentCard = new ListContentCard(getContext());
        // showDividers is set before the card is added to this layout.
        contentCard.showDividers = true;

        // The title uses the builder's default params from buildParams.
        ViewGroup.LayoutParams params = new LinearParamsBuilder().buildParams();
        addView(titleCard, params);

        // 5dp, converted to pixels, becomes the top margin separating the content from the title.
        int padding = DisplayUtil.dip2px(getContext(), 5f);
        params = (LinearLayout.LayoutParams) new LinearParamsBuilder().margins(0, padding, 0, 0).build();
        addView(contentCard, params);
    }


}
