/*
 * Shows one holding passed in the launch extras and decides whether the user may start a transfer
 * application for it. onCreate binds the views and then runs onRefresh2, which fills the header
 * from the holding and sends the eligibility, product-detail, card and balance requests, all keyed
 * by its product code. Typed responses are matched in onRequestFailed by request identity plus
 * result class, and error codes are read in onFailure. Tapping the transfer button checks the
 * account status, then the portion limits, then the agreement if needed, before refreshCards opens
 * the edit page. The field extras is one shared Bundle: every step that adds to it also changes
 * what the edit, history and card screens receive.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.binding.SelectOrAddBankCardActivity;
import com.dalvonor.kuaiqian.data.model.ProdAccount;
import com.dalvonor.kuaiqian.data.model.ProductInfo3;
import com.dalvonor.kuaiqian.data.model.request.RequestFactory;
import com.dalvonor.kuaiqian.data.model.response.AgreementResponse;
import com.dalvonor.kuaiqian.data.model.response.CardInfoResponse;
import com.dalvonor.kuaiqian.data.model.response.ClearingTypeResponse;
import com.dalvonor.kuaiqian.data.model.response.DateRangeResponse;
import com.dalvonor.kuaiqian.data.model.response.FinancialInfoResponse;
import com.dalvonor.kuaiqian.data.model.response.MemberAccountStatusResponse;
import com.dalvonor.kuaiqian.data.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.core.log.LogUtil;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.widget.dialog.DialogClickHandler;
import com.dalvonor.kuaiqian.utils.BillUtils;
import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 转让申请详情页
 */
public class TransferApplyDetailActivity extends BaseActivity implements OnClickListener
{
	/**
	 * 还款方式的名称
	 */
	private static final Map<String, String> interestTypeNames = new HashMap<String,String>();
	
	static {
		// Keys are the interestType codes of the product info; any other code makes get return
		// null for the repayment-method view.
		interestTypeNames.put("0", "一次性还本付息");
		interestTypeNames.put("1", "定期付息，到期结算");
	}

	/**
	 * 底部的信息文本
	 */
	private TextView tipView;

	/**
	 * 转让按钮
	 */
	private Button rightButton;

	/**
	 * 持有份额
	 */
	private TextView holdPortionView;

	/**
	 * 预期收益
	 */
	private TextView expectProfitView;

	/**
	 * 产品到期日
	 */
	private TextView productEndDateView;

	/**
	 * 金额
	 */
	private TextView transferAmountView;

	/**
	 * 标题
	 */
	private TextView titleView;

	/**
	 * 还款方式
	 */
	private TextView investTypeView;

	/**
	 * 产品代码
	 */
	private String productCode;

	/**
	 * 转让申请历史
	 */
	private RelativeLayout historyLayout;

	/**
	 * 显示付息日
	 */
	private RelativeLayout nextProfitDateLayout;

	/**
	 * 下个付息日
	 */
	private TextView nextProfitDateView;
	
	/**
	 * 产品详情请求
	 */
	private CftRequest productInfoRequest;
	
	/**
	 * 安全卡信息请求
	 */
	private MbpRequest productRequest;
	
	/**
	 * 余额信息请求
	 */
	private CftRequest balanceRequest;
	
	/**
	 * 查询是否符合转让申请条件 
	 */
	private MbpRequest transferRequest;
	
	/**
	 * 转让自动入金信息 
	 */
	private MbpRequest investTypeRequest;
	
	/**
	 * 协议请求
	 */
	private MbpRequest protocolRequest;
	
	/**
	 * 查询系统是否可买卖
	 */
	private MbpRequest checkRequest;

	private Button detailButton;
	
	/**
	 * Built and shown when the account-status check finds any flag not equal to "true".
	 */
	private AlertDialog forbiddenDialog;

	/**
	 * Agreement dialog, kept in a field so the iv_close and btn_ok clicks can dismiss it.
	 */
	private Dialog protocolDialog;

	/**
	 * 跳转bundle
	 */
	private Bundle extras;

	/**
	 * 可操作余额
	 */
	private String operableBalance;

