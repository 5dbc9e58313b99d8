/*
 * Builds a horizontal product tile dp(100) high on a grey_line_bg background. A vertical text
 * column on the left holds a justified line, a grey line and a red badge, and a product image sits
 * on the right. Like the left tile, it assigns the view fields declared in
 * CreditHotProductBaseCard and sets no content itself. It differs in orientation, in the badge's
 * narrower padding and in sizing its two parts by weight.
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

public class CreditHotProductRightCard extends CreditHotProductBaseCard {

    public CreditHotProductRightCard(Context context) {
        super(context);
        init(context);
    }
    public CreditHotProductRightCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public CreditHotProductRightCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.grey_line_bg);
        applyLayout(new DecorationSpec().setSize(LayoutParams.MATCH_PARENT, dp(100)));

        // Unlike the left tile, the text column gets no fixed height of its own. Its MATCH_PARENT
        // params below tie it to the row's height.
        linearCard = new LinearCard(context);
        linearCard.setOrientation(VERTICAL);
        linearCard.setGravity(Gravity.CENTER);

        firstTv = new JustifyTextView(context);
        secondTv = viewFactory.createTextView(14, Color.GRAY);
        thirdTv = viewFactory.createTextView(13, Color.WHITE);
        thirdTv.setBackgroundResource(R.drawable.red_corners_nomal);
        // The padding here is dp(5) by dp(2), narrower than the left tile's dp(10), which suits
        // the smaller column this badge shares with the image.
        thirdTv.setPadding(dp(5), dp(2), dp(5), dp(2));
        productIv = viewFactory.createImageView(null, null);

        // Here the first line only wraps its content instead of spanning the column width.
        linearCard.addView(firstTv, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder()
                .setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).build());
        linearCard.addView(secondTv, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder()
                .setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).build());
        linearCard.addView(thirdTv, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder()
                .setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).setMargins(0, 10, 0, 0).build());

        // Both parts ask for MATCH_PARENT in both directions and are split by weight hints 1 and
        // 2. The column's bottom margin of 2 and the image's 1-to-2 margins keep them inset from
        // the tile's edges.
        addView(linearCard, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder()
                .setSize(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).setMargins(10, 0, 10, 2).setWeightHint(1).build());
        addView(productIv, (LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder()
                .setSize(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).setMargins(2, 1, 2, 1).setWeightHint(2).build());
    }

}
