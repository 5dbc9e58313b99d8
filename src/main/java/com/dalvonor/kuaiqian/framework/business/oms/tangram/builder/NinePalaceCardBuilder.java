/*
 * Builds a hidden, full-width NinePalaceCard for GRID cards whose items come from source "0",
 * returning null for any other card.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

import android.view.ViewGroup;

import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.Card;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace.NinePalaceCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.DecorationSpec;

public final class NinePalaceCardBuilder extends BaseBuilder
{
    public final NinePalaceCard buildNinePalaceCard(Card child)
    {
        NinePalaceCard ninePalaceCard = null;
        if (isCardType(child, Card.CardType.GRID) && "0".equals(child.getResInfo().getItemsFrom()))
        {
            ninePalaceCard = new NinePalaceCard(context);
            ninePalaceCard.layoutType = child.getCardStyle(); // 根据item不同的style 赋值
            // The items resource id is used as data type, view tag and card id alike, so all three
            // hold the same value.
            ninePalaceCard.dataType = child.getResInfo().getItemsResId();
            ninePalaceCard.setTag(child.getResInfo().getItemsResId()); // 设置标识区分卡片
            DecorationSpec spec = new DecorationSpec();
            // Only the resource id "123" gets background flag 15; for every other grid the builder
            // sets no flag.
            if (child.getResInfo().getItemsResId().equals("123"))
            {
                spec.setBackgroundFlag(15);
            }
            
            ninePalaceCard.applyLayout(spec.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setBackgroundOrBind(ninePalaceCard, child.getBackgroundColor(),
                child.getBackgroundImageDiretory(), child.getBackgroundUrl());
            
            // The card is hidden before it is returned.
            ninePalaceCard.hide();
            ninePalaceCard.cardId = child.getResInfo().getItemsResId();
        }
        return ninePalaceCard;
    }
}
