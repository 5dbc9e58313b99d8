/*
 * Callback task for a Boolean result that moves the owning presenter's view on to its success
 * screen once the base class has handled the result.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class DiplomaAuthPresenter$1 extends AbstractCallbackTask<Boolean> {
   final DiplomaAuthPresenter presenter;

   DiplomaAuthPresenter$1(DiplomaAuthPresenter presenter, UiCallback callback) {
      super(callback);
      this.presenter = presenter;
   }

   @Override
   public final void onResult(Boolean result) {
      // The base class handles the result first. The navigation then runs for any value, including
      // false, because the Boolean is never inspected.
      super.onResult(result);
      this.presenter.view.navigateToSuccess();
   }
}
