/*
 * Header made of a state icon, state text and description text, inflated from
 * R.layout.widget_bill_info_head into this RelativeLayout. Each setter updates one child and
 * returns this, so calls can be chained.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.R;

public class TradeInfoHead extends RelativeLayout {
    private ImageView stateIcon;
    private TextView stateText;
    private TextView descText;

    public TradeInfoHead(Context context) {
        super(context);
        init(context);
    }

    public TradeInfoHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_bill_info_head, this);

        stateIcon = (ImageView)findViewById(R.id.iv_state);
        stateText = (TextView) findViewById(R.id.tv_state);
        descText = (TextView) findViewById(R.id.tv_desc);
    }

    public final TradeInfoHead setIcon(int iconId) {
        stateIcon.setImageResource(iconId);

        return this;
    }

    public final TradeInfoHead setStateText(CharSequence state) {
        // Null or empty hides the text; a later non-empty value sets the text but does not make it
        // visible again.
        if (TextUtils.isEmpty(state)) {
            stateText.setVisibility(View.GONE);
        } else {
            stateText.setText(state);
        }

        return this;
    }

    public final TradeInfoHead setDesc(String desc) {
        // Same rule as setStateText: hidden on null or empty, and not shown again here.
        if (TextUtils.isEmpty(desc)) {
            descText.setVisibility(View.GONE);
        } else {
            descText.setText(desc);
        }

        return this;
    }

    public final TradeInfoHead setStateColor(boolean isSuccess) {
        // true selects the blue color, false the title color.
        stateText.setTextColor(
                isSuccess?getResources().getColor(R.color.blue):
                        getResources().getColor(R.color.title_color));

        return this;
    }
}
