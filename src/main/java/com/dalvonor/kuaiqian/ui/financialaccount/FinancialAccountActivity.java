/*
 * Shows a current-account finance balance and starts transfers in and out of it. onCreate lays out
 * the screen, loads two web views and sends two quiet requests: one for bank-card binding status
 * and one for the share config. onResume reloads the account detail while the global refresh flag
 * is set. Every response arrives in onTaskSuccess or onTaskError, which match it against the
 * stored request fields. Transfer clicks pass real-name and pay-password gates, then
 * verifyAndTransfer checks the security card; transfer-in also sends a transfer check and may
 * first show an agreement dialog, with protocolAccepted carried between these callbacks.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.ShareInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.FinaChangeRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AccountDetailResponse;
import com.dalvonor.kuaiqian.model.response.BankInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CardListResponse;
import com.dalvonor.kuaiqian.model.response.ConfirmResponse;
import com.dalvonor.kuaiqian.model.response.ProductListResponse;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.securitycard.SecurityCardHelper;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.EntryPayPasswordActivity;
import com.dalvonor.kuaiqian.ui.setting.IntelligentRobotActivity;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;
import com.dalvonor.kuaiqian.utils.ShareHelper;
import com.dalvonor.kuaiqian.utils.StringUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.DialogUtils;
import com.dalvonor.kuaiqian.widget.HideKeyboardButton;

import java.util.ArrayList;
import java.util.List;

import lib.analytics.EventTracker;

public class FinancialAccountActivity extends BaseActivity implements View.OnClickListener, ShareHelper.ShareCallback
{

	public static final String TAG = FinancialAccountActivity.class.getSimpleName();
	private HideKeyboardButton rightButton;
	/** 转入 */
	private TextView transferInText;
	/** 转出 */
	private TextView transferOutText;
	/** 创建loading */
	private ProgressDialog loadingDialog;
	/**
	 * Reassigned on each reload in onResume; kept so the account-detail response can be told apart
	 * through matchesRequest.
	 */
	private BalanceRequest accountRequest;
	/**
	 * Share-config request; a failure or an empty result disables the share button.
	 */
	private FinaChangeRequest changeRequest;
	/** 昨日收益 */
	private TextView yesterdayIncomeText;
	private TextView redeemToBeConfirmedText;
	/** 在途金额 */
	private TextView toBeConfirmedBalanceText;
	/** 持有份额 */
	private TextView  holdQuotientText;
	private TextView rateText;	
	private TextView	dayIncomeText;
	private TextView totalIncomeText;
	private String redeemAmount;
	private String toBeConfirmedAmount;
	private String rate;
	private String yesterdayIncome;
	private String totalIncomeAmount;
	private String holdQuotient;
	//可操作金额
	private String operableBalance;
	private BridgeWebView profitRateWebView;
	private BridgeWebView activityWebView;
	private ApiRequest bankListRequest;
	private ShareInfo shareInfo;
	/**
	 * Created lazily in verifyAndTransfer and shared by the security-card, transfer-check and
	 * card-list callbacks, each of which hides it where its path ends; dismissed in onDestroy.
	 */
	private ProgressDialog securityCardProgress;
	private ApiRequest statusRequest;
	/**判断是否同意协议*/
	private boolean protocolAccepted;
	private Dialog protocolDialog;
	private BankInfo2 bankInfo;
	private ApiRequest bankRequest;
	private CheckBox protocolCheckBox;
	/**
	 * Result of the latest transfer-check response, handed to FinancialTransferInFirstActivity
	 * through buildArguments.
	 */
	private String transferCheckResult;
	/**
	 * Holds only the account-detail task so onDestroy can cancel it.
	 */
	private NetworkTask<?> pendingRequest;

	/**
	 * Shows the security-card progress and checks the card; true takes the transfer-out path,
	 * false the transfer-in path.
	 */
	private void verifyAndTransfer(final boolean transferFromFina)
	{
		//检查证书是否存在
		if (securityCardProgress == null)
		{
			securityCardProgress = SecurityCardHelper.createProgressDialog(this);
		}

		securityCardProgress.show();

		SecurityCardHelper.checkSecurityCard(new SecurityCardHelper.SecurityCardCallback(this)
		{
			@Override
			public void onTaskError(String errorMsg, BaseResponse baseResponse)
			{
				if (securityCardProgress != null)
				{
					securityCardProgress.hide();
				}
				super.onTaskError(errorMsg, baseResponse);
			}

			@Override
			public void onTaskSuccess(BaseResponse baseResponse)
			{
				// Success responses of any other type are ignored here, and the base callback is
				// not called for them.
				if (baseResponse instanceof BankInfoResponse)
				{
					bankInfo = ((BankInfoResponse) baseResponse).bankInfo;
					if (bankInfo == null){
						if (securityCardProgress != null) {
							securityCardProgress.hide();
						}
					}
					// Runs the base success handling before AppConfig.isSecurityCardLoaded() is
					// read; when the card is not loaded, nothing further happens here.
					super.onTaskSuccess(baseResponse);
					if (AppConfig.isSecurityCardLoaded())
					{
						//                        如果是转出
						if (transferFromFina)
						{
							if (securityCardProgress != null)
							{
								securityCardProgress.hide();
							}
							Intent intent = new Intent(FinancialAccountActivity.this, FinancialTransferOutFirstActivity.class);
							Bundle data = new Bundle();
							// Last value from the account detail: "0" when the server sent an
							// empty string, null before the first successful load.
							data.putString("operableBalance", operableBalance);
							if (bankInfo != null)
							{
								// Added only when the card check returned a card, so the extra is
								// absent otherwise.
								data.putSerializable("bankInfo", bankInfo);
							}
							intent.putExtras(data);
							startActivity(intent);
						}
						else if (!protocolAccepted)
						{
							// The progress stays visible until the transfer-check response hides
							// it in onTaskSuccess or onTaskError.
							requestBankInfo();
						}
						else
						{
							if (securityCardProgress != null)
							{
								securityCardProgress.hide();
							}
							showHijackWarning();
						}
					}
				}
			}
		});

	}

	/**
	 * Opens the transfer-in first screen with arguments built from transferCheckResult plus the
	 * card; reached from the dialog's OK button, from a passing transfer check and when
	 * protocolAccepted is already true.
	 */
	private void showHijackWarning()
	{
		Intent intent = new Intent(FinancialAccountActivity.this, FinancialTransferInFirstActivity.class);
		Bundle data = FinancialTransferInFirstActivity.buildArguments(transferCheckResult);
		if (bankInfo != null)
		{
			data.putSerializable("bankInfo", bankInfo);
		}
		intent.putExtras(data);
		startActivity(intent);
	}

	/**
	 * Builds and shows the service-agreement dialog; it returns early while finishing so that no
	 * dialog is shown for a closing activity.
	 */
	private void cancelHijackCheck()
	{
		if (isFinishing())
		{
			return;
		}

		View dialogView = LayoutInflater.from(this).inflate(R.layout.financial_guide_check_protocal, null);

		dialogView.findViewById(R.id.iv_close).setOnClickListener(this);

		dialogView.findViewById(R.id.iv_close_to_security_bankcard).setVisibility(View.GONE);

		TextView protocolText = (TextView) dialogView.findViewById(R.id.tv_protocol1);
		// Clicks on this text reach onClick under tv_protocol1, which opens the agreement web
		// page.
		protocolText.setText(Html.fromHtml("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f<font color='#51cad8'>\u300a\u670d\u52a1\u534f\u8bae\u300b</font>\uff0c\u613f\u610f\u63a5\u53d7\u8be5\u534f\u8bae\u7684\u7ea6\u675f"));
		protocolText.setOnClickListener(this);

		final Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);
		okButton.setOnClickListener(this);

		protocolCheckBox = (CheckBox) dialogView.findViewById(R.id.cb_incheck);
		// Records acceptance in protocolAccepted, so a second transfer-in during the same resume
		// skips the transfer-check request.
		protocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				protocolAccepted = isChecked;
				styleButton(okButton, isChecked);
			}
		});

		// Kept in a field so onClick can dismiss it from both the OK and the close buttons.
		protocolDialog = new Dialog(this, R.style.dialog);
		protocolDialog.setContentView(dialogView);
		protocolDialog.show();
	}

	/**
	 * Sends the request built by RequestFactory.createTransferCheckRequest and keeps it in
	 * bankRequest; its ConfirmResponse is handled in onTaskSuccess.
	 */
	private void requestBankInfo()
	{
		bankRequest = RequestFactory.createTransferCheckRequest();
		sendRequestQuietly(bankRequest, this);
	}

	/**
	 * Only RESULT_OK with request code 8080 or 8083 acts; either starts security-card loading with
	 * code 8084 unless a card is already loaded. Other codes and results are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (Activity.RESULT_OK == resultCode)
		{
			switch (requestCode)
			{
				case 8080:
					if (!AppConfig.isSecurityCardLoaded())
					{
						SecurityCardHelper.startLoadSecurityCard(this, 8084);
					}
					break;
				case 8083:
					// 检查支付密码是否设置
					if (!UserSession.getCurrentUser().hasPayPassword())
					{
						EntryPayPasswordActivity.showConfirmDialog(FinancialAccountActivity.this, getString(R.string.security_card_set_pay_password_dlg_msg), -1, null);
						// Without a pay password, the card loading below is skipped.
						return;
					}
					if (!AppConfig.isSecurityCardLoaded())
					{
						SecurityCardHelper.startLoadSecurityCard(this, 8084);
					}
					break;
			}
		}
	}

	@Override
	public final void initViews()
	{
		rightButton = (HideKeyboardButton) findViewById(R.id.rightButtonId);
		yesterdayIncomeText = (TextView) findViewById(R.id.tv_yestodayIncome);
		// Placeholder until the account detail arrives.
		yesterdayIncomeText.setText("0.00");
		redeemToBeConfirmedText = (TextView) findViewById(R.id.tv_redeemToBeConfirmed);
		toBeConfirmedBalanceText = (TextView) findViewById(R.id.tv_toBeConfirmedBalance);
		holdQuotientText = (TextView)findViewById(R.id.tv_holdQuotient);
		rateText = (TextView)findViewById(R.id.tv_rate); 
		dayIncomeText = (TextView)findViewById(R.id.tv_dayIncome);

		totalIncomeText = (TextView) findViewById(R.id.tvTotalIncome);
		transferInText = (TextView) findViewById(R.id.tv_transferIn);
		transferOutText = (TextView) findViewById(R.id.tv_transferOut);
		profitRateWebView = (BridgeWebView) findViewById(R.id.webview_profitrate);
		activityWebView = (BridgeWebView) findViewById(R.id.webview_activity);
		profitRateWebView.getSettings().setDisplayZoomControls(false);
		profitRateWebView.getSettings().setSupportZoom(false);
		//        强行清除webview缓存，保证每次都是新的
		profitRateWebView.clearCache(true);
		profitRateWebView.hideProgressBar();
		activityWebView.hideProgressBar();

		rightButton.setText("");
		// The right title button becomes an icon-only share button.
		rightButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.fengxiang_bitmap));
	}

	@Override
	public final void initListeners()
	{
		transferInText.setOnClickListener(this);
		transferOutText.setOnClickListener(this);
		findViewById(R.id.leftButtonId).setOnClickListener(this);
		findViewById(R.id.ll_yestodayIntetest).setOnClickListener(this);
		findViewById(R.id.iv_helps).setOnClickListener(this);
		findViewById(R.id.tv_holdQuotientTitle).setOnClickListener(this);
		findViewById(R.id.tv_holdQuotient).setOnClickListener(this);
		// This area and the two share-title views all lead to the same bill page in onClick.
		findViewById(R.id.rl_hold).setOnClickListener(this);
		rightButton.setOnClickListener(this);
	}

	@Override
	public final void refreshData()
	{
		// Because onCreate runs this before the first onResume, the first resume always reloads
		// the account detail; a later success clears the flag.
		AppConfig.setAccountRefreshNeeded(true);
		((TextView) findViewById(R.id.centerTitleId)).setText(getString(R.string.financial_current_title));

		loadingDialog = new ProgressDialog(this);
		loadingDialog.setCanceledOnTouchOutside(false);
		profitRateWebView.loadUrl("https://www.wallet.example/fundacct/finaprod/profitRate.htm");
		activityWebView.loadUrl("https://www.wallet.example/mobsup/jr/kll/kll-intro.html");

	}

	@Override
	public final void showShareSuccess()
	{
		// Callback from ShareHelper after a share completes.
		ToastUtils.showToast(R.string.wanda_card_share_success);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.leftButtonId:
				finish();
				break;
			case R.id.rightButtonId:
				EventTracker.onEvent(this, "kuaililai_share_click");
				// The share config arrives asynchronously from changeRequest; before it does, or
				// if its URL is empty, only an error toast is shown.
				if (shareInfo == null || TextUtils.isEmpty(shareInfo.url))
				{
					ToastUtils.showMessage(getString(R.string.response_default_error));
					return;
				}
				ShareHelper.share(this, shareInfo, this);
				break;
			case R.id.tv_protocol1:
				//                跳转至webview版协议详情页面
				startActivity(
						WebViewPageActivity.newIntent(this, getString(R.string.protol_invest_title), "https://www.wallet.example/mobsup/jr/agreement/jrinvestmentagree.html", true));

				break;
			case R.id.btn_ok:
				// Dismisses the agreement dialog and continues to the transfer-in first screen.
				DialogUtils.dismiss(protocolDialog);
				showHijackWarning();
				break;
			case R.id.iv_close:
				DialogUtils.dismiss(protocolDialog);
				break;
			case R.id.tv_transferOut:
				EventTracker.onEvent(this, "Kuaililai_zhuanchu");
				// Gates run in order: real name, then pay password, then the security-card check.
				if (!UserSession.getCurrentUser().isRealNamed())
				{
					RealNameNavigator.navigate(this, true, false, "shimingrukou_kuaililai_zhuanchu");
					return;
				}
				//检查是否设置过支付密码
				if (!UserSession.getCurrentUser().hasPayPassword())
				{
					EntryPayPasswordActivity.showConfirmDialog(FinancialAccountActivity.this, getString(R.string.security_card_set_pay_password_dlg_msg), -1, null);
					return;
				}
				verifyAndTransfer(true);
				break;
			case R.id.tv_transferIn:
				EventTracker.onEvent(this, "Kuaililai_zhuanru");

				if (!UserSession.getCurrentUser().isRealNamed())
				{
					RealNameNavigator.navigate(this, true, false, "shimingrukou_kuaililai_zhuanru");
					return;
				}
				//检查是否设置过支付密码
				if (!UserSession.getCurrentUser().hasPayPassword())
				{
					EntryPayPasswordActivity.showConfirmDialog(FinancialAccountActivity.this, getString(R.string.security_card_set_pay_password_dlg_msg), -1, null);
					return;
				}
				verifyAndTransfer(false);
				break;
			//            昨日收益处的点击事件
			case R.id.ll_yestodayIntetest:
				Intent intentnitologs = new Intent(FinancialAccountActivity.this, FinancialProceedsDetail.class);
				// Passes the total income formatted to two decimals, or "-1" when it is null or
				// empty because no account detail has loaded.
				if (totalIncomeAmount != null && !"".equals(totalIncomeAmount))
				{
					intentnitologs.putExtras(FinancialProceedsDetail.buildArguments(InputValidator.formatAmount(totalIncomeAmount, 2)));
				}
				else
				{
					intentnitologs.putExtras(FinancialProceedsDetail.buildArguments("-1"));
				}

				startActivity(intentnitologs);
				break;
			case R.id.rl_hold:
			case R.id.tv_holdQuotientTitle:
			case R.id.tv_holdQuotient:
				WebViewActivity.start(this, "https://www.wallet.example/seashell/webapp/2016-kll-bill/index.html");
				break;
			case R.id.iv_helps:
				Intent intent = new Intent(this, IntelligentRobotActivity.class);
				intent.putExtras(IntelligentRobotActivity.buildArguments("转入"));
				startActivity(intent);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_financial);
		// Views must be found before listeners are set and refreshData loads the web views.
		initViews();
		initListeners();
		refreshData();
		statusRequest = RequestFactory.createBankInfoRequest();
		// Its response sets AppConfig's bank-binding flag in onTaskSuccess.
		sendRequestQuietly(statusRequest, this);

		changeRequest = RequestFactory.createShareConfigRequest("kq_fina_change");
		sendRequestQuietly(changeRequest, this);
	}


	/**
	 * Closes both progress dialogs and cancels the outstanding account-detail task.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (loadingDialog != null)
		{
			loadingDialog.dismiss();
		}
		if (securityCardProgress != null)
		{
			securityCardProgress.dismiss();
		}
		if (pendingRequest != null)
		{
			pendingRequest.cancel();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		//        默认为false
		protocolAccepted = false;
		if (AppConfig.isAccountRefreshNeeded())
		{
			if (UserSession.getCurrentUser() != null)
			{
				//                查询金账户详情
				accountRequest = RequestFactory.createAccountDetailRequest();
				pendingRequest = sendRequestWithLoading(accountRequest, this, R.string.request_data, true);
			}
			else
			{
				// Without a current user, the screen closes instead of loading.
				ToastUtils.showToast(R.string.key_data_is_lost);
				finish();
			}
		}
	}

	@Override
	public void onTaskError(String errorMsg, BaseResponse baseResponse)
	{
		// Base handling runs first; then the failed request is found by comparing it with each
		// stored request.
		super.onTaskError(errorMsg, baseResponse);
		if (matchesRequest(accountRequest, baseResponse))
		{
			transferInText.setEnabled(false);
			// Both transfer buttons stay disabled until a later account-detail success enables
			// them again.
			transferOutText.setEnabled(false);
		}
		else if (matchesRequest(bankRequest, baseResponse))
		{
			if (securityCardProgress != null)
			{
				securityCardProgress.hide();
			}
			// A failed transfer check is handled like a failing result: the agreement dialog is
			// shown.
			protocolAccepted = false;
			cancelHijackCheck();
		}
		else if (matchesRequest(bankListRequest, baseResponse))
		{
			if (securityCardProgress != null)
			{
				securityCardProgress.hide();
			}
		}
		else if(matchesRequest(changeRequest, baseResponse))
		{
			rightButton.setEnabled(false);
		}
	}

	@Override
	public void onTaskSuccess(BaseResponse baseResponse)
	{
		super.onTaskSuccess(baseResponse);
		if (matchesRequest(accountRequest, baseResponse) && baseResponse instanceof AccountDetailResponse)
		{
			AccountDetailResponse accountDetailResponse = (AccountDetailResponse) baseResponse;
			// Clears the refresh flag so the next resume does not reload.
			AppConfig.setAccountRefreshNeeded(false);
			transferInText.setEnabled(true);
			transferOutText.setEnabled(true);
			if (accountDetailResponse != null)
			{
				if (accountDetailResponse.data != null)
				{
					redeemAmount = accountDetailResponse.data.redeemToBeConfirmed;
					toBeConfirmedAmount = accountDetailResponse.data.toBeConfirmedBalance;

					rate = accountDetailResponse.data.rate;
					// A rate such as "2.5%" loses its sign, giving "2.5", and is then formatted to
					// two decimals; a rate without "%" is shown as received.
					if(null != rate && rate.contains("%")){
						rate = rate.replace("%","");
						rate = InputValidator.formatDecimal(rate, 2);
					}

					holdQuotient = accountDetailResponse.data.holdQuotient;
					//                    总收益
					totalIncomeAmount = accountDetailResponse.data.totalIncome;
					//                    昨日收益
					yesterdayIncome = accountDetailResponse.data.yesterdayIncome;

					//                    从中取出可以操作的金额 用于转出界面
					operableBalance = accountDetailResponse.data.operableBalance;

					//                    总收益
					totalIncomeText.setText(InputValidator.formatAmount(totalIncomeAmount, 2));

					//                持有份额
					holdQuotient = InputValidator.formatAmount(holdQuotient, 2);
					yesterdayIncomeText.setText(holdQuotient);
					toBeConfirmedBalanceText.setText(InputValidator.formatBalance(toBeConfirmedAmount));
					redeemToBeConfirmedText.setText(InputValidator.formatBalance(redeemAmount));
					// An empty string shows "0.00"; any other value, null included, goes through
					// formatAmount.
					if ("".equals(yesterdayIncome))
					{
						holdQuotientText.setText("0.00");
					}
					else
					{
						yesterdayIncome = InputValidator.formatAmount(yesterdayIncome, 2);
						holdQuotientText.setText(yesterdayIncome);
					}
					if ("".equals(operableBalance))
					{
						// Gives the transfer-out screen a number instead of an empty string; null
						// is left as it is.
						operableBalance = "0";
					}
					rateText.setText(rate);

					String data_dayIncome = accountDetailResponse.data.dayIncome;
					// Uses the server's day income when present; otherwise derives it from the
					// formatted rate with StringUtils.formatDayIncome.
					if (!TextUtils.isEmpty(data_dayIncome))
					{
						dayIncomeText.setText(data_dayIncome);
					}
					else
					{
						dayIncomeText.setText(StringUtils.formatDayIncome(rate));
					}
				}
			}

		}
		else if (matchesRequest(bankRequest, baseResponse) && baseResponse instanceof ConfirmResponse)
		{
			if (securityCardProgress != null)
			{
				securityCardProgress.hide();
			}
			transferCheckResult = ((ConfirmResponse) baseResponse).getResult();
			// Only this exact string leads to the agreement dialog; any other result, null
			// included, opens the transfer-in screen directly.
			if ("Flase".equals(transferCheckResult))
			{
				protocolAccepted = false;
				cancelHijackCheck();
			}
			else
			{
				protocolAccepted = true;
				showHijackWarning();
			}
		}
		else if (matchesRequest(bankListRequest, baseResponse) && baseResponse instanceof CardListResponse)
		{
			ArrayList<BankInfo2> banks = ((CardListResponse) baseResponse).cards;

			if (banks != null)
			{
				for (int i = 0; i < banks.size(); i++)
				{
					// Replaces the stored card with the list entry that has the same bankId; when
					// several match, the last one wins. bankInfo must be non-null here.
					if (banks.get(i).bankId.equals(bankInfo.bankId))
					{
						bankInfo = banks.get(i);
					}
				}
			}
			// Takes the same branch as the transfer-in path in verifyAndTransfer.
			if (!protocolAccepted)
			{
				requestBankInfo();
			}
			else
			{
				if (securityCardProgress != null)
				{
					securityCardProgress.hide();
				}
				showHijackWarning();
			}
		}
		else if (matchesRequest(statusRequest, baseResponse) && baseResponse instanceof BankInfoResponse)
		{
			// A returned card marks the account as bound, and no card marks it as unbound.
			if (((BankInfoResponse) baseResponse).bankInfo != null)
			{
				AppConfig.setBankInfoBound(true);
			}
			else
			{
				AppConfig.setBankInfoBound(false);
			}
		}
		else if(matchesRequest(changeRequest, baseResponse) && baseResponse instanceof ProductListResponse){
			List<ShareInfo> shareInfos = ((ProductListResponse) baseResponse).shareInfos;
			if(shareInfos!=null && !shareInfos.isEmpty()){
				// Only the first share config is used.
				shareInfo = shareInfos.get(0);
			}
			else{
				rightButton.setEnabled(false);
			}
		}

	}
}
