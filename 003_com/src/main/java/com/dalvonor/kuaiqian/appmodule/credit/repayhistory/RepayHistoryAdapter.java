/*
 * RecyclerView adapter that turns repayment records into list rows. onCreateViewHolder inflates
 * one row layout and wraps it in a holder that looks up its five child views once.
 * onBindViewHolder then reads the CardInfo at that position from items and fills the icon, title,
 * amount, status and date. The IndexCallback passed to the constructor is handed to every holder
 * it creates.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ProductViewHolder;
import com.dalvonor.kuaiqian.data.model.CardInfo;
import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述 信用卡还款记录的RecycleView的Adapter
 */
public final class RepayHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Package-private so code in the same package can fill it. It starts as an empty list, never
     * null, and onBindViewHolder reads it by position.
     */
    List<CardInfo> items = new ArrayList<>();
    private Context context;
    private IndexCallback model;

    static {
        // Runs once, when the class is first initialized, before any adapter exists.
        ELibrary.getLibrary().i1("NTk4");
    }

    /**
     * Only stores the two arguments. The context is used for inflating rows, and the callback is
     * given to each new holder.
     */
    public RepayHistoryAdapter(Context context, IndexCallback mainmodel) {
        this.context = context;
        this.model = mainmodel;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Inflating with a null parent means the row root's layout params from the XML are not
        // applied against the RecyclerView.
        View productView = LayoutInflater.from(context).inflate(R.layout.item_credit_repay_history, null);
        return new RepayHistoryViewHolder(productView, model);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the row's position, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RepayHistoryViewHolder mHolder = (RepayHistoryViewHolder) holder;
        // A position outside items throws here. A null entry is skipped, and the recycled holder
        // keeps whatever the last bind wrote into it.
        final CardInfo cardInfo = items.get(position);
        if (cardInfo != null) {
            String fee = "";
            // The formatted amount gets a leading minus sign below, so each row shows money going
            // out.
            fee = AmountFormatter.format(cardInfo.amount, 2, 100);
            //设置还款图片
            ((RepayHistoryViewHolder) holder).iconView.setBackgroundResource(R.drawable.repayment);
            //设置还款标题
            mHolder.titleView.setText(StringRes.getString2(R.string.credits_repayhistory_item_title));
            //设置金额
            mHolder.moneyView.setText("-" + fee);
            mHolder.statusView.setText(cardInfo.status);
            // A blank date shows as empty text rather than the raw value.
            mHolder.dateView.setText(StringUtils.isBlank(cardInfo.date) ? "" : cardInfo.date);
        }
    }


    /**
     * 还款记录列表项的ViewHolder
     */
    final class RepayHistoryViewHolder extends ProductViewHolder {
        /**
         * Views are found once in the constructor, so repeated binds do not call findViewById
         * again.
         */
        public TextView titleView;
        public TextView dateView;
        public TextView moneyView;
        public TextView statusView;
        public ImageView iconView;

        public RepayHistoryViewHolder(View itemView, IndexCallback mainmodel) {
            super(itemView, mainmodel);
            titleView = (TextView) itemView.findViewById(R.id.title);
            dateView = (TextView) itemView.findViewById(R.id.date);
            moneyView = (TextView) itemView.findViewById(R.id.money);
            statusView = (TextView) itemView.findViewById(R.id.status);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
        }
    }
}
