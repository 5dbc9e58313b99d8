/*
 * Collects a bank card number as the first step of binding or verifying a card, then hands the
 * card on to BindBankCardSecondActivity. In the normal flow the user types the whole number. When
 * the intent action is "shortcut", the first six and last four digits of a card passed in the
 * extras are shown, and only the middle digits are typed. Clicking next builds cardNumber and,
 * depending on businessType, sends a card-verify request, a card-query request, or the first
 * followed by the second; onTaskSuccess routes each reply by matching it to the stored request
 * field. A persisted counter limits wrong shortcut attempts, and the result code tells the caller
 * when that limit ended the screen.
 */
package com.dalvonor.kuaiqian.ui.binding;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.data.preference.PreferenceManager;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.OrderInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankCardQueryResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CardListResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.StepLayout;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import java.util.ArrayList;

import lib.analytics.EventTracker;

/**
 * Acts as its own click listener, so onClick handles the back, next, supported-cards and clear
 * views by id.
 */
public class BindBankCardFirstActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Read once when the activity object is created; onClick uses it for the real-name check and
	 * for the duplicate check against boundCards.
	 */
	private AccountInfo3 account = UserSession.getAccount();
	private Button rightButton;
	private ImageView backButton;
	private TextView titleView;
	private ImportantButton nextButton;
	EditText cardNoInput;
	private TextView supportCardsView;
	private TextView cardNumberCountView;
	/**
	 * Filled from the card-query reply in onTaskSuccess; refreshData also seeds cardType and
	 * bankName from the extras for the businessType 5 tip.
	 */
	private String cardType;
	private String bankId;
	private String bankName;
	private OrderInfo orderInfo;
	private String pageTitle;
	private int businessType;
	/**
	 * Both come from the extras and are 0 when absent, which makes businessType 1 fall back to a
	 * three-step bar.
	 */
	private int totalStep;
	private int currentStep;
	private StepLayout stepLayout;
	private TextView bindCardTipsView;
	private TextView reviseCardTipsView;
	private ProgressDialog progressDialog2;
	// 限定绑定的卡类型，"1" 信用卡，"2" 借记卡
	private String cardTypeParam;
	CommonDialog confirmDialog;

	/**
	 * Copied from the matching card in a verify reply and attached to the BankInfo2 sent to the
	 * next step; they stay null if no listed card matched.
	 */
	private String savedExtraInfo;
	private String savedExtraStatus;
	private String savedExtraDetail;

	/**
	 * Kept so onTaskSuccess can tell which reply belongs to which call through matchesRequest;
	 * each send replaces the stored request.
	 */
	private ApiRequest cardInfoRequest, cardListRequest;
	private String cardNoDigits;

	private TextView preSixCardView;
	private TextView lastFourCardView;
	/**
	 * Card from the "key_associate_card" extra in the shortcut flow; its number supplies the shown
	 * first six and last four digits and is the value the full typed number must equal.
	 */
	private BankInfo2 associatedCard;

	private ImageView clearButton;
	/**
	 * Card under verification, from the "mbankinfo" extra; used for the businessType 4 tip and for
	 * the number match after a verify reply.
	 */
	private BankInfo2 bankInfo;
	private String shortPan;
	/**
	 * Full number without spaces, rebuilt on each next click and used by both requests and by
	 * every reply check.
	 */
	private String cardNumber;
	/**
	 * From the "fromer" extra; values 5, 6, 7, 8 and 15 force debit cards, and 5, 6 and 7 also
	 * close this screen after the next step starts.
	 */
	private int fromSource;

	/**
	 * Set once the shortcut counter reaches the limit during this screen's life; back and the left
	 * button then recheck the stored count before returning RESULT_FIRST_USER.
	 */
	private boolean tryLimitReached = false;

	/**
	 * Regroups the digits with spaces as the user types and keeps the cursor in place across the
	 * rewrite; its three fields persist between calls so the nested call caused by setText can
	 * compare against the user's raw edit.
	 */
	private TextWatcher cardNoWatcher = new TextWatcher() {
		private String previousText = "";
		boolean textReformatted = false;
		int lastSelection;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Checked on every change, because the ignore button can switch the flow to normal
			// while the screen is open.
			boolean isShortcutFlow = "shortcut"
					.equals(action);
			cardNoDigits = cardNoInput.getText().toString().replaceAll(" ", "");
			String instant = s.toString();
			String digits = instant.replaceAll(" ", "");
			String reformattedCardNumber;
			// Shortcut grouping is 2, 4, 4, e.g. "123456789" becomes "12 3456 789"; trim removes
			// the trailing spaces left when groups match nothing.
			if (isShortcutFlow) {
				reformattedCardNumber = digits.replaceAll(
						"(.{0,2})(.{0,4})(.{0,4})", "$1 $2 $3").trim();
			} else {
				// Normal grouping is by four, e.g. the 19 digits "6222020200112233445" become
				// "6222 0202 0011 2233 445", 23 characters, which is the length filter set in
				// refreshInputHints.
				reformattedCardNumber = digits.replaceAll(
						"(.{0,4})(.{0,4})(.{0,4})(.{0,4})(.{0,4})",
						"$1 $2 $3 $4 $5").trim();
			}

			// 文本被重新格式化后，保持光标位置
			if (textReformatted) {
				if (instant.length() < previousText.length()) {
					cardNoInput.setSelection(lastSelection > 0 ? --lastSelection
							: 0);
				} else if (instant.length() > previousText.length()) {
					cardNoInput.setSelection(++lastSelection);
				} else {
					cardNoInput.setSelection(lastSelection);
				}
			}
			previousText = instant;
			lastSelection = cardNoInput.getSelectionStart();

			// Only rewrites when grouping changed the text; the nested call then sees text equal
			// to its grouping and clears the flag, which ends the recursion.
			if (reformattedCardNumber.equals(instant)) {
				textReformatted = false;
			} else {
				textReformatted = true;
				cardNoInput.setText(reformattedCardNumber);
			}

			// Normal flow needs at least 12 digits to enable next, shortcut flow only 2; e.g. 5
			// shortcut digits enable it, 11 normal digits do not.
			int digitCount = s.toString().replace(" ", "").length();
			if ((digitCount < 12)
					&& (!isShortcutFlow || (digitCount < 2))) {
				nextButton.setEnabled(false);
			} else {
				nextButton.setEnabled(true);
			}

			clearButton.setVisibility((digitCount > 0) ? View.VISIBLE
					: View.GONE);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_binding_bank_card_first);
		// Read before refreshInputHints and the watcher run, since both branch on "shortcut".
		action = getIntent().getAction();
		initViews();
		initListeners();
		refreshData();
		// Runs after refreshData because the tip text depends on the cardTypeParam set there.
		refreshInputHints();
		hijackCheckEnabled = true;
	}

	/**
	 * 根据绑卡方式刷新输入提示
	 */
	final void refreshInputHints() {
		// Called from onCreate and again by the ignore button after action becomes normal, so
		// every view it touches is set for both flows.
		boolean isShortcutFlow = "shortcut"
				.equals(action);
		// 绑卡的提示语
		if (isShortcutFlow) {
			bindCardTipsView
					.setText(R.string.shortcut_realname_lacknum_tip);
		} else if ("1".equals(cardTypeParam)) {
			// 信用卡标签
			bindCardTipsView.setText(getString(R.string.entry_credit_card_no));
		} else if ("2".equals(cardTypeParam)) {
			// 借记卡标签
			bindCardTipsView.setText(getString(R.string.entry_jieji_card_no));
		} else {
			bindCardTipsView.setText(getString(R.string.entry_card_no));
		}

		// 前六后四
		preSixCardView.setVisibility(isShortcutFlow ? View.VISIBLE
				: View.GONE);
		lastFourCardView.setVisibility(isShortcutFlow ? View.VISIBLE
				: View.GONE);

		cardNoInput
				.setHint(isShortcutFlow ? getString(R.string.shortcut_realname_input_lacked_number)
						: getString(R.string.entry_hint_title));
		cardNoInput.setGravity(isShortcutFlow ? Gravity.CENTER
				: (Gravity.CENTER_VERTICAL | Gravity.LEFT));
		// Caps the field at 11 characters in the shortcut flow, nine middle digits as "12 3456
		// 789", and 23 in the normal flow, 19 digits plus four spaces.
		cardNoInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				isShortcutFlow ? 11
						: 23) });

		supportCardsView.setVisibility(isShortcutFlow ? View.INVISIBLE
				: View.VISIBLE);
		cardNumberCountView.setVisibility(isShortcutFlow ? View.GONE
				: View.VISIBLE);
		// 拆分前六后四卡号
		if (isShortcutFlow) {
			// The associated number must have at least six characters for these substrings; e.g.
			// "6222020200112233445" shows "6222 02" and "3445".
			associatedCard = (BankInfo2) getIntent().getSerializableExtra(
					"key_associate_card");
			String cardNo = associatedCard.cardNo;
			preSixCardView.setText(cardNo.substring(0, 4) + " "
					+ cardNo.substring(4, 6));
			lastFourCardView.setText(cardNo.substring(cardNo.length() - 4));
		}
	}

	/**
	 * 发起卡号校验请求
	 */
	private void showHijackWarning() {
		// Sends the card-verify request; its CardListResponse is handled in the cardInfoRequest
		// branch of onTaskSuccess.
		cardInfoRequest = RequestFactory.createCardVerifyRequest(cardNumber);
		sendRequestWithLoading(cardInfoRequest, this);
	}

	/**
	 * 发起卡信息查询请求
	 */
	private void cancelHijackCheck() {
		// Sends the card-query request; its BankCardQueryResponse decides whether the second step
		// opens.
		cardListRequest = RequestFactory.createCardQueryRequest(cardNumber);
		sendRequestWithLoading(cardListRequest, this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the dialog created in initViews when the activity goes away.
		if (progressDialog2 != null) {
			progressDialog2.dismiss();
		}
	}

	@Override
	public void onTaskError(String taskTag, BaseResponse response) {
		super.onTaskError(taskTag, response);
	}

	@Override
	public void onTaskSuccess(BaseResponse response) {
		super.onTaskSuccess(response);
		// A reply of another response type for either request is ignored.
		if (matchesRequest(cardListRequest, response)) {
			if (response instanceof BankCardQueryResponse) {
				BankCardQueryResponse bankCardQueryResponse = (BankCardQueryResponse) response;
				bankId = bankCardQueryResponse.bankId;
				cardType = bankCardQueryResponse.cardType;
				bankName = bankCardQueryResponse.bankName;
				// 如果是前六后四绑定方式
				if ("shortcut".equals(action)) {
					// Hides the loading indicator started by sendRequestWithLoading before any
					// toast, dialog or navigation.
					dismissLoading();
					String expectedCardNo = associatedCard.cardNo;
					String expectedCardType = associatedCard.cardType;
					if (TextUtils.isEmpty(expectedCardNo)) {
						ToastUtils.showLong("银行卡号错误");
					} else if (!expectedCardNo.equals(cardNumber)) {// 检测卡号
						// Wrong middle digits bump a counter stored in preferences, so it survives
						// leaving the screen until a matching number resets it to 0; with a limit
						// of 3, the first two misses toast and the third opens the dialog.
						int tryNum = PreferenceManager.getInstance()
								.getInt("shortcut_bind_card_try_num", 0) + 1;
						PreferenceManager.getInstance().putInt(
								"shortcut_bind_card_try_num", tryNum);
						if (tryNum < AppConfig.getMaxBindCardTryCount()) {// 没有达到输入上限,弹出轻提示层
							ToastUtils
									.showShort(R.string.shortcut_realname_fail_once_message);
						} else {// 达到输入上限,弹出提示层
							tryLimitReached = true;
							// Built once and reused; confirm just closes it for another try,
							// cancel drops to the normal full-number flow.
							if (confirmDialog == null) {
								CommonDialog.Builder builder = new CommonDialog.Builder(
										BindBankCardFirstActivity.this);
								builder.setMessage(
										getString(R.string.shortcut_bindcard_fail_message))
										.setConfirmText(R.string.shortcut_realname_reinput_cmd)
										.setCancelText(R.string.shortcut_realname_ignore_cmd);
								confirmDialog = builder.create();
								confirmDialog
										.setConfirmListener(new View.OnClickListener() {

											@Override
											public void onClick(
													View v) {
												// 重新输入
												confirmDialog
														.dismiss();
											}
										});
								confirmDialog
										.setCancelListener(new View.OnClickListener() {

											@Override
											public void onClick(
													View v) {
												// 忽略
												action = "normal";
												// Writes the new action back to the intent and
												// clears the field before refreshInputHints switches
												// hints, filter and prefix views to the normal flow.
												getIntent()
														.setAction(
																action);
												cardNoInput.setText(null);
												refreshInputHints();
												confirmDialog
														.dismiss();

											}
										});
							}
							// A later miss while the dialog is open, or a reply arriving after
							// destroy, does not show it again.
							if (!confirmDialog.isShowing()
									&& !destroyed) {
								confirmDialog.show();
							}
						}
					} else if ("2"
							.equals(expectedCardType)
							|| "1"
									.equals(expectedCardType)) {
						// Only debit ("2") or credit ("1") associated cards go on; the second step
						// receives the associated card, with the saved extras, under "bankInfo".
						Intent intent = new Intent(
								BindBankCardFirstActivity.this,
								BindBankCardSecondActivity.class);
						intent.setAction("shortcut");
						Bundle bundle = getIntent().getExtras();
						if (bundle == null) {
							bundle = new Bundle();
						}
						associatedCard.extraInfo = savedExtraInfo;
						associatedCard.extraStatus = savedExtraStatus;
						associatedCard.extraDetail = savedExtraDetail;
						bundle.putSerializable("bankInfo",
								associatedCard);
						// Keeps the caller's step count for businessType 5 or flows longer than
						// three steps and advances by two; otherwise resets to three steps with
						// the next screen as step 2. Example: totalStep 5, currentStep 1 passes
						// currentstep 3.
						if (businessType == 5
								|| totalStep > 3) {
							bundle.putInt("totalStep",
									totalStep);
							bundle.putInt("currentstep",
									currentStep + 2);
						} else {
							totalStep = 3;
							currentStep = 1;
							bundle.putInt("totalStep",
									totalStep);
							bundle.putInt("currentstep",
									currentStep + 1);
						}
						bundle.putInt("totalStep", totalStep);
						intent.putExtras(bundle);
						startActivityForResult(intent,
								8091);
						// 重置绑定次数
						PreferenceManager.getInstance().putInt(
								"shortcut_bind_card_try_num", 0);
					} else {
						ToastUtils
								.showLong("您填写的银行卡不在受理范围内");
					}
				} else {
					// Credit cards are refused for the same sources that refreshData limits to
					// debit.
					if ("1".equals(cardType)
							&& (fromSource == 7
									|| fromSource == 6
									|| fromSource == 5
									|| fromSource == 8 || fromSource == 15)) {
						ToastUtils.showShort("请选择借记卡绑定");
					} else {
						// An empty cardTypeParam accepts any type; otherwise the queried type must
						// equal it, else the toast below names the required type.
						if (TextUtils.isEmpty(cardTypeParam)
								|| cardType.equals(cardTypeParam)) {
							Intent intent = new Intent(
									BindBankCardFirstActivity.this,
									BindBankCardSecondActivity.class);

							BankInfo2 bankInfo = new BankInfo2();
							bankInfo.bankId = bankId;
							bankInfo.cardType = cardType;
							bankInfo.cardNo = cardNumber;
							bankInfo.bankName = bankName;
							bankInfo.extraInfo = savedExtraInfo;
							bankInfo.extraStatus = savedExtraStatus;
							bankInfo.extraDetail = savedExtraDetail;
							// Starts from this screen's own extras, so entries such as "fromer",
							// "cardType" and "mbankinfo" pass through, with the entries below
							// added or replaced.
							Bundle bundle = getIntent().getExtras();
							if (bundle == null) {
								bundle = new Bundle();
							}
							bundle.putSerializable("bankInfo",
									bankInfo);
							bundle.putSerializable("orderInfo",
									orderInfo);
							bundle.putInt("businessType",
									businessType);
							bundle.putString("title",
									pageTitle);
							if (businessType == 5
									|| totalStep > 3) {
								bundle.putInt("totalStep",
										totalStep);
								bundle.putInt("currentstep",
										currentStep + 2);
							} else {
								totalStep = 3;
								currentStep = 1;
								bundle.putInt("totalStep",
										totalStep);
								bundle.putInt("currentstep",
										currentStep + 1);
							}
							intent.putExtras(bundle);
							startActivityForResult(
									intent,
									8091);
							Bundle extra = bundle;
							// Cases 5 and 6 fall through to 7, so those three sources close this
							// screen once the next step has started.
							switch (extra.getInt("fromer")) {
							case 5:

							case 6:

							case 7:
								finish();
								break;
							default:
								break;
							}
						} else {
							String tipMessage = "2"
									.equals(cardTypeParam) ? getString(R.string.bind_card_select_debit)
									: getString(R.string.bind_card_select_creditcard);
							ToastUtils.showLong(tipMessage);
						}
					}
				}
			}
		} else if (matchesRequest(cardInfoRequest, response)) {
			if (response instanceof CardListResponse) {
				// Copies the extras of the listed card whose number equals cardNumber; with
				// several matches the last wins, and with none the saved fields keep their earlier
				// values.
				ArrayList<BankInfo2> list = ((CardListResponse) response).cards;
				if (list != null) {
					for (int i = 0; i < list.size(); i++) {
						if (list.get(i).cardNo.equals(cardNumber)) {
							savedExtraDetail = list.get(i).extraDetail;
							savedExtraStatus = list.get(i).extraStatus;
							savedExtraInfo = list.get(i).extraInfo;
						}
					}
				}

				// "1" moves on to the card query, for businessType 5 directly and otherwise only
				// when the number equals the card under verification; "0" shows an error and any
				// other value does nothing.
				if (((CardListResponse) response).supportStatus
						.equals("1")) {

					if (businessType == 5) {
						cancelHijackCheck();
					} else {
						// 输入卡号需与待验证的卡号一致，不一致就不进入下一步
						if (bankInfo.cardNo.equals(cardNumber)) {
							cancelHijackCheck();
						} else {
							ToastUtils.showLong("银行卡卡号输入错误，请重新输入");
						}
					}

				} else if (((CardListResponse) response).supportStatus
						.equals("0")) {
					ToastUtils.showLong("银行卡卡号输入错误，请重新输入");
				}
			}

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful second step is passed straight to this screen's caller along with its data.
		if (requestCode == 8091
				&& resultCode == RESULT_OK) {
			setResult(RESULT_OK, data);
			finish();
			cardNumber = AppConfig.getRealNameCardNo();
			cardNoInput.setText(AppConfig.getRealNameCardNo());
		} else if (requestCode == 8104
				&& resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Returns RESULT_FIRST_USER only if the limit was reached here and the stored count has
		// not been reset since; otherwise normal back handling.
		if (tryLimitReached) {
			int tryNum = PreferenceManager.getInstance().getInt(
					"shortcut_bind_card_try_num", 0);
			if (tryNum >= AppConfig.getMaxBindCardTryCount()) {
				setResult(RESULT_FIRST_USER);
				finish();
				return;
			}
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftButtonId:
			// Hides the keyboard before finishing.
			if (getCurrentFocus() != null) {
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(getCurrentFocus()
								.getWindowToken(), 0);
			}
			if (tryLimitReached) {
				int currentTryNum = PreferenceManager.getInstance()
						.getInt("shortcut_bind_card_try_num", 0);
				if (currentTryNum >= AppConfig.getMaxBindCardTryCount()) {
					setResult(RESULT_FIRST_USER);
				}
			}
			finish();
			break;
		case R.id.nextButtonId:
			// Users without real-name verification go to RealNameNavigator and no request is sent.
			if (account.isRealNameVerified()) {
				if ("shortcut".equals(action)) {
					// Rebuilds the full number from shown prefix, typed middle and shown suffix,
					// then strips spaces, e.g. "6222 02" + "02 0011 223" + "3445" gives 19 digits.
					String preSixCardNo = preSixCardView.getText().toString();
					String lastFourCardNo = lastFourCardView.getText()
							.toString();
					String middleCardNo = cardNoInput.getText().toString();
					cardNumber = preSixCardNo + middleCardNo + lastFourCardNo;
					cardNumber = cardNumber.replaceAll(" ", "");
					EventTracker
							.onEvent(this,
									"guanlianka_xiayibu");
				} else {
					cardNumber = cardNoInput.getText().toString()
							.replaceAll(" ", "");
				}
				// businessType 4 sends the verify request at once; its reply then checks the
				// number against bankInfo.
				if (businessType == 4) {
					showHijackWarning();
				} else if (businessType == 5) {
					EventTracker
							.onEvent(this,
									"wangjizhifumima_kajianquan_kahao");
					// businessType 5 first compares the last four typed digits with shortPan; a
					// number ending 3445 needs shortPan "3445".
					if (shortPan.equals(cardNumber.substring(
							cardNumber.length() - 4, cardNumber.length()))) {
						showHijackWarning();
					} else {
						ToastUtils.showLong("银行卡卡号输入错误，请重新输入");
					}
				} else {
					// 检查用户是否重复绑卡
					boolean needWarn = true;
					// Other business types skip verification: a number already in boundCards stops
					// with a toast, otherwise the card query goes out.
					for (BankInfo2 boundCard : account.boundCards) {
						if (cardNumber.equals(boundCard.cardNo)) {
							// 用户是重复绑卡
							needWarn = false;
							ToastUtils
									.showShort("该卡您已绑定，无需再次绑定");
							break;
						}
					}
					if (needWarn) {
						EventTracker
								.onEvent(this,
										"bangka_kahao_xiayibu");
						cancelHijackCheck();
					}
				}
			} else {
				RealNameNavigator
						.navigate(this, true, false,
								"shimingrukou_bind_bankcard");
			}
			break;
		case R.id.supportting_cards:
			Intent intent = new Intent(this,
					QuerySupporttingCardsActivity.class);
			// Passes the required card type, "" when unrestricted, to the supported-cards screen.
			intent.putExtra("cardType", cardTypeParam);
			intent.putExtra("umeng_model_name",
					"umeng_model_bangka");
			startActivity(intent);
			break;
		case R.id.iv_card_no_clear:
			// Clearing triggers the watcher, which disables next and hides this button.
			cardNoInput.setText("");
			break;
		default:
			break;
		}
	}

	/**
	 * Intent action; "shortcut" selects the partial-entry flow, and the ignore button rewrites it
	 * to "normal".
	 */
	String action;

	@Override
	public final void initViews() {
		progressDialog2 = new ProgressDialog(this);
		titleView = (TextView) findViewById(R.id.centerTitleId);
		backButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		// Hidden, so the title bar acts only through the left button.
		rightButton.setVisibility(View.GONE);
		nextButton = (ImportantButton) findViewById(R.id.nextButtonId);
		cardNoInput = (EditText) findViewById(R.id.et_card_no);
		supportCardsView = (TextView) findViewById(R.id.supportting_cards);
		bindCardTipsView = (TextView) findViewById(R.id.bindCardTips);
		reviseCardTipsView = (TextView) findViewById(R.id.revise_card_tips);
		stepLayout = (StepLayout) findViewById(R.id.imageline);
		preSixCardView = (TextView) findViewById(R.id.tvPreSixCardNo);
		lastFourCardView = (TextView) findViewById(R.id.tvLastFourCardNo);
		cardNumberCountView = (TextView) findViewById(R.id.textNumber);
		clearButton = (ImageView) findViewById(R.id.iv_card_no_clear);
	}

	@Override
	public final void initListeners() {
		// The watcher reads nextButton and clearButton, so initViews must run before any text
		// change.
		cardNoInput.addTextChangedListener(cardNoWatcher);
		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		supportCardsView.setOnClickListener(this);
		clearButton.setOnClickListener(this);
	}

	@Override
	public final void refreshData() {
		// With no extras every field keeps its default: businessType 0 skips the switch below and
		// cardTypeParam becomes "".
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			cardTypeParam = bundle.getString("cardType");
			businessType = bundle.getInt("businessType");
			// Default three-step bar with step 1 current; businessType 1 and 5 rebuild it from the
			// extras below.
			stepLayout.rebuildSteps(3, 1);
			businessType = bundle.getInt("businessType");
			pageTitle = bundle.getString("title");
			shortPan = bundle.getString("shortpan");
			totalStep = bundle.getInt("totalStep");
			currentStep = bundle.getInt("currentstep");
			bankName = bundle.getString("bankname");
			cardType = bundle.getString("cardtype");
			bankInfo = (BankInfo2) bundle
					.getSerializable("mbankinfo");

			fromSource = bundle.getInt("fromer");
			// These sources accept only debit cards, overriding any "cardType" extra.
			if (fromSource == 7
					|| fromSource == 6
					|| fromSource == 5
					|| fromSource == 8
					|| fromSource == 15) {
				cardTypeParam = "2";
			}
		}

		// Normalised to "" so it is not null when passed to the supported-cards screen.
		if (TextUtils.isEmpty(cardTypeParam)) {
			cardTypeParam = "";
		}
		switch (businessType) {
		case 1: {
			orderInfo = new OrderInfo();
			orderInfo.type = "1";
			// totalStep 0 means the extra was missing and keeps the default bar; otherwise the bar
			// shows the step after currentStep.
			if (totalStep == 0) {
				stepLayout.rebuildSteps(3, 1);
			} else {
				stepLayout.rebuildSteps(totalStep, currentStep + 1);
			}
			switch (fromSource) {
			case 5:
				titleView
						.setText(getString(R.string.title_financial_in));
				break;
			case 6:
				titleView.setText(getString(R.string.title_financial_out));
				break;
			case 7:
				titleView
						.setText(getString(R.string.title_withdrawals));
				break;
			case 8:
				titleView.setText(getString(R.string.title_deposit));
				break;
			case 15:
				titleView.setText(R.string.security_card_settings);
				break;
			default:
				if (!TextUtils.isEmpty(pageTitle)) {
					titleView.setText(pageTitle);
				} else {
					titleView
							.setText(getString(R.string.add_bank_card));
				}
			}
		}
			break;
		case 3: {
			// The order comes from the extras; when missing it only warns, and a null orderInfo is
			// passed to the next step.
			orderInfo = (OrderInfo) bundle
					.getSerializable("orderInfo");
			if (orderInfo == null) {
				ToastUtils.showLong("订单信息获取失败！");
			}
			titleView.setText(getString(R.string.title_deposit));
		}
			break;
		case 4: {
			// Verifying a known card: the tip names the last four digits and the bank of bankInfo,
			// which must come from "mbankinfo".
			titleView.setText(getString(R.string.yanzheng_bank));
			supportCardsView.setVisibility(View.GONE);
			bindCardTipsView.setVisibility(View.GONE);
			reviseCardTipsView.setVisibility(View.VISIBLE);
			String path = bankInfo.bankName;
			String cardnums = bankInfo.cardNo;
			String cardnum = cardnums
					.substring(cardnums.length() - 4);
			if (bankInfo.cardType.equals("2")) {
				reviseCardTipsView.setText("请验证您尾号为" + cardnum
						+ "的" + path + "储蓄卡");
			} else {
				reviseCardTipsView.setText("请验证您尾号为"
						+ cardnum + "的" + path + "信用卡");
			}
		}
			break;
		case 5: {
			// Also verification, using shortPan, bankName and cardType from the extras, with the
			// step bar following the caller's count.
			titleView.setText(pageTitle);
			supportCardsView.setVisibility(View.GONE);
			stepLayout.rebuildSteps(totalStep, currentStep + 1);
			if (cardType.equals("2")) {
				bindCardTipsView.setText("请验证您尾号为" + shortPan
						+ "的" + bankName + "储蓄卡");
			} else {
				bindCardTipsView.setText("请验证您尾号为" + shortPan
						+ "的" + bankName + "信用卡");
			}
		}
			break;
		default:
			break;
		}
	}
}