	/**
	 * 安全卡信息
	 */
	private BankCardInfo bankCard;

	/**
	 * Stays null until the product detail arrives, and the transfer check does nothing while it is
	 * null.
	 */
	private ProductDetailResponse productResponse;

	/**
	 * Row showing where transfer proceeds are credited; tapping it opens the card selection screen
	 * with request code 1030.
	 */
	private RelativeLayout plusInterestLayout ;

	private TextView plusInterestView ;

	/**
	 * Clearing type: "1" shows the transfer_plusInsert_type text, "2" shows bankCard. A server
	 * value of "0" is rewritten to "1", and null remains until the clearing-type response arrives.
	 */
	private String plusInvestType ;

	private String ruleText ;

	/**
	 * Required holding data from the "prodAcccontInfo" extra; without it the screen finishes.
	 */
	private ProdAccount prodAccountInfo ;

	/**
	 * Product info from the detail response; its availablePortion and minPortion gate the
	 * transfer.
	 */
	private ProductInfo3 financeProduct;

	/**
	 * "1" hides the next-profit-date row and "2" shows it; other values leave the row as laid out.
	 */
	private String productType;
	/**
	 * 设置转让按钮的可见与可用状态
	 */
	private void setTransferButtonState(boolean visible, boolean enable)
	{
		// When hidden, the enable flag is ignored; when visible, the text colour (black or dark
		// gray) follows the enabled state.
		if (visible)
		{
            rightButton.setVisibility(View.VISIBLE);
            if (enable)
            {
                rightButton.setTextColor(getResources().getColor(R.color.black));
                rightButton.setEnabled(true);
            }
            else
            {
                rightButton.setTextColor(getResources().getColor(R.color.dark_gray));
                rightButton.setEnabled(false);
            }
		}else{
			rightButton.setVisibility(View.GONE);
		}
	}

	private void requestInvestType()
	{
		// Sent only after the card request ends, whether it succeeds or fails, so bankCard is
		// already settled when clearing type "2" renders it.
		investTypeRequest = RequestFactory.buildIdParams(productCode);
		sendRequest(investTypeRequest , this, R.string.request_data);
	}

