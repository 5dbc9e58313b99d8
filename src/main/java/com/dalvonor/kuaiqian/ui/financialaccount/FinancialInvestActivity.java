/*
 * Collects an investment amount for a product whose detail arrives in the launching intent, shows
 * the estimated profit, and drives a chain of requests that ends on the payment screen.
 * refreshData reads the extras and sends the return-type, optional voucher, payment-account,
 * payment-type and balance requests. Their replies return through onTaskSuccess and fill fields
 * that the confirm flow reads later. On confirm, validateAmount gates the input, a selected coupon
 * is rechecked, and submitInvest checks payment limits before sending a signing check or a
 * transfer check. handleOrderResult, reached through taskListener, walks agreement, signing and
 * payment, and onActivityResult handles the picker screens and the final finish screen.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.dalvonor.kuaiqian.data.config.ConfigManager;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.model.AccountInfo4;
import com.dalvonor.kuaiqian.model.BankInfo;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.Coupon;
import com.dalvonor.kuaiqian.model.ProtocolInfo;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.MbpRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AccountDetailResponse;
import com.dalvonor.kuaiqian.model.response.BankListResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ReturnTypeResponse;
import com.dalvonor.kuaiqian.model.response.ConfirmResponse;
import com.dalvonor.kuaiqian.model.response.CouponListResponse;
import com.dalvonor.kuaiqian.model.response.CouponsResponse;
import com.dalvonor.kuaiqian.model.response.SignResponse;
import com.dalvonor.kuaiqian.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.binding.SelectOrAddBankCardActivity;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.generalpay.mpos.GeneralMposPayMainActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.appmodule.pay.PayType;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.DateUtils;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.LinkClickSpan.OnProtocolClickListener;
import com.dalvonor.kuaiqian.widget.FormInputView;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.dalvonor.kuaiqian.widget.ProtocolLinkHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import lib.analytics.EventTracker;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;

/**
 * 投资界面
 *
 */
