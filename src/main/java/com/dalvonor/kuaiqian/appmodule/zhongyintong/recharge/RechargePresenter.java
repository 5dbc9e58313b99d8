/*
 * Places a recharge order for a card and amount, then turns the server's order data into a
 * PayRequest for the view to pay. load sends the request through RequestFactory with a
 * BusinessCallback. On success the response fields are mapped onto a PayRequest and passed to
 * view.pay3; on error the server message goes to showError. The pay module's outcome later comes
 * back through onPayDone, which either finishes the screen with a result or reports an error.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.recharge;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM278;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.data.service.card.CardService$6;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

public final class RechargePresenter {
	RechargeContract.RechargeView view;
	CardService service;

	public RechargePresenter(RechargeContract.RechargeView view, CardService service) {
		this.view = view;
		this.service = service;
	}

	// Places the recharge order; its order data is then handed to the pay module
	void load(String cardNo, String amount) {
		if (view != null) {
			view.showLoading();
		}
		BusinessCallback<BaseResponse> callback = new BusinessCallback<BaseResponse>(view, false) {
			@Override
			public void onResult(BaseResponse result) {
				// The callback assumes the reply is a ResponseM278; any other BaseResponse type
				// fails this cast.
				ResponseM278 response = (ResponseM278) result;
				super.onResult(response);
				String orderId = response.getOrderId();
				String merchantId = response.getMerchantId();
				String origOrderId = response.getOrigOrderId();
				String productName = response.getProductName();
				String productCode = response.getProductCode();
				PayRequest.PayRequestBuilder builder = new PayRequest.PayRequestBuilder();
				builder.merchantId = merchantId;
				// The product name becomes the payment subject, and the original order id becomes
				// billOrderNo.
				builder.subject = productName;
				builder.orderId = orderId;
				builder.billOrderNo = origOrderId;
				builder.productCode = productCode;
				PayRequest request = builder.build();
				if (RechargePresenter.this.view != null) {
					RechargePresenter.this.view.pay3(request);
				}
			}

			@Override
			public void onError(String code, BaseResponse error) {
				super.onError(code, error);
				if (RechargePresenter.this.view != null) {
					RechargePresenter.this.view.showError(error.getResponseMsg());
				}
			}
		};
		RequestFactory.send(AppRequestInit.initM278(cardNo, amount), new CardService$6(service, callback));
	}

	/**
	 * A failed payment sends an empty message, which the recharge activity treats as a reason to
	 * close the page instead of showing a toast.
	 */
	void onPayDone(boolean success) {
		if (success) {
			view.finishWithResult();
		} else {
			view.showError("");
		}
	}
}
