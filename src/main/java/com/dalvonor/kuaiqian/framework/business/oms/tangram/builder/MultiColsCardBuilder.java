/*
 * Turns multi-column content into card views. buildMultiColsCard checks a card's type and item
 * source, then buildCardFromItems loads a CommonItem for the resource id and lays its contents out
 * as horizontal LinearCard rows inside a vertical MultiColsCard. buildLinearCards applies the same
 * row splitting to LayoutConfig content and returns the rows as a list instead of a container.
 * Each cell is an ImageView created by its row, given a background through setBackground and bound
 * with a 1-based position through bindItem.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.model.LayoutConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.Card;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.CommonItem;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.MultiColsCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.DecorationSpec;

import java.util.ArrayList;
import java.util.List;

public final class MultiColsCardBuilder extends BaseBuilder<CommonItem>
{
    /**
     * Reuses the passed card when one is given, or creates one. Returns null when the content is
     * missing or empty, even if a card was passed in, so callers must handle a null result.
     */
    public final MultiColsCard buildCardFromItems(String resId, boolean hasHeader, MultiColsCard card)
    {
        CommonItem commonItem = loadContent(resId, CommonItem.class);
        MultiColsCard cardToBuild = card;
        
        if ((commonItem == null) || (commonItem.getContentFileList() == null) || (commonItem.getContentFileList().size() <= 0))
        {
            cardToBuild = null;
        }
        else
        {
            // The column count arrives as a string and must be a positive integer. A non-numeric
            // value makes parseInt throw, and zero makes the modulo below divide by zero.
            int cols = Integer.parseInt(commonItem.getCols());
            List<CommonItem.Content> ctList = commonItem.getContentFileList();

            if (cardToBuild == null)
            {
                cardToBuild = new MultiColsCard(context);
            }

            // Clearing first keeps rows from an earlier build of a reused card from piling up
            // under the new ones.
            cardToBuild.removeAllViews();
            cardToBuild.setHasHeader(hasHeader);
            boolean isMultiCols = cols > 1;
            
            for (int i = 0; i < ctList.size(); i++)
            {
                // A new row starts at every multiple of cols. With 5 items and cols 2, rows start
                // at i = 0, 2 and 4 and hold items 1-2, 3-4 and 5.
                if (i % cols == 0)
                {
                    // With no header, a single-column layout flags every row, while a multi-column
                    // layout flags only the first row (i < cols). With a header, no row is
                    // flagged.
                    boolean showTopLine = !hasHeader && (!isMultiCols || i < cols);
                    LinearCard linearCard = new LinearCard(context);
                    linearCard.applyLayout(new DecorationSpec().setBackgroundFlag(
                        showTopLine ? 13 : 0));
                    
                    // The bound j < size stops the last, possibly short, row from reading past the
                    // list.
                    for (int j = i; j < (i + cols) && j < ctList.size(); j++)
                    {
                        ImageView imageView = linearCard.createImageView();
                        if (!isMultiCols)
                        {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        
                        CommonItem.Ext ext = ctList.get(j).getExt();
                        setBackground(imageView, ext.getResDiretory(), ext.getResUrl());
                        
                        // Positions are 1-based and follow the item's index in the whole list, not
                        // its column within the row.
                        bindItem(imageView, j + 1, 0, createContentItem(ext.getIsNeedLogin(),
                            ext.getResNeedRealName(), ext.getJumpModel(), ext.getJumpTarget(), ext.getResName()));
                    }
                    
                    cardToBuild.addView(linearCard);
                }
            }
            
            cardToBuild.cardId = resId;
        }
        
        return cardToBuild;
    }
    
    /**
     * Returns null, not an empty list, when the content has no items. multiPlace puts two items
     * per row, otherwise one. Rows get a minimum height from the dp_50 dimension and use flag 15
     * instead of 13, but follow the same top-line rule as buildCardFromItems. The gravity argument
     * is handed to bindItem for every cell.
     */
    public final List<LinearCard> buildLinearCards(LayoutConfig.Content content, int gravity)
    {
        List<LayoutConfig.Content.ContentItem> itemList = content.getItems();
        List<LinearCard> cardList = null;
        
        if ((itemList != null) && (itemList.size() > 0))
        {
            cardList = new ArrayList<LinearCard>();
            
            // header line
            boolean hasHeader = hasContentHeader(content);
            boolean multiPlace = content.isMultiPlace();
            int itemPerLine = multiPlace ? 2 : 1;
            
            for (int i = 0; i < itemList.size(); i++)
            {
                if (i % itemPerLine == 0)
                {
                    boolean showTopLine = !hasHeader && (!multiPlace || i < itemPerLine);
                    LinearCard linearCard = new LinearCard(context);
                    linearCard.setMinimumHeight(context.getResources().getDimensionPixelOffset(R.dimen.dp_50));
                    linearCard.applyLayout(new DecorationSpec().setBackgroundFlag(
                        showTopLine ? 15 : 0));
                    
                    for (int j = i; j < (i + itemPerLine) && j < itemList.size(); j++)
                    {
                        ImageView imageView = linearCard.createImageView();
                        if (!multiPlace)
                        {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        
                        LayoutConfig.Content.ContentItem ci = itemList.get(j);
                        setBackground(imageView, ci.getResDiretory(), ci.getResUrl());
                        bindItem(imageView, j + 1, gravity, ci);
                    }
                    
                    cardList.add(linearCard);
                }
            }
        }
        
        return cardList;
    }
    
    public final MultiColsCard buildMultiColsCard(Card card)
    {
        MultiColsCard multiColsCard = null;
        
        // Only MULTI_COL cards whose items come from source "0" are built; anything else gives
        // null. Passing null as the card makes buildCardFromItems create a fresh one.
        if (isCardType(card, Card.CardType.MULTI_COL) && "0".equals(card.getResInfo().getItemsFrom()))
        {
            boolean hasHeader = hasHeaderText(card.getHeader());
            multiColsCard = buildCardFromItems(card.getResInfo().getItemsResId(), hasHeader, null);
            // The card background is applied only when building succeeded, because an empty item
            // list yields null.
            if (multiColsCard != null)
            {
                setBackgroundOrBind(multiColsCard, card.getBackgroundColor(),
                    card.getBackgroundImageDiretory(), card.getBackgroundUrl());
            }
        }
        
        return multiColsCard;
    }
}
