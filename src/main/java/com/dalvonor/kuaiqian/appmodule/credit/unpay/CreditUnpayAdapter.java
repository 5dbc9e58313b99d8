/*
 * RecyclerView adapter for unpaid bill rows. Each holder finds its views once, hides the
 * special-amount line, and sends row and checkbox clicks to itself. onBindViewHolder fills a row
 * from the PayItem at that position, and queryType picks one of two display modes. When queryType
 * is "2", due items are always orange and the stage text comes from stageInfo. Otherwise the
 * colour depends on the days left, and the stage text is built from stage and currentStage.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述信用卡未还码自定义类
 */
public final class CreditUnpayAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Package-private and never null. onBindViewHolder reads it by position.
     */
    List<PayItem> items = new ArrayList<>();
    private UnpayItemListener listener;
    /**
     * Only "2" changes behaviour in onBindViewHolder. Any other value, including null, takes the
     * default branches.
     */
    String queryType;
    /**
     * Cached from the context once, for the drawables and colours used in every bind.
     */
    Resources resources;

    static {
        ELibrary.getLibrary().i1("NjEw");
    }

    public CreditUnpayAdapter(Context context, UnpayItemListener itemListener, String type) {
        this.context = context;
        resources = context.getResources();
        listener = itemListener;
        queryType = type;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's XML layout params are not applied
        // against the RecyclerView.
        View productView = LayoutInflater.from(context).inflate(R.layout.item_credit_order_list_unpay, null);
        return new CreditUnpayViewHolder(productView, listener);
    }

    @Override
    public final long getItemId(int position) {
        // Ids follow position, so they are not stable when items move.
        return position;
    }


    /**
     * Handles clicks on both the whole row and the checkbox through the one onClick.
     */
    public final class CreditUnpayViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        ImageView arrow;
        ImageView checkBox;
        LinearLayout itemLayout;
        TextView merchantName;
        TextView specialAmount;
        TextView amount;
        TextView currentStage;
        TextView leftDays;


        UnpayItemListener listener;

        static {
            ELibrary.getLibrary().i1("NjA5");
        }

        public CreditUnpayViewHolder(View itemView, UnpayItemListener itemListener) {
            super(itemView);
            checkBox = (ImageView) this.itemView.findViewById(R.id.iv_cb);
            // Field names match their view ids. Bind code writes by field name.
            merchantName = (TextView) this.itemView.findViewById(R.id.merchantName);
            specialAmount = (TextView) this.itemView.findViewById(R.id.tv_unpay_special_amount_consumption);
            leftDays = (TextView) this.itemView.findViewById(R.id.leftDays);
            currentStage = (TextView) this.itemView.findViewById(R.id.currentStage);
            amount = (TextView) this.itemView.findViewById(R.id.txnAmt);
            arrow = (ImageView) this.itemView.findViewById(R.id.iv_rightArrow);
            itemLayout = (LinearLayout) this.itemView.findViewById(R.id.ll_item);
            // The special-amount line is hidden when the holder is created, and onBindViewHolder
            // never makes it visible again.
            specialAmount.setVisibility(View.GONE);
            listener = itemListener;
            itemLayout.setOnClickListener(this);
            checkBox.setOnClickListener(this);
        }

        @Override
        public final void onClick(View ibview) {
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreditUnpayViewHolder mHolder = (CreditUnpayViewHolder) holder;
        // A position outside items throws here. A null entry leaves the recycled row showing old
        // data.
        PayItem item = items.get(position);
        if (item != null) {
            if (item.selected) {
                // The checkbox is an ImageView, and selection is shown only by swapping between
                // the two drawables.
                mHolder.checkBox.setImageDrawable(resources.getDrawable(R.drawable.ic_selected));
            } else {
                mHolder.checkBox.setImageDrawable(resources.getDrawable(R.drawable.ic_select));
            }
            mHolder.merchantName.setText(StringUtils.isBlank(item.merchantName) ? "" : item.merchantName);
            //根据状态设置文字状态和字体颜色
            String statusText = StringUtils.isBlank(item.txnStatusName) ? "" : item.txnStatusName;
            String day = StringUtils.isBlank(item.leftDays) ? "" : item.leftDays;
            String statusCode = StringUtils.isBlank(item.txnStatus) ? "" : item.txnStatus;
            // If leftDays is blank or not a number, the parse fails and d stays 0. Zero falls
            // inside the 0 to 7 window, so such a due item is still coloured orange.
            int d = 0;
            // Status "11" is always red, whatever the queryType or days left.
            if ("11".equals(statusCode)) {
                mHolder.leftDays.setTextColor(resources.getColor(R.color.red));
            } else if ("10".equals(statusCode)) {
                // For status "10" under queryType "2", the row is orange without looking at the
                // days left.
                if ("2".equals(queryType)) {
                    mHolder.leftDays.setTextColor(resources.getColor(R.color.orange));
                } else {
                    try {
                        d = Integer.parseInt(day);
                    } catch (Exception e) {
                    }
                    // 七天内到期且未还的显示为橙色
                    if (d >= 0 && d <= 7 && statusText.indexOf("已还") < 0) {
                        mHolder.leftDays.setTextColor(resources.getColor(R.color.orange));
                    } else {
                        mHolder.leftDays.setTextColor(resources.getColor(R.color.subsidiary_text_color));
                    }
                }
            } else {
                mHolder.leftDays.setTextColor(resources.getColor(R.color.subsidiary_text_color));
            }
            // The leftDays view shows the status name text. The day count is only used to choose
            // the colour.
            mHolder.leftDays.setText(statusText);
            // With queryType "2", stageInfo is shown in brackets as given. A blank value shows
            // "[]".
            if ("2".equals(queryType)) {
                String stage = StringUtils.isBlank(item.stageInfo) ? "" : item.stageInfo;
                mHolder.currentStage.setText("[" + stage + "]");
            } else {
                int stageCount = 0;
                if (!StringUtils.isBlank(item.stage)) {
                    try {
                        stageCount = Integer.parseInt(item.stage);
                    } catch (Exception e) {
                    }
                }
                // A blank or non-numeric stage leaves stageCount at 0, so it falls to "[全1期]".
                // Example: stage "6" with currentStage "2" shows "[第2期]".
                if (stageCount > 1) {
                    String currentStage = StringUtils.isBlank(item.currentStage) ? "" : item.currentStage;
                    mHolder.currentStage.setText("[第" + currentStage + "期]");
                } else {
                    mHolder.currentStage.setText("[全1期]");
                }
            }
            mHolder.amount.setText(StringUtils.isBlank(item.txnAmt) ? "" : item.txnAmt);
            // The tag lets click handling get the bound PayItem back from the checkbox view.
            mHolder.checkBox.setTag(item);
        }
    }


}
