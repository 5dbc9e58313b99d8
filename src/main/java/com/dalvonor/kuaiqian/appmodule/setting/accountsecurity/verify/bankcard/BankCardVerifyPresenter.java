/*
 * Presenter for the second bank card step. It restores the chosen card from the step arguments and
 * shows its summary. A typed full number is checked first locally against the card's last four
 * digits and then through bindCard, and the step moves on only when both pass.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import android.os.Bundle;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.account.AccountRepository;
import com.dalvonor.kuaiqian.data.account.CardRepository;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;

/**
 * 银行卡界面presenter
 */
public final class BankCardVerifyPresenter implements BankCardVerifyContract.Presenter {
    BankCardVerifyContract.SecondView view;
    /**
     * Null until the arguments carry key_bank_card_info. While it is null, verifyCardNumber does
     * nothing.
     */
    private BankCard selectedCard;
    private CardRepository repository = AccountRepository.getInstance();

    public BankCardVerifyPresenter(BankCardVerifyContract.SecondView v) {
        view = v;
    }

    @Override
    public final void loadFromArguments(Bundle arguments) {
        if (arguments != null) {
            // Without the key, any card restored earlier is kept.
            if (arguments.containsKey("key_bank_card_info")) {
                selectedCard = (BankCard) arguments.getSerializable("key_bank_card_info");
            }
        }
        if (selectedCard != null) {
            // The summary gets cardPhone, the card type name and cardNumber, in that order.
            view.showCardSuffix(selectedCard.cardPhone, selectedCard.getCardTypeName(),
                    selectedCard.cardNumber);
        }
    }

    @Override
    public final void verifyCardNumber(final String cardNumber) {
        if (selectedCard == null) {
            return;
        }

        // Local check before any request. Example with last four "1234": "6222000011111234" goes
        // on to bindCard, while "6222000011119999" shows the wrong-number message at once.
        if (cardNumber.endsWith(selectedCard.getLast4Digits())) {
            view.onRetry();
            repository.bindCard(cardNumber, selectedCard, new BusinessCallback<Boolean>(view) {
                @Override public void onResult(Boolean success) {
                    super.onResult(success);
                    // A false result shows the same message as a local mismatch.
                    if (success) {
                        view.goNextStep();
                    } else {
                        view.showMessageRes(R.string.wrong_bank_card_no);
                    }
                }
            });
        } else {
            view.showMessageRes(R.string.wrong_bank_card_no);
        }
    }
}
