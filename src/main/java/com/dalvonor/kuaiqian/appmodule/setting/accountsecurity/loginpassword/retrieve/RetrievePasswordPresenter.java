/*
 * Looks up the entered account with fetchCardDetail and turns the ResponseM083 answer into the
 * next screen of the retrieve flow. view.onRetry runs before the request, and the BusinessCallback
 * base handles the result first. The response flags then lead to a toast, to the no-binding-phone
 * dialog, or, after UserSession.applyPhoneInfo, to a choice driven by the repository's card state.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM083;

public final class RetrievePasswordPresenter implements RetrievePasswordContract.Presenter {

    /**
     * Repository obtained from AccountRepository.getInstance; its card state is read only after
     * applyPhoneInfo inside the callback.
     */
    CardRepository dataRepository = AccountRepository.getInstance();
    RetrievePasswordContract.View2 view;

    public RetrievePasswordPresenter(RetrievePasswordContract.View2 view) {
        this.view = view;
    }

    @Override
    public void verifyPhone(final String phone) {
        this.view.onRetry();
        this.dataRepository.fetchCardDetail(phone, new BusinessCallback(view) {
            @Override
            public void onResult(Object result) {
                ResponseM083 response083 = (ResponseM083) result;
                super.onResult(response083);
                if ("0".equals(response083.getExistFlg())) {
                    // 手机账户不存在
                    ToastUtil.showShortToast(R.string.phone_inexistence);
                } else if (!"0".equals(response083.getBindPhoneFlg())
                        && !TextUtils.isEmpty(response083.getPhoneNo())
                        || !phone.contains("@")) {
                    // 已绑定手机号，或账户名不是邮箱
                    UserSession.applyPhoneInfo(phone, response083);
                    // A frozen card goes straight to goToNextStep. Otherwise a bound card with
                    // quick pay open leads to identification, a bound card without it to the
                    // manual retrieve dialog, and no bound card to the bank card step.
                    if (dataRepository.isCardFrozen()) {
                        view.goToNextStep();
                    } else {
                        if (dataRepository.hasBoundCard()) {
                            if (dataRepository.isQuickPayOpen()) {
                                view.goToIdentificationStep();
                            } else {
                                view.showManualRetrieveDialog();
                            }
                        } else {
                            view.goToBankCardStep();
                        }
                    }
                } else {
                    // 邮箱账户未绑定手机号
                    view.showNoBindingPhoneDialog();
                }
            }
        });
    }
}
