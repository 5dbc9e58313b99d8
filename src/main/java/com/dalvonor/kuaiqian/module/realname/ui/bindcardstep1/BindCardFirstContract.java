/*
 * Declares the two sides of the first bind-card step: the view that the presenter drives to switch
 * input modes, show tips, failures and card lists, and the presenter that the view calls on load,
 * submit, retry and taps.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep1;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface BindCardFirstContract {
    interface View2 extends PageView {

        void showHelpIcon();
        void showBindFailure(boolean interruptFlow);
        void onBindRetry();
        void showLackedNumberInput(String cardNo);
        void showCardTypeHint(String cardType);
        void showTip(String tips);
        void showHint(String hint);
        void openSupportingCards(String cardType);
    }

    interface Presenter {
        void loadCardInfo();
        void submitCardNo(String cardNo);
        void retryBind();
        void openSupportingCards();
        boolean isLinkedCard();
    }
}
