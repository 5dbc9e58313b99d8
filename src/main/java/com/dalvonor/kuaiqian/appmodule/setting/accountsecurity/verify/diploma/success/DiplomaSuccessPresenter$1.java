/*
 * Callback task for a String result on the diploma success screen. After the base class handles
 * the result, it reads the text as a whole number; when that number is below 3, it encrypts a
 * fixed code with the presenter's cipher and shows the output through showMessage9.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.success;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;

final class DiplomaSuccessPresenter$1 extends AbstractCallbackTask<String> {
   final DiplomaSuccessPresenter presenter;

   DiplomaSuccessPresenter$1(DiplomaSuccessPresenter presenter, UiCallback callback) {
      super(callback);
      this.presenter = presenter;
   }

   @Override
   public final void onResult(String result) {
      super.onResult(result);

      try {
         // "2" or "-1" shows the message, while "3" or "10" shows nothing. A null, "" or "abc"
         // result makes parseInt throw NumberFormatException, which is caught and logged, so no
         // message appears. An exception from encrypt or showMessage9 is caught and logged the
         // same way.
         if(Integer.parseInt(result) < 3) {
            String message = this.presenter.framework.encrypt("BC000T000011");
            this.presenter.view.showMessage9(message);
         }
      } catch (Exception e) {
         LogUtil2.logThrowable(e);
      }

   }
}
