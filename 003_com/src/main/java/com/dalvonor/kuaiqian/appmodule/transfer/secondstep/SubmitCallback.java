/*
 * Receives the result of a transfer submit and hands it to the presenter's view. Two values come
 * from the presenter's account source and three come from the server response.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.secondstep;

import com.dalvonor.kuaiqian.data.model.response.OrderReferenceResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class SubmitCallback extends AbstractCallbackTask {

  /**
   * This reads the presenter's package-private view and transferModel fields, so it has to stay in
   * the same package.
   */
  final TransferSecondPresenter presenter;

  SubmitCallback(TransferSecondPresenter presenter, UiCallback uiCallback) {
    super(uiCallback);
    this.presenter = presenter;
  }

  /**
   * The result must be an OrderReferenceResponse, or the cast throws. The base class's onResult
   * runs before showTransferDetail is called.
   */
  @Override public void onResult(Object result) {
    OrderReferenceResponse response = (OrderReferenceResponse) result;
    super.onResult(response);
    presenter.view.showTransferDetail(presenter.transferModel.getToken(),
        presenter.transferModel.getUserName(), response.billOrderNo, response.outTradeNo,
        response.productCode);
  }


}
