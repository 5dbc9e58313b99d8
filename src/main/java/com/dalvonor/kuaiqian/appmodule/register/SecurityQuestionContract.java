/*
 * Declares the package-private view interface that SecurityQuestionPresenter and its callback task
 * drive. It covers loading, visibility, submit enablement, and screens for success, required
 * authentication, locked or expired cards, linked messages, notices and errors.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class SecurityQuestionContract {
    interface SecurityQuestionView extends UiCallback {

        void setLoading(boolean isLoading);

        void showLinkedMessage(String msg);

        void showNotice(String msg);

        void showSecurityStep();

        void showAuthRequired();

        void setSubmitEnabled(boolean enabled);

        void showCardLocked();

        void showCardExpired();

        void setStatus(boolean success, String msg);

        void showError(String msg);

        void showSuccess(String msg);

        /**
         * SecurityQuestionPresenter$1 calls setVisible(false) before dispatching any result code.
         */
        void setVisible(boolean visible);

    }
}
