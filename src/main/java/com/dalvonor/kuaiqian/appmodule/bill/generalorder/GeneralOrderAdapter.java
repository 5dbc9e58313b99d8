/*
 * Binds general order records into bill rows. getItemTitle turns an order's creation time into a
 * year-and-month label, and bindItem fills one row's date, title, amount, status and icon. The
 * title and icon come from functionCode, and for some codes from orderType. Amount and status text
 * are shown as received.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder;

import android.content.Context;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.framework.util.DateUtil;

public final class GeneralOrderAdapter extends BillAdapter {
    public GeneralOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public final String getItemTitle(Object item) {
        AtpGeneralOrderInfo bill = (AtpGeneralOrderInfo) item;
        // A null item gives an empty title; otherwise a 14-digit yyyyMMddHHmmss createTime is
        // rewritten keeping only its year and month fields.
        return bill != null ? DateUtil.reformatDate(bill.createTime, "yyyyMMddHHmmss", "yyyy\u5e74MM\u6708") : "";
    }

    @Override
    public final void bindItem(BillViewHolder holder, Object item) {
        AtpGeneralOrderInfo bill = (AtpGeneralOrderInfo) item;
        // Parsing errors are caught and only logged, so a malformed createTime leaves the date
        // text as it was without stopping the rest of the row from binding.
        try {
            holder.dateView.setText(DateUtil.reformatDate(bill.createTime, "yyyyMMddHHmmss", "MM-dd HH:mm"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These two sub-codes get their own title. Other "18" items get the transfer title.
        if ("18".equals(bill.functionCode)) { // 转账
            // transfer
            if ("180002".equals(bill.orderType)) {
                holder.titleView.setText(R.string.title_transfer);
            }
            // qrcode transfer
            else if ("180005".equals(bill.orderType)) {
                holder.titleView.setText(R.string.qrcode_transfer);
            } else {
                holder.titleView.setText(R.string.title_transfer);
            }
        } else {
            holder.titleView.setText(bill.merchantName);
        }
        holder.moneyView.setText(bill.showAmount);
        holder.statusView.setText(bill.showStatus);
        String code = bill.functionCode;
        // Constant-first equals sends a null code or orderType to the default branch. For example,
        // code "11" with orderType "110012" gets the wallet icon, and other "11" types get
        // ic_shenghuojiaofei.
        if ("11".equals(code)) {
            String orderType = bill.orderType;
            if ("110001".equals(orderType)) { // phone bill
                holder.iconView.setImageResource(R.drawable.ic_phonecharges);
            }  else if ("110012".equals(orderType)) { // wallet
                holder.iconView.setImageResource(R.drawable.ic_my_wallet_pay);
            } else {
                // life things
                holder.iconView.setImageResource(R.drawable.ic_shenghuojiaofei);
            }
        } else if ("22".equals(code)) {
            holder.iconView.setImageResource(R.drawable.ic_shangcheng);
        } else if ("18".equals(code)) {
            holder.iconView.setImageResource(R.drawable.ic_mugshot);
        } else {
            holder.iconView.setImageResource(R.drawable.ic_bill_consume);
        }
    }

}
