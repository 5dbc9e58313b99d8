/*
 * Callback task for the driving licence submission. After the base class handles a Boolean result,
 * it sends the view to the success screen for true and false alike; onError has an empty body, so
 * errors passed to it trigger no view call.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.drivelicense;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class DriveLicensePresenter$1 extends AbstractCallbackTask<Boolean> {
   final DriveLicensePresenter presenter;

   static {
      ELibrary.getLibrary().i1("MTE4OA==");
   }

   DriveLicensePresenter$1(DriveLicensePresenter presenter, UiCallback callback) {
      super(callback, false);
      this.presenter = presenter;
   }

   public final void onError(String message, RequestWrapper request) {
   }

   @Override
   public final void onResult(Boolean result) {
      super.onResult(result);
      this.presenter.view.navigateToSuccess();
   }
}
