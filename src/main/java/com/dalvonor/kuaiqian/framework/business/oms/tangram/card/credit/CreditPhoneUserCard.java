/*
 * Builds a horizontally centred dp(200) square on the bg_credit_phone_user background, holding a
 * two-line SubTitleItem (title and subtitle). Below it sits a multi-line content text, and below
 * that a dp(190) wide jump text. setParams fills only the content text and the two SubTitleItem
 * lines, and getKeys reports keys for the same three views. jumpTv is a plain TextView that is
 * neither filled nor keyed here, and callers reach it through getmJumpTv.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.RelativeCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.UpdatableRelativeCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.SubTitleItem;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.TemplateTextView;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.DecorationSpec;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.TextSpec;
import com.dalvonor.kuaiqian.framework.util.FocusUtils;

import java.util.List;
import java.util.Map;

public class CreditPhoneUserCard extends UpdatableRelativeCard {
    public SubTitleItem subTitleItem;
    public TemplateTextView contentTv;
    public TextView jumpTv;

    public CreditPhoneUserCard(Context context) {
        super(context);
        init();
    }
    public CreditPhoneUserCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public CreditPhoneUserCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setPadding(0, dp(60), 0, dp(50));

        subTitleItem = new SubTitleItem(getContext());
        contentTv = viewFactory.createTextView(12, Color.WHITE);
        jumpTv = viewFactory.createTextView(14, Color.WHITE);

        // The inner card needs an id from FocusUtils.nextId() because contentTv is placed with a
        // BELOW rule that refers to card.getId().
        RelativeCard card = new RelativeCard(getContext());
        card.setId(FocusUtils.nextId());
        card.applyLayout(new DecorationSpec().setSize(200, 200));
        contentTv.setSingleLine(false);
        contentTv.setGravity(Gravity.CENTER);
        jumpTv.setGravity(Gravity.CENTER);
        jumpTv.setPadding(0, dp(8), 0, dp(8));

        TextSpec titleSpec = new TextSpec();
        titleSpec.textSize = 13;
        titleSpec.textColor = Color.WHITE;
        TextSpec subTitleSpec = new TextSpec();
        subTitleSpec.textSize = 25;
        subTitleSpec.textColor = Color.WHITE;
        SubTitleItem styledItem = subTitleItem.setTitleSpec(titleSpec)
                .setSubTitleSpec(subTitleSpec)
                .withSpacing(10).withGravity(17);
        // These casts assume SubTitleItem has already given titleTv and subTitleTv RelativeLayout
        // params. Null params or params of another type would throw here. The CENTER_HORIZONTAL
        // rules are added before applyTitle and applySubTitle run.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) styledItem.titleTv.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) styledItem.subTitleTv.getLayoutParams();
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        styledItem.applyTitle().applySubTitle();
        // A transparent item lets the square's drawable show through behind both text lines.
        subTitleItem.setBackgroundColor(Color.TRANSPARENT);
        card.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_credit_phone_user));
        // The SubTitleItem wraps its content and is centred inside the square. The square itself
        // is centred horizontally within this card.
        card.addView(subTitleItem, (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder().setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).setGravity(CENTER_IN_PARENT).build());
        addView(card, (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder().setSize(dp(200), dp(200)).setGravity(CENTER_HORIZONTAL).build());

        // The content text spans the width minus dp(50) on each side, sits dp(20) below the
        // square, and wraps to several lines with centred gravity.
        addView(contentTv, (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder()
                .setMargins(dp(50), dp(20), dp(50), 0)
                .setSize(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .setSizeHint(BELOW, card.getId())
                .build());
        addView(jumpTv, (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder().setGravity(CENTER_HORIZONTAL)
                .setSizeHint(BELOW, contentTv.getId())
                .setMargins(0, dp(20), 0, 0)
                .setSize(dp(190), LayoutParams.WRAP_CONTENT)
                .build());
    }

    @Override
    public final void setParams(Map<String, String> params) {
        // A null or empty map leaves all three texts as they were. The jump text is never touched
        // here.
        if (params != null && params.size() > 0) {
            contentTv.fillMessageTemplates(params);
            subTitleItem.getTitleTv().fillMessageTemplates(params);
            subTitleItem.getSubTitleTv().fillMessageTemplates(params);
        }
    }

    @Override
    public List<String> getKeys() {
        return collectKeys(contentTv, subTitleItem.getTitleTv(), subTitleItem.getSubTitleTv());

    }
    public TextView getmJumpTv() {
        return jumpTv;
    }
}
