/*
 * Network callback that, once an order-reference request returns, passes the response to the base
 * task and then asks the presenter's scan-result view to show the scanned code, the card number
 * run through BillUtils.encode, and the order's bill number, trade number and product code. The
 * code and card are captured at construction and fixed for the task's life.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import com.dalvonor.kuaiqian.data.model.CardDetail;
import com.dalvonor.kuaiqian.data.model.response.OrderReferenceResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.utils.BillUtils;

final class TransferAccountPresenter$2 extends AbstractCallbackTask {
        final String code;
        /**
         * Must be non-null, since onResult reads its cardNumber before showing the result.
         */
        final CardDetail cardDetail;
        final TransferAccountPresenter presenter;

        TransferAccountPresenter$2(
                TransferAccountPresenter presenter,
                UiCallback uiCallback,
                String str,
                CardDetail cardDetail) {
            super(uiCallback);
            this.presenter = presenter;
            this.code = str;
            this.cardDetail = cardDetail;
        }

        @Override
        public final void onResult(Object result) {
            // A response of any other type throws ClassCastException here, and a null one fails
            // when its fields are read below.
            OrderReferenceResponse orderReferenceResponse = (OrderReferenceResponse) result;
            // Calling the base handler first means its work always comes before the view update.
            super.onResult(orderReferenceResponse);
            // view is assigned only by the ScanResultView constructor; with a presenter built from
            // a SetAmtView it is null and this call throws.
            presenter.view.showScanInfo(
                    code,
                    BillUtils.encode(cardDetail.cardNumber),
                    orderReferenceResponse.billOrderNo,
                    orderReferenceResponse.outTradeNo,
                    orderReferenceResponse.productCode);
        }
    }
