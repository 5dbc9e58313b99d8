/*
 * A LinearCard switched to vertical orientation, so builders can stack horizontal rows in it. Its
 * public hasHeader flag starts false in every constructor and is set through setHasHeader.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 带多列属性的卡片
 */
public class MultiColsCard extends LinearCard {
    // 是否带标题头
    public boolean hasHeader;

    public MultiColsCard(Context context) {
        super(context);
        this.hasHeader = false;
        setOrientation(LinearLayout.VERTICAL);
    }

    public MultiColsCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hasHeader = false;
        setOrientation(LinearLayout.VERTICAL);
    }

    public MultiColsCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.hasHeader = false;
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }
}
