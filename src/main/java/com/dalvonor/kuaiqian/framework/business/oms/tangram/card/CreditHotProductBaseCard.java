/*
 * Holds a product image, three text views and a nested LinearCard in public fields that nothing in
 * this class assigns. The getters return the fields as they stand, so they yield null until a
 * subclass or caller fills them.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.view.JustifyTextView;

/**
 * 信用卡热推产品: 卡的基类
 */
public class CreditHotProductBaseCard extends LinearCard {
    public ImageView productIv;

    public JustifyTextView firstTv;

    public TextView secondTv;

    public TextView thirdTv;

    public LinearCard linearCard;

    public CreditHotProductBaseCard(final Context context) {
        super(context);
    }

    public CreditHotProductBaseCard(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditHotProductBaseCard(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the card itself, typed as this base class.
     */
    public CreditHotProductBaseCard getThis() {
        return this;
    }

    public JustifyTextView getmFirstTv() {
        return firstTv;
    }

    public ImageView getmProductIv() {
        return productIv;
    }

    public TextView getmSecondTv() {
        return secondTv;
    }

    public TextView getmThirdTv() {
        return thirdTv;
    }

}
