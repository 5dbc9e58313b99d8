/*
 * Callback that checks a looked-up card before the step flow moves on. It reads the card type from
 * the presenter's service.bankInfo, not from the response's own fields. It rejects any type other
 * than "1" or "2". Outside shortcut mode, it also requires that type to match service.cardType
 * when one is set.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep1;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.NamedCache;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.response.CardInfoResponse;

final class BindCardStepPresenter$2 extends AbstractCallbackTask {
    final BindCardStepPresenter presenter;

    BindCardStepPresenter$2(BindCardStepPresenter bindCardStepPresenter, UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = bindCardStepPresenter;
    }

    @Override
    public final void onResult(Object result) {
        CardInfoResponse cardInfoResponse = (CardInfoResponse) result;
        super.onResult(cardInfoResponse);
        // A null result ends here without a message or a step change.
        if (cardInfoResponse != null) {
            String cardType = this.presenter.service.bankInfo.cardType;
            if (!"1".equals(cardType) && !"2".equals(cardType)) {
                this.presenter.view.showMessage(StringRes.getString(R.string.bank_card_reject));
                return;
            }
            // Shortcut mode skips the type match and resets the cached shortcut_bind_card_try_num
            // counter to 0 before moving on.
            if (this.presenter.service.shortcut) {
                NamedCache.getInstance().putInt("shortcut_bind_card_try_num", 0);
            } else if (!TextUtils.isEmpty(this.presenter.service.cardType) && !this.presenter.service.bankInfo.cardType.equals(this.presenter.service.cardType)) {
                this.presenter.view.showMessage("2".equals(this.presenter.service.cardType) ? StringRes.getString(R.string.bind_card_select_debit) : StringRes.getString(R.string.bind_card_select_creditcard));
                return;
            }
            this.presenter.view.toNextStep();
        }
    }
}
