/*
 * Links a password verification view to a SingletonHolder kept as requestSender. VerifyTask is the
 * AbstractCallbackTask for one check: it holds the presenter and a tip string, and when a result
 * arrives it hands that tip to the view's onPasswordFailed.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.passwordverify;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.ExistResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.task.holder.SingletonHolder;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class PasswordVerifyPresenter
{
    SingletonHolder requestSender;
    PasswordVerifyContract.PasswordVerifyView view;

    public PasswordVerifyPresenter(SingletonHolder holder, PasswordVerifyContract.PasswordVerifyView view) {
        this.view = view;
        this.requestSender = holder;
    }

    static final class VerifyTask
        extends AbstractCallbackTask
    {
        // Native initialization hook.
        static {
            ELibrary.getLibrary().i1("MjYxNA==");
        }
        final PasswordVerifyPresenter presenter;
        final String value;

        @Override
        public final void onError(String errorCode, RequestWrapper requestWrapper) {}

        @Override
        public final void onResult(Object result)
        {
            // The cast throws ClassCastException if the result is not an ExistResponse, while null
            // passes; the view is told only if super.onResult returns normally.
            super.onResult((ExistResponse) result);
            // Reports the tip given at construction, not anything read from the response.
            presenter.view.onPasswordFailed(value);
        }

        @Override
        public final void onError(String errorCode, Object error)
        {
            // The cast gives the argument the static type RequestWrapper, so Java picks the
            // RequestWrapper overload instead of calling this method again. A non-null error of
            // any other type throws ClassCastException before that call.
            onError(errorCode, (RequestWrapper) error);
        }

        VerifyTask(PasswordVerifyPresenter passwordVerifyPresenter, UiCallback callback, String tip)
        {
            // The callback goes to the base task rather than into a field here; the presenter and
            // tip are the only state this class keeps.
            super(callback, false);
            presenter = passwordVerifyPresenter;
            value = tip;
        }
    }
}