public class FinancialInvestActivity extends BaseToolBarActivity implements
		View.OnClickListener,OnProtocolClickListener {

	private FormInputView quantityTip;// 份
	private LabelEditText  amountInput;// 投资金额
	private LabelEditText  recommendCodeInput;// 推荐码
	private FormInputView  grantModeView; // 基金还款金额到账方式
	private FormInputView  discountTicketView;// 选择自己的现金券
	private ImportantButton confirmButton;
	private TextView       protocolText, paytypeNameText, wholesaleTipText;
	private RelativeLayout paytypeLayout;
	private NetworkImageView paytypeIcon;
	private TextView paytypeAmountText;

	/**
	 * Holds "--" whenever the field is empty or its parse failed; otherwise it is the raw text
	 * later sent to the voucher, signing and payment steps.
	 */
	private String        amountValue = "--";//投资金额
	private String        profitText  = "--";//本期收益
	/**
	 * Product unitValue; validateAmount multiplies it by purchaseLimit to get the large-purchase
	 * ceiling.
	 */
	private String        maxMultiple = "0";
	private String productCode;// 产品代码
	private String productName;// 产品名称
	private String productType;// 产品类别
	private boolean hasRecommendCode = false;
	private String              productKind;
	private String  purchaseLimit;// 购买上限
	private double  maxAmount;//最大投资上限

	/**
	 * Amount after toLongAmount drops the remainder against unitValue; sent with the signing
	 * request and to the payment screen.
	 */
	private String balanceText;// 余额 传给订单接口

	/**
	 * Parsed once in refreshData from the product detail; stepAmount is the increment that amounts
	 * above minAmount must follow.
	 */
	private double minAmount, stepAmount, annualRate;
	private String  txnId;// 推荐id
	private String  recommendType;// 推荐类型
	
	private Bundle  argsBundle;
	private Coupon   selectedCoupon;// 已选优惠券

	/**
	 * Built in handleOrderResult and kept here so both the OK button and the close view handled in
	 * onClick can dismiss it.
	 */
	Dialog protocolDialog;
	private BankInfo2 bankCard;
	private String currentBalance;
	/**
	 * Return mode code: "1" and "0" show the current-account label, and "2" means bank card; "2"
	 * also makes submitInvest skip the transfer check.
	 */
	private String grantModeName = "1";

	private ApiRequest investRequest;// 请求投资接口
	private MbpRequest checkSignRequest;
	private MbpRequest signRequest;
	private ApiRequest voucherRequest;//是否有优惠券
	private BalanceRequest balanceRequest;
	private MbpRequest     bankCardRequest;
	private ApiRequest     payModeRequest;
	/**
	 * Only the voucher reply from the non-recheck path is kept here; it is what the coupon screen
	 * receives.
	 */
	private CouponsResponse       couponsResponse;
	/**
	 * Latest voucher reply from either path; updateDiscountText counts usable coupons from it.
	 */
	private CouponsResponse       couponList;
	/**
	 * Shared singleton whose accounts, paymentTypes and selectedPaymentType are read and replaced
	 * here and also read after the pay mode screen returns.
	 */
	private GeneralPayManager payTypeCache;
	// 协议名
	private String    protocolName = null;
	private ProductDetailResponse investResponse;// 和M139_RESPONSE一样

	/**
	 * Set just before the confirm-time voucher query so that onTaskSuccess treats that reply as a
	 * recheck rather than a list refresh; cleared as soon as the reply is seen.
	 */
	private boolean awaitingCouponCheck = false;
	// 扣款的金额 如果没有碰到优惠券 等同于投资金额
	private String deductAmount="0";

	@Override
	public final void initViews() {
		quantityTip = (FormInputView) findViewById(R.id.fi_quantity_tip);

		
		
		amountInput = (LabelEditText)findViewById(R.id.le_invest_amt);
		recommendCodeInput = (LabelEditText)findViewById(R.id.le_recommended_code);
		grantModeView = (FormInputView)findViewById(R.id.fi_principal_interest_grant_mode);
		discountTicketView = (FormInputView)findViewById(R.id.fi_discount_ticket);
		confirmButton = (ImportantButton) findViewById(R.id.btn_confirm);
		protocolText = (TextView) findViewById(R.id.tv_invest_protocol);
		paytypeLayout = (RelativeLayout) findViewById(R.id.rl_paytype);
		paytypeIcon = (NetworkImageView)findViewById(R.id.img_paytype_icon);
		paytypeNameText = (TextView) findViewById(R.id.tv_paytype_name);
		paytypeAmountText = (TextView) findViewById(R.id.tv_paytype_amount);
		wholesaleTipText = (TextView) findViewById(R.id.tv_wholesale_tip);

	}

	@Override
	public final void initListeners() {
		wholesaleTipText.setOnClickListener(this);
		grantModeView.setOnClickListener(this);
		discountTicketView.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		paytypeLayout.setOnClickListener(this);
	}
	/**
	 * Runs on every edit of the amount field, enabling the confirm button and recomputing the
	 * profit label.
	 */
	private SimpleTextWatcher amountWatcher = new SimpleTextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
			super.afterTextChanged(s);

			// 根据输入控制确认按钮状态
			String amount = amountInput.getText().toString();

			// 激活确认按钮
			styleButton(confirmButton, !TextUtils.isEmpty(amount) && amount.length() >0);
			try {
				String amt = s.toString();

				if (InputValidator.isNotEmpty(amt)) {
					amountValue = s.toString();

					// 周期
					String start = investResponse.product.beginDate;
					String end = investResponse.product.endDate;
					String period = investResponse.product.unitValue;

					// Number of days between the product begin and end dates, both parsed as
					// yyyy-MM-dd.
					long day = DateUtils.daysBetween(start, end,
						new SimpleDateFormat("yyyy-MM-dd"));
					double dblAmount = InputValidator.toDouble(amountValue);
					
					//根据购买份数去除余数后的数据
					long longBalance = InputValidator.toLongAmount(dblAmount + "",period);
					balanceText = longBalance + "";

					// 收益 本金 * 天数 * 年化收益 / 365（天）
					dblAmount = day*(annualRate/(100*1000)*dblAmount) / 365;

					// Codes starting with ZCWD, or an income type of "0", get the floating-income
					// text appended to the fixed part.
					if ((InputValidator.isNotEmpty(productCode) &&
                            productCode.trim().startsWith("ZCWD")) || productKind.equals("0")) {
						profitText = InputValidator.roundToDecimals(dblAmount + "", 2) + " + "
								+ getString(R.string.float_income);
					} else {
						profitText = InputValidator.roundToDecimals(dblAmount + "", 2);
					}

				} else {
					amountValue = "--";
					profitText = "--";
				}
			} catch (Exception ex) {
				LogUtils.logException(ex);
				amountValue = "--";
				profitText = "--";
			}

			// Runs on both the success and the failure path, so the label always reflects the
			// latest edit.
			quantityTip.setValue(getString(
					R.string.invest_proprofit_lable, profitText));
		}
	};

	/**
	 * Used only for the transfer check, signing check and signing requests, so their replies reach
	 * handleOrderResult instead of onTaskSuccess.
	 */
	private NetworkCallbacks.TaskCallback taskListener = new NetworkCallbacks.TaskCallback() {
		@Override
		public void onTaskError(String errorId, BaseResponse errorObject) {
			handleTaskError(errorObject);
		}

		@Override
		public void onTaskSuccess(BaseResponse data) {
			handleOrderResult(data);
		}
	};
	
	/**
	 * Whole values get no fraction digits and all others get exactly two, e.g. 1000.0 shows
	 * without decimals and 12.5 shows as 12.50. Building the BigDecimal from String.valueOf keeps
	 * the short decimal text of the double instead of its binary expansion.
	 */
	private static String  formatAmount(double value) {
		BigDecimal bd  = new BigDecimal(String.valueOf(value));
		DecimalFormat df = new DecimalFormat();
	    if (bd.doubleValue() == (bd.toBigInteger()).doubleValue()) {
	        df.setMaximumFractionDigits(0);
	        df.setMinimumFractionDigits(0);
	    } else {
	        df.setMaximumFractionDigits(2);
	        df.setMinimumFractionDigits(2);
	    }

	    return df.format(bd);
	}

	@Override
	public final void refreshData() {
		
		// Without extras there is no product to invest in, so the screen closes at once.
		argsBundle = getIntent().getExtras();
		if (argsBundle == null) {
			finish();
			return;
		}
		
		investResponse = (ProductDetailResponse) argsBundle.getSerializable("M139_RESPONSE");
		if (investResponse == null || investResponse.product == null) {
			finish();
			return;
		}
		 
		// These fields are all read once here; later steps use the copies rather than
		// investResponse.
		maxMultiple = investResponse.product.unitValue;
        stepAmount = InputValidator.toDouble(investResponse.productDetail.stepAmount);          // 递增金额
        minAmount = InputValidator.toDouble(investResponse.product.minAmount);           // 起购金额
        annualRate =  InputValidator.toDouble(investResponse.product.returnRate); // 年化收益
        productType = investResponse.product.productType;
        productCode = investResponse.product.productCode;
        productName = investResponse.product.productName;
    productKind = investResponse.product.incomeType;
        purchaseLimit = investResponse.productDetail.maxInvestAmount; // 购买上限

		// Same source string as purchaseLimit, parsed to a number for the single-purchase ceiling
		// check.
		maxAmount = InputValidator.toDouble(investResponse.productDetail.maxInvestAmount);
		// 设置title
		setFeatures(1);
		setTitle(investResponse.product.productName);

		wholesaleTipText.setText(MessageCatalog.getMessage("BC011T000014"));
		amountInput.setHint(getString(R.string.invest_count_limited_amt, formatAmount(minAmount), formatAmount(stepAmount)));
	
		amountInput.addTextChangedListener(amountWatcher);
		
		
	
		// A non-empty quantity name is also the signal validateAmount uses to enforce the
		// maxAmount checks, so this condition decides whether those checks run.
		if(!InputValidator.isEmpty(investResponse.productDetail.maxInvestAmount) ){
			quantityTip.setName(investResponse.product.quantityName);
		}
		
		quantityTip.setValue(getString(R.string.invest_proprofit_lable, "--"));
		
		
		// 是否有优惠券判断
		if ("true".equals(investResponse.product.voucherEnabled)) {
			//默认金额
			discountTicketView.setVisibility(View.VISIBLE);
			// The initial query uses a configured default amount, converted to cents; its reply
			// arrives with awaitingCouponCheck false and is stored as the list for the coupon
			// screen.
			voucherRequest = RequestFactory.createVoucherRequest(InputValidator.toCents(ConfigManager.getValue("searchVoucherDefaultAmount")), investResponse.product.productCode);
			sendRequestWithMessage(voucherRequest, this,
					getString(R.string.request_data));
		}
		// 显示推荐码输入框
		recommendType = investResponse.productDetail.recommendType;// 用户是否能够输入推荐码
		txnId = investResponse.recommendCode;// 推荐码
		// Codes "2" and "3" show the recommend code field; any other value, or an empty one, hides
		// it.
		if (!InputValidator.isEmpty(recommendType)) {
			hasRecommendCode = recommendType.equals("2")
					|| recommendType.equals("3");
		}
		
		if (hasRecommendCode) {
			recommendCodeInput.setVisibility(View.VISIBLE);
			
			// A code already supplied with the product is shown and locked so it cannot be edited.
			if (!InputValidator.isEmpty(txnId)) {
				recommendCodeInput.setText(txnId);
				recommendCodeInput.setEnabled(false);
			}
		} else {
			recommendCodeInput.setVisibility(View.GONE);
		}
		// 银行卡信息
		bankCard = (BankInfo2) argsBundle.getSerializable("bankInfo");

		// Its reply sets grantModeName in onTaskSuccess.
		bankCardRequest = RequestFactory
				.createReturnTypeQuery(investResponse.product.productCode);
		sendRequestWithLoadingId(bankCardRequest, this,
					R.string.request_data);
		

		// When no accounts are cached yet, loadPayAccounts fetches them first and then calls
		// requestPaymentTypes itself, so the payment types are always requested after the
		// accounts.
		payTypeCache = GeneralPayManager.getInstance();
		if (payTypeCache == null || CollectionUtils.isEmpty(payTypeCache.accounts)) {
			// 请求账户列表
			loadPayAccounts();
		}else{
			requestPaymentTypes();	
		}
	
		//余额
		balanceRequest = RequestFactory.createBalanceRequest();
		sendRequestWithLoadingId(balanceRequest, this,
				R.string.request_data);
		
		// 投资协议
		List<ProtocolInfo> protocols = investResponse.agreementInfo != null ? investResponse.agreementInfo.protocols : null;
		StringBuilder htmlWrapper = new StringBuilder();

		htmlWrapper.append(getString(R.string.invest_protocol_part1));
		if (protocols != null && protocols.size() > 0) {
			if (InputValidator.isNotEmpty(protocols.get(0).name)) {
				ProtocolInfo protocol = protocols.get(0);
				String description = protocol.name;
				String url = protocol.url;
				protocolName = description;
				htmlWrapper.append("<a href=" + url + "><u>");
				htmlWrapper.append("《" + description + "》");
				htmlWrapper.append("</u></a>");
				htmlWrapper.append(getString(R.string.invest_protocol_part2));
			}
		}

		htmlWrapper
				.append("<a href=https://www.99bill.com/mobsup/jr/agreement/jrinvestmentagree.html><u>");
		htmlWrapper.append(getString(R.string.protol_invest)).append("</u></a>，")
				.append(getString(R.string.invest_protocol_part3));
		protocolText.setText(Html.fromHtml(htmlWrapper.toString()));
		// Turns the anchors in the HTML into clickable spans, with this activity passed as the
		// listener.
		ProtocolLinkHelper.setupLinks(this,protocolText,getResources().getColor(R.color.withdraw_finish_text_color));
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_financial_invest;
	}

	/**
	 * Hides the amount line first and shows it again only in a branch that finds something to
	 * display, so a previous type's text never lingers.
	 */
	private void showPaymentType(PaymentType payType) {
		paytypeAmountText.setVisibility(View.GONE);
		String principal = payType.payType;
		
		if(!TextUtils.isEmpty(payType.displayName)){
			paytypeNameText.setText(payType.displayName);
		}

		// A card type shows the limit of the cached account with the same bank code and pay type
		// whose bizType equals the constant compared below.
		if (InputValidator.isNotEmpty(payType.bankCode)) {
			paytypeIcon.setLocalImageResource(R.drawable.ic_my_securitycard);
			if (!CollectionUtils.isEmpty(payTypeCache.accounts)
					&& !InputValidator.isEmpty(payType.bankCode) && !InputValidator.isEmpty(principal)) {
				for (AccountInfo4 inf : payTypeCache.accounts) {
					if (payType.bankCode.equals(inf.bankCode) && (principal.equals(inf.getPayType()))
							&& "Kqqb_KDY".equals(inf.bizType)) {
						paytypeAmountText.setVisibility(View.VISIBLE);
						paytypeAmountText.setText(InputValidator
								.getLimitText(inf));
						break;
					}
				}
			}
		}else if(InputValidator.isNotEmpty(principal)){
			// Without a bank code, only these two pay type codes get their own icon and catalog
			// text; any other code keeps the current icon.
			if("3000".equals(principal)){
				paytypeIcon.setLocalImageResource(R.drawable.ic_my_managemoney);
				paytypeAmountText.setText(MessageCatalog
						.getMessage("BC000T000016"));
				paytypeAmountText.setVisibility(View.VISIBLE);
			}else if("4000".equals(principal)){
				paytypeIcon.setLocalImageResource(R.drawable.ic_daelicai);
				paytypeAmountText.setText(MessageCatalog
						.getMessage("BC000T000015"));
				paytypeAmountText.setVisibility(View.VISIBLE);
			}
			
		}
	}
	
	/**
	 * Empty strings are sent as the filter values. The payment types are requested after both
	 * success and failure, so the pay mode row is still filled when this call fails.
	 */
	private void loadPayAccounts() {
		ApiRequest request = null;
		request = RequestFactory.createRecordRequest("", "", "");

		sendRequestQuietly(request,
				new NetworkCallbacks.TaskCallback() {

					@Override
					public void onTaskError(String errorId,
							BaseResponse errorObject) {
						ToastUtils.showMessage(errorObject.message);
						// 即使失败也请求后续接口
						requestPaymentTypes();
					}

					@Override
					public void onTaskSuccess(BaseResponse data) {
						if (data instanceof CouponListResponse) {
							CouponListResponse invokeResponse = ((CouponListResponse) data);
							// Replaces the singleton's account list, which showPaymentType and
							// checkPayLimit search later.
							payTypeCache.accounts = invokeResponse.records;
							requestPaymentTypes();
						}
					}
				});
	}



	
	/**
	 * The activity itself is the callback, so the reply is handled by the BankListResponse branch
	 * of onTaskSuccess.
	 */
	public final void requestPaymentTypes() {
		payModeRequest = RequestFactory.createBankListRequest("150001", "");
		sendRequestQuietly(payModeRequest, this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_wholesale_tip:
			WebViewActivity.start(this,
					"https://www.99bill.com/mobsup/jr/faq/bigtrade.html");
			break;
		case R.id.btn_confirm:// 下一步
			if (investResponse != null && investResponse.agreementInfo != null && "1".equals(investResponse.product.productType)) {
				// Analytics event only for product type "1" with agreement info present.
				EventTracker.trackEvent(this, "Kuaidingying_xiayibu");
			}
			if (validateAmount()) {
				//重新查询优惠券是否可用
				if (selectedCoupon != null) {
					awaitingCouponCheck = true;
					//查询优惠券
					voucherRequest = RequestFactory.createVoucherRequest(InputValidator.toCents(amountValue), investResponse.product.productCode);
					sendRequestWithMessage(voucherRequest, this,
							getString(R.string.request_data));
				} else {
					// Without a coupon the deducted amount equals the entered amount.
					deductAmount = InputValidator.isEmpty(amountValue)?"0":amountValue;
					submitInvest();
				}
			}
			break;
		case R.id.rl_paytype:// 付款方式
			// On return, onActivityResult re-renders payTypeCache.selectedPaymentType rather than
			// reading a result from the intent.
			startActivityForResult(new Intent(this, FinancialPayModeActivity.class),
					1567);
			break;
		case R.id.fi_discount_ticket:// 优惠劵
			// 跳到卡券界面
			Intent intent = new Intent(this, FinancialCouponsActivity.class);
			// argsBundle starts as the launching extras, so the coupon screen also receives the
			// product detail; once onActivityResult replaces it with result extras, later launches
			// carry those instead.
			argsBundle.putSerializable("M234_RESPONSE", couponsResponse);

			if (selectedCoupon != null) {
				argsBundle.putSerializable("SelectedCouponsInfo", selectedCoupon);
			}
			intent.putExtras(argsBundle);
			startActivityForResult(intent, 1023);
			break;
		case R.id.fi_principal_interest_grant_mode:
			// 选择本息发放方式
			intent = new Intent(this, SelectOrAddBankCardActivity.class);
			argsBundle.putInt("fromer", 13);
			argsBundle.putSerializable("securityCard", bankCard);
			argsBundle.putBoolean("InvestConfirmActivity", true);
			// Card details are passed only when the mode is already bank card ("2"); otherwise the
			// screen opens in current-account mode with the operable balance.
			argsBundle.putSerializable("bankInfo", !"2".equals(grantModeName)?null:bankCard);// 2 银行卡
			argsBundle.putBoolean("isDemand", !"2".equals(grantModeName));
			argsBundle.putBoolean("payMode", false);
			argsBundle.putBoolean("isTransfer", false);
			argsBundle.putString("operableBalance", InputValidator.formatMoney(currentBalance));
			intent.putExtras(argsBundle);
			startActivityForResult(intent, 1022);
			break;
		// These two ids belong to views inside the agreement dialog, which registers this activity
		// as their click listener.
		case R.id.tv_protocol1:// 协议弹窗中的《服务协议》
			openProtocolPage("https://www.99bill.com/mobsup/jr/agreement/jrinvestmentagree.html");
			break;
		case R.id.iv_close_to_security_bankcard:// 协议弹窗的关闭
			com.dalvonor.kuaiqian.widget.DialogUtils.dismiss(protocolDialog);
			break;
		default:
			break;
		}
	}


	/**
	 * Checks run in order and the first failure shows its warning and returns false. Example: min
	 * 1000, step 100, amount 1250 gives (1250-1000)%100 = 50, so the step warning appears; 1300
	 * passes and is then compared with purchaseLimit*unitValue. Any exception also yields false.
	 */
	private boolean validateAmount() {
		boolean result = false;
		double dlgAmount = InputValidator.toDouble(amountInput.getText().toString());
		try {
			// These two checks apply only when refreshData set a quantity name, that is when a
			// maximum invest amount was supplied.
			if (!InputValidator.isEmpty(quantityTip.getName())){
				if(maxAmount < minAmount){
					ToastUtils.showWarning(getResources().getString(
							R.string.amt_invalid5));
					return false;
				} else if (maxAmount < dlgAmount) {
					ToastUtils.showWarning(getResources().getString(
							R.string.amt_invalid4, formatAmount(maxAmount)));
					return false;
				}
			}
			if (dlgAmount < minAmount) {
				ToastUtils.showWarning(getResources().getString(
						R.string.amt_invalid1, formatAmount(minAmount)));
			} else if ((dlgAmount-minAmount) % stepAmount != 0) {
				ToastUtils.showWarning(getResources().getString(
						R.string.amt_invalid2, formatAmount(stepAmount)));
			} else {
				double maxLimit = InputValidator.toDouble(purchaseLimit)
						* InputValidator.toDouble(maxMultiple);
				
				if (dlgAmount > maxLimit) {//大额购买限制
					ToastUtils.showWarning(getResources().getString(
							R.string.amt_invalid3, formatAmount(maxLimit)));
				} else {
					result = true;
				}
			}
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return result;
	}

	/**
	 * 查询签约状态
	 */
	final void requestSignCheck() {
		if (investResponse != null && investResponse.agreementInfo != null
				&& "1".equals(investResponse.product.productType)) {
			EventTracker.trackEvent(this, "Kuaidingying_querentouzi");
		}
		// The "2" request asks for the signing state. Its SignResponse is routed through
		// taskListener to handleOrderResult.
		checkSignRequest = RequestFactory.createSignRequest(investResponse.product.productCode, "2", null, null);
		// When a loading dialog is already showing, the request is sent quietly so that a second
		// one does not open.
		if (progressDialog !=null &&  progressDialog.isShowing()){
			sendRequestQuietly(checkSignRequest, taskListener);
		}else{
			sendRequestWithLoadingId(checkSignRequest, taskListener, R.string.request_data);	
		}
	}

	/**
	 * Only card types "2" and "0002" are checked; every other type returns true. Card type "1" or
	 * "C" maps to "0001" and "2" or "D" maps to "0002", so "0002" keeps an empty fund pay type and
	 * also ends with true.
	 */
	private boolean checkPayLimit() {
		boolean result = true;

		if ("2".equals(bankCard.cardType)|| "0002".equals(bankCard.cardType)) {
			if (bankCard != null && bankCard.bankCode != null) {
				
				String bank = bankCard.bankCode;
				String userPayType = bankCard.cardType;
				String fundPaytype = "";

				if ("1".equals(userPayType) || "C".equals(userPayType)) {
					fundPaytype = "0001";
				} else if ("2".equals(userPayType) || "D".equals(userPayType)) {
					fundPaytype = "0002";
				}

				GeneralPayManager cache = GeneralPayManager.getInstance();
				if (cache != null && !CollectionUtils.isEmpty(cache.accounts)
						&& !InputValidator.isEmpty(bank) && !InputValidator.isEmpty(fundPaytype)) {
					for (AccountInfo4 inf : cache.accounts) {
						if (bank.equals(inf.bankCode)
								&& fundPaytype
										.equals(inf.getPayType())
								&& "Kqqb_KDY".equals(inf.bizType)) {
							try {
								// A limit of zero or less counts as no limit. Example: singleLimit
								// 5000 and deductAmount 6000 show the tip and return false, while
								// 4000 returns true.
								if (InputValidator.toDouble(inf.singleLimit)>0&&InputValidator.toDouble(deductAmount) > InputValidator.toDouble(inf.singleLimit)) {
									// 超出可用额度
									ToastUtils
											.showMessage(com.dalvonor.kuaiqian.R.string.invest_go_over_the_top_tips);
									return false;
								}
								return true;
							} catch (NumberFormatException ex) {
								LogUtils.error(this.getClass()
										.getSimpleName(), ex.toString());
							} catch (Exception ex) {
								LogUtils.error(this.getClass()
										.getSimpleName(), ex.toString());
							}
						}
					}
				}
			}
		}
		return result;
	}

	private void handleTaskError(BaseResponse errorObject) {
		// Replies that arrive after the screen started finishing are ignored.
		if (isFinishing()) {
			return;
		}
		dismissLoading();

		// The server message is shown only outside debug mode, posted to the UI thread.
		if (!AppConfig.isDebugMode()) {
			final String errorMessage = errorObject.message;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
						ToastUtils.showMessage(errorMessage);
				}
			});
		}
	}

	/**
	 * Handles three stages in turn: the transfer check reply, the signing-state reply and the
	 * signing reply. Each stage either sends the next request through taskListener or opens the
	 * payment screen.
	 */
	private void handleOrderResult(BaseResponse data) {
		// 确认投资和签约确认
		if (matchesRequest(investRequest, data)
				&& data instanceof ConfirmResponse) {
			ConfirmResponse            invokeResponse = (     ConfirmResponse) data;
			String pVlaue = invokeResponse.getCheckAgreement();
			// Only this exact value opens the agreement dialog; any other value goes straight to
			// requestSignCheck.
			if ("Flase".equals(pVlaue)) {
				dismissLoading();
				// 隐藏关闭按钮
				View buyconfirmDialog = LayoutInflater.from(this).inflate(
						R.layout.financial_guide_check_protocal, null);
				// The usual close icon is hidden, and the close view shown below is routed to
				// onClick so that it dismisses protocolDialog.
				buyconfirmDialog.findViewById(R.id.iv_close).setVisibility(
						View.GONE);
				TextView viewById = (TextView) buyconfirmDialog
						.findViewById(R.id.iv_close_to_security_bankcard);
				buyconfirmDialog.findViewById(
						R.id.iv_close_to_security_bankcard).setOnClickListener(
						this);
				viewById.setVisibility(View.VISIBLE);
				// 设置title
				TextView title = (TextView) buyconfirmDialog
						.findViewById(R.id.tv_title);
				title.setText(R.string.open_current);

				TextView protocolTextInDialog = (TextView) buyconfirmDialog
						.findViewById(R.id.tv_protocol1);
				protocolTextInDialog
						.setText(Html
								.fromHtml("我已阅读并同意<font color='#51cad8'>《服务协议》</font>，愿意接受该协议的约束"));
				// Tapping the text opens the service agreement page through the tv_protocol1 case
				// in onClick.
				protocolTextInDialog.setOnClickListener(this);

				// 设置按钮的选中状态
				final Button okButton = (Button) buyconfirmDialog
						.findViewById(R.id.btn_ok);
				okButton.setText(R.string.dlg_ok);
				// Accepting dismisses the dialog and continues with the signing-state query.
				okButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						com.dalvonor.kuaiqian.widget.DialogUtils
								.dismiss(protocolDialog);

						// 查询签约状态
						requestSignCheck();
					}
				});

				CheckBox check = (CheckBox)buyconfirmDialog.findViewById(R.id.cb_incheck);
				// The OK button style follows the checkbox, so it looks active only while the
				// agreement is ticked.
				check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
						// 激活复选框关联的按钮
						styleButton(okButton,isChecked);
					}
				});
				
				protocolDialog = new Dialog(this, R.style.dialog);
				protocolDialog.setContentView(buyconfirmDialog);
				protocolDialog.show();
			} else {
				requestSignCheck();
			}
		} else if (matchesRequest(checkSignRequest, data)
				&& data instanceof SignResponse) {
			// 获取到签约
			String value = ((SignResponse) data).getResult();
			// "true" means already signed and goes to payment; "false" sends a signing request
			// with the amount in cents and balanceText; any other value just stops the loading
			// dialog.
			if ("true".equals(value)) {
				dismissLoading();
				// The same bundle is built again in the signing branch below; keep both in step
				// when adding or renaming keys.
				Bundle bundle = new Bundle();
				bundle.putBoolean("inAppFunction", true);

				bundle.putString("productCode", PayType.FINANCE_BUY.code);
				bundle.putString("financial_amount",amountValue);
				bundle.putString("financial_product_name", productName);

				bundle.putString("financial_product_code", productCode);
				bundle.putString("financial_product_type", productType);
				bundle.putString("financial_atp_clearing_type", grantModeName);
				bundle.putString("financial_atp_clearing_name", grantModeView.getValue().toString());
				bundle.putString("financial_balance", balanceText);
				if (hasRecommendCode) {
					bundle.putString("financial_id_txn", txnId);
				}

				if (selectedCoupon != null) {
					bundle.putString("financial_voucher_no", selectedCoupon.voucherNo);
					bundle.putString(	"financial_intersts_amt",selectedCoupon.interestAmount);
					bundle.putString("financial_pay_amt", selectedCoupon.payAmount);
				}

				// 跳转支付页面
				Intent intent = new Intent();
				intent.setClass(this, GeneralMposPayMainActivity.class);
				intent.putExtras(bundle);
				// Request code 8095 is handled in onActivityResult, which opens the finish screen.
				startActivityForResult(intent, 8095);


			} else  if ("false".equals(value)){
				// 无签约：签约请求
				signRequest = RequestFactory.createSignRequest(investResponse.product.productCode, "1",
						InputValidator.toCents(amountValue),balanceText);
				sendRequestQuietly(signRequest, taskListener);
			} else {
				dismissLoading();
			}
		} else if (matchesRequest(signRequest, data)) {
			dismissLoading();
			// 签约请求返回
			if ("00".equals(((SignResponse) data).getResultCode())) {
				Bundle bundle = new Bundle();
				bundle.putBoolean("inAppFunction", true);
				bundle.putString("productCode", PayType.FINANCE_BUY.code);
				bundle.putString("financial_amount",amountValue);
				bundle.putString("financial_product_name", productName);
			
				bundle.putString("financial_product_code", productCode);
				bundle.putString("financial_product_type", productType);
				bundle.putString("financial_atp_clearing_type", grantModeName);
				bundle.putString("financial_atp_clearing_name", grantModeView.getValue().toString());
				bundle.putString("financial_balance", balanceText);
				if (hasRecommendCode) {
					bundle.putString("financial_id_txn", txnId);
				}

				if (selectedCoupon != null) {
					bundle.putString("financial_voucher_no", selectedCoupon.voucherNo);
					bundle.putString(	"financial_intersts_amt",selectedCoupon.interestAmount);
					bundle.putString("financial_pay_amt", selectedCoupon.payAmount);
				}
				
				// 跳转支付页面
				Intent intent = new Intent();
				intent.setClass(this, GeneralMposPayMainActivity.class);
				intent.putExtras(bundle);
				startActivityForResult(intent, 8095);
			} else {
				ToastUtils.showWarning(getResources().getString(
						R.string.sign_failed));
			}
		}
	}

	/**
	 * Replies from the requests sent with the activity as callback are matched to their request
	 * object here, and a reply that matches none is ignored after the base class sees it.
	 */
	@Override
	public void onTaskSuccess(BaseResponse data) {
		super.onTaskSuccess(data);
		if (matchesRequest(bankCardRequest, data)
				&& data instanceof ReturnTypeResponse) {
						ReturnTypeResponse invokeResponse = (ReturnTypeResponse) data;
			grantModeName = invokeResponse.clearingType;
			// A clearing type of "0" is treated as "1", so later "2" checks only separate bank
			// card from everything else.
			if("0".equals(grantModeName)){
				grantModeName = "1";
			}
			updateGrantMode();
		} else if (matchesRequest(voucherRequest, data)
				&& data instanceof CouponsResponse) {
			//可用卡券信息
			CouponsResponse invokeResponse = (CouponsResponse) data;
			couponList = invokeResponse;
			ArrayList<Coupon> couponsList = couponList.couponList;

			// Recheck path: the selected coupon is looked up by voucher number in the fresh list.
			// A usable amount of zero or less, or a coupon that is absent, shows the unusable tip
			// instead of continuing.
			if (awaitingCouponCheck) {
				awaitingCouponCheck = false;
				if (couponsList != null && couponsList.size() > 0) {
					for (int i = 0; i < couponsList.size(); i++) {
						// 用户选择的劵 代码 与couponsList比较
						if (selectedCoupon.voucherNo.equals(couponsList.get(i).voucherNo)) {

							// 可用金额
							double dapl = InputValidator.toDouble(couponsList.get(i).usableAmount);
							if( dapl <= 0) {
								ToastUtils.showMessage(R.string.invest_unusable_coupons_tips);
							} else {
								
								Coupon now = couponsList.get(i);
								
								//deductAmount 扣款金额
								deductAmount = now.payAmount;
								
								selectedCoupon.payAmount = deductAmount;
								selectedCoupon.voucherNo = now.voucherNo;
								selectedCoupon.interestAmount = now.interestAmount;

								submitInvest();
							}
							break;
						} else {
							// The tip is shown only after the last entry fails to match. Example:
							// with three coupons and no match it appears once, at index 2.
							if(i==couponsList.size()-1){
								// 优惠券不可用提示
								ToastUtils.showMessage(R.string.invest_unusable_coupons_tips);
							}
						}
					}
				} else {
					// 优惠券不可用提示
					ToastUtils.showMessage(R.string.invest_unusable_coupons_tips);
				}
		
			} else {
				// List path: only a non-empty list updates the discount text, so the label keeps
				// its current value when no coupons come back.
				couponsResponse = invokeResponse;
				if (couponsList != null && couponsList.size() > 0) {
					updateDiscountText();
				}
			}
		} else if (matchesRequest(payModeRequest, data)
				&& data instanceof BankListResponse) {
			ArrayList<BankInfo> bankInfos = ((BankListResponse) data).bankList;
			if (bankInfos != null && !bankInfos.isEmpty()) {
				ArrayList<PaymentType> paytypes = new ArrayList<PaymentType>();
				for (BankInfo inf : bankInfos) {
					PaymentType payType = new PaymentType();
					payType.bankId = inf.bankId;
					payType.cardNo = inf.cardNo;
					payType.bankCode = inf.bankCode;
					payType.bankName = inf.bankName;
					payType.balance = inf.balance;

					String bankType = inf.cardType;
					String accountType = inf.payType;
					payType.displayName = payType.bankName;

					// Account type "1" is a card whose card type picks the pay type, and its label
					// ends with the last four digits of the card number.
					if ("1".equals(accountType)) {
						if ("2".equals(bankType)) {
							payType.payType = "0002";
						} else if ("1".equals(bankType)) {
							payType.payType = "0001";
						}
						payType.displayName = payType.bankName
								+ " ("
								+ payType.cardNo.substring(payType.cardNo.length() - 4)
								+ ")";
					} else if ("2".equals(accountType)) {
						payType.payType = "1000";
						payType.displayName = "账户余额" + payType.balance;
					} else if ("3".equals(accountType)) {
						payType.payType = "3000";
						payType.displayName = getString(R.string.paymode_kll_balance,
								payType.balance);
					} else if ("4".equals(accountType)) {
						payType.payType = "2000";
					} else if ("5".equals(accountType)) {
						payType.payType = "0001";
					} else if ("6".equals(accountType)) {
						payType.payType = "4000";
						payType.displayName = MessageCatalog
								.getMessage("BC000T000017");
					}

					if (InputValidator.isEmpty(inf.balance)) {
						payType.balance = inf.balance;
					}
					paytypes.add(payType);
				}
				// Replaces the shared list and selects its first entry, discarding any earlier
				// selection.
				payTypeCache.paymentTypes = paytypes;

				if (!paytypes.isEmpty()) {
					payTypeCache.selectedPaymentType = paytypes.get(0);
				}
			}
			// Also runs when the list came back empty, showing whatever selection the singleton
			// already had.
			showPaymentType(payTypeCache.selectedPaymentType);
		}else if (matchesRequest(balanceRequest, data)
				&& data instanceof AccountDetailResponse) {
			AccountDetailResponse invokeResponse = (AccountDetailResponse) data;

			if (invokeResponse != null && invokeResponse.accountInfo != null) {
				currentBalance = invokeResponse.accountInfo.operableBalance;
				// An empty operable balance is normalized to "0.00" before it is formatted for the
				// card selection screen.
				if("".equals(currentBalance)){
					currentBalance = "0.00";
				}
			}
		}
	}

	/**
	 * 投资购买的操作
	 */
	private void submitInvest() {
		// 支付方式判断
		if (bankCard != null && payTypeCache != null && bankCard.cardNo != null
				&& payTypeCache.selectedPaymentType != null) {
			// A different account from the intent's card only gets a balance check for pay type
			// "3000": deductAmount above the balance stops with a tip.
			if (!bankCard.cardNo.equals(payTypeCache.selectedPaymentType.cardNo)) {
				if ("3000".equals(payTypeCache.selectedPaymentType.payType)) {
										if (InputValidator.toDouble(payTypeCache.selectedPaymentType.balance) < InputValidator.toDouble(deductAmount)) {
						ToastUtils.showMessage(com.dalvonor.kuaiqian.R.string.invest_kll_over_the_top_tips);
						return;
					}
				} else if ("4000".equals(payTypeCache.selectedPaymentType.payTypeCode)) {
				}
			}else{		
				GeneralPayManager cache = GeneralPayManager.getInstance();
				boolean result = false;
				// For the intent's own card with no cached accounts, the accounts are loaded but
				// this attempt is still refused with the limit tip; the user must confirm again.
				if (cache == null || CollectionUtils.isEmpty(cache.accounts)) {
					loadPayAccounts();
				} else {
					result = checkPayLimit();
				}
				if (!result) {
					ToastUtils.showMessage(com.dalvonor.kuaiqian.R.string.invest_go_over_the_top_tips);
					return;
				}
			} 

			// Bank card return mode skips the transfer check and goes straight to the
			// signing-state query; the other modes send the transfer check, whose reply may open
			// the agreement dialog.
			if ("2".equals(grantModeName)) {

			    requestSignCheck();

			} else {
				// 投资接口
				investRequest = RequestFactory.createTransferCheckRequest();
				sendRequestWithLoadingId(investRequest,taskListener,R.string.request_data);
			}
		}
	}

	/**
	 * Any other code leaves the current text unchanged.
	 */
	private void updateGrantMode() {
		if ("0".equals(grantModeName) || "1".equals(grantModeName)) {// 活期
			grantModeView.setValue(getString(R.string.financial_current_title));
		} else if ("2".equals(grantModeName)) {// 银行卡
			grantModeView.setValue(DialogUtils.getCardText(bankCard,false));
		}
	}
	
	/**
	 * Without a selection, the label counts coupons with a usable amount above zero: three
	 * returned with one at zero shows 2, and zero usable shows the zero text. With a selection it
	 * shows the interest amount after a minus sign, or the sign alone when that amount is empty.
	 */
	private void updateDiscountText() {
		if (selectedCoupon == null) {
			if (couponList == null || couponList.couponList == null
					|| couponList.couponList.size() <= 0) {
				//没有返回的券 
				discountTicketView.setValue(getString(R.string.voucher_value_zero));
			} else {
				int available = 0;
				for (int i = 0; i < couponList.couponList.size(); i++) {
					if(InputValidator.toDouble(couponList.couponList.get(i).usableAmount) > 0){
						available++;
					}
				}
				if(available>0){
					discountTicketView.setValue(getString(R.string.voucher_value,String.valueOf(available)));					
				}else{
					discountTicketView.setValue(getString(R.string.voucher_value_zero));	
				}
			}

		} else {
			String discount = InputValidator.isEmpty(selectedCoupon.interestAmount) ? "" : selectedCoupon.interestAmount;
				discountTicketView.setValue("-" + discount);
		}
	
	}

	/**
	 * 打开协议页面
	 */
	@Override
	public final void openProtocolPage(String protocolUrl) {
		
		String title;
		// The fixed service agreement link gets its own title; any other link uses the first
		// protocol's name saved in refreshData.
		if("https://www.99bill.com/mobsup/jr/agreement/jrinvestmentagree.html".equals(protocolUrl)){
			title= getString(R.string.protol_invest_title);
		}else{
			title= protocolName;
		}
		
		startActivity(WebViewPageActivity.newIntent(this, title,
				protocolUrl, false));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results leave every field as it was.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1022: // 1:活期 2:银行卡
				// The returned extras replace argsBundle, so later launches of the coupon or card
				// screens reuse this bundle.
				argsBundle = data.getExtras();
				if(argsBundle.getBoolean("isDemand")){
					grantModeName = "1";
				}else{
					grantModeName = "2";
				}
				updateGrantMode();
				break;
			case 1023: //券界面返回，返回Coupon
				argsBundle = data.getExtras();
				// May be null if the coupon screen returns no selection, which puts the label back
				// to the usable-coupon count.
				selectedCoupon = (Coupon) argsBundle
						.getSerializable("SelectedCouponsInfo");
				updateDiscountText();
				break;
			case 1567://选择支付方式
				showPaymentType(payTypeCache.selectedPaymentType);
				break;
			case 8095: // 支付界面
					Bundle b =  data == null ? null : data.getExtras();
					// Only an explicit false counts as failure; a missing payResult key defaults
					// to true and takes the success path below.
					if(b != null && !b.getBoolean("payResult", true)) {
						String errorCode = b.getString("errorCode");
						String errorMsg = b.getString("errorMsg", "");
						Intent it = new Intent(FinancialInvestActivity.this,InvestFinishActivity.class);

						// The launching intent's extras, with the product detail, are reused for
						// the finish screen, with the error details added.
						Bundle bundle = getIntent().getExtras();

						bundle.putString("investReturnName",grantModeView.getValue().toString());
						bundle.putString("errorCode",errorCode);
						bundle.putString("errorMsg",errorMsg);

						it.putExtras(bundle);

						startActivity(it);
						setResult(RESULT_OK);
						finish();
						return;
					}
			    // Success path: the entered amount is stored under the key from AppConfig, and
			    // this screen returns RESULT_OK and closes.
			    Intent i = new Intent(FinancialInvestActivity.this,InvestFinishActivity.class);
			    Bundle bundle = getIntent().getExtras();
			    bundle.putString(AppConfig.getAmountKey(), amountValue);
			    bundle.putString("investReturnName", grantModeView.getValue().toString());
			    i.putExtras(bundle);
			    startActivity(i);
				setResult(RESULT_OK);
				finish();
				
			default:
				break;
			}
		}
	}

}
