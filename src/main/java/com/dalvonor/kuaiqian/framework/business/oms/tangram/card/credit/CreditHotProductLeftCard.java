/*
 * Lays out a tall vertical product tile: a text block holding a justified first line, a grey
 * second line and a badge line, with a dp(130) square product image beneath it, all centred. It
 * only builds views. The fields it assigns (linearCard, firstTv, secondTv, thirdTv and productIv)
 * are declared in CreditHotProductBaseCard, so code in that class works on the views created here.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.CreditHotProductBaseCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.DecorationSpec;
import com.dalvonor.kuaiqian.framework.widget.view.JustifyTextView;

public class CreditHotProductLeftCard extends CreditHotProductBaseCard {

    public CreditHotProductLeftCard(Context context) {
        super(context);
        init(context);
    }
    public CreditHotProductLeftCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public CreditHotProductLeftCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The whole tile is fixed at dp(300) high and the parent's width. Centred gravity keeps the
     * text block and the image in the middle of that height.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        applyLayout(new DecorationSpec().setSize(LayoutParams.MATCH_PARENT, dp(300)));

        linearCard = new LinearCard(context);
        // The text block asks for a dp(100) height here, while its params below request
        // WRAP_CONTENT.
        linearCard.applyLayout(new DecorationSpec().setSize(LayoutParams.MATCH_PARENT, dp(100)));
        linearCard.setOrientation(VERTICAL);
        linearCard.setGravity(Gravity.CENTER);

        firstTv = new JustifyTextView(context);
        secondTv = viewFactory.createTextView(14, Color.GRAY);
        thirdTv = viewFactory.createTextView(13, Color.WHITE);
        // The badge gets the red_corners_nomal background with dp(10) by dp(2) padding around its
        // text. The right-hand tile uses dp(5) instead.
        thirdTv.setBackgroundResource(R.drawable.red_corners_nomal);
        thirdTv.setPadding(dp(10), dp(2), dp(10), dp(2));
        productIv = viewFactory.createImageView(null, null);

        // The first line spans the full width with side margins of 8, which gives the
        // JustifyTextView a fixed width to spread its text over. The other two lines only wrap
        // their content and are centred by the block's gravity.
        linearCard.addView(firstTv, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder()
                .setSize(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).setMargins(8, 0, 8, 0).build());
        linearCard.addView(secondTv, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder()
                .setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).build());
        linearCard.addView(thirdTv, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder()
                .setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).setMargins(0, 10, 0, 0).build());

        addView(linearCard, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder()
                .setSize(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).build());
        addView(productIv, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder()
                .setSize(dp(130), dp(130)).build());
    }
}
