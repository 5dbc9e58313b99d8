/*
 * Two-line text tile: a title, a subtitle below it and an accent text to the right of the title
 * that starts hidden, all TemplateTextViews from the inherited viewFactory. Default sizes and
 * colours are built once in initViews. The fluent setters then change style, text, gravity,
 * spacing and width, each returning this for chaining. Title and subtitle specs can be stored and
 * re-applied later through applyTitle and applySubTitle.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.cell;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.ViewFactory;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.RelativeCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.TextSpec;

public class SubTitleItem extends RelativeCard {
    /**
     * Default colours for the title, the subtitle and the hidden extra text.
     */
    private static final int titleColor = Color.parseColor("#191919");
    private static final int subTitleColor = Color.parseColor("#959595");
    private static final int accentColor = Color.parseColor("#f54d4f");
    public TemplateTextView titleTv;
    public TemplateTextView subTitleTv;
    public TemplateTextView extraTv;
    private TextSpec titleSpec;
    private TextSpec subTitleSpec;
    private TextSpec extraSpec;
    /**
     * Top margin of the subtitle at creation, passed to the builder as is; setSubTitleMarginTop
     * later converts its value through dp().
     */
    private int subTitleMarginTop = 5;

    public SubTitleItem(Context context) {
        super(context);
        initViews();
    }

    public SubTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SubTitleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        TextSpec _title = new TextSpec();
        _title.textColor = titleColor;
        _title.textSize = 17;
        titleSpec = _title;

        TextSpec _subTitle = new TextSpec();
        _subTitle.textColor = subTitleColor;
        _subTitle.textSize = 12;
        subTitleSpec = _subTitle;

        TextSpec _accentTitle = new TextSpec();
        _accentTitle.textColor = accentColor;
        _accentTitle.textSize = 12;
        extraSpec = _accentTitle;


        titleTv = viewFactory.createTextView(titleSpec.textSize, titleSpec.textColor);
        subTitleTv = viewFactory.createTextView(subTitleSpec.textSize,
                subTitleSpec.textColor);
        extraTv = viewFactory.createTextView(extraSpec.textSize, extraSpec.textColor);
        // The extra text starts GONE, and nothing in this class shows it again, so callers use the
        // public extraTv.
        extraTv.setVisibility(View.GONE);


        // 高度由文字多少展示
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder()
                .setSize(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).setGravity(RelativeLayout.CENTER_HORIZONTAL)
                .build();
        // The subtitle hangs below the title through the title's id and spans the full width,
        // while the title wraps its text.
        RelativeLayout.LayoutParams subTitleParams = (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder()
                .setSizeHint(RelativeLayout.BELOW, titleTv.getId()).setGravity(RelativeLayout.CENTER_HORIZONTAL)
                .setMargins(0, subTitleMarginTop, 0, 0).setSize(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                .build();
        // The extra text sits right of the title and fills the remaining space.
        RelativeLayout.LayoutParams accentTitleParams = (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder().setSizeHint(RelativeLayout.RIGHT_OF, titleTv.getId())
                .setSize(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT).setMargins(10, 5, 0, 0).build();
        addView(titleTv, titleParams);

        addView(subTitleTv, subTitleParams);
        addView(extraTv, accentTitleParams);
    }

    public final SubTitleItem setTitleStyle(final TextSpec textSpec) {
        ViewFactory.applyTextStyle(titleTv, textSpec);
        return this;
    }

    public final SubTitleItem setTitleText(final CharSequence charSequence) {
        // Empty text is ignored, leaving the previous text in place. Text goes through
        // setTextValue, so placeholder text is stored as a template instead of being shown.
        if (!TextUtils.isEmpty(charSequence)) {
            titleTv.setTextValue(charSequence);
        }
        return this;
    }

    public final SubTitleItem setSubTitleMarginTop(final int marginTop) {
        // Values of 0 or less are ignored. The params object is edited in place without a layout
        // request, so the new margin shows on the next layout pass.
        if (subTitleTv.getLayoutParams() != null && marginTop > 0) {
            ((RelativeLayout.LayoutParams) subTitleTv.getLayoutParams())
                    .setMargins(0, dp(marginTop), 0, 0);
        }
        return this;
    }

    /**
     * Specs kept by setTitleSpec and setSubTitleSpec, so that applyTitle and applySubTitle can
     * reapply style and text later.
     */
    private TextSpec pendingTitle;
    private TextSpec pendingSubTitle;

    /**
     * Applies the spec (style and text) and keeps it for a later applyTitle.
     */
    public final SubTitleItem setTitleSpec(final TextSpec textSpec) {
        pendingTitle = textSpec;
        return applyTitle();
    }

    public final SubTitleItem setSubTitleSpec(final TextSpec textSpec) {
        pendingSubTitle = textSpec;
        return applySubTitle();
    }

    public final SubTitleItem applyTitle() {
        // Does nothing until a spec has been set; empty spec text is skipped, as in setTitleText.
        if (pendingTitle != null) {
            setTitleStyle(pendingTitle).setTitleText(pendingTitle.text);
        }
        return this;
    }

    public final SubTitleItem applySubTitle() {
        if (pendingSubTitle != null) {
            setSubTitleStyle(pendingSubTitle).setSubTitleText(pendingSubTitle.text);
        }
        return this;
    }

    /**
     * Alias of setSubTitleMarginTop.
     */
    public final SubTitleItem withSpacing(final int marginTop) {
        return setSubTitleMarginTop(marginTop);
    }

    public final SubTitleItem withGravity(final int gravity) {
        return setTextGravity(gravity);
    }

    public final SubTitleItem setSubTitleStyle(final TextSpec textSpec) {
        ViewFactory.applyTextStyle(subTitleTv, textSpec);
        return this;
    }

    public final SubTitleItem setSubTitleText(final CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {
            subTitleTv.setTextValue(charSequence);
        }
        return this;
    }


    public final SubTitleItem setTitleWrapContent() {
        // Layout params exist from the addView calls in initViews; the width change is picked up
        // on the next layout pass.
        titleTv.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        return this;
    }

    public final SubTitleItem setTextGravity(final int gravity) {
        // Only the title and subtitle are aligned; the extra text keeps its gravity.
        titleTv.setGravity(gravity);
        subTitleTv.setGravity(gravity);
        return this;
    }

    public final SubTitleItem setSubTitleWrapContent() {
        subTitleTv.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        return this;
    }

    public TemplateTextView getSubTitleTv() {
        return subTitleTv;
    }

    public TemplateTextView getTitleTv() {
        return titleTv;
    }
}
