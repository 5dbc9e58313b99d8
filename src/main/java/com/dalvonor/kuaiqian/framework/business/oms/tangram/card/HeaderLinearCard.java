/*
 * A vertical card with an optional header line above a single row of title, description and arrow,
 * whose texts can be filled from template parameters. Each constructor runs hideKqbBadge after the
 * LinearCard constructor has created viewFactory, then stacks header text, top line, content row
 * and bottom line in that order. setHeaderData and setTitleDesc fill the texts, and
 * setArrowEnabled ties the arrow's visibility to the card's clickable and enabled state. setParams
 * and getKeys pass template values to and from the title and description views only.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.TemplateTextView;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.R;

import java.util.List;
import java.util.Map;

public class HeaderLinearCard extends UpdatableLinearCard {
    private TemplateTextView headerTv;

    private View topLine;

    private View bottomLine;

    public TemplateTextView titleTv;

    public TemplateTextView descTv;

    private ImageView arrowIv;

    private LinearCard contentCard;

    public HeaderLinearCard(Context context) {
        super(context);

        hideKqbBadge();
    }

    public HeaderLinearCard(Context context, AttributeSet attrs) {
        super(context, attrs);

        hideKqbBadge();

    }

    public HeaderLinearCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        hideKqbBadge();

    }

    /**
     * Must run after the superclass constructor because it uses viewFactory. The header text and
     * top line start GONE, and only setHeaderData shows them.
     */
    private void hideKqbBadge() {
        setOrientation(VERTICAL);

        headerTv = viewFactory.createTextView(14, getResources().getColor(R.color.credit_product_head));
        topLine = new View(getContext());
        topLine.setBackgroundResource(R.color.backcolor);
        headerTv.setVisibility(GONE);
        topLine.setVisibility(GONE);
        addView(headerTv, getTitleParams());
        addView(topLine, getLineParams());
    

        contentCard = new LinearCard(getContext());
        contentCard.setGravity(Gravity.CENTER_VERTICAL);

        titleTv = viewFactory.createTextView(14, getResources().getColor(R.color.credit_product_head));
        descTv = viewFactory.createTextView(14, getResources().getColor(R.color.credit_product_head));
        arrowIv = viewFactory.createImageView(getResources().getDrawable(R.drawable.home_arrow), null);
        bottomLine = new View(getContext());
        bottomLine.setBackgroundResource(R.color.backcolor);
        // The description has width 0 and weight 1 (see getDescParams), so it fills the space
        // between title and arrow, with its text at the right end.
        descTv.setGravity(Gravity.RIGHT);
        contentCard.addView(titleTv, getTitleParams());
        contentCard.addView(descTv, getDescParams());
        contentCard.addView(arrowIv, getArrowParams());

        addView(contentCard);
        addView(bottomLine, getLineParams());
    }

    private LinearLayout.LayoutParams getTitleParams() {
        // LinearParamsBuilder maps the setWeight value to layout gravity and the weight hint to
        // layout weight. The result is a wrap-content view centred vertically, with weight 0 and
        // 10dp margins on the left, top and bottom.
        return (LinearLayout.LayoutParams) new LinearParamsBuilder()
            .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setMargins(dp(10), dp(10), 0, dp(10)).setWeight(Gravity.CENTER_VERTICAL).setWeightHint(0).build();
    }

    private LinearLayout.LayoutParams getDescParams() {
        return (LinearLayout.LayoutParams) new LinearParamsBuilder().setSize(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setMargins(dp(6), 0, dp(6), 0).setWeight(Gravity.CENTER_VERTICAL | Gravity.RIGHT).setGravity(1)
            .setWeightHint(1).build();
    }

    private LinearLayout.LayoutParams getArrowParams() {
        return (LinearLayout.LayoutParams) new LinearParamsBuilder()
            .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setWeight(Gravity.CENTER_VERTICAL | Gravity.RIGHT).setWeightHint(0).build();
    }

    private LinearLayout.LayoutParams getLineParams() {
        // Full width and 1 pixel high, not 1dp.
        return (LinearLayout.LayoutParams) new LinearParamsBuilder().setSize(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            .build();
    }

    public final HeaderLinearCard setHeaderData(String left, String right, String header, boolean tip) {
        titleTv.setTextValue(left);
        descTv.setTextValue(right);
        
        // An empty header hides the header text and top line but keeps the old text. A non-empty
        // header replaces the text and shows both.
        if (StringUtil.isNotEmpty(header)) {
            headerTv.setTextValue(header);
        }
        headerTv.setVisibility(StringUtil.isNotEmpty(header) ? VISIBLE : GONE);
        topLine.setVisibility(StringUtil.isNotEmpty(header) ? VISIBLE : GONE);
        setArrowEnabled(tip);
        return this;
    }

    public final HeaderLinearCard setTitleDesc(String title, String desc, boolean enabled) {
        titleTv.setTextValue(title);
        descTv.setTextValue(desc);
        setArrowEnabled(enabled);
        return this;
    }

    public final HeaderLinearCard setArrowEnabled(boolean enabled) {
        // Arrow visibility, clickability and enabled state always change together, so a card
        // without an arrow is neither clickable nor enabled.
        arrowIv.setVisibility(enabled ? VISIBLE : GONE);
        setClickable(enabled);
        setEnabled(enabled);
        return this;
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void setParams(Map<String, String> params) {
        // A null or empty map is ignored, and the current texts stay as they are.
        if ((params != null) && (params.size() > 0)) {
            titleTv.fillMessageTemplates(params);
            descTv.fillMessageTemplates(params);
        }
    }

    @Override
    public List<String> getKeys() {
        // Only the title and description supply template keys; the header text does not.
        return collectKeys(titleTv, descTv);
    }
}
