/*
 * Binds general order records (AtpGeneralOrderInfo) into the shared bill list rows and groups them
 * by month. BaseBillAdapter calls formatGroupTitle to get each section header and bindViewHolder
 * to fill a row's date, title, amount, status and icon. The title and icon are chosen from the
 * record's bizType and subBizType codes.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder;

import android.content.Context;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.base.BaseBillAdapter;
import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.framework.a.DateUtils;

public final class GeneralOrderAdapter extends BaseBillAdapter {

    /**
     * Constructor
     *
     * @param context context
     */
    public GeneralOrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected final String formatGroupTitle(Object model) {
        // tradeTime is read as yyyyMMddHHmmss and rewritten as year and month only, so records
        // from any day of one month get the same title. A null model gives an empty title and no
        // conversion.
        AtpGeneralOrderInfo list = (AtpGeneralOrderInfo) model;
        //按月份分隔
        return list != null ? DateUtils
                .convertFormat(list.tradeTime, "yyyyMMddHHmmss", "yyyy年MM月") : "";
    }

    @Override
    protected final void bindViewHolder(BaseBillAdapter.ItemHolder holder, Object model) {
        AtpGeneralOrderInfo information = (AtpGeneralOrderInfo) model;
        // Any exception thrown while converting tradeTime is caught and printed, so the title,
        // amount, status and icon below are still bound. In that case the date view keeps its
        // earlier text.
        try {
            holder.dateView.setText(DateUtils.convertFormat(information.tradeTime, "yyyyMMddHHmmss",
                    "MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For bizType 18 the title comes from a string resource picked by subBizType. Any other
        // subtype of 18 falls back to tradeName.
        if ("18".equals(information.bizType)) {
            if ("180002".equals(information.subBizType)) {
                holder.titleView.setText(R.string.title_transfer);
            } else if ("180005".equals(information.subBizType)) {
                holder.titleView.setText(R.string.qrcode_transfer);
            } else {
                holder.titleView.setText(information.tradeName);
            }
        } else {
            holder.titleView.setText(information.tradeName);
        }
        // amount and statusText are shown as received, with no formatting.
        holder.moneyView.setText(information.amount);
        holder.statusView.setText(information.statusText);
        // bizType 11 splits further by subBizType, and ic_shenghuojiaofei covers its other
        // subtypes. Types 22 and 18 each map to a single icon. Every other type gets the default
        // bill icon, including a null bizType, because the constant-first equals returns false for
        // null.
        if ("11".equals(information.bizType)) {
            if ("110001".equals(information.subBizType)) {
                holder.iconView.setImageResource(R.drawable.ic_phonecharges);
            } else if ("110012".equals(information.subBizType)) {
                holder.iconView.setImageResource(R.drawable.ic_my_wallet_pay);
            } else {
                holder.iconView.setImageResource(R.drawable.ic_shenghuojiaofei);
            }
        } else if ("22".equals(information.bizType)) {
            holder.iconView.setImageResource(R.drawable.ic_shangcheng);
        } else if ("18".equals(information.bizType)) {
            holder.iconView.setImageResource(R.drawable.ic_mugshot);
        } else {
            holder.iconView.setImageResource(R.drawable.ic_bill_consume);
        }
    }

}
