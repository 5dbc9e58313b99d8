/*
 * Creates a two-column staggered RecyclerView card backed by CreditHotProductAdapter, for cards
 * whose items come from source "1", and points it at the card's items interface.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.Card;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.StaggerRecycleViewCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter.CreditHotProductAdapter;

/**
 * Description: 构建Grid卡片<br>
 *
 */
public final class StaggerGridCardCreator extends BaseBuilder {

    public StaggerRecycleViewCard createStaggerCard(Card card) {
        StaggerRecycleViewCard staggerRecycleViewCard = null;
        // Any other items source returns null.
        if ("1".equals(card.getResInfo().getItemsFrom())) {
            staggerRecycleViewCard = new StaggerRecycleViewCard<>(context);
            CreditHotProductAdapter creditHotProductAdapter = new CreditHotProductAdapter(context);
            staggerRecycleViewCard.setSpanCount(2).
                    bindAdapter(creditHotProductAdapter).cardType = 1;
            staggerRecycleViewCard.setDataType(4);
            staggerRecycleViewCard.setInterface(card.getResInfo().getItemsInterface());
            // The raw interface string goes to setInterface, and its splitInterfaces form goes to
            // setLinkedInterface.
            staggerRecycleViewCard.setLinkedInterface(splitInterfaces(card.getResInfo().getItemsInterface()));
            return staggerRecycleViewCard;
        }

        return null;
    }
}
