package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import com.dalvonor.kuaiqian.data.b.request.RequestService;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.edog.ELibrary;

/**
 * Presenter that holds the view and the RequestService it uses for bank data requests.
 */
public final class PaymentPresenter {
   /**
    * helper is not set by this constructor.
    */
   UserCache helper;
   PaymentContract.PaymentView view;
   RequestService dataSource;

   static {
      ELibrary.getLibrary().i1("MTEyNA==");
   }

   public PaymentPresenter(PaymentContract.PaymentView view, RequestService dataSource) {
      super();
      this.view = view;
      this.dataSource = dataSource;
   }

   /** Loads the pay methods in their order, the default first (M215). */
   public final void loadBanks() {
      dataSource.requestM215(new PaymentPresenter$1(this, view));
   }

   /** Saves the pay methods in the order given, the first becoming the default (M215). */
   public final void saveBanks(java.util.List<BankCard> banks) {
      view.showProgress();
      dataSource.sendRequest(AppRequestInit.initM215("2", "1", banks), new PaymentPresenter$2(this, view));
   }

   public static String normalizeText(String text) {
      return null;
   }
}
