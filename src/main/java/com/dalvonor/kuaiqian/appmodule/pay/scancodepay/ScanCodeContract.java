/*
 * Defines the two views a ScanCodePresenter talks to. ResultView receives one of four payment
 * outcomes, chosen by ScanCodePresenter$1 from the business type. OrderView receives an order
 * reference.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import com.dalvonor.kuaiqian.data.model.response.GeneralPayDetailResponse;
import com.dalvonor.kuaiqian.data.model.response.OrderReferenceResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class ScanCodeContract {
  public interface ResultView extends UiCallback {
    void onSuccess(GeneralPayDetailResponse response);

    void onProcessing(GeneralPayDetailResponse response);

    void onFailure(GeneralPayDetailResponse response);

    void onError();
  }

  public interface OrderView extends UiCallback {
    void showOrder(OrderReferenceResponse response);
  }
}
