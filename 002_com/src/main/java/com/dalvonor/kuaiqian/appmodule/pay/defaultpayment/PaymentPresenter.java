package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import com.dalvonor.kuaiqian.data.b.request.RequestService;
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

   public static String normalizeText(String text) {
      return null;
   }
}
