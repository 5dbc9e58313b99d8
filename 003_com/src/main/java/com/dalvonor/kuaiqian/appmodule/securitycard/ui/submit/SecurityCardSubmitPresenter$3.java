/*
 * Handles the submit response: after the base callback handling, the response's startDate goes to
 * the view's openResult, which starts the result screen.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import com.dalvonor.kuaiqian.data.model.response.TermResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class SecurityCardSubmitPresenter$3
  extends AbstractCallbackTask
{
  final SecurityCardSubmitPresenter presenter;

  SecurityCardSubmitPresenter$3(SecurityCardSubmitPresenter presenter, UiCallback callback) {
    super(callback);
    this.presenter = presenter;
  }
  @Override
  public final void onResult(Object data) {
    TermResponse response = (TermResponse) data;
    super.onResult(response);
    // startDate is passed on as the upload time shown by the result screen.
    presenter.view.openResult(response.startDate);
  }
}
