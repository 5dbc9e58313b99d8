/*
 * Declares the PaymentView that PaymentPresenter drives. Its callbacks feed a loaded list to
 * showBankList and call refreshBanks after a save; showProgress is shown before the save request.
 */
package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;

import java.util.List;

public interface PaymentContract {
   public interface PaymentView extends PageView {
      void selectBank(int position);

      int getLayoutId();

      int onSendClicked();

      void showBankList(List<BankCard> banks);

      void showProgress();

      void hideProgress();

      boolean hasBankCards();

      void refreshBanks();
   }
}
