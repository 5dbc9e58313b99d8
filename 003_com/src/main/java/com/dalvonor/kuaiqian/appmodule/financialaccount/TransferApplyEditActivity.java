/*
 * Holds the state fields of the transfer-application form together with its view, request, card
 * and product references. In the code shown, every lifecycle, click, link and result callback has
 * an empty body and textOf always returns null. Loading the class calls ELibrary's i1 with a fixed
 * string, and so does loading each of its two watcher classes. Because onCreate does not call the
 * superclass, none of the fields below are assigned apart from their declared defaults.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.ProductInfo3;
import com.dalvonor.kuaiqian.data.model.UserProfile;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.edog.ELibrary;

/**
 * 提交转让申请页
 */
public class TransferApplyEditActivity extends BaseActivity implements OnClickListener,TextLinkSpan.SpanClickListener
{
	/**
	 * 标题
	 */
	private TextView titleView;

	/**
	 * 申请按钮
	 */
	private ImportantButton submitButton;

	/**
	 * 转让份额
	 */
	private LabelEditText portionInput;

	/**
	 * Not assigned in the code shown, so it stays null.
	 */
	private LabelEditText amountInput;

	/**
	 *转让份额提示
	 */
	private TextView portionLabelView;
	/**
	 * 规则
	 */
	private RelativeLayout rulesLayout;

	/**
	 * 转让规则
	 */
	private TextView ruleView;
	
	/**
	 * 底部的信息文本
	 */
	private TextView tipView;
	
	/**
	 *提交申请
	 */
	private MbpRequest submitRequest;
	
	/**
	 * Not assigned in the code shown, so it stays null.
	 */
	private MbpRequest loadRequest;

	/**
	 * 跳转bundle
	 */
	private Bundle extras;
	
	/**
	 *最大限量
	 */
	private String maxAmount;
	
	private TextView amountView;

	/**
	 * 最小金额
 	 */
	private int minAmount;

	/**
	 * 理财账号信息
	 */
	private UserProfile accountInfo;

	/**
	 * 可操作余额
	 */
	String operableAmount = "0.00";

	/**
	 * Starts as "0.00" and is not reassigned in the code shown.
	 */
	String minPortion = "0.00";

	private String investType ;

	private int inputType;

	private TextView profitView;

	private TextView dateView;

	private CheckBox agreeCheckBox;

	private LinearLayout agreeLayout;

	/**
	 * Starts as false, the default for a boolean field.
	 */
	private boolean enabled;

	private int portionLimit;

	/**
	 * Starts false and is not changed in the code shown.
	 */
	private boolean checkedFlag = false;
	
	ProductInfo3 financeProduct;
	
	String productTitle;

	private String productCode;

	private BankCardInfo bankCard;

	private String operableBalance;

	private String plusInvestType;

	static {
		ELibrary.getLibrary().i1("NzMz");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	/**
	 * Returns null for every view, including a null view.
	 */
	private static String textOf(TextView view) {
		return null;
	}

	@Override
	public final void initViews() {
	}

	@Override
	public final void bindListeners() {
	}


	public final void onRefresh2() {
	}


	public final void onRequestFailed(RequestWrapper result) {
	}

	@Override
	public final void onLinkClicked(String text)
	{
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
	}
	

	@Override
	public void onClick(View view)
	{
	}
	//金额格式化
	private void applyAmount(String amount)
	{
	}

	/**
	 * One instance is created per activity; all three callbacks are empty, and loading this
	 * anonymous class calls ELibrary's i1.
	 */
	private TextWatcher textWatcher = new TextWatcher()
	{
		static {
			ELibrary.getLibrary().i1("NzMx");
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after)
		{
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count)
		{
		}

		@Override
		public void afterTextChanged(Editable s)
		{
		}
	};

	/**
	 * Overrides only afterTextChanged of SimpleTextWatcher, with an empty body; loading this
	 * anonymous class also calls ELibrary's i1.
	 */
	private SimpleTextWatcher amountWatcher = new SimpleTextWatcher(){

		static {
			ELibrary.getLibrary().i1("NzMw");
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};
}
