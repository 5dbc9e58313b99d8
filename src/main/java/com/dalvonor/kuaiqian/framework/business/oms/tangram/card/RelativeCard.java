/*
 * RelativeLayout counterpart of LinearCard. It defaults to a white background, owns a ViewFactory,
 * stores a card id and applies a DecorationSpec the same way. show and hide are final and do
 * nothing, so subclasses cannot hook into the lifecycle through them. RelativeParamsBuilder
 * collects RelativeLayout rules by index and turns them into layout parameters.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.ViewFactory;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.CardIdHolder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.DecorationSpec;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.LayoutSpec;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.Lifecycle;
import com.dalvonor.kuaiqian.framework.util.DensityUtil;

/**
 * 基于RelativeLayout的卡片基类
 */
public class RelativeCard extends RelativeLayout
    implements Lifecycle, CardIdHolder {
    private String cardId;

    public ViewFactory viewFactory;

    public RelativeCard(Context context) {
        super(context);
        init();
    }

    public RelativeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RelativeCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        viewFactory = new ViewFactory(getContext());
    }

    public final int dp(int dpValue) {
        return DensityUtil.dip2px(getContext(), dpValue);
    }

    @Override
    public final void show() {

    }

    @Override
    public final void hide() {

    }

    @Override
    public final void setCardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public String getCardId() {
        return cardId;
    }

    /**
     * 应用相关的布局，宽，高，偏移，背景
     */
    public final RelativeCard applyLayout(DecorationSpec layout) {
        if (layout != null) {
            // As in LinearCard, spec padding and margins are dp values. The bottom margin is
            // always 0, and existing layout params are replaced.
            if (layout.hasDivider) {
                final Rect originalPadding = layout.getPaddingRect();
                setPadding(dp(originalPadding.left), dp(originalPadding.top), dp(originalPadding.right),
                    dp(originalPadding.bottom));
            }

            if (layout.background != null) {
                setBackgroundDrawable(layout.background);
            }

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layout.width, layout.height);
            if (layout.hasBackground) {
                params.setMargins(dp(layout.marginStart), dp(layout.marginTop), dp(layout.marginEnd), 0);
            }

            setLayoutParams(params);
        }

        return this;
    }

    public static final class RelativeParamsBuilder extends LayoutSpec {
        /**
         * One slot per rule verb, indexed by the verb constant. Both setters ignore indices
         * outside 0 to 21.
         */
        private int[] rules = new int[22];

        private int[] ruleValues = new int[22];

        @Override
        public final LayoutSpec setSizeHint(int rule, int value) {
            // Stores the value in both arrays. A value of 0 leaves the rule off, and a value equal
            // to RelativeLayout.TRUE is later added as a plain verb rule.
            if ((rule >= 0) && (rule < rules.length)) {
                rules[rule] = value;
                ruleValues[rule] = value;
            }

            return this;
        }

        @Override
        public final LayoutSpec setGravity(int rule) {
            if ((rule >= 0) && (rule < rules.length)) {
                // Marks the rule as a verb without an anchor:
                // setGravity(RelativeLayout.CENTER_IN_PARENT) leads to addRule(CENTER_IN_PARENT)
                // in build.
                rules[rule] = RelativeLayout.TRUE;
            }

            return this;
        }

        @Override
        public final Object build() {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom);

            for (int i = 0; i < rules.length; i++) {
                // TRUE entries become verb rules. Other non-zero entries become anchor rules that
                // use ruleValues, such as a sibling view id.
                if (rules[i] == RelativeLayout.TRUE) {
                    params.addRule(i);
                } else if (rules[i] != 0) {
                    params.addRule(i, ruleValues[i]);
                }
            }

            return params;
        }
    }
}
