/*
 * Handles the bank-list response by showing the first card's bank icon and name. The icon comes
 * from the bank code when the card's icon type calls for it; otherwise it comes from the logo
 * path, expanded by OmsHomeUiHelper. A missing code, path or card yields an empty icon string.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.model.response.BankListResponse;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.oms.OmsHomeUiHelper;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import java.util.List;
import java.util.Locale;

final class PayPoller$3 extends AbstractCallbackTask {
  final PayPoller poller;

  PayPoller$3(PayPoller poller, UiCallback callback) {
    super(callback);
    this.poller = poller;
  }

  @Override
  public final void onResult(Object result) {
    BankListResponse response = (BankListResponse) result;
    super.onResult(response);
    List<BankCardInfo> cards = response.cards;
    // A null or empty list leaves the view untouched.
    if (cards != null && cards.size() > 0) {
      BankCardInfo card = cards.get(0);
      QRCodePayContract.PayView view = poller.view;
      String iconUrl;
      if (card != null) {
        if (BankListResponse.useBankCodeIcon(card.iconType)) {
          if (!TextUtils.isEmpty(card.bankCode)) {
            // The code is lowercased, so bank code ABC yields a file named bank_abc.png.
            iconUrl = ("https://www.paymentco.example/mobsup/static/bank/bank-icon/images/bank_"
                + card.bankCode.toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US);
          } else {
            iconUrl = "";
          }
        } else {
          String logoPath = card.logoPath;
          if (StringUtil.isNotEmpty((CharSequence) logoPath)) {
            iconUrl = OmsHomeUiHelper.getFullUrl(logoPath);
          } else {
            iconUrl = "";
          }
        }
      } else {
        iconUrl = "";
      }
      // A null first card still calls showBank, with an empty icon and an empty name.
      view.showBank(iconUrl, card != null ? card.bankName : "");
    }
  }
}
