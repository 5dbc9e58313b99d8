/*
 * Receives the reply to loadBanks. The base BusinessCallback handles the ResponseM215 first, and
 * then its bank list is passed to the view's showBankList.
 */
package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import com.dalvonor.kuaiqian.data.model.response.ResponseM215;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class PaymentPresenter$1 extends BusinessCallback {
   final PaymentPresenter presenter;

   PaymentPresenter$1(PaymentPresenter presenter, PageView page) {
      super(page);
      this.presenter = presenter;
   }

   @Override
   public final void onResult(Object result) {
      // A result of any other type throws ClassCastException before the base handling runs.
      ResponseM215 response = (ResponseM215) result;
      super.onResult(response);
      this.presenter.view.showBankList(response.getBankList());
   }
}
