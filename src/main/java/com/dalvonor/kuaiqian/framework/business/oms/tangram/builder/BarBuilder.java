/*
 * Builds a clickable bar view from one column entry: it sets the title text, shows or hides the
 * icon, loads the icon image through the base builder's loading, and on click opens the column's
 * jump target.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.BarContent;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.bar.BarCard;

public final class BarBuilder extends BaseBuilder {
    /**
     * Returns null when colum is null.
     */
    public final View createBar(final BarContent.Colum colum) {
        BarCard bar = null;

        if (colum != null) {
            bar = new BarCard(context);

            // 设置文本
            String text = colum.getTextContent();
            bar.titleView.setText(text);

            // 设置图标
            boolean isShowIcon = (colum.getIsShowIcon().equals("1"));
            // Only the exact string "1" shows the icon; any other value hides it with GONE so it
            // takes no space, and a null value throws.
            bar.icon.setVisibility(isShowIcon ? View.VISIBLE : View.GONE);
            // "0" is not a color Color.parseColor accepts, so the icon always goes through local
            // or remote image loading.
            setBackgroundOrBind(bar.getIcon(), "0", colum.getIconDiretory(), colum.getIconUrl());

            // The listener holds this column, so each click reads its jump mode and target.
            bar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击跳转
                    PageLauncher.openPageWithOptions(context, "1", "1", colum.getJumpMode(), colum.getJumpTarget());
                }
            });
        }

        return bar;
    }
}
