/*
 * Collects identity details for the bank card that arrives as a serialized bankInfo extra, checks
 * them, and submits a bind-card request. The required fields are name, ID number and reserved
 * phone, plus validity and CVV2 when the card type is "1", the type labelled with the credit-card
 * string. onCreate must run initViews, initListeners and refreshData in that order, because each
 * step uses views or data the one before set up. The onClick handler copies the inputs into
 * bankInfo before sending, and onTaskSuccess hands bankInfo, the token and an advanced step count
 * to RealNameAuthThirdActivity. An address picker is loaded from the server on demand; while it is
 * open, the canSelectAddress flag and the disabled inputs block a second load.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.SharedConfig.ConfigManager;
import com.dalvonor.kuaiqian.model.Address;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AddressListResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.bindCardErrorResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.coupon.util.AmountInputFormatter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.AddressParser;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.AddressPickerDialog;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.LinkTouchHandler;
import com.dalvonor.kuaiqian.widget.StepLayout;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;
import com.dalvonor.kuaiqian.widget.validityDatePopup;
import com.dalvonor.kuaiqian.widget.common.CommonDialog;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialogs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.analytics.EventTracker;
import lib.volleylib.com.android.volley.toolbox.NetworkImageView;

public class RealNameAuthSecondActivity extends BaseActivity implements
		View.OnClickListener, LinkTouchHandler.LinkClickListener {

	private static final String TAG = RealNameAuthSecondActivity.class
			.getSimpleName();
	private TextView bankCardName;
	private TextView bankCardNo;
	EditText userNameInput;
	EditText idCardInput;
	TextView cardValidityView;
	private EditText cvv2Input;
	EditText phoneInput;
	private ImageView userNameClear;
	private ImageView idCardClear;
	private ImageView cvv2Clear;
	private ImageView phoneClear;
	Button sendButton;

	private LinearLayout cvv2Layout;
	private ProgressDialog progressDialog22;

	/**
	 * Card being authenticated, read from the intent in refreshData; a null value finishes the
	 * activity. The onClick handler overwrites its fields with the typed values before each bind
	 * request.
	 */
	private BankInfo2 bankInfo;
	private String cardTitle;

	private String cardNumber;

	private String cvv2;
	private String idCardNo;
	private String cardValidity;
	private String userName;
	private String phone;
	/**
	 * Compared against "1" throughout: that value turns on the validity and CVV2 fields, their
	 * checks and their labels.
	 */
	private String cardType;
	private TextView titleView;
	private ImageView leftButton;
	private Button rightButton;
	private ImportantButton nextButton;

	/**
	 * Created on the first tap of the name tips view and reused afterwards, so repeated taps never
	 * stack dialogs.
	 */
	AlertDialog helpDialog = null;
	private TextView protocolText;
	/**
	 * Intent action; "shortcut" means name and ID arrive prefilled and locked, and the same action
	 * is passed on to the next screen.
	 */
	private String action;
	private RelativeLayout cardValidityLayout;

	/**
	 * Maps space-stripped input to a replacement value for readAliasedText; refreshData creates it
	 * empty.
	 */
	private HashMap<String, String> cardAliases;
	TextView provinceText;
	private ImageView provinceArrow;
	private RelativeLayout provinceSelector;

	AddressPickerDialog addressPicker;
	Address address;
	private String[] initialAddress;

	/**
	 * Cleared while an address request or the picker is open, so repeated taps on the province row
	 * send only one request.
	 */
	boolean canSelectAddress = true;
	private NetworkImageView bankImage;
	private ImageView phoneTips;
	private RelativeLayout rootLayout;

	validityDatePopup datePicker;

	/**
	 * Step counters come from the intent; the next screen receives currentStep + 1 with the same
	 * totalStep.
	 */
	private int totalStep;
	private int currentStep;
	private String title;
	private int businessType;
	private StepLayout stepLayout;

	/**
	 * Snapshots every field into the string members used by validateInput and bankInfo; all spaces
	 * are removed except from the validity text, which the date picker writes itself.
	 */
	private void collectInputs() {
		userName = stripSpaces(userNameInput);
		idCardNo = readAliasedText(idCardInput);
		phone = readAliasedText(phoneInput);
		cardValidity = cardValidityView.getText().toString();
		cvv2 = stripSpaces(cvv2Input);
	}

	/**
	 * Strips spaces, then returns the mapped value if cardAliases has a non-empty entry for that
	 * text, otherwise the stripped text itself.
	 */
	private String readAliasedText(EditText field) {
		String text = field.getText().toString().replaceAll(" ", "");
		String realText = cardAliases.get(text);
		if (TextUtils.isEmpty(realText)) {
			return field.getText().toString().replaceAll(" ", "");
		} else {
			return realText;
		}
	}

	private static String stripSpaces(EditText inputField) {
		return inputField.getText().toString().replaceAll(" ", "");
	}

	/**
	 * Decides whether the next button is enabled: name, ID and phone must all be non-empty, and
	 * card type "1" also needs CVV2 and validity; it checks presence only, not format.
	 */
	private boolean showHijackWarning() {
		if (!InputValidator.allNotEmpty(new String[] { stripSpaces(userNameInput),
				stripSpaces(idCardInput), stripSpaces(phoneInput) })) {
			return false;
		} else if ("1".equals(cardType)) {
			return InputValidator.allNotEmpty(new String[] { stripSpaces(cvv2Input),
					cardValidityView.getText().toString() });
		} else {
			return true;
		}
	}

	/**
	 * Runs after collectInputs and shows a toast for the first failing rule. For example, a
	 * 17-character ID fails, while a 15- or 18-character one passes.
	 */
	private boolean validateInput() {
		if (userName.length() == 0) {
			ToastUtils.show("姓名格式不正确");
			return false;
		}
		if (idCardNo.length() != 15 && idCardNo.length() != 18) {
			ToastUtils.show("身份证格式不正确,请重新输入15位或18位身份证号");
			return false;
		}
		// For example, validity "0827" passes (month 08), while "1327" and "0027" fail, as does
		// any value that is not exactly four characters.
		if ("1".equals(cardType)) {
			String validity = cardValidity;
			// expects MMYY with a month between 01 and 12
			if (!(validity.length() == 4
					&& Integer.parseInt(validity.substring(0, 2)) < 13
					&& Integer.parseInt(validity.substring(0, 2)) > 0)) {
				ToastUtils.show("有效期错误,请核对后重新输入");
				return false;
			}
		}
		// CVV2 length must be 3 or 4, checked only for card type "1" because other cards hide that
		// field.
		if ("1".equals(cardType) && cvv2.length() != 3 && cvv2.length() != 4) {
			ToastUtils.show("CVV2输入错误,请核对后重新输入");
			return false;
		}
		if (phone.length() != 11) {
			ToastUtils.show("手机号码格式不正确");
			return false;
		}
		return true;
	}

	/**
	 * Receives the href of a tapped link from the protocol text. Id "1" opens the fixed quick-pay
	 * agreement page, and id "2" opens a page built from the lowercased bankCode (bankCode ABC
	 * fills the placeholder as abc). Any other id is opened as a URL with an empty title.
	 */
	@Override
	public void onProtocolClick(String id) {
		String title = "";
		String url = id;
		if ("1".equals(id)) {
			title = getString(R.string.quick_pay_protocal);
			url = "https://www.paygate.example/seashell/html/agreement/agreementquickpay-h5.html";
		} else if ("2".equals(id)) {
			// If bankCode is empty, the url stays "2".
			title = getString(R.string.quick_pay_protocol_common_no_brackets,
					bankInfo.bankName);
			if (bankInfo != null) {
				if (InputValidator.isNotEmpty(bankInfo.bankCode)) {
					String bankId = bankInfo.bankCode.toLowerCase();
					url = "https://www.paygate.example/seashell/html/agreement/kqqbbanks/bank-{bankId}.html"
							.replace("{bankId}", bankId);
					LogUtils.d(TAG, "url is " + url);
				}
			}
		}
		startActivity(WebViewPageActivity.createIntent(this, title, url, false));
	}

	/**
	 * Finds every view and creates the progress dialog and the month-year validity picker;
	 * refreshData and initListeners depend on these references being set first.
	 */
	@Override
	public void initViews() {
		progressDialog22 = new ProgressDialog(this);
		cvv2Layout = (LinearLayout) findViewById(R.id.ll_cvv2);
		cardValidityLayout = (RelativeLayout) findViewById(R.id.rl_card_validity);
		titleView = (TextView) findViewById(R.id.centerTitleId);
		leftButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		nextButton = (ImportantButton) findViewById(R.id.nextButtonId);
		bankCardName = (TextView) findViewById(R.id.bank_card_name);
		bankCardNo = (TextView) findViewById(R.id.bank_card_no);

		userNameInput = (EditText) findViewById(R.id.user_name);
		idCardInput = (EditText) findViewById(R.id.id_card_no);
		cardValidityView = (TextView) findViewById(R.id.card_validity);
		cvv2Input = (EditText) findViewById(R.id.card_cvv2);
		phoneInput = (EditText) findViewById(R.id.reserved_no);

		userNameClear = (ImageView) findViewById(R.id.user_name_clear);
		idCardClear = (ImageView) findViewById(R.id.id_card_no_clear);
		cvv2Clear = (ImageView) findViewById(R.id.card_cvv2_clear);
		phoneClear = (ImageView) findViewById(R.id.reserved_no_clear);

		sendButton = (Button) findViewById(R.id.sendButton);
		protocolText = (TextView) findViewById(R.id.tv_protocolNew);

		provinceText = (TextView) findViewById(R.id.province);
		provinceArrow = (ImageView) findViewById(R.id.select_province);
		mainView = findViewById(R.id.mainId);
		provinceSelector = (RelativeLayout) findViewById(R.id.sele_bank_province);
		bankImage = (NetworkImageView) findViewById(R.id.bank_image);
		phoneTips = (ImageView) findViewById(R.id.phone_tips);
		rootLayout = (RelativeLayout) findViewById(R.id.rl);

		Calendar.getInstance().get(Calendar.YEAR);
		int style = validityDatePopup.Type.MONTH_YEAR;
		datePicker = new validityDatePopup(this, style);
		stepLayout = (StepLayout) findViewById(R.id.imageline);
	}

	/**
	 * All buttons go to onClick. The clear icons are kept in step by both the focus listener and
	 * the shared text watcher, and every text change also re-evaluates the next button.
	 */
	@Override
	public void initListeners() {
		nextButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		userNameClear.setOnClickListener(this);
		idCardClear.setOnClickListener(this);
		cvv2Clear.setOnClickListener(this);
		phoneClear.setOnClickListener(this);
		sendButton.setOnClickListener(this);

		idCardInput.addTextChangedListener(idTextWatcher);
		userNameInput.addTextChangedListener(clearVisibilityWatcher);
		idCardInput.addTextChangedListener(clearVisibilityWatcher);
		cardValidityView.addTextChangedListener(clearVisibilityWatcher);
		cvv2Input.addTextChangedListener(clearVisibilityWatcher);
		phoneInput.addTextChangedListener(clearVisibilityWatcher);

		bankCardNo.setOnFocusChangeListener(focusListener);
		userNameInput.setOnFocusChangeListener(focusListener);
		idCardInput.setOnFocusChangeListener(focusListener);
		cardValidityView.setOnFocusChangeListener(focusListener);
		cvv2Input.setOnFocusChangeListener(focusListener);
		phoneInput.setOnFocusChangeListener(focusListener);

		findViewById(R.id.user_name_tips).setOnClickListener(this);
		provinceSelector.setOnClickListener(this);
		phoneTips.setOnClickListener(this);
		cardValidityLayout.setOnClickListener(this);

		// Name input keeps the character filter from InputValidator and caps the name at 17
		// characters.
		InputFilter inputFilter[] = new InputFilter[2];
		inputFilter[0] = new InputValidator.InputCharFilter();
		inputFilter[1] = new InputFilter.LengthFilter(17);
		userNameInput.setFilters(inputFilter);
	}

	/**
	 * Fills the screen from intent extras: the title, the card header and icon, and which fields
	 * are shown for the card type. It also builds the two protocol links and, in shortcut mode,
	 * prefills the locked fields.
	 */
	@Override
	public void refreshData() {
		rightButton.setVisibility(View.GONE);
		String titleStr = getIntent().getStringExtra("title");
		if (TextUtils.isEmpty(titleStr)) {
			titleView.setText(R.string.creditcard_name_authenti_title);
		} else {
			titleView.setText(titleStr);
		}

		progressDialog22.setCanceledOnTouchOutside(false);

		// The same "title" extra is also stored in the title field, which replaces the header when
		// businessType is 6 and is passed on to the next screen.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			bankInfo = (BankInfo2) extras.getSerializable("bankInfo");
			totalStep = extras.getInt("totalStep");
			currentStep = extras.getInt("currentstep");
			title = extras.getString("title");
			businessType = extras.getInt("businessType");
		}

		if (bankInfo == null) {
			finish();
		} else {
			cardType = bankInfo.cardType;
			cardNumber = bankInfo.cardNo;
			cardTitle = bankInfo.bankName
					+ ("1".equals(cardType) ? getString(R.string.credit_card)
							: getString(R.string.debit_card));
			stepLayout.setSteps(totalStep, currentStep);

			ImageLoader.load(bankImage,
					("https://www.paygate.example/mobsup/static/bank/bank-icon/images/bank_"
							+ bankInfo.bankCode.toLowerCase() + ".png")
							.toLowerCase(Locale.US));
			bankCardName.setText(bankInfo.bankName + "("
					+ ("1".equals(cardType) ? getString(R.string.credit_card)
							: getString(R.string.debit_card)) + ")");
			bankCardNo.setText(CollectionUtils.formatCardNo(cardNumber));

			if ("1".equals(cardType)) {
				cardValidityLayout.setVisibility(View.VISIBLE);
				cvv2Layout.setVisibility(View.VISIBLE);
			} else {
				cardValidityLayout.setVisibility(View.GONE);
				cvv2Layout.setVisibility(View.GONE);
			}

			// Created before the shortcut prefill, because setText fires the text watchers and
			// collectInputs later reads the map.
			cardAliases = new HashMap<String, String>();
			// Shortcut mode shows formatted name and ID in greyed, disabled fields, so the user
			// cannot edit them.
			if ("shortcut".equals(action)) {
				userNameInput.setText(InputValidator.formatUserName(bankInfo.userName));
				userNameInput.setTextColor(getResources().getColor(
						R.color.hint));
				userNameInput.setEnabled(false);
				userNameInput.setFocusableInTouchMode(false);

				idCardInput.setText(InputValidator.formatIdCardNo(bankInfo.idCardNo));
				idCardInput.setTextColor(getResources().getColor(
						R.color.hint));
				idCardInput.setEnabled(false);
				idCardInput.setFocusableInTouchMode(false);

				// The phone is prefilled only when its formatted form equals the logged-in
				// session's mobile; otherwise the user types it.
				if (!TextUtils.isEmpty(bankInfo.phone)) {
					if (InputValidator.formatPhone(bankInfo.phone).equals(
							UserSession.getInstance().mobile)) {
						phoneInput.setText(bankInfo.phone);
					}
				}
			}
			if (businessType == 6) {
				titleView.setText(title);
			}
			// The anchors use hrefs "1" and "2", which are the ids onProtocolClick tells apart
			// once TextLinkUtils routes taps to this activity.
			protocolText.setText(Html.fromHtml(getString(R.string.protocol_two,
					"<a href=\"1\"><u>"
							+ getString(R.string.kuaqian_quick_pay_protocal)
							+ "</u></a>", "<a href=\"2\"><u>"
							+ getString(R.string.quick_pay_protocol_common,
									bankInfo.bankName) + "</u></a>")));

			TextLinkUtils.applyLinks(this, protocolText,
					getResources().getColor(R.color.withdraw_finish_text_color));
			provinceSelector.setVisibility(View.GONE);
			if ("1".equals(cardType)) {
				rootLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shared by six views. For the text inputs it shows the clear icon on focus only when the
	 * field has text, and hides it on blur; for the validity view it just refreshes cardValidity.
	 */
	TextView.OnFocusChangeListener focusListener = new TextView.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View view, boolean focus) {
			switch (view.getId()) {
			case R.id.user_name:
				if (!focus) {
					userNameClear.setVisibility(View.INVISIBLE);
				} else {
					if (InputValidator.isNotEmpty(stripSpaces(userNameInput))) {
						userNameClear.setVisibility(View.VISIBLE);
					}
				}
				break;
			case R.id.id_card_no:
				if (!focus) {
					idCardClear.setVisibility(View.INVISIBLE);
				} else {
					if (InputValidator.isNotEmpty(stripSpaces(idCardInput))) {
						idCardClear.setVisibility(View.VISIBLE);
					}
				}
				break;
			case R.id.card_validity:
				cardValidity = cardValidityView.getText().toString();
				break;
			case R.id.card_cvv2:
				if (!focus) {
					cvv2Clear.setVisibility(View.INVISIBLE);
				} else {
					if (InputValidator.isNotEmpty(stripSpaces(cvv2Input))) {
						cvv2Clear.setVisibility(View.VISIBLE);
					}
				}
				break;
			case R.id.reserved_no:
				if (!focus) {
					phoneClear.setVisibility(View.INVISIBLE);
				} else {
					if (InputValidator.isNotEmpty(stripSpaces(phoneInput))) {
						phoneClear.setVisibility(View.VISIBLE);
					}
				}
				break;
			}
		}
	};

	/**
	 * Any non-OK result locks every input and hides the clear icons. It then sets pendingToken to
	 * "1" and keeps the returned token, so the next bind request and the next screen carry them.
	 */
	protected void onActivityResult(int requestCode, int resultCode,
			Intent result) {
		super.onActivityResult(requestCode, resultCode, result);
		if (resultCode != RESULT_OK) {
			userNameInput.setEnabled(false);
			idCardInput.setEnabled(false);
			cardValidityView.setEnabled(false);
			cardValidityView.setTextColor(getResources().getColor(
					R.color.message_hint_color));
			cvv2Input.setEnabled(false);
			provinceSelector.setEnabled(false);
			phoneInput.setEnabled(false);
			phoneClear.setVisibility(View.INVISIBLE);
			cvv2Clear.setVisibility(View.INVISIBLE);
			userNameClear.setVisibility(View.INVISIBLE);
			idCardClear.setVisibility(View.INVISIBLE);
			pendingToken = "1";
			cardValidityLayout.setEnabled(false);
			if (result != null) {
				token = result.getStringExtra("token");
			}
		} else if (requestCode == 8083
				&& resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		} else if (requestCode == 8091) {
			setResult(RESULT_OK);
			finish();
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.nextButtonId:

			if (businessType == 6) {
				EventTracker.onEvent(RealNameAuthSecondActivity.this,
						"wangjizhifumima_shimingjianquan_kaxinxi");
			} else {
				EventTracker.onEvent(RealNameAuthSecondActivity.this,
						"shiming_shenfenxinxi");
			}

			// Outside shortcut mode all typed values go into bankInfo.
			if (!"shortcut".equals(action)) {
				collectInputs();
				bankInfo.cvv2 = cvv2;
				bankInfo.validity = cardValidity;
				bankInfo.phone = phone;
				bankInfo.idCardNo = idCardNo;
				bankInfo.userName = userName;
			} else {
				// In shortcut mode only CVV2 and validity are copied, which keeps bankInfo's own
				// name and ID rather than the formatted text in the locked fields; the phone is
				// copied to bankInfo later, when the bind response arrives.
				collectInputs();
				bankInfo.cvv2 = cvv2;
				bankInfo.validity = cardValidity;

				EventTracker.onEvent(RealNameAuthSecondActivity.this,
						"kuaijieshiming_xinxiqueren");
			}

			province = provinceText.getText().toString();
			if (validateInput()) {
				EventTracker.onEvent(RealNameAuthSecondActivity.this,
						"shiming_yanzhengma");
				// An empty pending token becomes "0"; after a non-OK return from a launched
				// screen, onActivityResult has set it to "1".
				if (pendingToken == null || TextUtils.isEmpty(pendingToken)) {
					pendingToken = "0";
				}
				bindRequest = RequestFactory.createBindCardRequest(bankInfo, "1", pendingToken,
						"");
				sendRequest(bindRequest, RealNameAuthSecondActivity.this);
			}
			break;
		case R.id.leftButtonId:
			finish();
			break;

		case R.id.user_name_tips:
			if (helpDialog == null) {
				CommonDialogs.Builder localBuilder = new CommonDialogs.Builder(
						this);
				localBuilder.setOnConfirmListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						helpDialog.cancel();
					}
				});
				localBuilder.setMessage(R.string.entry_card_no);
				helpDialog = localBuilder.create();
				helpDialog.show();
			} else {
				if (!helpDialog.isShowing()) {
					helpDialog.show();
				}
			}
			break;
		case R.id.user_name_clear:
			userNameInput.setText("");
			break;
		case R.id.id_card_no_clear:
			idCardInput.setText("");
			break;
		// Hides the keyboard before showing the picker at the bottom of mainView; the listener is
		// assigned again on every tap.
		case R.id.rl_card_validity:
			if (datePicker != null) {
				if (!datePicker.isShowing()) {
					KeyboardUtils
							.hideKeyboard(RealNameAuthSecondActivity.this.mainView, this);
					datePicker.showAtLocation(mainView,
							Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				}
			}
			datePicker
					.setOnDismissListener(new PopupWindow.OnDismissListener() {
						@Override
						public void onDismiss() {
							FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
									-1, -2);
							params.gravity = 17;

							int margin = (int) getResources().getDimension(
									R.dimen.dp_25);
							params.setMargins(margin, 0, margin, 0);
						}
					});
			datePicker.dateListener = new validityDatePopup.OnDateListener() {
				@Override
				public void onDatePickerCancel() {
					datePicker.dismiss();
				}

				@Override
				public void onDateSelected(
						validityDatePopup.SelectedDate date) {
					datePicker.dismiss();

					// Pads one-digit months to two digits: month 3 with year 27 gives "0327", the
					// four-character MMYY form validateInput accepts.
					if (date.month < 10) {
						cardValidityView.setText("0" + date.month + date.year);
					} else {
						cardValidityView.setText(date.month + "" + date.year);
					}
				}
			};
			break;
		case R.id.card_cvv2_clear:
			cvv2Input.setText("");
			break;

		// Locks the inputs and the send button until the picker is closed or a real address is
		// confirmed; clearing initialAddress skips the preselection branch in onTaskSuccess.
		case R.id.sele_bank_province:
			if (canSelectAddress) {
				canSelectAddress = false;
				phoneInput.setEnabled(false);
				sendButton.setEnabled(false);
				userNameInput.setEnabled(false);
				idCardInput.setEnabled(false);

				initialAddress = null;
				addressTask = RequestFactory.createAddressRequest(addressLevel);
				sendRequestWithMessage(addressTask, RealNameAuthSecondActivity.this,
						getString(R.string.request_data));
			}
			break;
		case R.id.reserved_no_clear:
			phoneInput.setText("");
			break;
		case R.id.phone_tips:
			new CommonDialog.Builder(this)
					.setContent(getString(R.string.entry_phone_no))
					.setConfirmText(R.string.confirm);
			// shows the dialog prepared by the builder above
			CommonDialog.Builder.build().show();
			break;
		}
	}

	/**
	 * hijackCheckEnabled is set after refreshData, and the next button then starts in the state
	 * the prefilled fields justify.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_real_name_auth_second);
		action = getIntent().getAction();
		initViews();
		initListeners();
		refreshData();
		hijackCheckEnabled = true;
		if (showHijackWarning()) {
			nextButton.setEnabled(true);
		} else {
			nextButton.setEnabled(false);
		}

		// Only card type "1" passes the validity and CVV2 views, because the other types hide
		// them.
		if ("1".equals(cardType)) {
			AmountInputFormatter.apply(userNameInput, idCardInput,
					cardValidityView, cvv2Input, phoneInput);
		} else {
			AmountInputFormatter.apply(userNameInput, idCardInput, phoneInput);
		}
	}

	/**
	 * Dismisses the progress dialog so it does not outlive the activity's window.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (progressDialog22 != null) {
			progressDialog22.dismiss();
		}
	}

	/**
	 * Level sent with the address request.
	 */
	private String addressLevel = "1";
	private String province;
	private ApiRequest bindRequest;
	/**
	 * Flag sent with the bind request: "0" on a first attempt, "1" after a non-OK return from a
	 * launched screen.
	 */
	private String pendingToken = "";
	/**
	 * Token from the last non-OK activity result; it is used when a bind response carries no token
	 * of its own.
	 */
	private String token;
	private List<String[]> cityList = new ArrayList<String[]>();
	private List<String[]> provinceList = new ArrayList<String[]>();
	private String cityName;
	private String provinceName;
	private int provinceIndex;
	private int cityIndex;
	private ApiRequest addressTask;

	private View mainView;

	/**
	 * Handles two requests: the address list, which builds and shows the picker, and the bind-card
	 * request, which moves on to the third step.
	 */
	@Override
	public void onTaskSuccess(BaseResponse response) {
		super.onTaskSuccess(response);
		if (matchesRequest(addressTask, response)) {
			if (response instanceof AddressListResponse) {
				AddressListResponse aresponse = (AddressListResponse) response;

				// A placeholder entry is put in front of the server data so the picker starts on
				// it; onAddressConfirmed ignores a confirmation of that placeholder.
				Map<String[], List<String[]>> addressMap = AddressParser
						.parse("1_请选择:1_请选择;" + aresponse.addressData);
				addressPicker = new AddressPickerDialog(this, addressMap);

				// Preselection looks up province, then city, by code (index 0 of each array)
				// against initialAddress[1] and [2], and keeps the name at index 1 and the
				// position for setSelection.
				if (initialAddress != null && initialAddress[1] != null
						&& initialAddress[2] != null) {
					if (address == null) {
						address = new Address();
					}
					provinceList.clear();
					provinceList.addAll(addressMap.keySet());
					for (int i = 0; i < provinceList.size(); i++) {
						String province[] = provinceList.get(i);
						if (initialAddress[1].equals(province[0])) {
							provinceName = province[1];
							cityList.clear();
							cityList.addAll(addressMap.get(provinceList.get(i)));
							provinceIndex = i;
							address.province = province;
							break;
						}
					}

					if (cityList != null) {
						for (int i = 0; i < cityList.size(); i++) {
							String[] city = cityList.get(i);
							if (initialAddress[2].equals(city[0])) {
								cityName = city[1];
								cityIndex = i;
								address.city = city;
								break;
							}
						}
					}
				}
				super.onTaskSuccess(response);
				addressPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
								-1, -2);
						params.gravity = 17;
						int margin = (int) getResources().getDimension(
								R.dimen.dp_25);
						params.setMargins(margin, 0, margin, 0);
					}
				});
				// Closing the picker without choosing restores the inputs and allows another
				// address request.
				addressPicker.closeListener = new AddressPickerDialog.OnCloseListener() {
					@Override
					public void onAddressClosed() {
						canSelectAddress = true;
						phoneInput.setEnabled(true);
						sendButton.setEnabled(true);
						userNameInput.setEnabled(true);
						idCardInput.setEnabled(true);
						addressPicker.dismiss();
					}
				};

				// Confirming rewrites the province text and unlocks the inputs.
				addressPicker.selectListener = new AddressPickerDialog.OnSelectListener() {
					@Override
					public void onAddressConfirmed() {
						address = addressPicker.getSelectedAddress();
						// A null part shows a toast, and picking the placeholder does nothing; in
						// both cases the picker stays open and the inputs stay locked.
						if (address.province == null || address.city == null) {
							ToastUtils
									.show(getString(R.string.get_address_failed));
						} else if (!address.province[1].equals("请选择")) {
							provinceText.setTextColor(getResources().getColor(
									R.color.value));
							provinceText.setText(address.province[1] + " "
									+ address.city[1]);

							canSelectAddress = true;
							phoneInput.setEnabled(true);
							sendButton.setEnabled(true);
							userNameInput.setEnabled(true);
							idCardInput.setEnabled(true);

							addressPicker.dismiss();
						}
					}
				};

				if (addressPicker != null) {
					if (!addressPicker.isShowing()) {
						KeyboardUtils.hideKeyboard(
								RealNameAuthSecondActivity.this.mainView, this);
						addressPicker.showAtLocation(mainView,
								Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
						addressPicker.refreshViews();
					}
				}

				// Set only when the preselection loop found both a province and a city.
				if (provinceName != null && cityName != null) {
					addressPicker.setSelection(provinceIndex, cityIndex);
					provinceText.setTextColor(getResources().getColor(
							R.color.value));
					provinceText.setText(provinceName + " " + cityName);
				}
			}
		} else if (matchesRequest(bindRequest, response)
				&& response instanceof bindCardErrorResponse) {
			// Builds on this screen's own extras, so everything the previous step passed along
			// also reaches the third screen.
			Bundle extras = getIntent().getExtras();
			if (extras == null) {
				extras = new Bundle();
			}

			bankInfo.phone = phone;
			String token = ((bindCardErrorResponse) response).token;
			// An empty token in the response falls back to the token kept from onActivityResult.
			if (token == null || TextUtils.isEmpty(token)) {
				token = this.token;
			}
			extras.putString("token", token);
			extras.putSerializable("mbankinfo", bankInfo);
			extras.putString("actiontype", action);

			// With currentStep 2 of totalStep 3, the third screen receives 3 and 3.
			extras.putInt("currentstep", (currentStep + 1));
			extras.putInt("totalStep", totalStep);
			extras.putString("title", title);
			extras.putInt("businessType", businessType);

			Intent intent = new Intent(this, RealNameAuthThirdActivity.class);
			if ("shortcut".equals(action)) {
				intent.setAction("shortcut");
			}
			intent.putExtras(extras);
			// Request code 8091 is matched in onActivityResult so the third screen's success also
			// closes this one.
			startActivityForResult(intent, 8091);

		}
	}

	/**
	 * Turns a lowercase x in the ID into X and moves the cursor to the end. The setText call fires
	 * this watcher again, but that pass finds no x, so it stops.
	 */
	private SimpleTextWatcher idTextWatcher = new SimpleTextWatcher() {
		public void afterTextChanged(Editable paramEditable) {
			String idCard = idCardInput.getText().toString();
			if (InputValidator.isNotEmpty(idCard) && idCard.contains("x")) {
				String text = idCard.replace("x", "X");
				idCardInput.setText(text);
				idCardInput.setSelection(idCardInput.length());
			}
		}
	};

	/**
	 * Handles only the bind request's "LG" error. It shows the server message when the
	 * comma-separated config entry bindCardErrorCodesForAlert lists "LG"; otherwise it does
	 * nothing here beyond the base handling.
	 */
	@Override
	public void onTaskError(String paramString, BaseResponse paramBaseResponse) {
		super.onTaskError(paramString, paramBaseResponse);
		if (matchesRequest(bindRequest, paramBaseResponse)
				&& (paramBaseResponse instanceof bindCardErrorResponse)
				&& (paramBaseResponse.getErrorCode().equals("LG"))) {
			String[] arrayOfString = ConfigManager.getString(
					"bindCardErrorCodesForAlert").split("\\,");
			int i = 0;
			while (true) {
				if (i >= arrayOfString.length)
					return;
				if (!"LG".equals(arrayOfString[i])) {
					i++;
					continue;
				}
				new CommonDialog.Builder(this)
						.setContent(paramBaseResponse.errorMessage)
						.setConfirmText(R.string.text_known);
				CommonDialog.Builder.build().show();
				i++;
			}
		}
	}

	/**
	 * Attached to all five inputs. Because the callback does not say which field changed, the
	 * focused field decides which clear icon to show.
	 */
	private SimpleTextWatcher clearVisibilityWatcher = new SimpleTextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
			if (InputValidator.isNotEmpty(s.toString())) {
				if (userNameInput.hasFocus()) {
					userNameClear.setVisibility(View.VISIBLE);
				} else if (idCardInput.hasFocus()) {
					idCardClear.setVisibility(View.VISIBLE);
				} else if (cvv2Input.hasFocus()) {
					cvv2Clear.setVisibility(View.VISIBLE);
				} else if (phoneInput.hasFocus()) {
					phoneClear.setVisibility(View.VISIBLE);
				}
			} else {
				// Empty text hides all four icons at once, not only the focused field's.
				userNameClear.setVisibility(View.INVISIBLE);
				idCardClear.setVisibility(View.INVISIBLE);
				cvv2Clear.setVisibility(View.INVISIBLE);
				phoneClear.setVisibility(View.INVISIBLE);
			}
			// Re-evaluated on every keystroke, so the next button tracks the required fields.
			if (showHijackWarning()) {
				nextButton.setEnabled(true);
			} else {
				nextButton.setEnabled(false);
			}
		}
	};

}
