/*
 * Groups the interfaces of the account-merge flow: step navigation, merge start, failure and
 * completion events, and the form and summary screens. Both screen interfaces extend UiCallback,
 * so either can be passed to an AbstractCallbackTask constructor, which takes a UiCallback.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class AccountMergeContracts {
    public interface MergeStepCallback {
        void onStepBack();

        void onStepNext();
    }

    public interface MergeFlowCallback {
        void onMergeDone();
        void onMergeFailed();
        void onMergeStarted();
    }

    /**
     * The form view reports loading, success and error, and it also supplies the entered account
     * name, phone and email.
     */
    public interface MergeFormView extends UiCallback {
        void showLoading();

        void hideLoading();

        String getAccountName();

        String getPhone();

        String getEmail();

        void showSuccess();

        void showError();
    }

    /**
     * The summary view moves between progress, review and failure states and supplies the account
     * number, bank name and card number.
     */
    public interface MergeSummaryView extends UiCallback {
        void showProgress();
        void showReview();
        void showFailure();
        String getAccountNo();
        String getBankName();
        String getCardNo();
    }
}
