/*
 * Shows a payment-password dialog for a code payment and sends the payment once the funding source
 * is known. It reads the amount, pay type, mode and an optional balance from the intent extras. If
 * no balance was passed it queries the balance first. It then loads the bound-card list, and the
 * first card picks the default funding source shown in the tip text. In PASSWORD mode, six digits
 * on the PasswordBoard enable confirm, confirm sends a verify request, and a successful verify
 * calls requestPay. Every network result returns through onTaskSuccess or onTaskError, which route
 * it by matching it against the shared request fields.
 */
package com.dalvonor.kuaiqian.ui.password;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BalanceResponse2;
import com.dalvonor.kuaiqian.model.response.BankCardsResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.PayResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.binding.SelectBindedCardActivity;
import com.dalvonor.kuaiqian.ui.coupon.BaseTitleBarActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ActivityLauncher;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.PasswordBoard;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialogs;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

import lib.analytics.EventTracker;

/**
 * 支付密码输入对话框
 */
public class PayPswInputDialog extends BaseTitleBarActivity implements View.OnClickListener {

	private static final String TAG = PayPswInputDialog.class.getSimpleName();
	/**
	 * Puts only "payType" and "bankInfo"; refreshData never reads "bankInfo", and onCreate
	 * switches on the "fromer" value, so callers must also supply that key.
	 */
	public static Bundle buildArgs(PayType payType, BankInfo2 bankInfo) {
		Bundle args = new Bundle();
		args.putSerializable("payType", payType);
		args.putSerializable("bankInfo", bankInfo);
		return args;
	}
	/**
	 * PASSWORD shows the keyboard and verifies the password before paying; PASSWORD_NONE hides it
	 * and pays as soon as the card list loads.
	 */
	public enum PayMode {
		PASSWORD_NONE, PASSWORD
	}
	public enum FromSource {
		CODE_PAY,
	}

	PasswordBoard keyboard;
	private ScrollView scrollView;

	private TextView titleView;
	private TextView amountView;
	private TextView bankInfoTipsView;

	private LinearLayout passwordLayout;
	private View mainLayout;
	Button confirmButton;

	/**
	 * Each field holds the latest request of its kind, and the callbacks compare responses against
	 * it with matchesRequest to pick a branch.
	 */
	private ApiRequest payRequest, verifyRequest, cardListRequest, accountQuery;

	private int selectedIndex = 0;
	private DecimalFormat amountFormat = new DecimalFormat("#,##0.00");

	String amount, password;
	PayType payType;
	private BankInfo2 bankInfo;
	private Bundle args = null;
	private PayMode payMode = PayMode.PASSWORD;    //0: 关闭密码输入， 1：开启密码输入
	private FromSource sourceType;
	private View bankInfoLayout;
	private String balanceText;
	/**
	 * Balance in yuan; while it stays 0 the ACCOUNT check in onInputStart rejects any positive
	 * amount.
	 */
	Double balance = 0d;

	@Override
	protected final boolean isLeftButtonEnabled() {
		return true;
	}

	@Override
	public final void onHomePressed() {
		super.onHomePressed();
	}

