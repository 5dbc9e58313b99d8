/*
 * Collects an amount to move out of an investment account to a bank card, checks it against the
 * operable balance and a quick-arrival cap, then hands off to pay-password verification. The
 * intent extras bundle is read once in refreshData and kept as shared state: later steps write the
 * arrival type, amount and branch code into it and forward it to the next screens. A result with
 * request code 8085 leads to a withdraw request, a branch-info dialog (request code 8094) or a
 * direct transfer submit, depending on bankInfo and two configured bank-code lists. onTaskSuccess
 * tells responses apart by matching them against the stored request objects. onCreate must call
 * refreshData before initViews, because initViews reads bankInfo and operableBalance.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.data.config.ConfigManager;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.BranchQueryResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerifyWithInfo;
import com.dalvonor.kuaiqian.ui.withdraw.BankBranchInfoInputActivityDialog;
import com.dalvonor.kuaiqian.ui.withdraw.FlowSuccessActivity;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.animation.AnimationType;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lib.analytics.EventTracker;

/**
 * 投资管理 - 转账页（转出）
 */
public class FinancialTransferOutFirstActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = FinancialTransferOutFirstActivity.class.getSimpleName();

	private ImageView bankIcon;

	private TextView bankNameText;

	private View quickArriveLayout;

	private TextView quickArriveLinkText;

	private ImageView quickArriveCheckbox;

	private View normalArriveLayout;

	private ImageView normalArriveCheckbox;

	private TextView operateAmountText;

	private EditText amountInput;

	private Button confirmButton;

	private ImageView clearAmountButton;

	/** 是否是快速到账， 默认值是 true */
	private boolean isQuickArrive = true;

	/**
	 * Trimmed text of the amount field, refreshed by amountWatcher on every change; it stays null
	 * until the first edit. The confirm handler may strip a trailing dot from it before the value
	 * is forwarded.
	 */
	private String amount;

	/**
	 * Never null after refreshData; it is mutated in place and passed on to the branch dialog and
	 * the success screen, so earlier puts are carried forward.
	 */
	private Bundle intentExtras;

	private BankInfo2 bankInfo;

	private String operableBalance;

	/** 快速到账的最大金额 */
	private int maxQuickAmount;

	/**
	 * Set only on the withdraw path taken when bankInfo is null; onTaskSuccess compares responses
	 * against it.
	 */
	private ApiRequest quickTransferRequest;

	/**
	 * Assigned by submitTransfer and used to recognise the transfer response.
	 */
	private ApiRequest normalTransferRequest;

	private ApiRequest branchQueryRequest;

	/**
	 * Filled from the 8085 result and then forwarded to the transfer request and the branch
	 * dialog.
	 */
	private String branchCode;

	/** 自动过滤一次 0后面的小数点。 科学计数法不做考虑 */
	private InputFilter amountFilter = new InputFilter() {
		// Returning _source unchanged accepts the edit, "" rejects it, and "0." replaces it. Only
		// pure insertions (_dstart == _dend) are restricted; replacing a selection passes through
		// unchanged.
		@Override
		public CharSequence filter(CharSequence _source, int _start, int _end, Spanned _dest, int _dstart, int _dend) {
			// 删除第一个数字时隐藏清除按钮
			if (TextUtils.isEmpty(_source) && _dstart != _dend && _dstart == 0 && _dend == _dest.length()) {
				// Hides the clear button only when a deletion from position 0 removes all of the
				// text.
				clearAmountButton.setVisibility(View.GONE);
			}

			// 新增数字时，及时处理
			if (_dstart == _dend) {
				// 新增第一个数字时显示清除按钮
				if (!TextUtils.isEmpty(_source) && _dstart == 0) {
					clearAmountButton.setVisibility(View.VISIBLE);
				}

				// A dot typed at the start becomes "0.", so "12" with "." inserted at position 0
				// becomes "0.12".
				if (".".equals(_source) && _dstart == 0) {
					// 对输入 . 的特殊处理，处理为 0.
					_source = "0.";
				} else {
					// 最多两位小数点
					int indexOf = _dest.toString().indexOf(".");
					// Two decimals are already present when the dot sits three characters from the
					// end: for "12.34", indexOf is 2 and 5 - 2 = 3, so any insertion after the dot
					// is dropped. Inserting before the dot (_dend <= 2) is still allowed.
					if (indexOf > 0 && _dend > indexOf && 3 == _dest.length() - indexOf) {
						_source = "";
					} else if (!".".equals(_source) && !_dest.toString().contains(".") && _dest.length() > 7) {
						// 整数满8位后只能输入小数点
						_source = "";
					} else if (_dend <= indexOf && indexOf > 7) {
						// 整数部分已超过7位时不能再插入数字
						_source = "";
					}
				}
			}

			return _source;
		}
	};

	// 金额变化时更新确认按钮状态
	private SimpleTextWatcher amountWatcher = new SimpleTextWatcher() {

		@Override
		public void afterTextChanged(Editable s) {
			// Reads the field itself rather than s, so the stored amount is always the trimmed
			// full text.
			amount = amountInput.getText().toString().trim();
			// 按钮变色
			styleButton(confirmButton, InputValidator.isNotBlank(amount));
		}

	};

	/**
	 * Formats the amount, then sends arrival type "2" only when the extras hold 2; otherwise it
	 * sends null. That extra is written by the confirm click or by the 8085 branch before this
	 * runs.
	 */
	private void submitTransfer() {
		String convertedAmountStr = InputValidator.formatAmount(amount);
		String arrivalType = null;
		if (2 == intentExtras.getInt("financialOutArriveType", 1)) {
			// 快速到账
			arrivalType = "2";
		}

		// Stored in a field so onTaskSuccess can match the reply and open the success screen.
		normalTransferRequest = RequestFactory.createTransferOutRequest(UserSession.getInstance(), bankInfo, branchCode, arrivalType, "DPC0000002", convertedAmountStr, null, null, null);
		sendRequestWithLoading(normalTransferRequest, this, R.string.wait_message, true);
	}

	@Override
	public void initViews() {
		((TextView) findViewById(R.id.centerTitleId)).setText(getString(R.string.title_financial_out));
		// 隐藏
		findViewById(R.id.rightButtonId).setVisibility(View.GONE);
		bankIcon = (ImageView) findViewById(R.id.img_financial_out_debit_bankicon);
		bankNameText = (TextView) findViewById(R.id.tv_financial_out_debit_bankname);
		bankNameText.setText(DialogUtils.getBankName(bankInfo));
		bankIcon.setImageResource(R.drawable.ic_my_securitycard);
		quickArriveLayout = findViewById(R.id.rl_financial_out_debit_quick_arrive);
		quickArriveLinkText = (TextView) findViewById(R.id.tv_financial_out_debit_quick_arrive_link);
		quickArriveCheckbox = (ImageView) findViewById(R.id.cb_financial_out_debit_quick);
		normalArriveLayout = findViewById(R.id.rl_financial_out_debit_normal_arrive);
		normalArriveCheckbox = (ImageView) findViewById(R.id.cb_financial_out_debit_normal);

		operateAmountText = (TextView) findViewById(R.id.tv_financial_out_debit_operate_amount);
		String content = getResources().getString(R.string.financial_out_amount_balance);
		String yuan = getResources().getString(R.string.price_unit);
		// Builds label + balance + unit and colours only the balance in red. The span runs from
		// content.length() to (content + operableBalance).length(). 33 is
		// Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
		SpannableStringBuilder style = new SpannableStringBuilder(content + operableBalance + yuan);
		style.setSpan(new CharacterStyle() {
			@Override
			public void updateDrawState(TextPaint tp) {
				tp.setColor(getResources().getColor(R.color.red));
			}
		}, content.length(), (content + operableBalance).length(), 33);
		operateAmountText.setText(style);
		amountInput = (EditText) findViewById(R.id.et_financial_out_debit_amount);
		confirmButton = (Button) findViewById(R.id.btn_financial_out_debit_confirm);
		clearAmountButton = (ImageView) findViewById(R.id.img_financial_out_debit_amount_clear);

		String amountLimitDesc = MessageCatalog.getMessage("BC010T000001");
		// Stays -1 when the message is blank or contains no digits. Any positive amount is then
		// greater than the cap, so every quick-arrival attempt is rejected on confirm.
		int maxAmount = -1;
		if (!InputValidator.isBlank(amountLimitDesc)) {
			// 从提示文案中取出数字作为快速到账上限
			Pattern pattern = Pattern.compile("[0-9]+");
			Matcher matcher = pattern.matcher(amountLimitDesc);
			// Only the first run of digits in the text is taken, so "最高50000元" gives 50000.
			// Later numbers in the text are ignored.
			String amountString = matcher.find() ? matcher.group() : "";
			if (!InputValidator.isBlank(amountString)) {
				maxAmount = Integer.parseInt(amountString);
			}
		}
		maxQuickAmount = maxAmount;
		// The same catalog text that yields the cap is shown under the amount field.
		pageTracker.setText(R.id.tv_financial_out_debit_amount_below, amountLimitDesc);

		String normalTransferMessage = MessageCatalog.getMessage("BC010T000002");
		pageTracker.setText(R.id.tv_financial_out_debit_normal_amount_below, normalTransferMessage);

	}

	@Override
	public void initListeners() {
		findViewById(R.id.leftButtonId).setOnClickListener(this);
		quickArriveLayout.setOnClickListener(this);
		quickArriveLinkText.setOnClickListener(this);
		normalArriveLayout.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		clearAmountButton.setOnClickListener(this);

		// 输入框点击不弹出不 选择复制等功能
		amountInput.setLongClickable(false);

		// Returning false from onCreateActionMode stops the selection menu from appearing, which
		// blocks copy and paste together with setLongClickable(false).
		amountInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
			@Override
			public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
				return false;
			}

			@Override
			public boolean onCreateActionMode(ActionMode mode, Menu menu) {
				return false;
			}

			@Override
			public void onDestroyActionMode(ActionMode mode) {
			}

			@Override
			public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
				return false;
			}
		});
		// setFilters replaces every filter already on the field, so amountFilter is the only input
		// rule left in force.
		amountInput.setFilters(new InputFilter[] { amountFilter });
		amountInput.addTextChangedListener(amountWatcher);

	}

	/**
	 * Must run before initViews, which reads operableBalance and bankInfo.
	 */
	@Override
	public void refreshData() {
		// get Intent
		intentExtras = getIntent().getExtras();
		// An empty bundle keeps later put and get calls working. bankInfo then stays null, which
		// sends the 8085 result down the withdraw path.
		if (null == intentExtras) {
			intentExtras = new Bundle();
		}
		operableBalance = intentExtras.getString("operableBalance");
		operableBalance = InputValidator.normalizeAmount(operableBalance);
		bankInfo = (BankInfo2) intentExtras.getSerializable("bankInfo");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK; other result codes are ignored.
		if (-1 == resultCode) {
			// 第一个输入界面回来
			if (requestCode == 8085) {
				if (data != null && data.getExtras() != null) {

					branchCode = data.getStringExtra(AppConfig.getBranchCode());
					// Sets a global flag through AppConfig before any request is sent.
					AppConfig.setNeedRefresh(true);

					if (null == bankInfo) {
						quickTransferRequest = RequestFactory.createWithdrawRequest("1", amount, branchCode, "DPC0000002", "", "MAM00001/MAM00004");
						sendRequestWithLoading(quickTransferRequest, this, R.string.wait_message, true);
					} else {
						String tmpData = ConfigManager.getString("branchInfoJsonForForCommon");
						String tmpDataTwo = ConfigManager.getString("branchInfoJsonForKLLQuick");

						// 没有支行配置信息时直接提交
						if ((!isQuickArrive && InputValidator.isBlank(tmpData)) || (isQuickArrive && InputValidator.isBlank(tmpDataTwo))) {
							submitTransfer();
							return;
						}

						// If the card's bank code is in the list for the selected arrival type,
						// branch details are collected first through the 8094 dialog; otherwise
						// the transfer is submitted at once.
						if ((DialogUtils.containsBankCode(tmpData, bankInfo.bankCode) && !isQuickArrive)
								|| (DialogUtils.containsBankCode(tmpDataTwo, bankInfo.bankCode) && isQuickArrive)) {
							// 这个地方需要弹一个自己封装的Dialog
							Intent transferInputIntent = new Intent(this, BankBranchInfoInputActivityDialog.class);
							intentExtras.putSerializable("bankInfo", bankInfo);
							intentExtras.putString(AppConfig.getBranchCode(), branchCode);
							if (isQuickArrive) {
								intentExtras.putInt("financialOutArriveType", 2);
							} else {
								intentExtras.putInt("financialOutArriveType", 1);
							}
							intentExtras.putInt("fromer", 6);
							transferInputIntent.putExtras(intentExtras);
							startActivityForResult(transferInputIntent, 8094);
						} else {
							submitTransfer();
						}

					}

				}
			} else if (requestCode == 8094) {
				// 第二个对话框输入回来
				if (data == null || data.getExtras() == null) {
					// A result without extras has no message to show, so it is dropped.
					return;
				}
				// 输入完成
				new CommonDialog.Builder(this).setMessage(data.getExtras().getString("responseMessage")).setConfirmText(getString(R.string.confirm))
						.create(AnimationType.Shake);
				// The dialog only shows the responseMessage returned by the branch dialog; no
				// request is sent here.
				CommonDialog.Builder.getDialog().show();
				return;
			}
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		case R.id.leftButtonId:
			// 返回上一级
			this.finish();
			break;
		case R.id.rl_financial_out_debit_quick_arrive:
			// Tapping the row that is already selected does nothing. isQuickArrive is the only
			// state, and the two checkbox images are kept as its mirror.
			if (!isQuickArrive) {
				quickArriveCheckbox.setImageResource(R.drawable.ic_checkbox_zhuanru_on);
				normalArriveCheckbox.setImageResource(R.drawable.ic_checkbox_zhuanru_off);
				isQuickArrive = true;
			}
			break;
		case R.id.tv_financial_out_debit_quick_arrive_link:
			startActivity(WebViewPageActivity.newIntent(this, getString(R.string.financial_out_quick_arrive_bank_list),
					"https://www.payments.example/mobsup/banktip/bankFastSupport.html", false));

			break;
		case R.id.rl_financial_out_debit_normal_arrive:
			if (isQuickArrive) {
				quickArriveCheckbox.setImageResource(R.drawable.ic_checkbox_zhuanru_off);
				normalArriveCheckbox.setImageResource(R.drawable.ic_checkbox_zhuanru_on);
				isQuickArrive = false;
			}
			break;
		case R.id.img_financial_out_debit_amount_clear:
			amountInput.setText("");
			clearAmountButton.setVisibility(View.GONE);
			break;
		case R.id.btn_financial_out_debit_confirm:
			boolean isNext = false;
			EventTracker.onEvent(this, "Kuaililai_zhuanchu_xiayibu");

			// amount is null when the field has never been edited, and TextUtils.isEmpty treats
			// null as empty.
			if (TextUtils.isEmpty(amount)) {
				ToastUtils.show("转出金额不能为空！");
				isNext = false;
				break;
			} else {
				// 最后以为为 . 的 处理
				if (amount.endsWith(".")) {
					// "12." becomes "12". Because the field itself is updated, the stripped value
					// is what gets forwarded.
					amount = amount.substring(0, amount.length() - 1);
				}
				// 检测输入框输入的钱数
				float checkAmounts = InputValidator.parseAmount(amount);
				if (checkAmounts <= 0) {
					ToastUtils.show("转出金额需大于0元");
					isNext = false;
					break;
				}
				// 转出金额不能大于账户总金额
				if (checkAmounts > InputValidator.parseAmount(operableBalance)) {
					ToastUtils.show("转出金额不能大于账户总金额！");
					isNext = false;
					break;
				}
				if (isQuickArrive) {
					// 快速到账金额不能大于maxQuickAmount
					if (checkAmounts > maxQuickAmount) {
						ToastUtils.show("快速转出金额需小于等于" + maxQuickAmount + "元");
						isNext = false;
						break;
					}
					// 快速到账，需要检查银行是否支持快速提现
					if (null != bankInfo && !ConfigManager.isFastTransferSupported(bankInfo.bankCode)) {
						ToastUtils.show(getString(R.string.not_support_fast_transfer_out));
						isNext = false;
						break;
					}
				}
				isNext = true;
			}

			if (isNext) {
				if (isQuickArrive) {
					intentExtras.putInt("financialOutArriveType", 2);
				} else {
					intentExtras.putInt("financialOutArriveType", 1);
				}
				intentExtras.putInt("fromer", 6);
				// Written under the AppConfig key so later screens that receive intentExtras can
				// read the amount.
				intentExtras.putString(AppConfig.getTranOutAmount(), amount);
				// 跳转到 密码输入框
				PayPswVerifyWithInfo.start(this, amount, getString(R.string.financial_auto_out_money), "Kuaililai_zhuanchu_zhifumima");
			}
			break;

		default:
			break;
		}
	}

	/**
	 * The order matters: refreshData loads the extras, initViews uses them and finds the views,
	 * and initListeners needs those views to exist.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_financial_transferout_first);
		refreshData();
		initViews();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onTaskSuccess(BaseResponse _response) {
		// super.onTaskSuccess runs only inside a matched branch; an unmatched response never
		// reaches it.
		if (matchesRequest(quickTransferRequest, _response)) {
			super.onTaskSuccess(_response);
			// 提现成功，展示提现成功的页面
			Intent intent = new Intent(this, FlowSuccessActivity.class);
			// The withdraw path passes balance as a separate extra and sets RESULT_OK. The normal
			// transfer path below writes balance into intentExtras instead and sets no result.
			intent.putExtras(intentExtras);
			intent.putExtra("balance", amount);
			startActivity(intent);
			setResult(RESULT_OK);
			finish();
		} else if (matchesRequest(branchQueryRequest, _response)) {
			super.onTaskSuccess(_response);

			if (_response instanceof BranchQueryResponse) {
				// The branch map is keyed by bank code. The transfer is submitted only when the
				// entry's first element equals that code; any other entry ends the flow silently.
				HashMap<String, String[]> map = ((BranchQueryResponse) _response).branchMap;
				String[] tmp = null;
				if (null != map) {
					tmp = map.get(bankInfo.bankCode);
				}
				if (null != map && null != tmp) {
					if (bankInfo.bankCode.equals(tmp[0])) {
						submitTransfer();
					} else {
						return;
					}
					return;
				} else {
					// 当前银行 无 支行信息， 需弹出填写支行的对话框。
					this.callSecondPage();
				}
			}

		} else if (matchesRequest(normalTransferRequest, _response)) {
			super.onTaskSuccess(_response);
			// 提现成功，展示提现成功的页面
			Intent intent = new Intent(this, FlowSuccessActivity.class);
			intentExtras.putString("balance", amount);
			intent.putExtras(intentExtras);
			startActivity(intent);
			finish();
		}

	}

	/**
	 * Opens the same 8094 branch dialog as the 8085 path, but does not write the "fromer" extra.
	 */
	private void callSecondPage() {
		Intent transferInputIntent = new Intent(this, BankBranchInfoInputActivityDialog.class);
		intentExtras.putSerializable("bankInfo", bankInfo);
		intentExtras.putString(AppConfig.getBranchCode(), branchCode);
		if (isQuickArrive) {
			intentExtras.putInt("financialOutArriveType", 2);
		} else {
			intentExtras.putInt("financialOutArriveType", 1);
		}
		transferInputIntent.putExtras(intentExtras);
		startActivityForResult(transferInputIntent, 8094);
	}

}
