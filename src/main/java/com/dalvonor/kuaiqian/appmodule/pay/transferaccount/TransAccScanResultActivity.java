/*
 * Shows the payee of a scanned transfer code and starts the transfer. buildArgs packs the bar code
 * and the M312 scan response. initData shows the payee's name, the sub-merchant name and the memo,
 * plus either a fixed amount from the code or an entry field. The confirm click sends the amount
 * to TransAccountQRPresenter.orderTransfer. showScanInfo, a ScanResultView callback, then sends a
 * PayRequest to the cashier with request code 8095, and the cashier's answer is passed to
 * C2CTransferPresenter.handleActivityResult.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.transfer.C2CTransferContract;
import com.dalvonor.kuaiqian.appmodule.transfer.C2CTransferPresenter;
import com.dalvonor.kuaiqian.appmodule.transfer.firststep.C2CTransferFirstPresenter;
import com.dalvonor.kuaiqian.appmodule.transfer.firststep.FirstStepContract;
import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.data.model.response.ResponseM312;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.edog.ELibrary;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import android.text.TextUtils;
import java.math.BigDecimal;

public class TransAccScanResultActivity extends BaseToolBarActivity implements
		View.OnClickListener, TransAccContract.ScanResultView,
		C2CTransferContract.View2, FirstStepContract.View2 {
	private SharpDialog loadingDialog;
	private TextView nameText;
	private TextView accountText;
	private TextView bankText;
	private TextView amountText;
	private LabelEditText amountEdit;
	private String accountNo;
	private ResponseM312 scanResponse;
	private String payeeName;
	private boolean isLoading;
	private TransAccountQRPresenter presenter;
	private C2CTransferPresenter transferView;
	private C2CTransferFirstPresenter firstStepView;
	private OrderInfo resultModel;
	private boolean isSubmitted;
	private boolean isConfirmed;

	static {
		ELibrary.getLibrary().i1("MTE3NQ==");
	}

	/**
	 * These keys are the ones initData reads back.
	 */
	public static Bundle buildArgs(String barCode, ResponseM312 response) {
		Bundle args = new Bundle();
		args.putString("barCode", barCode);
		args.putSerializable("scanResponse", response);
		return args;
	}
	/**
	 * 创建弹窗
	 *
	 * @param message 弹窗内容
	 * @param btnId   弹窗按钮ID
	 * @param view    按钮点击事件
	 * @return 弹窗对象
	 */
	private SharpDialog createButton(String message, int btnId, View.OnClickListener view) {
		return null;
	}
	private void goNextStep(OrderInfo orderInfo) {
	}
	@Override
	public final void startFaceVerify() {

	}
	@Override
	protected final void initViews() {
		nameText = (TextView) findViewById(R.id.tv_payee_name);
		accountText = (TextView) findViewById(R.id.tv_payee_account);
		bankText = (TextView) findViewById(R.id.tv_remark);
		amountText = (TextView) findViewById(R.id.tv_amount);
		amountEdit = (LabelEditText) findViewById(R.id.et_amount);

	}
	public final void showOrderResult(OrderInfo orderInfo) {

	}
	public final void startPayment(String cardId, String url, String tradeNo, String amount, String expiryTime) {

	}
	@Override
	public final void setProgressVisible(boolean progressVisible) {

	}
	@Override
	protected final void initData() {
		// The bar code is kept as the account number sent with orderTransfer.
		accountNo = getIntent().getStringExtra("barCode");
		// scanResponse must be present, because its getters are called below without a null check.
		scanResponse = (ResponseM312) getIntent().getSerializableExtra("scanResponse");
		payeeName = scanResponse.getUserName();
		nameText.setText(payeeName);
		accountText.setText(scanResponse.getSubMerchantName());
		bankText.setText(scanResponse.getMemo());
		// a code with its amount set is paid as it is; else the payer enters one
		boolean fixed = !TextUtils.isEmpty(scanResponse.getPayAmount());
		// payAmount is moved two places left, so "1050" becomes 10.50 and shows as "¥10.50". A
		// value BigDecimal cannot parse throws NumberFormatException.
		amountText.setText(fixed ? "¥" + new BigDecimal(scanResponse.getPayAmount()).movePointLeft(2).toPlainString() : "");
		// With a fixed amount the entry field is hidden, and onClick uses payAmount instead.
		amountEdit.setVisibility(fixed ? View.GONE : View.VISIBLE);
		presenter = new TransAccountQRPresenter(this);
		// C2CTransferPresenter gets this page as its view and later receives the cashier's result
		// from onActivityResult.
		transferView = new C2CTransferPresenter(this);

	}
	@Override
	public final void showRealNameDialog(String message) {

	}
	@Override
	protected final void initListeners() {
		// The confirm button is the only view carrying this listener.
		findViewById(R.id.btn_confirm).setOnClickListener(this);

	}
	@Override
	public final void showUploadIdCardDialog(String message) {

	}
	@Override
	public final void showUpgradeDialog(String message) {

	}
	@Override
	protected final int getLayoutId() {
		return R.layout.activity_trans_acc_scan_result;
	}
	@Override
	public void onClick(View view) {
		// A fixed payAmount is sent unchanged; otherwise the typed text goes through
		// AmountFormatter.toPercent.
		String amount = TextUtils.isEmpty(scanResponse.getPayAmount())
				? AmountFormatter.toPercent(amountEdit.getText().toString()) : scanResponse.getPayAmount();
		OrderInfo payee = new OrderInfo();
		// The payee record carries only the merchant code, in its second field.
		payee.second = scanResponse.getMerchantCode();
		presenter.orderTransfer(scanResponse.getMerchantCode(), amount, payeeName, accountNo, scanResponse.getMemo(), payee);

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// After super, a null intent is passed on as null extras instead of having getExtras
		// called on it.
		super.onActivityResult(requestCode, resultCode, data);
		// a paid transfer (8095) closes the page
		transferView.handleActivityResult(requestCode, resultCode, data == null ? null : data.getExtras());

	}
	@Override
	public final void onPayeeFound(OrderInfo payeeDetail) {
		resultModel = payeeDetail;
	}
	/** The transfer order made: the cashier pays it to the payee. */
	@Override
	public final void showScanInfo(String name, String account, String billOrderNo, String outTradeNo, String productCode) {
		PayRequest.PayRequestBuilder builder = new PayRequest.PayRequestBuilder();
		// The merchant code comes from the scan response, while the name comes from this callback;
		// billOrderNo becomes the merchant order number.
		builder.merchantCode = scanResponse.getMerchantCode();
		builder.merchantName = name;
		builder.merchantOrderNo = billOrderNo;
		builder.outTradeNo = outTradeNo;
		builder.productCode = productCode;
		// 8095 is the request code whose answer reaches onActivityResult.
		getModuleApi().pay(builder.build(), 8095);
	}
	final class InputWatcher implements TextWatcher
	{
		static {
			ELibrary.getLibrary().i1("MTE3NA==");
		}

		@Override
		public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}
		@Override
		public final void onTextChanged(CharSequence s, int start, int before, int count) {

		}
		@Override
		public final void afterTextChanged(Editable editable) {

		}
	}
}
