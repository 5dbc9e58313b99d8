/*
 * Builds a three-column grid of free products for a card whose items come from source "1". The
 * grid loads its items through the card's interface string and the list split from it.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.Card;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditGridViewCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter.CreditFreeProductAdapter;

public final class CreditGridBuilder extends BaseBuilder {
    public final CreditGridViewCard createCreditGrid(Card card) {
        CreditGridViewCard scrollableGrid = null;

        // Any other source gives null, so callers must handle that result.
        if ("1".equals(card.getResInfo().getItemsFrom())) {
            scrollableGrid = new CreditGridViewCard(context);

            // Tries the fixed colour first. If it does not parse to a non-zero colour, the card's
            // background colour and URL are passed on as the image path and the image URL.
            setBackgroundOrBind(scrollableGrid, "ffffff", card.getBackgroundColor(), card.getBackgroundUrl());
            // Stores the adapter in the view's field and sets it on the grid within one
            // expression.
            scrollableGrid.setAdapter(scrollableGrid.adapter = new CreditFreeProductAdapter(context));
            scrollableGrid.setNumColumns(3);
            scrollableGrid.setDataType(4);
            scrollableGrid.setInterface(card.getResInfo().getItemsInterface());
            // Keeps the whole interface string and also splits it on ';' into the linked list,
            // which is null when the string is empty.
            scrollableGrid.setLinkedInterface(splitInterfaces(card.getResInfo().getItemsInterface()));
        }

        return scrollableGrid;
    }
}
