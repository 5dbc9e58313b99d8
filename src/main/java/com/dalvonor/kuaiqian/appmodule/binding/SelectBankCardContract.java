/*
 * Declares the contract for the card selection page: a presenter that initialises, selects and
 * removes cards, and a view that extends UiCallback to list cards and toggle the demand option.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;

import java.util.List;

/**
 * MVP contract for select bank card page
 */
public final class SelectBankCardContract
{
    interface Presenter
    {
        void init();
        void select(BankCardInfo card);
        void remove(BankCardInfo card);
    }

    interface View2 extends UiCallback
    {
        void showCards(List<BankCardInfo> cards);
        void showDemandAvailable(boolean showable);
    }
}
