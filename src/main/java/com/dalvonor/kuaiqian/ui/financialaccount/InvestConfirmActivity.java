/*
 * Confirms a financial product purchase and then drives the request chain that pays for it.
 * onCreate reads the launching extras (product detail, transfer flags, card, amounts) and calls
 * initViews, refreshData and initListeners in that order. refreshData fills the page and sends
 * return-type and voucher queries, whose replies arrive in onTaskSuccess. Tapping confirm runs a
 * bank single-limit check, an optional security-agreement dialog, an optional premium-rate dialog
 * and a sign-status query, all answered through taskCallback. goToPay then opens either the
 * general pay screen or the pay password screen. The results come back in onActivityResult, where
 * the password case sends a clearing-type request whose reply builds the purchase request chosen
 * by fromTransDetail and buyType.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.BankCardInfo;
import com.dalvonor.kuaiqian.model.CouponInfo;
import com.dalvonor.kuaiqian.model.OrderInfo;
import com.dalvonor.kuaiqian.model.ProtocolInfo;
import com.dalvonor.kuaiqian.model.RouteLimitInfo;
import com.dalvonor.kuaiqian.model.request.MbpRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AtpBuyResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CouponListResponse;
import com.dalvonor.kuaiqian.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.model.response.ReturnTypeResponse;
import com.dalvonor.kuaiqian.model.response.RouteLimitResponse;
import com.dalvonor.kuaiqian.model.response.SecuritySwitchResponse;
import com.dalvonor.kuaiqian.model.response.SignResponse;
import com.dalvonor.kuaiqian.model.response.TransferBuyResponse;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.binding.SelectOrAddBankCardActivity;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.mpos.GeneralMposPayMainActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.password.PayPasswordLauncher;
import com.dalvonor.kuaiqian.ui.pay.PayBusinessType;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.DialogHelper;
import com.dalvonor.kuaiqian.widget.HideKeyboardButton;
import com.dalvonor.kuaiqian.widget.LinkClickSpan;
import com.dalvonor.kuaiqian.widget.ProtocolLinkHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lib.analytics.EventTracker;

/**
 * Acts as the click listener for the page and for the dialogs it builds, and as the protocol link
 * listener that opens agreement pages.
 */
