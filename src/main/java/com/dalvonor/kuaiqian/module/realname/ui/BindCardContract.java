/*
 * Holds two pairs of view and presenter interfaces for the bind card screen. BindCardActivity and
 * BindCardPresenter implement the package-private Presenter and View pair. The public BindCardView
 * and BindCardPresenter pair declares a separate set of title, step, dialog and exit operations.
 * Both view interfaces extend UiCallback.
 */
package com.dalvonor.kuaiqian.module.realname.ui;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class BindCardContract {

    interface Presenter {
        Intent createIntent(boolean z);

        void onResult(Intent intent);
    }

    interface View extends UiCallback {
        void onBindSuccess();

        void onNextStep();

        void setLoading(boolean loading);

        void setStep(int step);

        void showError(String message);
    }

    /** The bind card screen as its controller drives it. */
    public interface BindCardView extends UiCallback {
        void setTitleText(int resId);

        void setTitleText(String title);

        void showStep(boolean showSecond);

        void exitWithoutBinding();

        void showUnauthenticatedDialog();

        void showToast(String message);
    }

    public interface BindCardPresenter {
        Intent buildResult(boolean doResult);

        void handleIntent(Intent intent);
    }
}
