/*
 * Shows a completed transaction with the amount and card number read from the launching intent, a
 * finish button, and the shared banner on the card image.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import android.view.View;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsContentHelper;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

public class ZhongYinTongTransactionInfoActivity extends BaseToolBarActivity {
	private ImageView cardBgView;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_zhongyintong_quick_pass_transaction_info;
	}

	@Override
	public void initViews() {
		setTitleRes(R.string.transaction_info);
		cardBgView = (ImageView) viewHelper.findView(R.id.iv_cardBg);
		// Reads the same "key_mount" extra key that ZhongyintongTransactionResultActivity.start
		// writes; the amount is formatted to two digits and placed into the creditcard_amount
		// format string.
		viewHelper.setText(R.id.tv_amount, String.format(getString(R.string.creditcard_amount),
				AmountFormatter.formatWithDigits(getIntent().getStringExtra("key_mount"), 2)));
		viewHelper.setText(R.id.tv_card_no, getIntent().getStringExtra("key_card_no"));
		viewHelper.onClick(R.id.btn_finish, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		OmsContentHelper.bindBannerClick(this, "BC031P000001",cardBgView);
	}

}
