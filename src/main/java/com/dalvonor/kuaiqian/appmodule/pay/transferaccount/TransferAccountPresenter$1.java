/*
 * Network callback that, when an auth-code request finishes, passes the result to the base task
 * and then shows the returned code as a QR code through the presenter's listener.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import com.dalvonor.kuaiqian.data.model.response.AuthCodeResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class TransferAccountPresenter$1 extends AbstractCallbackTask {
        final TransferAccountPresenter presenter;

        TransferAccountPresenter$1(
                TransferAccountPresenter presenter, UiCallback uiCallback) {
            super(uiCallback);
            this.presenter = presenter;
        }

        @Override
        public final void onResult(Object result) {
            // The cast throws ClassCastException if the task yields anything but an
            // AuthCodeResponse, and a null result fails when authCode is read below.
            AuthCodeResponse authCodeResponse = (AuthCodeResponse) result;
            // The base class handles the result first, so its handling always runs before the QR
            // code is shown.
            super.onResult(authCodeResponse);
            // listener is set only by the presenter's SetAmtView constructor; a presenter built
            // with the other constructor has null here and this call throws.
            presenter.listener.showQrCode(authCodeResponse.authCode);
        }
    }
