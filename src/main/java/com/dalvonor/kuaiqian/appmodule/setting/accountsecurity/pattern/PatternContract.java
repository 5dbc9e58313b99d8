/*
 * Pairs a view and a presenter for checking a drawn lock pattern: the presenter reads the stored
 * account and attempt data, compares the drawn gesture string, and reports each outcome back
 * through the view callbacks.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface PatternContract {
    public interface PatternView extends PageView {
        void showAccountHint(String account);

        void showRetryCount(int count);

        void showUserName(String name);

        void onLoginSuccess();

        void showPatternError();

        void onPatternMatched();

        /**
         * The presenter passes true only after a match when it was entered from settings, and
         * false on every other finishing path.
         */
        void finishWithResult(boolean skipSdk);

        void navigateToSdk();
    }


    public interface PatternPresenter {
        void showSavedAccount();

        String getSavedAccount();

        /**
         * The implementation uses the argument only as the key for a stored number that is
         * subtracted from five.
         */
        void loadRetryCount(String maskedAccount);

        void verifyPattern(String gesture);

        void toggleRememberAccount();
    }
}
