package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.response.ResponseM312;
import com.dalvonor.kuaiqian.data.model.response.ResponseM313;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.helper.InputFilterHelper$1;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

/**
 * 扫码付款输入金额
 */

public class ScanCodeEnterAmountActivity extends BaseToolBarActivity implements View.OnClickListener, ScanCodePayContracts.QueryResultListener
{
	/**
	 * Scan-code amount screen. This activity is the QueryResultListener handed to
	 * ScanCodePayPresenter.
	 */
	private ImageView qrImage;
	private TextView merchantText;
	private TextView hintText;
	private View amountContainer;
	private EditText amountEdit;
	private ImportantButton confirmButton;
	private String merchantId;
	private String orderNo;
	private ResponseM312 responseData;
	/**
	 * Passing this activity selects the QueryResultListener constructor, so only amountListener is
	 * set and orderListener stays null.
	 */
	private ScanCodePayPresenter presenter;
	private InputFilter amountFilter = new InputFilterHelper$1();
	/**
	 * Created with each activity instance. Its static block runs once, when the anonymous class is
	 * first loaded.
	 */
	private SimpleTextWatcher amountWatcher = new SimpleTextWatcher()
	{
		static {
			ELibrary.getLibrary().i1("MTE2NQ==");
		}

		@Override
		public final void afterTextChanged(Editable editable) {

		}
	};

	static {
		ELibrary.getLibrary().i1("MTE2Ng==");
	}

	@Override
	public final void initViews() {

	}
	@Override
	public final void onAmountResult(ResponseM313 response) {

	}
	@Override
	public final void initData() {

	}
	@Override
	public final void initListeners() {

	}
	@Override
	public void onClick(View view) {

	}
	@Override
	protected final int getLayoutId() {
		return 0;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}
}
