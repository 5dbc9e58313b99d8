/*
 * Tile with an icon centred at the top and a label centred below it, both made by the inherited
 * viewFactory and laid out with RelativeCard's parameter builder.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.RelativeCard;

public class IconTopCell extends RelativeCard {

    private ImageView iconView;
    private TextView textView;

    public IconTopCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public IconTopCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        iconView = viewFactory.createImageView(null, null);
        textView = viewFactory.createTextView(14, getResources().getColor(R.color.tip_color));

        // The icon gets a fixed 50 by 50 size through the builder and sits centred horizontally.
        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder()
                .setSize(50, 50).setGravity(RelativeLayout.CENTER_HORIZONTAL).build();
        addView(iconView, iconParams);

        // The label is tied below the icon through getId(), so that rule holds only if the icon
        // has an id. The label keeps the size 14 and tip colour given at creation.
        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder()
                .setSize(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).setGravity(RelativeLayout.CENTER_HORIZONTAL)
                .setSizeHint(RelativeLayout.BELOW, iconView.getId()).setMargins(0, 8, 0, 0).build();
        addView(textView, textParams);
    }

    /**
     * Exposes only the icon; the label stays private to this class.
     */
    public ImageView getIconView() {
        return iconView;
    }
}
