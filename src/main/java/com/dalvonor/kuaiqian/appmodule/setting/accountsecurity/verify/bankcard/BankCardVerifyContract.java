/*
 * Contracts for the two-screen bank card check. FirstView lists the cards and routes a selection.
 * SecondView asks for the full number of the chosen card. Presenter restores that card from the
 * arguments and checks the typed number.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;

import java.util.List;

public interface BankCardVerifyContract {
    /**
     * Driven by BankCardListPresenter, which does not implement the Presenter interface below.
     */
    interface FirstView extends PageView {
        void onBankCardSelected(BankCard card);

        void showBankCards(List<BankCard> cardList);

        void openCardVerify(BankCard card);

        void showOtherMethod();

        void openIdentityVerify();

        /** The card list has come and is shown. */
        void showContent();
    }

    interface SecondView extends PageView {
        void showCardSuffix(String bankName, String cardType, String cardNumber);

        void goNextStep();
    }

    interface Presenter {
        /**
         * 从传入参数中恢复数据
         */
        void loadFromArguments(Bundle arguments);

        /**
         * 验证银行卡号
         *
         * @param cardNumber 不带空格的银行卡号
         */
        void verifyCardNumber(String cardNumber);
    }
}
