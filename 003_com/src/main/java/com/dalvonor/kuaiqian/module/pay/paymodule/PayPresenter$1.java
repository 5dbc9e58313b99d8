/*
 * Callback task that turns a ValidateResponse into payment-state flags on the owning PayPresenter.
 * It first sets the progress display from request.smsEnabled, then branches on resultCode: "00"
 * accepts outright, "34" accepts only for listed validateElement values, "10" shows a message, and
 * any other code opens an error dialog. An accepted outcome sets flags on presenter.state and ends
 * in presenter.finishPay(). The task reads presenter.request, config, state and view directly, so
 * they must be set before a response arrives.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ValidateResponse;
import com.edog.ELibrary;

final class PayPresenter$1 extends AbstractCallbackTask {
    static {
        ELibrary.getLibrary().i1("MjU5MQ==");
    }

	final PayPresenter presenter;
	
    PayPresenter$1(final PayPresenter presenter, final UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }
    
    @Override
    public final void onResult(final Object o) {
        // Anything other than a ValidateResponse throws ClassCastException here; a null result
        // passes the cast but throws once resultCode is read.
        final ValidateResponse validateResponse = (ValidateResponse)o;
        super.onResult(validateResponse);
        // With a null request the progress call is skipped; the SMS path uses the no-argument
        // showProgress(), the other path showProgress(false).
        if (null != this.presenter.request) {
            if (this.presenter.request.smsEnabled) {
                this.presenter.view.showProgress();
            }
            else {
                this.presenter.view.showProgress(false);
            }
        }
        // Set only on an accepted outcome; finishPay runs only if this ends true.
        boolean b = false;
        final String resultCode = validateResponse.resultCode;
        // Code 00 enables balance, and also card when config.needCardValidation is set; config
        // must not be null here.
        if ("00".equals(resultCode)) {
            this.presenter.state.balanceEnabled = true;
            if (this.presenter.config.needCardValidation) {
                this.presenter.state.cardEnabled = true;
            }
            b = true;
        }
        else if ("34".equals(resultCode)) {
            final String validateElement = validateResponse.validateElement;
            if (this.presenter.config.needCardValidation) {
                if ("1000000000".equals(validateElement)) {
                    this.presenter.state.balanceEnabled = true;
                    b = true;
                }
                else if ("1200000000".equals(validateElement)) {
                    this.presenter.state.balanceEnabled = true;
                    this.presenter.state.phoneEnabled = true;
                    b = true;
                }
                else if ("1201000000".equals(validateElement)) {
                    this.presenter.state.cardEnabled = true;
                    this.presenter.state.phoneEnabled = true;
                    b = true;
                }
                else if (null != this.presenter.request && null != this.presenter.config) {
                    b = false;
                    this.presenter.view.showErrorDialog(this.presenter.request.smsEnabled, this.presenter.config.orderInfo, validateResponse.errorInfo);
                }
            }
            else if ("1200000000".equals(validateElement)) {
                this.presenter.state.balanceEnabled = true;
                this.presenter.state.phoneEnabled = true;
                b = true;
            }
            else if ("1201000000".equals(validateElement)) {
                this.presenter.state.cardEnabled = true;
                this.presenter.state.phoneEnabled = true;
                b = true;
            }
            else if (null != this.presenter.request && null != this.presenter.config) {
                b = false;
                this.presenter.view.showErrorDialog(this.presenter.request.smsEnabled, this.presenter.config.orderInfo, validateResponse.errorInfo);
            }
        }
        else if ("10".equals(resultCode)) {
            String errorInfo = validateResponse.errorInfo;
            // Falls back to resultMessage when errorInfo is null or empty.
            if (TextUtils.isEmpty((CharSequence)errorInfo)) {
                errorInfo = validateResponse.resultMessage;
            }
            this.presenter.view.showMessage(errorInfo);
            // The extra notice appears only on the non-SMS path, and only when a request is
            // present.
            if (null != this.presenter.request && !this.presenter.request.smsEnabled) {
                this.presenter.view.showNotice("5005");
            }
        }
        else if (null != this.presenter.request && null != this.presenter.config) {
            b = false;
            this.presenter.view.showErrorDialog(this.presenter.request.smsEnabled, this.presenter.config.orderInfo, validateResponse.errorInfo);
        }
        if (b) {
            this.presenter.finishPay();
        }
    }

	@Override
	public final void onError(String s, RequestWrapper wrapper) {
		super.onError(s, wrapper);
	}

	/**
	 * Casts the error payload to RequestWrapper and delegates; a payload of another type throws
	 * ClassCastException.
	 */
	@Override
	public final void onError(String s, Object o) {
		onError(s, (RequestWrapper) o);
	}
	
}
