/*
 * Handles the result of preparing one extra photo: the returned string is the original file path,
 * which is passed with the Uri to the view's addPhoto after the base callback handling.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class SecurityCardSubmitPresenter$2
  extends AbstractCallbackTask
{
  final SecurityCardSubmitPresenter presenter;
  final Uri uri;

  SecurityCardSubmitPresenter$2(SecurityCardSubmitPresenter presenter, UiCallback callback, Uri uri) {
    super(callback);
    this.presenter = presenter;
    this.uri = uri;
  }
  @Override
  public final void onResult(Object data) {
    String originPath = (String) data;
    super.onResult(originPath);
    // addPhoto ignores a null Uri, so a task made without a Uri adds nothing to the grid.
    presenter.view.addPhoto(uri, originPath);
  }
}
