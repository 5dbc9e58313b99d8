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

/**
 * Implements four view contracts so it can be the view for the QR presenter and both transfer
 * presenters.
 */
public class TransAccScanResultActivity extends BaseToolBarActivity implements
		View.OnClickListener, TransferAccountContracts.ScanResultListener,
		C2CTransferContract.View2, FirstStepContract.View2 {
	private SharpDialog loadingDialog;
	private TextView nameText;
	private TextView accountText;
	private TextView bankText;
	private TextView amountText;
	private LabelEditText amountEdit;
	private String accountNo;
	/**
	 * Same ResponseM312 type that ScanCodePayPresenter$1 dispatches by business type.
	 */
	private ResponseM312 scanResponse;
	private String payeeName;
	private boolean isLoading;
	private TransAccountQRPresenter presenter;
	/**
	 * Holds a C2CTransferPresenter, despite the field name.
	 */
	private C2CTransferPresenter transferView;
	/**
	 * Holds a C2CTransferFirstPresenter, despite the field name.
	 */
	private C2CTransferFirstPresenter firstStepView;
	private OrderInfo resultModel;
	private boolean isSubmitted;
	private boolean isConfirmed;

	static {
		// Runs once at class load, before buildArgs or any instance.
		ELibrary.getLibrary().i1("MTE3NQ==");
	}

	/**
	 * Static, so a caller can pack the scanned code and scan response before this activity starts.
	 */
	public static Bundle buildArgs(String barCode, ResponseM312 response) {
		return null;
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

	}
	@Override
	public final void showRealNameDialog(String message) {

	}
	@Override
	protected final void initListeners() {

	}
	@Override
	public final void showUploadIdCardDialog(String message) {

	}
	@Override
	public final void showUpgradeDialog(String message) {

	}
	@Override
	protected final int getLayoutId() {
		return 0;
	}
	@Override
	public void onClick(View view) {

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}
	/**
	 * Inner class, so each watcher keeps a reference to its activity and can reach its fields.
	 */
	final class InputWatcher implements TextWatcher
	{
		static {
			// Runs once when InputWatcher is first loaded, separately from the outer class's
			// block.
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
