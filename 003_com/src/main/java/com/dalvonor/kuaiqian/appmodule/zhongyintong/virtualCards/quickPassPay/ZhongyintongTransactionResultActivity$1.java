/*
 * Runnable that captures one ZhongyintongTransactionResultActivity and one OrderInfoResponse at
 * construction. Because both are held in final fields, run can apply that response to that
 * activity at whatever later time the task is executed.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import com.dalvonor.kuaiqian.data.model.response.OrderInfoResponse;
import com.edog.ELibrary;

final class ZhongyintongTransactionResultActivity$1 implements Runnable {


    final ZhongyintongTransactionResultActivity activity;
    final OrderInfoResponse orderInfo;

    static {
        ELibrary.getLibrary().i1("MTM5OQ==");
    }

    ZhongyintongTransactionResultActivity$1(ZhongyintongTransactionResultActivity activity, OrderInfoResponse orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public final void run() {
    }
}
