/*
 * Handles a tap on a voucher row: it toggles the voucher chosen on the shared order detail, sets
 * the pay amount to match, and returns to the previous page.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dalvonor.kuaiqian.module.pay.data.model.VoucherInfo;

final class VoucherListFragment$3 implements AdapterView.OnItemClickListener {

	final VoucherListFragment fragment;

	VoucherListFragment$3(VoucherListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (fragment.isGeneralList) {
			// 通用券列表中的券不可选择
			return;
		}

		// Indexing vouchers gives the tapped row's voucher because displayedVouchers is always a
		// leading slice of it in the same order.
		VoucherInfo voucherInfo = fragment.vouchers.get(position);
		if (voucherInfo == null || "0".equals(voucherInfo.status)) {
			// 不可用
			return;
		}

		if (fragment.currentVoucher != null && !TextUtils.isEmpty(voucherInfo.voucherId)
				&& !TextUtils.isEmpty(fragment.currentVoucher.voucherId) && voucherInfo.voucherId.equals(fragment.currentVoucher.voucherId)) {
			// 取消已经选择的券
			fragment.orderDetail.setCurrentVoucherInfo(null);
			// Deselecting restores the order amount as the amount to pay.
			if (fragment.orderDetail.getPayOrderInfo() != null) {
				fragment.orderDetail.setPayAmount(fragment.orderDetail.getPayOrderInfo().orderAmount);
			}
		} else {
			// 选择其它券
			fragment.orderDetail.setCurrentVoucherInfo(voucherInfo);
			fragment.orderDetail.setPayAmount(voucherInfo.payAmount);
		}

		// Both branches end on handleBack, so every accepted tap closes the list.
		if (fragment.callback != null) {
			fragment.callback.handleBack();
		}
	}

}
