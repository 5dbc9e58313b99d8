/*
 * Shows a "people are buying" product strip as a RecyclerView. The row at leftPosition uses
 * CreditHotProductLeftCard and every other row uses CreditHotProductRightCard. Both cards extend
 * CreditHotProductBaseCard, so one HotProductHolder reads the same getters from either, and
 * onBindViewHolder binds both alike with image, name, price and installment text. Tapping a row
 * opens the product's shop item page through ModuleAPI, with itemId appended as the item_id query
 * value.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.model.ItemInfo;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.CreditHotProductBaseCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditHotProductLeftCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditHotProductRightCard;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.widget.view.JustifyTextView;

/**
 * 0息 Card-大家在买
 * {@link CreditHotProductRightCard}
 */
public final class CreditHotProductAdapter extends GenericListAdapter<ItemInfo> {
    /**
     * Index of the single row drawn with the left-style card. It is 0 here and no shown code
     * changes it, so only the first row gets that style.
     */
    private int leftPosition = 0;
    protected Context context;


    public CreditHotProductAdapter(Context context) {
        super();
        this.context = context;
        leftPosition = 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // leftPosition 处使用左侧样式，其余使用右侧样式
        if (position == leftPosition) {
            return 0;
        }
        // With five items, position 0 is type 0 and positions 1 to 4 are type 1.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0: {
                CreditHotProductLeftCard productCard = new CreditHotProductLeftCard(context);
                holder = new HotProductHolder(productCard);
                break;
            }
            case 1: {
                CreditHotProductRightCard productCard = new CreditHotProductRightCard(context);
                holder = new HotProductHolder(productCard);
                break;
            }
            // Any type other than 0 or 1 yields a null holder, but getItemViewType returns only
            // those two.
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because both view types are wrapped in HotProductHolder.
        HotProductHolder viewHolder = (HotProductHolder) holder;
        final ItemInfo itemInfo = items.get(position);
        // Null entries are skipped, leaving a reused card with its previous content and listener.
        if (itemInfo != null) {
            ImageUtils.loadImageDefault(itemInfo.imageDefaultId, viewHolder.productIv);
            viewHolder.titleTv.setText(itemInfo.name);
            viewHolder.subTitleTv.setText(itemInfo.price);
            viewHolder.thirdTv.setText(itemInfo.stagesApp);
            // The listener goes on rootLayout, taken from getThis(), and captures this row's
            // itemInfo.
            viewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterManager.Builder builder = new RouterManager.Builder();
                    ModuleAPI moduleAPI = builder.build().create(ModuleAPI.class, context);
                    StringBuilder builder1 = new StringBuilder();
                    builder1.append("http://shop.example/store/public/index.php/wap/item.html?item_id=");
                    builder1.append(itemInfo.itemId);
                    moduleAPI.openUrl(builder1.toString());
                }
            });
        }
    }

    /**
     * Static holder that accepts any CreditHotProductBaseCard, so the left and right cards share
     * it.
     */
    static final class HotProductHolder extends RecyclerView.ViewHolder {
        JustifyTextView titleTv;
        TextView subTitleTv;
        TextView thirdTv;
        ImageView productIv;
        LinearLayout rootLayout;

        HotProductHolder(CreditHotProductBaseCard itemView) {
            super(itemView);
            rootLayout = itemView.getThis();
            titleTv = itemView.getmFirstTv();
            subTitleTv = itemView.getmSecondTv();
            thirdTv = itemView.getmThirdTv();
            productIv = itemView.getmProductIv();
        }
    }
}
