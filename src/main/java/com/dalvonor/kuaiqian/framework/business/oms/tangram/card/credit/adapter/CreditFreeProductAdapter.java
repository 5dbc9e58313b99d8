/*
 * Shows a list of zero-fee products, one CreditFreeProductItemCard per row, using the dataList
 * inherited from BaseListAdapter. getView reuses a card when one is passed in. The card's child
 * views are kept in a FreeProductHolder stored as the view tag, so they are looked up only once
 * per card. Each ItemInfo row shows an image, name, installment text and an optional status tag.
 * Tapping a row opens the product's shop item page through ModuleAPI, built by appending itemId as
 * the item_id query value.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.business.model.ItemInfo;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.RelativeCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditFreeProductItemCard;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;

/**
 * 0息 Card-零手续费商品
 */

public final class CreditFreeProductAdapter extends BaseListAdapter {
    private Context context;

    public CreditFreeProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.dataList.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.dataList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are plain positions, so row 3 has id 3.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        FreeProductHolder holder;
        // A null convertView means there is no card to reuse, so a new card is built and its
        // holder is attached as the tag. The else branch reads that tag back, so any convertView
        // passed in must be one this method created.
        if (convertView == null) {
            CreditFreeProductItemCard itemCard = new CreditFreeProductItemCard(this.context);
            convertView = itemCard;
            holder = new FreeProductHolder(itemCard);
            convertView.setTag(holder);
        } else {
            holder = ((FreeProductHolder) convertView.getTag());
        }
        final Object object = this.dataList.get(position);
        // Entries that are not ItemInfo are not bound, and the card is returned still showing
        // whatever it showed before.
        if (object instanceof ItemInfo) {
            final ItemInfo item = (ItemInfo) object;
            ImageUtils.loadImageOverrideSize(item.imageDefaultId, holder.productIv);
            holder.firstTv.setText(item.name);
            holder.secondTv.setText(item.stagesApp);
            holder.statusTv.setText(item.tag);
            // Visibility is reset on every bind, so a reused card that showed a tag hides it when
            // this item's tag is empty.
            holder.statusTv.setVisibility(StringUtil.isEmpty(item.tag) ? View.GONE : View.VISIBLE);
            // A new listener replaces the previous one on each bind and captures this row's item,
            // so a tap opens the product now shown.
            holder.itemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterManager.Builder builder = new RouterManager.Builder();
                    ModuleAPI moduleAPI = builder.build().create(ModuleAPI.class, CreditFreeProductAdapter.this.context);
                    final StringBuilder builder1 = new StringBuilder();
                    builder1.append("http://shop.example/store/public/index.php/wap/item.html?item_id=");
                    builder1.append(item.itemId);
                    moduleAPI.openUrl(builder1.toString());
                }
            });
        }
        return convertView;
    }

    /**
     * Holds the item card's child views, read once from its getters when the card is created;
     * relativeCard and itemCard both come from getThis().
     */
    final class FreeProductHolder {
        RelativeCard relativeCard;
        TextView firstTv;
        TextView secondTv;
        TextView statusTv;
        ImageView productIv;
        CreditFreeProductItemCard itemCard;

        FreeProductHolder(CreditFreeProductItemCard itemCard) {
            this.relativeCard = itemCard.getThis();
            this.firstTv = itemCard.getmFirstTv();
            this.secondTv = itemCard.getmSecondTv();
            this.statusTv = itemCard.getmStatusTv();
            this.productIv = itemCard.getmProductIv();
            this.itemCard = itemCard.getThis();
        }
    }
}
