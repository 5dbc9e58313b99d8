/*
 * Turns a banner card into an auto-scrolling BannerView that is set up from the card's resource
 * info.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.Card;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.LinearCard;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;

public final class BannerBuilder extends BaseBuilder {
    public final BannerView createBanner(Card card) {
        BannerView banner = null;

        // Builds only for a BANNER card whose items come from source "0". Any other card, or a
        // null card, gives null, so callers must check the result.
        if (isCardType(card, Card.CardType.BANNER) && "0".equals(card.getResInfo().getItemsFrom())) {
            banner = new BannerView(context);
            // The same resource id serves as the banner type, the view tag and the card id.
            banner.setBannerType(card.getResInfo().getItemsResId());
            banner.setTag(card.getResInfo().getItemsResId());
            // Places the banner 15 dp below the previous view, converted to pixels for the screen,
            // with no side or bottom margin.
            banner.setLayoutParams((LinearLayout.LayoutParams) new LinearCard.LinearParamsBuilder()
                    .setMargins(0, (int) DisplayUtil.dpToPx(context, 15.0F), 0, 0).build());
            banner.cardId = card.getResInfo().getItemsResId();
            banner.setAutoScrollable(true);
        }

        return banner;
    }
}
