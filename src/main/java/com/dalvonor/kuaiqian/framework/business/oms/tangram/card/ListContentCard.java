/*
 * Builds a horizontal card with two children: a title item styled at text size 25 in red, and a
 * subtitle item styled at size 15 in black. Each constructor first runs LinearCard's setup, which
 * creates the view factory and sets horizontal orientation, and then adds both children. The title
 * and subtitle fields stay public so callers can reach the added views.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.SubTitleItem;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.DecorationSpec;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.TextSpec;

/**
 * Vertically centered row with a large red title and a smaller black subtitle.
 */
public class ListContentCard extends LinearCard {
    /**
     * Holds the view returned by setTitleStyle, and that view is the one added to the card.
     */
    public SubTitleItem titleItem;

    public SubTitleItem subTitleItem;

    public ListContentCard(Context context) {
        super(context);

        hideKqbBadge();
    }

    public ListContentCard(Context context, AttributeSet attrs) {
        super(context, attrs);

        hideKqbBadge();
    }

    public ListContentCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        hideKqbBadge();
    }

    /**
     * All three constructors build the same two children.
     */
    private void hideKqbBadge() {
        setGravity(Gravity.CENTER_VERTICAL);
        // Set unconditionally, so unlike LinearCard's init this replaces any background given by
        // attributes or style.
        setBackgroundColor(Color.WHITE);

        SubTitleItem titleView = new SubTitleItem(getContext());
        final TextSpec styleS = new TextSpec();
        styleS.textSize = 25;
        styleS.textColor = Color.RED;
        titleItem = titleView.setTitleStyle(styleS);
        titleItem.applyLayout(new DecorationSpec().setPadding(4, 0, 0));

        SubTitleItem subTitleView = new SubTitleItem(getContext());
        final TextSpec styleSub = new TextSpec();
        styleSub.textSize = 15;
        styleSub.textColor = Color.BLACK;
        subTitleItem = subTitleView.setTitleStyle(styleSub);

        // The subtitle takes the remaining width (width 0, weight 1) and sits 23 dp after the
        // title.
        final LinearLayout.LayoutParams paramsSubTitle = (LinearLayout.LayoutParams) new LinearParamsBuilder()
            .setSize(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setWeight(Gravity.CENTER_VERTICAL).setMargins(dp(23), 0, 0, 0).setWeightHint(1).setWeight(80).build();

        // Both children have width 0 and weight 1, so the width left after the subtitle's 23 dp
        // margin is split equally between them.
        addView(titleItem, getDefaultParams());
        addView(subTitleItem, paramsSubTitle);
    }
 }
