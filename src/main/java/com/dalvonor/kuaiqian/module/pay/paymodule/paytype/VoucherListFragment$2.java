/*
 * Handles the load-more button: it appends up to eight more vouchers to the displayed prefix and
 * hides the button once every voucher is shown.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.view.View;

final class VoucherListFragment$2 implements View.OnClickListener {

	final VoucherListFragment fragment;

	VoucherListFragment$2(VoucherListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int currDisplayIndex = fragment.displayedVouchers.size();
		int voucherSize = fragment.vouchers.size();
		// 每次最多再显示 8 张券
		if (voucherSize > currDisplayIndex) {
			// Example: with 20 vouchers and 16 shown, 16 + 8 ≥ 20, so items 16 to 19 are added;
			// with 8 shown, items 8 to 15 are added.
			if ((currDisplayIndex + 8) >= voucherSize) {
				for (int index = currDisplayIndex; index < voucherSize; index++) {
					fragment.displayedVouchers.add(fragment.vouchers.get(index));
				}
			} else {
				for (int index = currDisplayIndex; index < (currDisplayIndex + 8); index++) {
					fragment.displayedVouchers.add(fragment.vouchers.get(index));
				}
			}

			fragment.adapter.notifyDataSetChanged();
		}

		if (fragment.loadMoreView.isShown()) {
			fragment.updateLoadMoreVisibility();
		}
	}

}
