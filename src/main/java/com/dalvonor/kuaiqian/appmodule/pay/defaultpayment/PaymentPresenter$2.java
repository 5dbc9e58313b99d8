/*
 * Receives the reply to saveBanks. After BusinessCallback's own handling of the ResponseM215, it
 * asks the view to refreshBanks.
 */
package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import com.dalvonor.kuaiqian.data.model.response.ResponseM215;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class PaymentPresenter$2 extends BusinessCallback {
   final PaymentPresenter presenter;

   PaymentPresenter$2(PaymentPresenter presenter, PageView page) {
      super(page);
      this.presenter = presenter;
   }

   @Override
   public final void onResult(Object result) {
      // The cast runs before the base call, so a result of another type throws ClassCastException.
      super.onResult((ResponseM215) result);
      this.presenter.view.refreshBanks();
   }
}
