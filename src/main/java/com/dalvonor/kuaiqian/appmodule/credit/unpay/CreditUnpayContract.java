/*
 * View callbacks for the unpaid bill list. They cover replacing or appending the list, the
 * no-more-data flag, loading and empty states, clearing the selection, checking the all-selected
 * state, and showing a summary of the selected count and amount.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述 未还款信用卡的view回调接口
 */

public interface CreditUnpayContract {
    /**
     * Extends UiCallback, so any implementer also has to satisfy the framework's base UI callback
     * type.
     */
    interface CreditUnpayView extends UiCallback {
        /**
         * 显示账单列表。
         *
         * @param items : 账单列表
         */
        void showList(ArrayList<PayItem> items);

        /**
         * 为列表添加支付项
         * @param items 列表
         */
        void appendItems(List<PayItem> items, boolean clearList);

        /**
         * 设置是否没有更多数据
         */
        void setLoading2(boolean noMoreData);

        /**
         * 显示已选中账单的汇总信息
         * @param number   总数量
         * @param amount   总额
         */
        void showSummary(boolean isSelected, int number, double amount);

        void hideLoading();

        void showEmpty();

        /**
         * Resets the selection state held by the implementer.
         */
        void clearSelection();

        /**
         * Lets the caller query whether the implementer reports every bill as selected.
         */
        boolean isAllSelected();
    }
}
