/*
 * Groups the two callback interfaces of the scan-code pay presenter. QueryResultListener takes the
 * M313 answer for an entered amount, and OrderResultListener takes the M312 answer for a scanned
 * code, split by business type with an unknown case.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import com.dalvonor.kuaiqian.data.model.response.ResponseM312;
import com.dalvonor.kuaiqian.data.model.response.ResponseM313;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

/**
 * 扫码付款契约类
 */

public final class ScanCodePayContracts
{
	public interface QueryResultListener extends PageView
	{
		void onAmountResult(ResponseM313 response);
	}

	public interface OrderResultListener extends PageView
	{
		void dismissLoading();

		void onUnknownResult();
		void onCashResult(ResponseM312 response);
		void onTransferResult(ResponseM312 response);
		void onRefundResult(ResponseM312 response);
	}
}
