/*
 * Groups the view and presenter interfaces for a two-step bank card check. Both view interfaces
 * extend UiCallback, whose methods the presenters' callback tasks also use, for example
 * showContent in FirstStepPresenter$2 and showMessageRes in SecondStepPresenterImpl$1.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;

import java.util.List;

public interface BankCardVerifyContract {

    interface FirstStepView extends UiCallback {

        void showLoading();
        void showEmpty();
        void showCard(BankCardInfo card);
        void showCards(List<BankCardInfo> cards);
        void updateCard(BankCardInfo card);

    }

    interface SecondStepView extends UiCallback {

        void showBankInfo(String bankLogo, String cardLabel, String bankCode);
        void onVerifySuccess();

    }

    interface SecondStepPresenter {

        void initFromBundle(Bundle data);

        void verifyCardNo(String cardNo);

    }
}