public class InvestConfirmActivity extends BaseActivity implements View.OnClickListener,
		LinkClickSpan.OnProtocolClickListener
{
	/**
	 * Application context, used only to build the web page intent in openProtocolPage.
	 */
	private Context appContext;

	/**
	 * Starts as the launching intent's extras; cases 1022 and 1023 of onActivityResult replace it
	 * with the returned bundle, so later reads of the buy amount, balance and other keys come from
	 * that bundle.
	 */
	private Bundle extras;

	private TextView titleView;

	private TextView payTypeView;

	private TextView buyPortionView;

	private TextView totalMoneyView;

	private TextView buyCodeView;

	private TextView discountTicketView;

	private TextView actualMoneyView;

	private HideKeyboardButton confirmButton;

	private CheckBox protocolCheckBox;

	private TextView protocolView;

	private TextView nameValueView;

	private TextView expectedReturnView;

	private TextView expectedReturnTitleView;

	private RelativeLayout grantModeLayout;

	private TextView grantModeView;

	private RelativeLayout voucherLayout;

	private TextView voucherValueView;

	/**
	 * Each request object is kept in a field so that matchesRequest can tell which reply belongs
	 * to which step; a field stays null until its step has been sent.
	 */
	private MbpRequest securityRequest;

	private MbpRequest voucherRequest;

	private MbpRequest accountPayRequest;

	private MbpRequest bankBuyRequest;

	private MbpRequest demandBuyRequest;

	private MbpRequest atpPayRequest;

	private MbpRequest queryRequest;

	private MbpRequest protocolRequest;

	private MbpRequest bindRequest;

	/**
	 * Sign request sent by signAgreement; its reply goes to goToPay when the code is "00".
	 */
	private MbpRequest buyRequest;

	/**
	 * Stays null until the voucher query replies; while null, tapping the voucher row only shows a
	 * toast.
	 */
	private CouponListResponse voucherListResponse;

	private RelativeLayout recommendLayout;

	private TextView recommendView;

	private String recommendCode;

	private ProductDetailResponse detailResponse;

	private AtpProduct atpProduct;

	/**
	 * Premium-rate dialog built in showPremiumConfirm; both of its buttons dismiss it through this
	 * field.
	 */
	AlertDialog confirmDialog;

	/**
	 * Security-agreement dialog built when the security switch reply asks for it; the dialog's
	 * close and OK handlers in onClick dismiss it.
	 */
	private Dialog protocolDialog;

	/** 到期回款类型，转让类产品为2 */
	String clearingType = "1";

	/**
	 * Payment card read from the "bankInfo" extra in refreshData; it is used by the limit check,
	 * by the pay-type label and by the bank purchase requests.
	 */
	private BankCardInfo bankCard;

	/**
	 * Amount compared with the bank single limit. It holds the buy amount, or the selected
	 * coupon's payAmount once a coupon is chosen, and "0" when that value is empty.
	 */
	private String voucherAmount = "0";

	/**
	 * Pay password returned in case 8085 of onActivityResult and placed in the bank-card purchase
	 * requests.
	 */
	private String payPassword;

	/**
	 * True for a transfer purchase. onCreate then forces clearingType to "2" and reads atpProduct,
	 * which later code dereferences on this path.
	 */
	private boolean fromTransDetail = false;

	/**
	 * Only read inside the premium dialog: when true, the dialog takes its amount and total value
	 * from extras instead of computing them from atpProduct.
	 */
	private boolean fromTransPart = false;

	private String operableBalance;

	private String productType;

	private String productCode;

	private String productSubType;

	private String productName;

	private String expectedReturn;

	/**
	 * Holds the first protocol's name from refreshData; openProtocolPage uses it as the page title
	 * for every link except the fixed investment agreement.
	 */
	private String protocolUrl = null;

	/**
	 * 1, 2 and 3 select the account, demand and bank-card labels in refreshData. Only 2 and 3 lead
	 * to a purchase request when the clearing-type reply arrives; refreshData overwrites the
	 * default from the "buyType" extra.
	 */
	private int buyType = 3;

	/**
	 * Read from the same "bankInfo" extra in onCreate. It is shown as the return destination when
	 * clearingType is "2" and is handed to the card selection screen.
	 */
	private BankCardInfo securityCard;

	/**
	 * True only when the product's voucherEnabled is "true". When false, initViews hides the
	 * voucher row and refreshData skips the voucher query.
	 */
	private boolean hasVoucher;

	/**
	 * Coupon returned by the coupon screen (result 1023); null means no coupon. It changes the
	 * displayed totals, voucherAmount and the purchase fields.
	 */
	private CouponInfo selectedCoupon;

	/**
	 * When set, the recommend code row is shown and recommendCode is passed to the general pay
	 * screen and to both non-transfer purchase requests.
	 */
	private boolean hasRecommend;

	/**
	 * Runs when the security-agreement dialog is closed through its close controls; it switches
	 * the return mode to "2" and relabels the row from securityCard.
	 */
	private void selectCurrentMode()
	{
		clearingType = "2";
		refreshReturnMode();
	}

	/** 劫持检查 */
	boolean showHijackWarning()
	{
		boolean isOk = true;

		// 仅对类型为2或0002的卡做单笔限额检查
		if (bankCard == null || (!"2".equals(bankCard.cardType) && !"0002".equals(bankCard.cardType)))
		{
			return isOk;
		}

		if (bankCard != null && bankCard.bankId != null)
		{
			String bankId = bankCard.bankId;
			String cardType = bankCard.cardType;
			String routingType = null;

			// Transfer purchases are checked against a separate route type, so a bank can carry
			// different limits for the two flows.
			if (fromTransDetail)
			{
				routingType = "Kqqb_KDYZR";
			}
			else
			{
				routingType = "Kqqb_KDY";
			}

			GeneralPayManager payManager = GeneralPayManager.getInstance();
			// 劫持数据有效性检查
			if (payManager == null || CollectionUtils.isEmpty((Collection<?>) payManager.limitList)
					|| InputValidator.isEmpty(bankId) || InputValidator.isEmpty(cardType))
			{
				return isOk;
			}
			// 检查银行卡单笔限额
			for (RouteLimitInfo item : payManager.limitList)
			{
				LogUtils.debug(getClass().getSimpleName(), item.toString());
				if (bankId.equals(item.bankId) && cardType.equals(item.getCardType()) && routingType.equals(item.routeType))
				{
					try
					{
						// A single limit of zero or less means no limit. For example, a limit of
						// "5000" and a voucherAmount of "6000.00" shows the toast and returns
						// false. voucherAmount is set in refreshData and updated by refreshVoucherView.
						if (InputValidator.parseDouble(item.singleLimit) > 0
								&& InputValidator.parseDouble(voucherAmount) > InputValidator.parseDouble(item.singleLimit))
						{
							ToastUtils.showToast("超过银行单笔限额，请选用其他支付方式");
							return false;
						}
						return isOk;
					}
					catch (NumberFormatException e2)
					{
						LogUtils.error(getClass().getSimpleName(), e2.toString());
					}
					catch (Exception e2)
					{
						LogUtils.error(getClass().getSimpleName(), e2.toString());
					}
				}
			}
		}

		return isOk;
	}

	/** 查询安全开关状态 */
	void cancelHijackCheck()
	{
		securityRequest = RequestFactory.createSecurityQuery();
		sendRequestWithLoadingId(securityRequest, taskCallback, R.string.request_data);
	}

	/**
	 * 显示保费率弹窗，确认后查询投资状态
	 */
	void showPremiumConfirm()
	{
		if (detailResponse != null && detailResponse.agreementInfo != null
				&& "1".equals(detailResponse.product.productType))
		{
			// 统计快定赢提交申购
			EventTracker.onEvent(this, "Kuaidingying_querentouzi");
		}
		// 从我的投资
		if (fromTransDetail && !TextUtils.isEmpty(atpProduct.premiumRate))
		{
			try
			{
				if (InputValidator.parseDouble(atpProduct.premiumRate) > 0)
				{
					// A loading dialog from the earlier security or limit request may still be up,
					// so it is closed before the confirm dialog appears.
					dismissLoading();
					AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
					View v = LayoutInflater.from(this).inflate(R.layout.dialog_base_layout, null);
					v.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
					RelativeLayout headerLayout = (RelativeLayout) v
							.findViewById(R.id.base_dialog_header_layout);
					TextView messageView = (TextView) v.findViewById(R.id.tv_base_dialog_message);
					Button cancelButton = (Button) v.findViewById(R.id.btn_cancel);
					Button confirmButton = (Button) v.findViewById(R.id.btn_confirm);
					v.findViewById(R.id.divider).setVisibility(View.VISIBLE);
					headerLayout.setVisibility(View.GONE);

					String premiumRate = InputValidator.calculateRate(atpProduct.premiumRate, "10000") + "%";
					String douAmount = "";
					String douValue = "";
					// For a partial transfer the amount and total value come straight from extras.
					// Otherwise the amount is scaled to 2 decimals and the value is price times
					// quantity at 2 decimals; for example, price "1.5" and quantity "100" give
					// "150.00".
					if (fromTransPart)
					{
						douAmount = extras.getString(AppConfig.keyBuyAmount());
						douValue = extras.getString("TOTAL_VALUE");
					}
					else
					{
						douAmount = InputValidator.scale(atpProduct.amount, 2);
						douValue = InputValidator.multiply(detailResponse.product.price, atpProduct.quantity, 2);
					}
					messageView
							.setText(String.format(getString(R.string.buy_transfer_confirm_msg), premiumRate,
									douValue, douAmount));

					cancelButton.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							if (confirmDialog != null)
							{
								confirmDialog.dismiss();
							}
						}
					});
					confirmButton.setText(R.string.dlg_ok);
					confirmButton.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View view)
						{
							if (confirmDialog != null)
							{
								confirmDialog.dismiss();
							}
							// queryInvestStatus is reached only through this button. Cancel just
							// closes the dialog and no query is sent.
							queryInvestStatus();
						}
					});

					confirmDialog = builder.setView(v).create();
					confirmDialog.show();

				}
				else
				{
					queryInvestStatus();
				}
			}
			catch (NumberFormatException e)
			{
				LogUtils.error(getClass().getSimpleName(), "PremiumRate is not a number");
			}
		}
		else
		{
			queryInvestStatus();
		}
	}

	/**
	 * 查询投资状态，已显示加载框时静默发送
	 */
	void queryInvestStatus()
	{
		queryRequest = RequestFactory.createSignRequest(detailResponse.product.productCode, "2", null, null);

		// If a loading dialog from an earlier step is still showing, the request is sent quietly
		// so that a second spinner is not stacked on it.
		if (progressDialog != null && progressDialog.isShowing())
		{
			sendRequestQuietly(queryRequest, taskCallback);
		}
		else
		{
			sendRequestWithLoadingId(queryRequest, taskCallback, R.string.request_data);
		}
	}

	/** 获取订单请求基本信息 */
	private OrderInfo buildOrderRequest()
	{
		OrderInfo orderInfo = new OrderInfo();
		if (fromTransDetail)
		{
			orderInfo.orderId = atpProduct.orderId;
		}
		orderInfo.amount = InputValidator.toAmount(extras.getString(AppConfig.keyBuyAmount()));
		orderInfo.productName = productName;

		return orderInfo;
	}

	/** 跳转收银台或输入支付密码 */
	private void goToPay()
	{
		if (!fromTransDetail && detailResponse != null && detailResponse.agreementInfo != null
				&& ("1".equals(detailResponse.product.productType) || "2".equals(detailResponse.product.productType)))
		{
			Bundle bundle = new Bundle();
			bundle.putBoolean("inAppFunction", true);
			bundle.putString("productCode", PayBusinessType.FINANCE_BUY.productCode);
			bundle.putString("financial_amount", extras.getString(AppConfig.keyBuyAmount()));
			bundle.putString("financial_product_name", productName);
			bundle.putString("financial_product_code", productCode);
			bundle.putString("financial_product_type", productType);
			bundle.putString("financial_atp_clearing_type", clearingType);
			bundle.putString("financial_balance", extras.getString("balance"));
			if (hasRecommend)
			{
				bundle.putString("financial_id_txn", recommendCode);
			}
			if (selectedCoupon != null)
			{
				bundle.putString("financial_voucher_no", selectedCoupon.voucherNo);
				bundle.putString("financial_intersts_amt", selectedCoupon.interestsAmount);
				bundle.putString("financial_pay_amt", selectedCoupon.payAmount);
			}
			Intent intent = new Intent();
			intent.setClass(this, GeneralMposPayMainActivity.class);
			intent.putExtras(bundle);
			startActivityForResult(intent, 8095);
		}
		else
		{
			PayPasswordLauncher.launch(this, extras.getString(AppConfig.keyBuyAmount()),
					getString(R.string.financial_auto_in_regular_money));
		}
	}

	/** 发送签约请求 */
	private void signAgreement()
	{
		String code = detailResponse.product.productCode;
		String balance = extras.getString("balance");
		buyRequest = RequestFactory.createSignRequest(code, "1",
				InputValidator.toAmount(extras.getString(AppConfig.keyBuyAmount())), balance);
		sendRequestQuietly(buyRequest, taskCallback);
	}

	/**
	 * Callback for the confirm-flow requests (security switch, sign query, sign). The page-data
	 * and purchase replies go to the activity's own onTaskSuccess instead.
	 */
	private NetworkCallbacks.TaskCallback taskCallback = new NetworkCallbacks.TaskCallback()
	{
		@Override
		public void onTaskSuccess(BaseResponse response)
		{
			if (matchesRequest(securityRequest, response) && response instanceof SecuritySwitchResponse)
			{
				SecuritySwitchResponse _status = (SecuritySwitchResponse) response;
				// When the switch status equals the compared value, an agreement dialog is shown.
				// Any other status goes straight on to showPremiumConfirm.
				if ("Flase".equals(_status.getSwitchStatus()))
				{
					dismissLoading();
					// 设置弹窗
					final View view = LayoutInflater.from(InvestConfirmActivity.this).inflate(
							R.layout.financial_guide_check_protocal, null);
					view.findViewById(R.id.iv_close).setVisibility(View.GONE);
					TextView closeToSecurityBankCard_TV = (TextView) (view
							.findViewById(R.id.iv_close_to_security_bankcard));
					closeToSecurityBankCard_TV.setVisibility(View.VISIBLE);
					// The dialog's controls all route to this activity's onClick. Close-to-card
					// calls selectCurrentMode, the protocol text opens the agreement page, and OK
					// calls showPremiumConfirm.
					closeToSecurityBankCard_TV.setOnClickListener(InvestConfirmActivity.this);

					((TextView) view.findViewById(R.id.tv_title)).setText(R.string.open_current);
					TextView securityProtocol = ((TextView) view.findViewById(R.id.tv_protocol1));
					securityProtocol
							.setText(Html
									.fromHtml("我已阅读并同意<font color='#51cad8'>《服务协议》</font>，"
											+ "愿意接受该协议的约束"));
					securityProtocol.setOnClickListener(InvestConfirmActivity.this);
					final Button okButton = ((Button) view.findViewById(R.id.btn_ok));
					okButton.setText(R.string.dlg_ok);
					okButton.setOnClickListener(InvestConfirmActivity.this);
					((CheckBox) view.findViewById(R.id.cb_incheck))
							.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
							{
								@Override
								public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
								{
									// styleButton receives the dialog checkbox's state for the OK
									// button.
									InvestConfirmActivity.this.styleButton(okButton, isChecked);
								}
							});
					protocolDialog = new Dialog(InvestConfirmActivity.this, R.style.dialog);
					protocolDialog.setContentView(view);
					protocolDialog.show();
				}
				else
				{
					showPremiumConfirm();
				}

			}
			else if (matchesRequest(queryRequest, response) && response instanceof SignResponse)
			{
				SignResponse status = (SignResponse) response;

				String flag = status.getResult();
				if ("true".equals(flag))
				{
					dismissLoading();
					goToPay();
				}
				else if ("false".equals(flag))
				{
					signAgreement();
				}
				else
				{
					dismissLoading();
				}
			}
			else if (matchesRequest(buyRequest, response))
			{
				dismissLoading();
				// 签约返回码为00时继续支付
				if ("00".equals(((SignResponse) response).getCode()))
				{
					goToPay();
				}
				else
				{
					ToastUtils.showMessage(getResources().getString(R.string.sign_failed));
				}
			}
		}

		@Override
		public void onTaskError(String message, BaseResponse response)
		{
			// Nothing is shown once the activity is finishing. The error toast is posted to the UI
			// thread and is skipped when AppConfig disables error toasts.
			if (!isFinishing())
			{
				dismissLoading();
				if (!AppConfig.isErrorToastDisabled())
				{
					final String msg = response.message;
					runOnUiThread(new Runnable()
					{

						@Override
						public void run()
						{
							ToastUtils.showToast(msg);
						}
					});
				}
			}
		}
	};

	/**
	 * "0" and "1" show the current-account title and "2" shows securityCard's title; any other
	 * value, including null, leaves the label unchanged.
	 */
	private void refreshReturnMode()
	{
		if ("0".equals(clearingType) || "1".equals(clearingType))
		{
			grantModeView.setText(getString(R.string.financial_current_title));
		}
		else if ("2".equals(clearingType))
		{
			grantModeView.setText(DialogUtils.getCardTitle(securityCard, false));
		}
	}

	/**
	 * 刷新优惠券界面
	 */
	private void refreshVoucherView()
	{
		if (null == selectedCoupon)
		{
			if (voucherListResponse != null && voucherListResponse.coupons != null
					&& voucherListResponse.coupons.size() > 0)
			{
				totalMoneyView.setText(extras.getString(AppConfig.keyBuyAmount()));
				if (InputValidator.isEmpty(extras.getString(AppConfig.keyBuyAmount())))
				{
					voucherAmount = "0";
				}
				else
				{
					voucherAmount = extras.getString(AppConfig.keyBuyAmount());
				}
				int availableCount = 0;
				for (int i = 0; i < voucherListResponse.coupons.size(); i++)
				{
					if (InputValidator.parseDouble(voucherListResponse.couponInfos.get(i).faceValue) > 0)
					{
						availableCount++;
					}
				}
				if (availableCount > 0)
				{
					voucherValueView.setText(availableCount + "张抵扣券可用");
				}
				else
				{
					voucherValueView.setText(getString(R.string.voucher_value_zero));
				}
			}
			else
			{
				totalMoneyView.setText(extras.getString(AppConfig.keyBuyAmount()));
				voucherValueView.setText(getString(R.string.voucher_value_zero));
			}
		}
		else
		{
			String payMoney = null;
			String voucherMoney = null;
			if (!InputValidator.isEmpty(selectedCoupon.interestsAmount))
			{
				payMoney = selectedCoupon.interestsAmount;
			}
			else
			{
				payMoney = "";
			}
			if (!InputValidator.isEmpty(selectedCoupon.payAmount))
			{
				voucherMoney = selectedCoupon.payAmount;
			}
			else
			{
				voucherMoney = "";
			}
			voucherValueView.setText("-" + payMoney);
			totalMoneyView.setText(voucherMoney);

			if (InputValidator.isEmpty(voucherMoney))
			{
				voucherAmount = "0";
			}
			else
			{
				voucherAmount = voucherMoney;
			}
		}
	}

	/**
	 * Builds on the launching intent's extras, not the current extras field, and adds the shown
	 * return-mode text, product name and amount. It then sets RESULT_OK and finishes, so the
	 * caller can close as well.
	 */
	private void goToInvestFinish()
	{
		Intent intent = new Intent(this, InvestFinishActivity.class);
		Bundle bundle = getIntent().getExtras();
		bundle.putString("investReturnName", grantModeView.getText().toString());
		// The built finish screen reads the product and the amount under these keys.
		bundle.putString("financial_product_name", productName);
		bundle.putString("financial_amount", extras.getString(AppConfig.keyBuyAmount()));
		intent.putExtras(bundle);
		startActivity(intent);
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * Sets RESULT_OK and finishes in the same way after opening the transfer result screen.
	 */
	private void goToTransferFinish()
	{
		Intent intent = new Intent(this, TransferApplyFinishActivity.class);
		intent.putExtra("from", 2);
		intent.putExtra("title", productName);
		startActivity(intent);
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public final void openProtocolPage(String url)
	{
		String title;
		if ("https://agreements.example/mobsup/jr/agreement/jrinvestmentagree.html".equals(url))
		{
			title = getString(R.string.protol_invest_title);
		}
		else
		{
			title = protocolUrl;
		}
		Intent intent = WebViewPageActivity.newIntent(appContext, title, url, false);
		startActivity(intent);
	}

	@Override
	public final void initViews()
	{
		titleView = (TextView) findViewById(R.id.centerTitleId);
		payTypeView = (TextView) findViewById(R.id.tv_payType);
		buyPortionView = (TextView) findViewById(R.id.tv_buy_portion);
		totalMoneyView = (TextView) findViewById(R.id.tv_total_money);
		buyCodeView = (TextView) findViewById(R.id.tv_buy_code);
		discountTicketView = (TextView) findViewById(R.id.tv_discount_ticket);
		actualMoneyView = (TextView) findViewById(R.id.tv_actual_money);
		confirmButton = (HideKeyboardButton) findViewById(R.id.btn_invest_confirm);
		protocolCheckBox = (CheckBox) findViewById(R.id.cb_invest_protocol);
		protocolView = (TextView) findViewById(R.id.tv_invest_protocol);
		nameValueView = (TextView) findViewById(R.id.tv_name_value);

		expectedReturnView = (TextView) findViewById(R.id.tv_expected_return);
		expectedReturnTitleView = (TextView) findViewById(R.id.tv_expected_return_title);

		grantModeLayout = (RelativeLayout) findViewById(R.id.principal_interest_grant_mode_layout);
		grantModeView = (TextView) findViewById(R.id.tvPrincipalInterestGrantMode);

		voucherLayout = (RelativeLayout) findViewById(R.id.rl_voucher);
		voucherValueView = (TextView) findViewById(R.id.tv_voucher_value);
		findViewById(R.id.principal_interest_grant_mode_layout).setVisibility(View.VISIBLE);
		if (!hasVoucher)
		{
			voucherLayout.setVisibility(View.GONE);
		}

		recommendLayout = (RelativeLayout) findViewById(R.id.rl_investConfirm_recommended_code);// 推荐码布局
		recommendView = (TextView) findViewById(R.id.tv_investConfirm_recommended_code);// 推荐码

		if (fromTransDetail == false && detailResponse != null && detailResponse.agreementInfo != null)
		{
			if ("1".equals(detailResponse.product.productType) || "2".equals(detailResponse.product.productType))
			{
				findViewById(R.id.rl_payTpe).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public final void initListeners()
	{
		confirmButton.setOnClickListener(this);
		voucherLayout.setOnClickListener(this);
		grantModeLayout.setOnClickListener(this);

		protocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if (isChecked)
				{
					InvestConfirmActivity.this.styleButton(confirmButton, true);
				}
				else
				{
					InvestConfirmActivity.this.styleButton(confirmButton, false);
				}

			}
		});
	}

	@Override
	public final void refreshData()
	{
		findViewById(R.id.leftButtonId).setOnClickListener(this);
		findViewById(R.id.rightButtonId).setVisibility(View.GONE);
		titleView.setText(R.string.payment_detail_title);
		nameValueView.setText(productName);

		bankCard = (BankCardInfo) extras.getSerializable("bankInfo");
		buyType = extras.getInt("buyType");
		switch (buyType)
		{
		case 1:
			payTypeView.setText(R.string.pay_type_account);
			break;
		case 2:
			payTypeView.setText(R.string.pay_mode_demand);
			break;
		case 3:
			payTypeView.setText(DialogUtils.getCardTitle(bankCard, false));
			break;
		default:
			break;
		}
		// Overwrites clearingType with the extra, including the "2" that onCreate set for
		// transfers. A missing extra leaves it null until the return-type reply or a later result
		// sets it.
		clearingType = extras.getString("investReturnType");
		if (!fromTransDetail)
		{
			if ("2".equals(clearingType))
			{
				grantModeView.setText(DialogUtils.getCardTitle(bankCard, false));
			}
			else
			{
				grantModeView.setText(getString(R.string.financial_current_title));
			}
			expectedReturnTitleView.setText(getString(R.string.invest_proprofit));
			expectedReturnView.setText(expectedReturn);
		}
		else
		{
			if ("2".equals(clearingType))
			{
				grantModeView.setText(DialogUtils.getCardTitle(bankCard, false));
			}
			else
			{
				grantModeView.setText(getString(R.string.financial_current_title));
			}
			expectedReturnTitleView.setText("项目实际价值(元)");
			expectedReturnView.setText(extras.getString("TOTAL_VALUE"));
		}
		totalMoneyView.setText(extras.getString(AppConfig.keyBuyAmount()));
		String buyAmount = extras.getString(AppConfig.keyBuyAmount());
		// The initial limit-check amount is the buy amount, or "0" when it is empty.
		voucherAmount = InputValidator.isEmpty(buyAmount) ? "0" : buyAmount;
		buyPortionView.setText(extras.getString("balance"));

		List<ProtocolInfo> protocols = detailResponse.agreementInfo != null
				? detailResponse.agreementInfo.protocols : null;
		StringBuilder protocolBuilder = new StringBuilder();
		protocolBuilder.append(getString(R.string.invest_protocol_part1));
		// The first protocol's link is added only when its name is non-empty. Otherwise the text
		// holds just the fixed investment-agreement link.
		if (protocols != null && protocols.size() > 0
				&& InputValidator.isNotEmpty(protocols.get(0).name))
		{
			ProtocolInfo protocol = protocols.get(0);
			String name = protocol.name;
			String url = protocol.url;
			protocolUrl = name;
			protocolBuilder.append("<a href=").append(url).append("><u>").append("《" + name + "》")
					.append("</u></a>").append(getString(R.string.invest_protocol_part2));
		}
		protocolBuilder
				.append("<a href=https://agreements.example/mobsup/jr/agreement/jrinvestmentagree.html><u>")
				.append(getString(R.string.protol_invest)).append("</u></a>，")
				.append(getString(R.string.invest_protocol_part3));
		protocolView.setText(Html.fromHtml(protocolBuilder.toString()));
		ProtocolLinkHelper.setupLinks(this, protocolView,
				getResources().getColor(R.color.withdraw_finish_text_color));
		/** 请求回款类型接口 */
		protocolRequest = RequestFactory.createReturnTypeQuery(detailResponse.product.productCode);
		// The activity itself is the callback here, so the reply is handled in onTaskSuccess and
		// not in taskCallback.
		sendRequestWithLoadingId(protocolRequest, InvestConfirmActivity.this, R.string.request_data);

		// 红包券接口
		if (hasVoucher)
		{
			voucherRequest = RequestFactory.createVoucherQuery(
					InputValidator.toAmount(extras.getString(AppConfig.keyBuyAmount())),
					productCode);
			sendRequestWithMessage(voucherRequest, this, getString(R.string.request_data));
		}

		// 设置推荐码
		if (hasRecommend)
		{
			recommendLayout.setVisibility(View.VISIBLE);
			recommendCode = extras.getString("INVEST_RECOMMENDED_CODE");
			recommendView.setText(recommendCode);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK)
		{
			switch (requestCode)
			{
			case 1022:
				// From here on, extras is the bundle the card selection screen returned, so later
				// reads of the buy amount and balance depend on that screen returning them.
				extras = data.getExtras();
				boolean isDemand = extras.getBoolean("isDemand");
				if (isDemand)
				{
					clearingType = "1";
				}
				else
				{
					clearingType = "2";
				}
				refreshReturnMode();
				break;

			case 8085:
				payPassword = data.getStringExtra(AppConfig.keyPayPassword());
				// If neither the extra nor the return-type reply set a clearing type, "1" is sent.
				if (clearingType == null)
				{
					clearingType = "1";
				}
				bindRequest = RequestFactory.createClearingTypeRequest(productCode, clearingType);
				sendRequestWithMessage(bindRequest, this, getString(R.string.request_data));
				break;

			case 101:
				setResult(RESULT_OK);
				finish();
				break;

			case 1023:
				extras = data.getExtras();
				selectedCoupon = (CouponInfo) extras.getSerializable("SelectedCouponsInfo");
				refreshVoucherView();
				break;

			case 8095:

				Bundle bundle = data == null ? null : data.getExtras();
				// getBoolean defaults to true, so a missing bundle or a missing payResult key
				// counts as success and leads to goToInvestFinish.
				if (bundle != null && !bundle.getBoolean("payResult", true))
				{
					String errorCode = bundle.getString("errorCode");
					String errorMsg = bundle.getString("errorMsg", "");
					Intent intents = new Intent(this, InvestFinishActivity.class);
					final Bundle extra = getIntent().getExtras();
					extra.putString("investReturnName", grantModeView.getText().toString());
					extra.putString("financial_product_name", productName);
					extra.putString("financial_amount", extras.getString(AppConfig.keyBuyAmount()));

					extra.putString("errorCode", errorCode);
					extra.putString("errorMsg", errorMsg);
					intents.putExtras(extra);
					startActivity(intents);
					setResult(RESULT_OK);
					finish();
				}
				else
				{
					goToInvestFinish();
				}

				break;

			default:

				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		extras = getIntent().getExtras();
		if (extras != null)
		{
			detailResponse = (ProductDetailResponse) extras.getSerializable("M139_RESPONSE");

			fromTransDetail = extras.getBoolean("isFromTransDetail", false);
			fromTransPart = extras.getBoolean("isFromTransPart", false);
			if (fromTransDetail)
			{
				clearingType = "2";
				atpProduct = (AtpProduct) extras.getSerializable("atpProd");
			}

			productType = detailResponse.product.productType;// 产品类型
			productCode = detailResponse.product.productCode;// 产品编号
			productSubType = detailResponse.product.productSubType; // 产品子类型
			productName = detailResponse.product.productName;
			expectedReturn = extras.getString(AppConfig.keyExpectedReturn(), "--");
			hasRecommend = extras.getBoolean("INVEST_RECOMMENDED_FLAG");

			appContext = getApplicationContext();
			// The layout must be set before initViews looks up the views; hasVoucher is set before
			// initViews reads it.
			setContentView(R.layout.activity_invest_confirm);

			securityCard = (BankCardInfo) extras.getSerializable("bankInfo");
			operableBalance = extras.getString("operableBalance");
			hasVoucher = "true".equals(detailResponse.product.voucherEnabled);

			initViews();
			refreshData();
			initListeners();
		}
	}

	@Override
	protected void onDestroy()
	{
		// destroyed is checked by the route-limit callback in onClick, so a reply that arrives
		// after the page closes does nothing.
		super.onDestroy();
		this.dismissLoading();
		destroyed = true;
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.leftButtonId:
			finish();
			break;

		case R.id.rl_voucher:

			// The coupon screen gets the loaded list and the current coupon, and answers with
			// result 1023.
			if (voucherListResponse != null)
			{
				Intent toCouponIntent = new Intent(this, FinancialCouponsActivity.class);
				extras.putSerializable("M234_RESPONSE", voucherListResponse);

				if (selectedCoupon != null)
				{
					extras.putSerializable("SelectedCouponsInfo", selectedCoupon);
				}
				toCouponIntent.putExtras(extras);
				startActivityForResult(toCouponIntent, 1023);
			}
			else
			{
				ToastUtils.showMessage(R.string.request_data);
			}

			break;

		case R.id.principal_interest_grant_mode_layout:
			Intent intent = new Intent(InvestConfirmActivity.this, SelectOrAddBankCardActivity.class);
			// The card selection screen is told whether the current mode is demand (clearingType
			// other than "2") and receives securityCard only in card mode; it answers with result
			// 1022.
			extras.putInt("fromer", 13);
			extras.putSerializable("securityCard", securityCard);
			extras.putBoolean("InvestConfirmActivity", true);
			extras.putSerializable("bankInfo", ("2".equals(clearingType) ? securityCard : null));
			extras.putBoolean("isDemand", "2".equals(clearingType) ? false : true);
			extras.putBoolean("payMode", false);
			extras.putBoolean("isTransfer", false);
			intent.putExtras(extras);
			startActivityForResult(intent, 1022);
			break;

		case R.id.btn_invest_confirm:

			// allowCheck stays false when the limits must be fetched first, so this tap only sends
			// the limit query and the flow continues in its callback.
			boolean allowCheck = false;
			GeneralPayManager payManager = GeneralPayManager.getInstance();
			// 已有劫持数据时直接检查
			if (payManager != null && !CollectionUtils.isEmpty((Collection<?>) payManager.limitList))
			{
				allowCheck = showHijackWarning();
			}
			// 无劫持数据时，获取劫持数据再进行劫持检查
			else
			{
				MbpRequest request = RequestFactory.createHijackQuery("", "", "");
				sendRequestQuietly(request, new NetworkCallbacks.TaskCallback()
				{
					@Override
					public void onTaskSuccess(BaseResponse response)
					{
						if (destroyed)
						{
							return;
						}
						if (response instanceof RouteLimitResponse)
						{
							RouteLimitResponse couponsResponse = (RouteLimitResponse) response;
							// Stores the fetched limits in the shared manager, so later taps check
							// synchronously.
							GeneralPayManager.getInstance().limitList = couponsResponse.limits;
							// 获取劫持数据后继续下一步动作
							if (showHijackWarning())
							{
								// Clearing type "2" skips the security switch query and goes
								// straight to the premium confirm; other types query the security
								// switch first.
								if ("2".equals(clearingType))
								{
									showPremiumConfirm();
								}
								else
								{
									cancelHijackCheck();
								}
							}
						}
					}

					@Override
					public void onTaskError(String message, BaseResponse response)
					{
						if (destroyed)
						{
							return;
						}
						ToastUtils.showToast(response.message);
					}
				});
			}

			if (allowCheck)
			{
				if ("2".equals(clearingType))
				{
					showPremiumConfirm();
				}
				else
				{
					cancelHijackCheck();
				}
			}
			break;

		case R.id.tv_protocol1:
		{
			Intent securityProtocolIntent = WebViewPageActivity.newIntent(
					InvestConfirmActivity.this, getString(R.string.protol_invest_title),
					"https://agreements.example/mobsup/jr/agreement/jrinvestmentagree.html", true);
			InvestConfirmActivity.this.startActivity(securityProtocolIntent);
		}
			break;

		case R.id.iv_close_to_security_bankcard:
			DialogHelper.dismiss(protocolDialog);
			selectCurrentMode();
			break;

		case R.id.iv_close:
			DialogHelper.dismiss(protocolDialog);
			selectCurrentMode();
			break;

		case R.id.btn_ok:
			DialogHelper.dismiss(protocolDialog);
			showPremiumConfirm();
			break;

		default:
			break;
		}
	}

	@Override
	public void onTaskSuccess(BaseResponse baseResponse)
	{
		super.onTaskSuccess(baseResponse);
		if (matchesRequest(protocolRequest, baseResponse) && baseResponse instanceof ReturnTypeResponse)
		{
			ReturnTypeResponse returnTypeResponse = (ReturnTypeResponse) baseResponse;
			clearingType = returnTypeResponse.clearingType;
			// A return type of "0" is stored as "1", so the rest of the code only compares against
			// "1" and "2".
			if ("0".equals(clearingType))
			{
				clearingType = "1";
			}
			refreshReturnMode();
		}
		else if (matchesRequest(voucherRequest, baseResponse)
				&& baseResponse instanceof CouponListResponse)
		{
			CouponListResponse response = (CouponListResponse) baseResponse;
			ArrayList<CouponInfo> voucherList = response.couponInfos;

			voucherListResponse = response;

			// The voucher row stays hidden when the reply holds no coupons, even though the
			// response is kept.
			if (voucherList != null && voucherList.size() > 0)
			{
				refreshVoucherView();
				voucherLayout.setVisibility(View.VISIBLE);
			}
		}
		else if (matchesRequest(bankBuyRequest, baseResponse))// 银行卡申购
		{
			goToInvestFinish();
		}
		else if (matchesRequest(demandBuyRequest, baseResponse))// 活期申购
		{
			goToInvestFinish();
		}
		else if (matchesRequest(accountPayRequest, baseResponse))
		{
			goToTransferFinish();
		}
		else if (matchesRequest(atpPayRequest, baseResponse))
		{
			goToTransferFinish();
		}
		else if (matchesRequest(bindRequest, baseResponse))
		{
			// Transfers with buyType 3 send M201 with encrypted password, order id, amount, card
			// number and balance. Transfers with buyType 2 send M205 without a password. Other
			// buyType values send nothing.
			if (fromTransDetail)
			{
				if (buyType == 3)
				{
					String payPassword = this.payPassword;
					BankCardInfo bankCard = this.bankCard;
					OrderInfo orderInfo = buildOrderRequest();
					String productCode = this.productCode;
					String customerId = extras.getString("balance");

					MbpMessage.MsgContent.Builder contentBuilder = new MbpMessage.MsgContent.Builder();
					contentBuilder.payPassword(CryptoUtils.encrypt(payPassword));
					contentBuilder.orderId(CryptoUtils.encrypt(orderInfo.orderId));
					contentBuilder.amt(CryptoUtils.encrypt(orderInfo.amount));
					if (bankCard != null)
					{
						contentBuilder.pan(CryptoUtils.encrypt(bankCard.pan));
						contentBuilder.bankId(bankCard.bankId);
						contentBuilder.bankName(bankCard.bankName);
					}
					// 银行卡类型固定
					contentBuilder.cardType("2");
					contentBuilder.productCode(productCode);
					contentBuilder.balance(CryptoUtils.encrypt(customerId));
					accountPayRequest = MbpRequest.create("M201", TransferBuyResponse.class,
							contentBuilder);
					sendRequestWithMessage(accountPayRequest, this, getString(R.string.request_data));
				}
				else if (buyType == 2)
				{
					String orderId = atpProduct.orderId;
					String productCode = this.productCode;
					String amount = InputValidator.toAmount(extras.getString(AppConfig.keyBuyAmount()));
					String customerId = extras.getString("balance");
					MbpMessage.MsgContent.Builder contentBuilder = new MbpMessage.MsgContent.Builder();
					contentBuilder.orderId(CryptoUtils.encrypt(orderId));
					contentBuilder.productCode(productCode);
					contentBuilder.balance(CryptoUtils.encrypt(customerId));
					contentBuilder.amt(CryptoUtils.encrypt(amount));
					atpPayRequest = MbpRequest.create("M205", AtpBuyResponse.class,
							contentBuilder);
					sendRequestWithMessage(
							atpPayRequest,
							InvestConfirmActivity.this,
							getString(R.string.request_data));
				}
			}
			else
			{
				if (buyType == 3)
				{
					String payPassword = this.payPassword;
					String voucher = null;
					String voucherType = null;
					if (null != selectedCoupon)
					{
						// The coupon's interestsAmount, passed through toAmount, is sent as the
						// voucher amount, and its voucherNo is sent as the voucher type.
						voucher = InputValidator.toAmount(selectedCoupon.interestsAmount);
						voucherType = selectedCoupon.voucherNo;
					}
					if (hasRecommend)
					{
						bankBuyRequest = RequestFactory.createBankBuyRequest(bankCard,
								buildOrderRequest(), payPassword, productCode, extras.getString("balance"),
								voucher, voucherType, recommendCode);
					}
					else
					{
						bankBuyRequest = RequestFactory.createBankBuyRequest(bankCard,
								buildOrderRequest(), payPassword, productCode, extras.getString("balance"),
								voucher, voucherType, "");
					}

					sendRequestWithMessage(bankBuyRequest, this, getString(R.string.request_data));
				}
				else if (buyType == 2)
				{
					String voucher = null;
					String voucherType = null;
					if (null != selectedCoupon)
					{
						voucher = InputValidator.toAmount(selectedCoupon.interestsAmount);
						voucherType = selectedCoupon.voucherNo;
					}
					String purchaseAmt = InputValidator.toAmount(extras.getString(AppConfig.keyBuyAmount()));
					String customerId = extras.getString("balance");
					// An empty string is sent for this field on the demand path.
					String clientWarantId = "";

					if (hasRecommend)
					{
						demandBuyRequest = RequestFactory.createDemandBuyRequest(productCode, purchaseAmt,
								customerId, clientWarantId, voucher, voucherType, recommendCode);
					}
					else
					{
						demandBuyRequest = RequestFactory.createDemandBuyRequest(productCode, purchaseAmt,
								customerId, clientWarantId, voucher, voucherType, "");
					}
					sendRequestWithMessage(demandBuyRequest, this, getString(R.string.request_data));
				}
			}
		}
	}
}
