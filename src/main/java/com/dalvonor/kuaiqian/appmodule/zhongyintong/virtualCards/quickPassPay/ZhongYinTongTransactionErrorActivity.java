/*
 * Shows a failed quick-pass transaction. It displays the message and masked card number passed to
 * start, offers a finish button that closes the page, and binds a banner to the card background.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsContentHelper;

public class ZhongYinTongTransactionErrorActivity extends BaseToolBarActivity {
	private ImageView cardBgView;

	public static void start(Context context, String maskCardNo, String message) {
		Intent intent = new Intent(context, ZhongYinTongTransactionErrorActivity.class);
		intent.putExtra("key_card_no", maskCardNo);
		intent.putExtra("key_message", message);
		// FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
		// Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override protected int getLayoutId() {
		return R.layout.activity_zhongyintong_quick_pass_transaction_error;
	}

	@Override public void initViews() {
		setTitleRes(R.string.transaction_info);
		cardBgView = (ImageView) viewHelper.findView(R.id.iv_cardBg);
		viewHelper.setText(R.id.tv_trans_tips, getIntent().getStringExtra("key_message"));
		viewHelper.setText(R.id.tv_card_no, getIntent().getStringExtra("key_card_no"));
		viewHelper.onClick(R.id.btn_finish, new View.OnClickListener() {
			@Override public void onClick(View v) {
				finish();
			}
		});
		// Tapping the card background opens OMS banner content for this fixed code; the
		// transaction info screen uses the same code.
		OmsContentHelper.bindBannerClick(this, "BC031P000001",cardBgView);

	}
}
