/*
 * Handles taps on the available payment types. Type "4" is applied only after face verification. A
 * flag already set on UserSession, or one cached for the latest user, lets it through at once;
 * otherwise the initM210 request is sent and FaceVerifyListener passes the answer to
 * PaymentTypeSelectFragment$3$1. Any other type is stored on the order detail at once, the voucher
 * is reapplied and the host goes back.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.view.View;
import android.widget.AdapterView;

import com.dalvonor.kuaiqian.framework.business.verify.FaceVerify.FaceVerifyCallback;
import com.dalvonor.kuaiqian.framework.business.verify.FaceVerifyListener;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;

final class PaymentTypeSelectFragment$3 implements AdapterView.OnItemClickListener {

	final PaymentTypeSelectFragment fragment;

	PaymentTypeSelectFragment$3(PaymentTypeSelectFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PaymentType type = (PaymentType) parent.getItemAtPosition(position);
		if (type != null) {
			if ("4".equals(type.payType)) {
				FaceVerifyCallback callback = new PaymentTypeSelectFragment$3$1(this, type);
				if (UserSession.getInstance().faceVerify) {
					callback.onResult(true);
				} else {
					// 缓存中已记录人脸验证通过时不再发起请求
					boolean verified = UserCache.forLatestUser().getBoolean("faceVerify", false);
					// The cached value is copied into the session so later taps skip the cache
					// read; a false value stays false here, and the request is sent.
					UserSession.getInstance().faceVerify = verified;
					if (verified) {
						callback.onResult(true);
					} else {
						RequestFactory.send(BusinessRequestInit.initM210(), new FaceVerifyListener(callback));
					}
				}
			} else {
				// The type is stored on the detail before applyVoucher is called, the same order
				// the verified path uses.
				if (fragment.payOrderDetail != null) {
					fragment.payOrderDetail.setCurrentPayType(type);
				}
				PayOrderManager.getInstance().applyVoucher();
				if (fragment.callback != null) {
					fragment.callback.handleBack();
				}
			}
		}
	}

}