	@Override
	public final void refreshData() {
		args = getIntent().getExtras();
		// With no extras the activity toasts and finishes, and onCreate then returns early on the
		// null args.
		if (args == null) {
			ToastUtils.show(getString(R.string.interface_failure));
			finish();
			return;
		} else {
			sourceType = (FromSource) args.getSerializable("fromer");
			amount = args.getString("amt");
			payType = (PayType) args.getSerializable("payType");

			// When the extra is absent payMode keeps its default, PASSWORD.
			Serializable s = args.getSerializable("payMode");
			if (s != null) {
				payMode = (PayMode) s;
			}
			balanceText = args.getString(AppConfig.getBalanceKey());
		}

		amount = InputValidator.formatAmount(amount, 2);
		if (!TextUtils.isEmpty(balanceText)) {
			// Thousands separators are stripped first, so "1,234.50" is parsed as "1234.50".
			balance = InputValidator.parseDouble(balanceText.replaceAll(",", ""));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Undoes the delayed hide from the change-card click, for any result.
		mainLayout.setVisibility(View.VISIBLE);
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			//选择银行卡
			case 1:
				// Request code 1 comes from the change-card click; the picked card and pay type
				// replace the current ones and the tip is rebuilt. Results for 1001 from
				// retrieve-password fall through unhandled.
				if (data != null && data.getExtras() != null) {
					Bundle b = data.getExtras();
					bankInfo = (BankInfo2) b.getSerializable("bankInfo");
					payType = (PayType) b.getSerializable("payType");
					showHijackWarning();
				}
				break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		//返回或者取消支付
		case R.id.img_pay_password_dialog_finish:
		case R.id.btn_pay_password_input_dlg_cancel:
			onBackPressed();
			break;
		//更换银行卡
		case R.id.tv_account_bank_info_change:
			Intent intent = new Intent(PayPswInputDialog.this, SelectBindedCardActivity.class);
			if (selectedIndex == -1) {
				selectedIndex = 0;
			}
			intent.putExtras(SelectBindedCardActivity.createArguments(payType, balance, amount, bankInfo, SelectBindedCardActivity.CardFilter.ALL_TYPE));
			startActivityForResult(intent, 1);
			// The main layout is hidden 200 ms after the picker is started and shown again in
			// onActivityResult.
			mainLayout.postDelayed(new Runnable() {
				@Override
				public void run() {
					mainLayout.setVisibility(View.INVISIBLE);
				}
			}, 200);
			break;
		//确认密码
		case R.id.btn_pay_password_input_dlg_confirm:
			// sourceType must be non-null here, because a switch on a null enum throws.
			switch (sourceType) {
			case CODE_PAY:
				//埋点监听
				EventTracker.onEvent(this, "bsaoc_zhifumima_queren");
				break;
			}
			// An empty password does nothing and a length other than 6 returns silently; a
			// successful verify continues in onTaskSuccess.
			if (!TextUtils.isEmpty(password)) {
				if (password.length() != 6) return;
				verifyRequest = RequestFactory.createVerifyPasswordRequest(password, "2", "", "", "1");
				super.sendRequestWithMessage(verifyRequest, this, getString(R.string.request_data));
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtils.d(TAG, TAG);
		setContentView(R.layout.activity_pay_psw_input_dialog);
		refreshData();
		if (args == null) {
			return;
		}

		scrollView = (ScrollView) viewFinder.findView(R.id.pay_dialog_scrollview);
		// The scroll view holding the keyboard is shown only in PASSWORD mode.
		scrollView.setVisibility(payMode == PayMode.PASSWORD ? View.VISIBLE : View.GONE);
		bankInfoLayout = viewFinder.findView(R.id.rl_account_bank_info);
		bankInfoLayout.setVisibility(View.VISIBLE);

		titleView = (TextView) viewFinder.findView(R.id.tv_account_change_tips);
		amountView = (TextView) viewFinder.findView(R.id.tv_account_change_value);
		amountView.setText(amount);
		bankInfoTipsView = (TextView) viewFinder.findView(R.id.tv_account_bank_info_tips);

		passwordLayout = (LinearLayout) viewFinder.findView(R.id.pay_password_passwordBoardLayout);
		mainLayout = viewFinder.findView(R.id.rl_pay_password_main);
		confirmButton = (Button) viewFinder.findView(R.id.btn_pay_password_input_dlg_confirm);
		styleButton(confirmButton, false);
		keyboard = new PasswordBoard(this, scrollView, (ScrollView) viewFinder.findView(R.id.pay_dialog_scrollview), passwordLayout) {
			@Override
			public void onInputComplete(String password) {
				// Kept until requestPay encrypts it; onInputIncomplete only disables the button
				// and leaves the old value.
				PayPswInputDialog.this.password = password;
				styleButton(confirmButton, true);
			}
			@Override
			public void onInputStart() {
				if (payType == PayType.ACCOUNT) {
					// For ACCOUNT payments the amount is checked against the balance: with
					// "1,200.00" and a balance of 1000.0, 1200 is not ≤ 1000, so the toast shows,
					// input is cleared and the keyboard is hidden 50 ms later.
					if (!(InputValidator.parseDouble(amount.replaceAll(",", "").trim()) <= balance)) {
						ToastUtils.show("转入金额不能大于账户余额");
						keyboard.clear();
						keyboard.postDelayed(new Runnable() {
							@Override
							public void run() {
								keyboard.keyboardView.setVisibility(View.GONE);
							}
						}, 50);
					}
				}
			}
			@Override
			public void onInputIncomplete() {
				styleButton(confirmButton, false);
			}
		};
		// The board is always created but attached only in PASSWORD mode; onStart checks the same
		// mode before showing it.
		if (payMode == PayMode.PASSWORD) {
			keyboard.setDialogView(mainLayout);
			passwordLayout.addView(keyboard);
		}

		switch (sourceType) {
		case CODE_PAY:
			titleView.setText(getString(R.string.qrcode_trade_psw_title));
			break;
		}

		viewFinder.onClick(R.id.img_pay_password_dialog_finish, this);
		viewFinder.onClick(R.id.tv_account_bank_info_change, this);
		viewFinder.onClick(R.id.btn_pay_password_input_dlg_cancel, this);
		viewFinder.onClick(R.id.btn_pay_password_input_dlg_confirm, this);
		KeyboardUtils.attach(keyboard, this);

		// With no balance passed in, the balance query runs first and its success calls
		// cancelHijackCheck, so the card list loads only after the balance is known.
		if (TextUtils.isEmpty(balanceText)) {
			accountQuery = RequestFactory.createBalanceQuery(UserSession.current().userId);
			super.sendRequestWithMessage(accountQuery, this, getString(R.string.request_data));
		} else {
			cancelHijackCheck();
		}
	}

	/**
	 * Builds the funding-source tip. ACCOUNT shows the balance through amountFormat (1234.5
	 * becomes "1,234.50"), CREDIT shows a fixed string, and other types show the card only when
	 * its number is non-blank, otherwise empty text.
	 */
	private void showHijackWarning() {
		StringBuffer sb = new StringBuffer();
		if (payType == PayType.ACCOUNT) {
			sb.append(getString(R.string.creditcard_account_pay, amountFormat.format(balance)));
		} else if (payType == PayType.CREDIT) {
			sb.append(getString(R.string.huawuque));
		} else if (bankInfo != null && !InputValidator.isBlank(bankInfo.cardNo)) {
			sb.append(DialogUtils.formatBankInfo(bankInfo));
		}
		bankInfoTipsView.setText(sb.toString());
	}

	/**
	 * Loads the bound cards; onTaskSuccess uses the first one to choose the default pay type.
	 */
	private void cancelHijackCheck() {
		cardListRequest = RequestFactory.createCardListRequest("1", "", (List<BankInfo2>) null);
		super.sendRequestWithLoadingId(cardListRequest, this, R.string.request_data);
	}

	@Override
	protected void onDestroy() {
		// keyboard is still null when onCreate returned early because there were no extras.
		if (keyboard != null)
			keyboard.release();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (payMode == PayMode.PASSWORD) {
			// Shows the keyboard 30 ms after start, and only in PASSWORD mode, where it was
			// attached.
			keyboard.postDelayed(new Runnable() {
				@Override
				public void run() {
					keyboard.showKeyboard();
				}
			}, 30);
		}
	}

	@Override
	public void onTaskError(String action, BaseResponse response) {
		// A verify failure opens a dialog only for codes "04" and "05"; any other code just
		// dismisses the loading indicator.
		if (matchesRequest(verifyRequest, response)) {
			super.dismissLoading();
			if ("04".equals(response.getErrorCode())) {
				//4 支付密码错误
				String errorText = String.format(getString(R.string.psw_wrong), response.errorMessage);
				final CommonDialogs.Builder builder = new CommonDialogs.Builder(this);
				final Dialog dialog = builder.create();
				builder.setMessage(errorText);
				// Both buttons clear the board so the user types again; this one also opens
				// retrieve-password with request code 1001.
				builder.setSecondaryButton(R.string.option_dialog_cancel, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ActivityLauncher.startRetrievePassword(PayPswInputDialog.this, 1001);
						keyboard.clear();
						dialog.dismiss();
					}
				});
				builder.setPrimaryButton(R.string.option_dialog_submit, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						keyboard.clear();
						dialog.dismiss();
					}
				});
				dialog.show();
			} else if ("05".equals(response.getErrorCode())) {
				//5 账户冻结
				String errorText = getString(R.string.option_dialog_frozen_tips);
				final CommonDialogs.Builder builder = new CommonDialogs.Builder(this);
				final AlertDialog dialog = builder.create();
				builder.setMessage(errorText);
				builder.setSecondaryButton(R.string.confirm, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						keyboard.clear();
						dialog.dismiss();
					}
				});
				builder.setPrimaryButton(R.string.option_dialog_retrieve, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ActivityLauncher.startRetrievePassword(PayPswInputDialog.this, 1001);
						keyboard.clear();
						dialog.dismiss();
					}
				});
				dialog.show();
			}
		} else if (matchesRequest(payRequest, response)) {
			super.onTaskError(action, response);
			// In PASSWORD_NONE there is no keyboard to retry with, so a failed payment closes the
			// activity; in PASSWORD mode it stays open.
			if (payMode == PayMode.PASSWORD_NONE) {
				finish();
			}
		} else if (matchesRequest(cardListRequest, response)) {
			// Without a card list no funding source can be chosen, so the activity closes.
			super.onTaskError(action, response);
			ToastUtils.show(response.errorMessage);
			finish();
		} else if (matchesRequest(accountQuery, response)) {
			super.dismissLoading();
			ToastUtils.show(response.errorMessage);
			finish();
		} else {
			super.onTaskError(action, response);
		}
	}

	@Override
	public void onTaskSuccess(BaseResponse response) {
		if (matchesRequest(accountQuery, response)) {
			super.onTaskSuccess(response);
			if (response instanceof BalanceResponse2) {
				String cents = ((BalanceResponse2) response).balance;
				if (!TextUtils.isEmpty(cents)) {
					try {
						// The server value is in cents: "12345" gives 123.45, which is saved back
						// into args. A parse failure or an empty value leaves 0.
						balance = Double.parseDouble(cents) / 100.0;
						//保存余额
						args.putString(AppConfig.getBalanceKey(), "" + balance);
					} catch (Exception e) {
						balance = 0d;
					}
				} else {
					balance = 0d;
				}
				showHijackWarning();
				cancelHijackCheck();
			}

		} else if (matchesRequest(verifyRequest, response)) {
			// Verify success goes straight to the payment request using the stored password.
			requestPay();

		} else if (matchesRequest(payRequest, response)) {
			super.onTaskSuccess(response);
			// The activity closes only when the response is a PayResponse.
			if (response instanceof PayResponse) {
				EventTracker.onEvent(this, "bsaoc_zhifuchenggong");
				finish();
			}
		} else if (matchesRequest(cardListRequest, response)) {
			super.onTaskSuccess(response);
			if (response instanceof BankCardsResponse) {
				BankCardsResponse resp = (BankCardsResponse) response;
				List<BankInfo2> cards = resp.cards;
				// The first card sets payType through fromCode, but bankInfo is replaced only when
				// that type is CARD. An empty or null list falls back to ACCOUNT.
				if (cards != null && !cards.isEmpty()) {
					BankInfo2 card = new BankInfo2();
					if (cards.size() > 0) {
						card = cards.get(0);
						payType = PayType.fromCode(card.payTypeCode);
					}
					if (payType == PayType.CARD) {
						bankInfo = card;
					}
					showHijackWarning();
					// In PASSWORD_NONE the payment goes out here with no password entered.
					if (payMode == PayMode.PASSWORD_NONE) {
						requestPay();
					}
				} else {
					payType = PayType.ACCOUNT;
					showHijackWarning();
					if (payMode == PayMode.PASSWORD_NONE) {
						requestPay();
					}
				}
			}
		}
	}

	public enum PayType {
		/**
		 * code is matched against a card's payTypeCode; optionType goes into the payment request,
		 * so ACCOUNT and FINANCE send the same value.
		 */
		CARD("1", "11"), ACCOUNT("2", "10"), FINANCE("3", "10"), CREDIT("4", "12");

		public String code, optionType;

		PayType(String code, String type) {
			this.code = code;
			this.optionType = type;
		}

		public static PayType fromCode(String code) {
			// Blank and unmatched codes both map to ACCOUNT, so "9" gives ACCOUNT.
			if (InputValidator.isBlank(code)) return ACCOUNT;
			if (CARD.code.equals(code)) return CARD;
			if (ACCOUNT.code.equals(code)) return ACCOUNT;
			if (FINANCE.code.equals(code)) return FINANCE;
			if (CREDIT.code.equals(code)) return CREDIT;
			return ACCOUNT;
		}

	}

	private void requestPay() {
		switch (sourceType) {
		case CODE_PAY:
			// Missing order id or auth code default to "0".
			String orderId = args.getString("orderId", "0");
			String authCode = args.getString("authCode", "0");
			BankInfo2 card = bankInfo;
			String pin = password;
			String optionType = payType.optionType;
			MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
			// The password, order id and card number are passed through CryptoUtils.encrypt; the
			// auth code, option type and bank name are sent as is.
			builder.payPassword(CryptoUtils.encrypt(pin));
			builder.orderId(CryptoUtils.encrypt(orderId));
			builder.authCode(authCode);
			builder.optionType(optionType);

			// bankInfo is set only for CARD or a picked card, so other sources send no card
			// fields.
			if (card != null) {
				builder.pan(CryptoUtils.encrypt(card.cardNo));
				builder.bankName(card.bankName);
			}
			// Typed with PayResponse, which onTaskSuccess checks before finishing.
			payRequest = ApiRequest.create("M145", PayResponse.class, builder);
			sendRequestWithLoadingId(payRequest, this, R.string.request_data);
			break;
		}
	}
}
