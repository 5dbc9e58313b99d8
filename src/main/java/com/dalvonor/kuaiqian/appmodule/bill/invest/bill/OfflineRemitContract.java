/*
 * Pairs the offline remittance presenter with its view. The presenter loads remittance data and
 * selects an order, and the view receives remittance info, payee card info and account details.
 * RemitView extends PageView, so callbacks can take the view as their page.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import com.dalvonor.kuaiqian.data.model.response.ResponseM292;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;

/**
 * 线下汇款提交汇款凭证
 *
 */
interface OfflineRemitContract {

    interface RemitPresenter {
        /**
         * 请求汇款信息
         */
        void loadBill();

        /**
         * 选择要查询的订单
         */
        void select(String orderId);

        public void onError(String token);

        public void onFinish();
    }

    interface RemitView extends PageView {

        /**
         * 展示汇款信息
         */
        void showRemitInfo(ResponseM292 info);

        /**
         * 展示收款信息
         */
        void showBusinessInfo(BankCard info);

        /**
         * 展示账户信息
         */
        void showAccountInfo(String name, String account, String bank, String branch);
    }

}
