/*
 * Creates a single-column staggered RecyclerView card backed by CreditGroupAdapter, for cards
 * whose items come from source "1", and points it at the card's items interface.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.Card;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.StaggerRecycleViewCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter.CreditGroupAdapter;

/**
 * Description: 构建单列卡片<br>
 *
 */
public final class StaggerListCardCreator extends BaseBuilder {

    public StaggerRecycleViewCard createStaggerListCard(Card card) {
        StaggerRecycleViewCard staggerRecycleViewCard = null;
        // Any other items source returns null.
        if ("1".equals(card.getResInfo().getItemsFrom())) {
            staggerRecycleViewCard = new StaggerRecycleViewCard<>(context);
            CreditGroupAdapter creditGroupAdapter = new CreditGroupAdapter(context);
            staggerRecycleViewCard.setSpanCount(1).
                    bindAdapter(creditGroupAdapter).cardType = 3;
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
