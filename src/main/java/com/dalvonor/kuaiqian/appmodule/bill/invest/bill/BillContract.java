/*
 * Contract between the bill detail screen and its presenter. Presenter holds the calls the screen
 * makes, and View2 holds the callbacks that carry results back. View2 extends UiCallback, so the
 * screen itself can be handed to the callback tasks.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import com.dalvonor.kuaiqian.data.model.response.FinaprodQueryResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;

/**
 * 金融相关账单列表内容
 *
 */
interface BillContract {


    /**提供数据的交互接口*/
    interface Presenter {
        void load();
        void select(String orderNo);
        void release();
    }

    /**
     * 具有提供数据功能的view
     */
    interface View2 extends UiCallback {
    	void showResponse(FinaprodQueryResponse data);
    	void showBillInfo(BankCardInfo model);
    	void showResult(String type, String cause, String status, String orderNo);
	}

}
