/*
 * Shows a bundle collection as a RecyclerView with two kinds of rows, chosen by each
 * GroupSubItem's viewType. Type 0 is a group header card with a title and an optional description
 * line. Type 1 is a product card with an icon, title, subtitle, right-side text and a colored tag.
 * onCreateViewHolder picks the holder class from the view type, and onBindViewHolder tells the two
 * apart by holder class before filling it from the item at that position. Tapping a product with a
 * linkUrl opens it and records a click event chosen by productType.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.business.model.GroupItem;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.BaseBuilder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.builder.ViewFactory;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.RelativeCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditProductCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.GroupItemCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.TextSpec;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.SubTitleItem;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;

/**
 * 0息 卡片-套餐合集  Adapter
 * {@link CreditProductCard}
 */
public final class CreditGroupAdapter extends GenericListAdapter<GroupItem.GroupSubItem> {

    /**
     * Used to build the cards and to create the ModuleAPI router inside click handlers.
     */
    protected Context context;

    public CreditGroupAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside items fall back to type 1, the product row.
        if (position < 0 || position >= items.size()) {
            return 1;
        }
        // An item's viewType must be 0 or 1; any other value makes onCreateViewHolder return null.
        return items.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0: {
                GroupItemCard groupItemCard = new GroupItemCard(context);
                holder = new GroupHolder(groupItemCard);
                break;
            }
            case 1: {
                CreditProductCard productCard = new CreditProductCard(context);
                holder = new ProductHolder(productCard);
                break;
            }
            // Unknown view types produce a null holder.
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Out-of-range positions bind nothing and leave the holder as it was.
        if (position < 0 || position >= items.size()) {
            return;
        }
        final GroupItem.GroupSubItem item = items.get(position);
        if (holder instanceof GroupHolder) {
            GroupItemCard groupCard = ((GroupHolder) holder).groupCard;
            String title = item.title;
            groupCard.titleTv.setText(title);
            CharSequence description = item.description;
            // description is converted with toString, so it must be non-null here. The price line
            // is hidden when the description is only whitespace, so "  " gives GONE.
            groupCard.priceTv.setVisibility(StringUtil.isEmpty(description.toString().trim()) ? View.GONE : View.VISIBLE);
            groupCard.priceTv.setText(description);
        } else if (holder instanceof ProductHolder) {
            CreditProductCard productCard = ((ProductHolder) holder).productCard;
            String iconUrl = item.iconUrl;
            ImageUtils.loadImageDefault(iconUrl, productCard.iconView);
            String title = item.title;
            productCard.subTitleItem.setTitleText(title);
            // The title is forced to size 14 and given fake bold on its paint at every bind,
            // whatever style SubTitleItem gave it.
            TextPaint paint = productCard.subTitleItem.getTitleTv().getPaint();
            productCard.subTitleItem.getTitleTv().setTextSize(14.0F);
            paint.setFakeBoldText(true);
            String description = item.description;
            productCard.subTitleItem.setSubTitleText(description);
            String rightText = item.rightText;
            SubTitleItem subTitleItem = productCard.subTitleItem;
            // The extra text view is always visible. When rightText is empty it is set to ""
            // rather than hidden, so a reused card does not keep the previous item's text.
            subTitleItem.extraTv.setVisibility(View.VISIBLE);
            // The subtitle is laid out again on each bind as wrap_content, aligned left.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) new RelativeCard.RelativeParamsBuilder()
                    .setSize(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).setGravity(RelativeLayout.ALIGN_LEFT).build();
            subTitleItem.subTitleTv.setLayoutParams(params);
            if (!TextUtils.isEmpty(rightText)) {
                subTitleItem.extraTv.setText(rightText);
            } else {
                subTitleItem.extraTv.setText("");
            }
            // The tag's color comes from BaseBuilder.parseColor applied to tagColor and its text
            // from tagText; both reach tipTv through ViewFactory.applyTextStyle.
            TextSpec textSpec = new TextSpec();
            textSpec.textColor = BaseBuilder.parseColor(item.tagColor);
            TextSpec tagSpec = textSpec.setText(item.tagText);
            ViewFactory.applyTextStyle(productCard.tipTv, tagSpec);
            productCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When linkUrl is empty the tap does nothing.
                    if (StringUtil.isNotEmpty(item.linkUrl)) {
                        ModuleAPI mapi = new RouterManager.Builder().build().create(ModuleAPI.class, context);
                        // The link is opened before the event is logged. Only the monthly, weekly
                        // and whale product types log an event; any other type opens the link
                        // without one.
                        mapi.openUrl(item.linkUrl);
                        // 点击埋点
                        if ("monthly".equals(item.productType)) {
                            StatAgent.onEventSimple("kuaiyihua_yueyuehuan");
                        } else if ("weekly".equals(item.productType)) {
                            StatAgent.onEventSimple("kuaiyihua_zhouzhouhuan");
                        } else if ("whale".equals(item.productType)) {
                            StatAgent.onEventSimple("kuaiyihua_daedai");
                        }
                    }
                }
            });
        }
    }

    /**
     * Holder for type 1 rows, exposing the CreditProductCard it wraps.
     */
    private final class ProductHolder extends RecyclerView.ViewHolder {
        public CreditProductCard productCard;

        ProductHolder(CreditProductCard itemView) {
            super(itemView);
            this.productCard = itemView;
        }
    }

    /**
     * Holder for type 0 rows, exposing the GroupItemCard it wraps.
     */
    private final class GroupHolder extends RecyclerView.ViewHolder {
        GroupItemCard groupCard;

        public GroupHolder(GroupItemCard itemView) {
            super(itemView);
            this.groupCard = itemView;
        }
    }
}
