/*
 * Callback that screens a loaded payee before the view sees it. It casts the result to CardDetail
 * and lets AbstractCallbackTask handle it first through super.onResult. It then shows exactly one
 * toast for the first failed check, or calls onPayeeLoaded when every check passes.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.CardDetail;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseView;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class TransferFirstPresenter$1 extends AbstractCallbackTask {
    final TransferFirstPresenter presenter;

    TransferFirstPresenter$1(TransferFirstPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        CardDetail card = (CardDetail) result;
        super.onResult(card);
        // A null result produces no toast and no view call from this method.
        if (card != null) {
            // Only individual payees that are not the own account and whose statuses are not "false"
            if (!"1".equals(card.userType)) {
                ToastUtils.show(R.string.only_can_transfer_to_individual_user);
            } else if ("true".equals(card.selfAccount) && !presenter.repository.canTransferToSelf()) {
                ToastUtils.show(R.string.can_not_transfer_to_same_account);
            } else {
                String cardStatus = card.cardStatus;
                // Both statuses are compared with the literal "false", so null or any other value
                // counts as usable; only an exact "false" in either field rejects the payee.
                if (!"false".equals(card.accountStatus) && !"false".equals(cardStatus)) {
                    presenter.view.onPayeeLoaded(card);
                } else {
                    ToastUtils.show(R.string.payee_account_is_abnormal);
                }
            }
        }
    }
}