	/**
	 * 跳转到转让申请编辑页
	 */
	private void refreshCards()
	{
		// Opens the edit page rather than refreshing anything, passing the shared extras plus
		// card, clearing type and formatted balance, so keys added earlier (FinanceProduct,
		// TransferApplyRule, the card-screen keys) travel along too.
		Intent intent = new Intent(this, TransferApplyEditActivity.class);
		// 提交数据
        extras.putSerializable("securityCard", bankCard);//安全卡信息
        extras.putString("plus_invest",plusInvestType);//自动入账方式
        extras.putString("operableBalance",AmountFormatter.format(operableBalance));//可操作余额
        intent.putExtras(extras);
        startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transfer_apply_detail);
		// Kept as a mutable field; later steps add keys to it and onActivityResult can replace it.
		extras = getIntent().getExtras();//产品信息
		// initViews must run before onRefresh2 because onRefresh2 writes straight into the views.
		initViews();
		onRefresh2();
		bindListeners();
	}

	@Override
	public final void initViews() {
		rightButton = (Button) findViewById(R.id.rightButtonId);
		// Visible but disabled until the eligibility request answers.
		setTransferButtonState(true,false);//初始值禁用
		titleView = (TextView) findViewById(R.id.centerTitleId);
		transferAmountView = (TextView) findViewById(R.id.tv_transfer_amount);
		investTypeView = (TextView) findViewById(R.id.tv_trf_detail_invest_type);
		holdPortionView = (TextView) findViewById(R.id.tv_trf_hold_portion);
		expectProfitView = (TextView) findViewById(R.id.tv_trf_expect_profit);
		nextProfitDateView = (TextView) findViewById(R.id.tv_trf_next_profit_date);
		productEndDateView = (TextView) findViewById(R.id.tv_trf_product_end_date);
		historyLayout = (RelativeLayout) findViewById(R.id.rl_trf_history);
		detailButton = (Button) findViewById(R.id.bt_transfer_detail);
		plusInterestLayout = (RelativeLayout) findViewById(R.id.rl_trf_plusInterest);
		plusInterestView = (TextView) findViewById(R.id.tv_trf_plusInterest);
		nextProfitDateLayout = (RelativeLayout) findViewById(R.id.rl_rf_next_profit_date);
		tipView = (TextView) findViewById(R.id.tv_transfer_tip);
	}

	@Override
	public final void bindListeners() {
		findViewById(R.id.leftButtonId).setOnClickListener(this);
		rightButton.setOnClickListener(this);
		historyLayout.setOnClickListener(this);
        detailButton.setOnClickListener(this);
        plusInterestLayout.setOnClickListener(this);
	}
	
	@Override
	public final void onRefresh2() {
        rightButton.setText(getResources().getString(R.string.transfer_bt_text));
		// This local Bundle shadows the field, so nothing read here is added to the shared extras.
		Bundle extras = getIntent().getExtras();
		bankCard = (BankCardInfo) extras.getSerializable("bankInfo");
		prodAccountInfo = (ProdAccount) extras.getSerializable("prodAcccontInfo");
		if(prodAccountInfo != null)
		{
            String productName = prodAccountInfo.productName;
            // Names longer than 10 characters keep their first 10 plus "…", so a 12-character name
            // shows 10 characters and the ellipsis.
            if(StringUtils.isNotBlank(productName)&&productName.length()>10)
            {
                titleView.setText(productName.substring(0, 10)+ "…");
            }
            else
            {
                titleView.setText(productName);
            }
			transferAmountView.setText(AmountFormatter.format(prodAccountInfo.amount,2,100));
            holdPortionView.setText(prodAccountInfo.holdPortion);
			expectProfitView.setText(AmountFormatter.format(prodAccountInfo.expectProfit,2,100));
            String endDate = prodAccountInfo.endDate;
            // Only values longer than 10 characters are shown, as their first 10 characters with
            // "-" turned into "/"; a value of 10 characters or fewer leaves the view unchanged.
            if(StringUtils.isNotBlank(endDate)&&endDate.length()>10)
            {
                productEndDateView.setText(endDate.substring(0,10).replaceAll("-", "/"));
            }
            productCode = prodAccountInfo.productCode;
			MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
			builder.productCode(productCode);
			// Eligibility query M172, sent without a progress prompt; its outcome sets the
			// transfer button and the bottom tip.
			transferRequest = MbpRequest.create("M172", 2, DateRangeResponse.class, builder);
			sendRequestSilently(transferRequest,this);
			productInfoRequest =   RequestFactory.buildHeaderParams(productCode);
			sendRequest(productInfoRequest,this,R.string.loading_text);
            // Despite its name, this request returns CardInfoResponse, whose handler stores
            // bankCard and then requests the clearing type.
            productRequest = RequestFactory.buildTimeParams();
            sendRequestSilently(productRequest,this);
			balanceRequest =  RequestFactory.buildRouteParams();
			sendRequest(balanceRequest,this,R.string.request_data);
		}else{
            // Nothing can be shown without the holding, so the screen closes.
            finish();
        }
	}

	@Override
	public final void onRequestFailed(RequestWrapper result) {
		super.onRequestFailed(result);
		// A DateRangeResponse for the eligibility request makes the button usable.
		if(isSameRequest(transferRequest, result) && result instanceof DateRangeResponse){
			setTransferButtonState(true,true);
        }
		else if (isSameRequest(productInfoRequest, result) && result instanceof ProductDetailResponse) {
			productResponse = (ProductDetailResponse) result;
            final ProductDetailResponse detail = productResponse;
            // The product-detail link only becomes clickable once the detail has arrived.
            findViewById(R.id.tv_show_product_detail).setOnClickListener(this);
             financeProduct = detail.prodInfo;
            // Stored in the shared extras so the edit and history screens receive the product and
            // its transfer rule.
            extras.putSerializable("FinanceProduct",financeProduct);
            extras.putSerializable("TransferApplyRule",detail.transferRule);
              productType= financeProduct.productType;
             if("1".equals(productType))
            {
                nextProfitDateLayout.setVisibility(View.GONE);
            }
            else if("2".equals(productType))
             {
                 nextProfitDateLayout.setVisibility(View.VISIBLE);
                 String nextProfitDate = prodAccountInfo.nextProfitDate;
                 // Same rule as the end date: only values longer than 10 characters are shown.
                 if(StringUtils.isNotBlank(nextProfitDate)&&nextProfitDate.length()>10)
                 {
                     nextProfitDateView.setText(nextProfitDate.substring(0,10).replaceAll("-", "/"));
                 }
             }
            investTypeView.setText(interestTypeNames.get(financeProduct.interestType));
            ruleText = detail.transferRule.ruleText;
        }
		else if(isSameRequest(investTypeRequest,result) && result instanceof ClearingTypeResponse) {
			plusInvestType = ((ClearingTypeResponse) result).clearingType;
			// "0" and "1" show the same text and are normalised to "1". "2" shows the bank card,
			// or empty text when no card is known. Any other value leaves the view untouched.
			if("0".equals(plusInvestType) || "1".equals(plusInvestType)){
				plusInterestView.setText(getResources().getString(R.string.transfer_plusInsert_type));
				plusInvestType = "1";
			} else if ("2".equals(plusInvestType)) {
				if (bankCard != null) {
					plusInterestView.setText(BillUtils.toDisplayText(bankCard,false));
				}
				else {
					plusInterestView.setText("");
				}
			}
		}else if(isSameRequest(productRequest,result) && result instanceof CardInfoResponse){
			// Stored before requesting the clearing type so that a "2" reply can show this card.
			bankCard = ((CardInfoResponse)result).cardInfo;
			requestInvestType();
		}else if(isSameRequest(balanceRequest,result) && result instanceof FinancialInfoResponse){
			FinancialInfoResponse financial = (FinancialInfoResponse)result;
			// An empty balance becomes "0.00"; a null balance stays null and is passed to
			// AmountFormatter as is.
			if(financial !=null && financial.summary!=null){
				String balance = financial.summary.balance;
				operableBalance = balance;
				if("".equals(operableBalance)){
					operableBalance = "0.00";
				}
			}
		}else if (isSameRequest(protocolRequest, result) && result instanceof AgreementResponse) {
			// 若未签协议跳出线下签约协议 已经签过协议直接跳下一步
			String meg = ((AgreementResponse)result).getCheckAgreement();
			// Only this exact string opens the agreement dialog; any other value, including null,
			// goes straight to the edit page.
			if("Flase".equals(meg))
			{
				// The close icon and OK button inside this layout route to this activity's
				// onClick, where btn_ok sets type "1" and proceeds.
				View view = LayoutInflater.from(this).inflate(R.layout.financial_guide_check_protocal, null);
				view.findViewById(R.id.iv_close).setOnClickListener(this);
				((TextView)view.findViewById(R.id.tv_title)).setText(R.string.open_current);
				TextView tv = (TextView) view.findViewById(R.id.tv_protocol1);
				tv.setText(Html.fromHtml("我已阅读并同意<font color='#51cad8'>《服务协议》</font>，愿意接受该协议的约束"));
				tv.setOnClickListener(this);
				Button bt = (Button) view.findViewById(R.id.btn_ok);
				bt.setText(R.string.dlg_ok);
				bt.setOnClickListener(this);
				CheckBox cb = (CheckBox)view.findViewById(R.id.cb_incheck);
				cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
					static {
						// Runs once when this listener class loads, calling ELibrary's i1 with a
						// fixed string.
						ELibrary.getLibrary().i1("NzI4");
					}

					@Override
					public void onCheckedChanged(CompoundButton buttonView,boolean isChecked)
					{
					}
				});
				protocolDialog = new Dialog(this, R.style.dialog);
				protocolDialog.setContentView(view);
				protocolDialog.show();
			}
			else
			{
				refreshCards();
			}
        }
		else if(isSameRequest(checkRequest,result)&& result instanceof MemberAccountStatusResponse)
		{
			//系统是否可买卖
			MemberAccountStatusResponse response = (MemberAccountStatusResponse)result;
			String memberAcctAllowin = response.memberAcctAllowin;
			String memberAcctAllowOut = response.memberAcctAllowOut;
			String memberAcctFrozen = response.memberAcctFrozen;
			// All three flags must be exactly "true"; any other value, including null, shows the
			// forbidden dialog instead.
			if ("true".equals(memberAcctAllowin) && "true".equals(memberAcctAllowOut) && "true".equals(memberAcctFrozen))
			{
				//可买卖
				if (productResponse != null)
				{
					// Integer.parseInt accepts only whole-number strings; a null or decimal
					// portion throws NumberFormatException here.
					int portion = Integer.parseInt(financeProduct.availablePortion);
					int min = Integer.parseInt(financeProduct.minPortion);
					// Example: available 0 gives tip1; available 3 with minimum 5 gives tip2;
					// available 5 with minimum 5 continues.
					if (portion == 0)
					{
						ToastUtils.showLong(getResources().getString(R.string.transfer_portion_not_enough_tip1));
						return;
					}
					else if (portion < min)
					{
						ToastUtils.showLong(getResources().getString(R.string.transfer_portion_not_enough_tip2));
						return;
					}
					// Balance crediting ("0"/"1") first asks whether the agreement is signed. "2",
					// or null if the clearing type never arrived, goes straight to the edit page.
					if ("0".equals(plusInvestType) ||"1".equals(plusInvestType)){
						protocolRequest = RequestFactory.buildEmptyParams();
						sendRequest(protocolRequest,this,R.string.request_data);
					} else {
						refreshCards();
					}
				}
			}
			else
			{
				// Single-button notice: header, cancel button and divider are hidden, leaving the
				// transfer_forbidden message with one OK.
				AlertDialog.Builder builder = new AlertDialog.Builder(this,3);
				View v = LayoutInflater.from(this).inflate(R.layout.dialog_base_layout, null);
		    	v.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
		    	RelativeLayout rl = ((RelativeLayout)v.findViewById(R.id.base_dialog_header_layout));
				TextView tv = (TextView) v.findViewById(R.id.tv_base_dialog_message);
				v.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
				v.findViewById(R.id.divider).setVisibility(View.GONE);
				Button bt = (Button) v.findViewById(R.id.btn_confirm);
				rl.setVisibility(View.GONE);
				tv.setText(R.string.transfer_forbidden);
				bt.setText(R.string.dlg_ok);
				OnClickListener listen = new OnClickListener()
				{
					static {
						ELibrary.getLibrary().i1("NzI5");
					}

					@Override
					public void onClick(View v)
					{
					}
				};
				bt.setOnClickListener(listen);
				builder.setView(v);
				forbiddenDialog = builder.create();
				forbiddenDialog.show();
			}
		}
	}

	@Override
	public final void onFailure(String message,RequestWrapper result) {
		// Error path of the eligibility query. Begin, end and horizon come only from a
		// DateRangeResponse; any other result goes to the base handler with times "" and horizon
		// 0.
		if(isSameRequest(transferRequest, result)){
			String beginTime = "";
			String endTime = "";
			int horizon = 0;
			if(result instanceof DateRangeResponse){
				DateRangeResponse response = (DateRangeResponse)result;
				beginTime = response.startTime;
				endTime = response.endTime;
				try{
					if(StringUtils.isBlank(response.horizonTo)){
						horizon = 0 ;
					}else{
						// A non-numeric horizonTo is logged and leaves horizon at 0, which hides
						// the button for codes P54Z and P56Z.
						horizon = Integer.parseInt(response.horizonTo);
					}
				}catch(NumberFormatException ex){
					LogUtil.error(ex.toString()) ;
				}
			}else{
				super.onFailure(message, result);
			}
			LogUtil.error(beginTime+"end"+endTime);
			// Visible but disabled is the default; the codes below can hide the button or add a
			// tip.
			setTransferButtonState(true,false);
			if("R172P53Z".equals(result.getCode())){
				setTransferButtonState(false,false);
			}else if("R172P54Z".equals(result.getCode()) || "R172P56Z".equals(result.getCode())){
				// Example: horizonTo "3" shows "3日后可转让" with the button disabled; a blank value
				// gives 0 and hides the button.
				if(horizon >0){
					tipView.setVisibility(View.VISIBLE);
					tipView.setText(horizon+"日后可转让");
				}else{
					setTransferButtonState(false,false);
				}
			}else if("R172P55Z".equals(result.getCode())){
				tipView.setVisibility(View.VISIBLE);
				// Plain string comparison: when both times share one fixed-width format, begin
				// sorting after end means the window wraps, and tip2 is used. Both tips receive
				// endTime first.
				if(beginTime.compareTo(endTime)>0){
					tipView.setText(getString(R.string.transfer_detail_btn_tip2,endTime,beginTime));
				}else{
					tipView.setText(getString(R.string.transfer_detail_btn_tip3,endTime,beginTime));
				}
			}
		}else if (isSameRequest(productRequest, result)) {
			super.onFailure(message, result);
			// Even if the card lookup fails, the clearing type is still requested, so a "2" reply
			// then shows empty text.
			requestInvestType();
		}else{
			super.onFailure(message, result);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		if (resultCode == Activity.RESULT_OK)
		{
			switch (requestCode)
			{
				// Matches the request code used when the clearing-type row opens the card screen.
				case 1030:
					// From here on the field refers to the returned Bundle, which later edit-page
					// and history launches pass on.
					extras = intent.getExtras();
					boolean isDemand = extras.getBoolean("isDemand");
					// false selects card crediting ("2"); true selects balance crediting ("1").
					// The choice is then sent with the product code, without tracking its
					// response.
					if (isDemand == false) {
						plusInvestType = "2";
						plusInterestView.setText(BillUtils.toDisplayText(bankCard, false));
					}else{
						plusInvestType = "1";
						plusInterestView.setText(getResources().getString(R.string.transfer_plusInsert_type));
					}
					sendRequest(RequestFactory.buildPhoneParams(productCode,plusInvestType),this);
					break;
				default :
					break;
			}
		}
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.leftButtonId:
				finish();
				break;
			case R.id.rightButtonId:
				// Starts the account-status check; the MemberAccountStatusResponse branch
				// continues the flow.
				checkRequest = RequestFactory.buildHistoryParams();
				sendRequest(checkRequest,this,R.string.request_data);
				break;
			case R.id.iv_close:  //dismiss 对话框
				DialogClickHandler.dismissDialog(protocolDialog);
				break;
			case R.id.rl_trf_plusInterest:
				/*跳安全卡页面*/
				Intent intent = new Intent(this, SelectOrAddBankCardActivity.class);
				// These keys go into the shared extras, so they also reach the edit and history
				// screens later; isDemand mirrors whether the current type is "1".
				extras.putInt("fromer", 13);
				extras.putSerializable("securityCard", bankCard);
				if ("1".equals(plusInvestType)) {
					extras.putBoolean("isDemand", true);
				}
				else {
					extras.putBoolean("isDemand", false);
				}
				extras.putBoolean("payMode", false);
				extras.putBoolean("isTransfer",false);
				extras.putString("operableBalance",AmountFormatter.format(operableBalance));
				intent.putExtras(extras);
				startActivityForResult(intent, 1030);
				break;
			case R.id.tv_show_product_detail://查看产品详情
				// Opens the product page in a web view, with the product code appended as a query
				// parameter.
				WebViewActivity.start(this,"https://www.finance.example/webapp/finance/buy/index.html?atpProdCode="+productCode);
				break;
			case R.id.rl_trf_history:
				Intent intent2 = new Intent(this, TransferApplyHistoryActivity.class);
				// The history screen gets the shared extras as they stand at the time of the
				// click.
				intent2.putExtras(extras);
				startActivity(intent2);
				break;
			case R.id.btn_ok:
			{
				// OK in the agreement dialog closes it, switches to balance crediting ("1") and
				// opens the edit page.
				DialogClickHandler.dismissDialog(protocolDialog);
				plusInvestType = "1";
				refreshCards();
				break;
			}
			default:
				break;
		}
	}

	
}
