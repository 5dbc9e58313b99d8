/*
 * Keeps a relative card square by measuring its height with the width's measure spec, so the
 * height follows whatever width the parent gives.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.RelativeCard;

public class CreditSquareLayoutCard extends RelativeCard {
    public CreditSquareLayoutCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditSquareLayoutCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Example: with an exact width spec of 300px, the children and the card both measure 300 by
     * 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both dimensions so the card stays square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }
}
