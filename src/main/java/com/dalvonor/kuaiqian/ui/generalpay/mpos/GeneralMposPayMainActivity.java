/*
 * Runs a payment for a financial product that can be paid from a balance or by card through a
 * reader found over Bluetooth. onCreate and refreshData copy intent extras into the shared
 * GeneralPayManager state. Coupons and the product's pay tools are then loaded, and the first pay
 * tool is preselected. Screens are fragments swapped into frame_container, and currentFragment
 * records which one is showing so back handling and error handling can branch on it. For reader
 * payment, payMpos7Financial creates the order and the reader is searched and checked through
 * requestDeviceInfo. A clearing request follows, and financialPayCallback sends the balance or
 * card payment, whose success closes the activity with RESULT_OK.
 */
package com.dalvonor.kuaiqian.ui.generalpay.mpos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.BankCardInfo;
import com.dalvonor.kuaiqian.model.BankInfo;
import com.dalvonor.kuaiqian.model.PayAmountInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.GeneralOrderRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BalanceResponse;
import com.dalvonor.kuaiqian.model.response.BankListResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CardErrorResponse;
import com.dalvonor.kuaiqian.model.response.CouponListResponse;
import com.dalvonor.kuaiqian.model.response.PayConfirmResponse;
import com.dalvonor.kuaiqian.model.response.PayFailResponse;
import com.dalvonor.kuaiqian.model.response.PayStatusResponse;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.module.pay.paymodule.payfinish.PayFailedActivity;
import com.dalvonor.kuaiqian.ui.generalpay.GeneralPayFragmentHost;
import com.dalvonor.kuaiqian.module.pay.paymodule.paytype.InstallmentSelectFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.orderdetail.PayOrderDetailFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.passwordverify.PayPswFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.paytype.PaymentTypeSelectFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.smsverify.SmsVerifyFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.payfinish.PaySuccessActivity;
import com.dalvonor.kuaiqian.ui.generalpay.util.InstallmentFormatter;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.PayOrderInfo;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 钱包支付入口
 */
public class GeneralMposPayMainActivity extends BaseActivity implements GeneralPayFragmentHost {
    /**
     * Order-detail screen, created lazily by showPayOrderInfo and reused on every later visit;
     * back from the generic payment-type, installment and password screens returns here.
     */
    private PayOrderDetailFragment payOrderInfoFragment;
    private PaymentTypeSelectFragment paymentTypeSelectFragment;
    /**
     * Header row, hidden when the payment runs inside the app (inAppFunction); see updateHeader.
     */
    private RelativeLayout headerLayout;
    private TextView usernameView;
    /**
     * Full-screen loading indicator. While it is visible, onBackPressed cancels activeTask and
     * closes, and an order-status error ends the activity instead of only showing a toast.
     */
    private ProgressBar progressBar;
    private PayPswFragment payPswFragment;

    private FrameLayout frameContainer;
    /**
     * Cached GeneralPayManager singleton holding the order, pay tools, coupons and extras used
     * across this flow. It is set by refreshData, cleared in onDestroy, and always read through
     * getPayState.
     */
    private GeneralPayManager payState;
    private SmsVerifyFragment phoneValidateFragment;
    InstallmentSelectFragment installmentSelectFragment;
    private GeneralOrderRequest orderRequest;
    private GeneralOrderRequest confirmRequest;
	/**
	 * Busy overlay shown around network calls. It is public so ShowPaymentTypeCallback can hide
	 * it, and while it is visible onBackPressed ignores the back key.
	 */
	public RelativeLayout progressOverlay;
	GeneralOrderRequest pendingRequest;
	/**
	 * Last transaction begun by a show method; the back and result handlers call remove on this
	 * same object.
	 */
	FragmentTransaction transaction;
	/**
	 * Package-private, like currentFragment and paymentTypeFragment, because
	 * ShowPaymentTypeCallback performs its own fragment swap through these fields.
	 */
	FragmentManager fragmentManager;
	/**
	 * Screen currently in frame_container, set by every show method. navigateBack, onBackPressed
	 * and the network handlers branch on its type, so any new screen must set it too.
	 */
	Fragment currentFragment;
	GeneralMposPaySearchBluetoothFragment searchBluetoothFragment;
	private GeneralMposPaySelectBluetoothFragment selectBluetoothFragment;
	private GeneralMposPaySelectSuccessFragment selectSuccessFragment;
	/**
	 * Device-check request sent by requestDeviceInfo; the activity's own onTaskSuccess and
	 * onTaskError pick out its response through matchesRequest.
	 */
	private ApiRequest deviceRequest;
	private GeneralMposPayInfoFragment payInfoFragment;
	private GeneralMposPayPswFragment mposPswFragment;
	/**
	 * Reader name confirmed by a successful device check. It is copied from pendingDevice and
	 * passed to the card payment request in financialPayCallback.
	 */
	private String deviceName;
	/**
	 * Order request from payMpos7Financial; payOrderCallback acts only on a response that
	 * matchesRequest pairs with it.
	 */
	ApiRequest tradeRequest;
	NetworkTask<?> requestTask;
	private NetworkTask<?> activeTask;
	GeneralMposPaymentTypeSelectFragment paymentTypeFragment;
	/**
	 * Reader name awaiting the device check. It becomes deviceName only once that check succeeds,
	 * so a failed check leaves deviceName unchanged.
	 */
	private String pendingDevice;
	/**
	 * Bank-list request from showHijackWarning, kept so productQueryCallback can drop responses
	 * that matchesRequest does not pair with it.
	 */
	private ApiRequest productRequest;
    
    /** 标记是否是重选支付工具类型 */
    private boolean reselectingPaymentType = false;
    private boolean stateFlag = false;
    
    /**
     * Builds the first screen. Views are bound and hidden, refreshData fills the shared state, and
     * the extras are read again below. Coupons and pay tools are then fetched and the pay-info
     * screen is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_pay_first);
        fragmentManager = getSupportFragmentManager();
        initViews();
        refreshData();
       

    	// Second pass over the extras. A new PayOrderInfo holding only appId, merchantId,
    	// productCode and financial_amount replaces the one refreshData stored, so orderType,
    	// billOrderNo, outTradeNo and channelType set there do not carry over.
    	Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            // A missing inAppFunction extra reads as false, which keeps the header visible.
            boolean inAppFunction = extras.getBoolean("inAppFunction");
            getPayState().inAppFunction = inAppFunction;
            String merchantName = extras.getString("merchantName");
            if (InputValidator.isNotEmpty(merchantName)) {
                getPayState().merchantName = merchantName;
            }
            PayOrderInfo orderInfo = new PayOrderInfo();
            String value = extras.getString("appId");
            if (!TextUtils.isEmpty(value))
                orderInfo.appId = value;
            value = extras.getString("merchantId");
            if (!TextUtils.isEmpty(value))
                orderInfo.merchantId = value;
            value = extras.getString("productCode");
            if (!TextUtils.isEmpty(value))
                orderInfo.productCode = value;
            value = extras.getString("financial_amount");
            if (!TextUtils.isEmpty(value))
                orderInfo.amount = value;
            getPayState().orderInfo = orderInfo;
            //金融产品
            Map<String,String> financialMap = new HashMap<>();
            financialMap.put("financial_amount", extras.getString("financial_amount"));
            financialMap.put("financial_balance", extras.getString("financial_balance"));
            financialMap.put("financial_product_name", extras.getString("financial_product_name"));
            financialMap.put("financial_product_code", extras.getString("financial_product_code"));
            financialMap.put("financial_product_type", extras.getString("financial_product_type"));
            financialMap.put("financial_voucher_no", extras.getString("financial_voucher_no"));
            financialMap.put("financial_intersts_amt", extras.getString("financial_intersts_amt"));
            financialMap.put("financial_pay_amt", extras.getString("financial_pay_amt"));
            financialMap.put("financial_id_txn", extras.getString("financial_id_txn"));
            financialMap.put("financial_order_id", extras.getString("financial_order_id"));
            financialMap.put("financial_MerchantId", extras.getString("financial_MerchantId"));
            financialMap.put("financial_atp_clearing_name", extras.getString("financial_atp_clearing_name"));
            getPayState().extras = financialMap;
        }

        // 重设Order信息相关标签
        progressBar.setVisibility(View.GONE);
        // Header visibility follows inAppFunction, which was just set from the extras.
        updateHeader();
        frameContainer.setVisibility(View.VISIBLE);

        //加载代金券
        GeneralPayManager generalPayManager = getPayState();
        // Coupons are fetched only when none are cached. Either way the pay-tool list is requested
        // next through showHijackWarning, from the callback or directly.
        if (generalPayManager == null || CollectionUtils.isEmpty(generalPayManager.coupons)) {
            sendRequestQuietly(RequestFactory.createCouponListRequest("", "", ""), new NetworkCallbacks.TaskCallback() {
                @Override
                public void onTaskError(String message, BaseResponse response) {
                    // The request can outlive the activity, so no view is touched after
                    // destruction.
                    if (destroyed) {
                        return;
                    }
                    // A coupon failure is not fatal: after the toast, the pay-tool list is still
                    // requested.
                    ToastUtils.show(response.message);

                    showHijackWarning();
                }

                @Override
                public void onTaskSuccess(BaseResponse response) {
                    if (destroyed) {
                        return;
                    }

                    // Coupons replace any cached list. A response of another type does not go on
                    // to request the pay tools.
                    if (response instanceof CouponListResponse) {
                        CouponListResponse couponListResponse = (CouponListResponse) response;
                        getPayState().coupons = couponListResponse.coupons;
                        showHijackWarning();
                    }
                }
            });
        } else {
            showHijackWarning();
        }
        // The pay-info screen is shown right away, and productQueryCallback shows it again once
        // the pay tools arrive.
        showPayInfo(new int[] {R.anim.push_bottom_in,R.anim.push_bottom_out});
    }
	
	 /**
	  * Swaps in the order-detail screen. With null or fewer than two animations the default
	  * left/right slide is used; otherwise anims[0] is the enter and anims[1] the exit animation.
	  */
	 private void showPayOrderInfo(int[] anims) {
			 transaction = fragmentManager.beginTransaction();
			  if (payOrderInfoFragment == null) {
				  payOrderInfoFragment = new PayOrderDetailFragment();
			      }
			  if (anims == null || anims.length < 2) {
				  transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out);
			     
			      } else { 
			     transaction.setCustomAnimations(anims[0], anims[1]);
			     
			      }
			  transaction.replace(R.id.frame_container, payOrderInfoFragment);
			  // commitAllowingStateLoss lets the swap run even after the activity state has been
			  // saved, which can happen when network callbacks arrive late; in that case the
			  // change is not restored.
			  transaction.commitAllowingStateLoss();
			  currentFragment = payOrderInfoFragment;
			}

	 /**
	  * Same swap as showPayOrderInfo, for the reader pay-info screen. This screen is the root of
	  * the reader flow and the target of most back steps.
	  */
	 private void showPayInfo(int[] anims) {
		 transaction = fragmentManager.beginTransaction();
		  if (payInfoFragment == null) {
			  payInfoFragment = new GeneralMposPayInfoFragment();
		      }
		  if (anims == null || anims.length < 2) {
			  transaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_right_out);
		     
		      } else { 
		     transaction.setCustomAnimations(anims[0], anims[1]);
		     
		      }
		  transaction.replace(R.id.frame_container, payInfoFragment);
		  transaction.commitAllowingStateLoss();
		  currentFragment = payInfoFragment;
		}

    /**
     * Shows the header only outside in-app use, and fills the user name from the current session
     * when it has a non-empty login name; otherwise the previous text stays.
     */
    private void updateHeader() {
		if (getPayState().inAppFunction) {
			headerLayout.setVisibility(View.GONE);
		} else {
			headerLayout.setVisibility(View.VISIBLE);
		}
        // 显示账号名称
        AccountInfo3 userSession = UserSession.current();
        if (userSession != null) {
            AccountInfo3 account = userSession;
            if (account != null && !TextUtils.isEmpty(account.loginName)) {
                usernameView.setText(account.loginName);
            }
        }
    }

    /**
     * Binds the views and hides the fragment container and the busy overlay, so nothing shows
     * until onCreate reveals the container.
     */
    @Override
    public final void initViews() {
    	headerLayout = (RelativeLayout) findViewById(R.id.rl_header_general_pay);
        usernameView = (TextView) findViewById(R.id.tv_account_username);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        
        frameContainer = (FrameLayout) findViewById(R.id.frame_container);
        frameContainer.setVisibility(View.GONE);
        progressOverlay = (RelativeLayout) findViewById(R.id.rl_progress_bar);
        progressOverlay.setVisibility(View.GONE);
    }

    /**
     * Finishes when there are no extras. Otherwise it caches the GeneralPayManager singleton and
     * stores inAppFunction, a non-empty merchantName and an order built from the extras, where an
     * empty string counts as absent and leaves that order field unset.
     */
    @Override
    public final void refreshData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            // Caching here keeps getPayState off its fallback path, which also shows the
            // error_params toast.
            payState = GeneralPayManager.getInstance();
            boolean inAppFunction = extras.getBoolean("inAppFunction");
            getPayState().inAppFunction = inAppFunction;
            String merchantName = extras.getString("merchantName");
            if (InputValidator.isNotEmpty(merchantName)) {
                getPayState().merchantName = merchantName;
            }
            PayOrderInfo orderInfo = new PayOrderInfo();
            String value = extras.getString("appId");
            if (!TextUtils.isEmpty(value))
                orderInfo.appId = value;
            value = extras.getString("merchantId");
            if (!TextUtils.isEmpty(value))
                orderInfo.merchantId = value;
            value = extras.getString("orderType");
            if (!TextUtils.isEmpty(value))
                orderInfo.orderType = value;
            value = extras.getString("billOrderNo");
            if (!TextUtils.isEmpty(value))
                orderInfo.billOrderNo = value;
            value = extras.getString("outTradeNo");
            if (!TextUtils.isEmpty(value))
                orderInfo.outTradeNo = value;
            value = extras.getString("channelType");
            if (!TextUtils.isEmpty(value))
                orderInfo.channelType = value;
            value = extras.getString("productCode");
            if (!TextUtils.isEmpty(value))
                orderInfo.productCode = value;
            getPayState().orderInfo = orderInfo;

        }
    }

    @Override
    public final void initListeners() {
    }

	/**
	 * Shows the busy overlay and requests the bank list for the order's productCode and
	 * merchantId; productQueryCallback turns the answer into pay tools. Without order info it only
	 * shows error_params and returns.
	 */
	public final void showHijackWarning() {
		progressOverlay.setVisibility(View.VISIBLE);
		if(getPayState() == null || getPayState().orderInfo == null){
			ToastUtils.show(this.getString(R.string.error_params));
			return;
		}
		this.productRequest = RequestFactory.createBankListRequest(getPayState().orderInfo.productCode, getPayState().orderInfo.merchantId);
		sendRequestQuietly(productRequest, this.productQueryCallback);
	}

	/**
	 * Converts the bank list into PaymentType entries in the shared state, preselects the first,
	 * and shows the pay-info screen again. An error closes the activity with RESULT_CANCELED.
	 */
	private NetworkCallbacks.TaskCallback productQueryCallback = new NetworkCallbacks.TaskCallback() {

		@Override
		public void onTaskSuccess(BaseResponse response) {
			if (destroyed) {
				return;
			}
			// The overlay is hidden before the request check, so even an unpaired response clears
			// it.
			progressOverlay.setVisibility(View.GONE);
			if(!matchesRequest(productRequest, response)){
				return;
			}
			if(response instanceof BankListResponse)
			{
				final BankListResponse bankListResponse = (BankListResponse) response;
				ArrayList<BankInfo> bankList = bankListResponse.bankList;
				// An empty or missing list leaves the cached pay tools untouched, but the pay-info
				// screen is still shown.
				if (bankList != null && !bankList.isEmpty()) {
					ArrayList<PaymentType> paymentTypes = new ArrayList<PaymentType>();
					for (BankInfo item : bankList) {
						PaymentType paymentType = new PaymentType();
						paymentType.toolId = item.toolId;
						paymentType.cardNo = item.cardNo;
						paymentType.bankCode = item.bankCode;
						paymentType.bankName = item.bankName;
						paymentType.balance = item.balance;
						String payToolsId = item.payToolsId;
						String payCardTypeId = item.payCardTypeId;
						paymentType.displayName = paymentType.bankName;
						// payCardTypeId chooses payToolType: "1" is a card whose type comes from
						// payToolsId ("2" gives "0002", "1" gives "0001"), "2" gives "1000", "3"
						// gives "3000", "4" gives "2000", "5" gives "0001" and "6" gives "4000".
						// Any other value leaves payToolType at PaymentType's default and the
						// label at bankName.
						if ("1".equals(payCardTypeId)) {
							if ("2".equals(payToolsId)) {
								paymentType.payToolType = "0002";
							} else if ("1".equals(payToolsId)) {
								paymentType.payToolType = "0001";
							}
							// "0001" is labelled 信用卡, and anything else, including an unmatched
							// payToolsId, is labelled 借记卡. For example, bankName "Bank",
							// payToolsId "1" and a cardNo ending in 5678 give "Bank信用卡 (5678)".
							String subType = "0001".equals(paymentType.payToolType) ? "信用卡" : "借记卡";
							paymentType.displayName = paymentType.bankName + subType;
							// substring keeps the last four characters, so this step expects a
							// non-null cardNo of at least four characters.
							paymentType.displayName = paymentType.displayName + " (" + paymentType.cardNo.substring(paymentType.cardNo.length() - 4) + ")";
						} else if ("2".equals(payCardTypeId)) {
							paymentType.payToolType = "1000";
							paymentType.displayName = "账户余额" + paymentType.balance;
						} else if ("3".equals(payCardTypeId)) {
							paymentType.payToolType = "3000";
							paymentType.displayName = "快利来余额" + paymentType.balance;
						} else if ("4".equals(payCardTypeId)) {
							paymentType.payToolType = "2000";
						} else if ("5".equals(payCardTypeId)) {
							paymentType.payToolType = "0001";
						} else if ("6".equals(payCardTypeId)) {
							paymentType.payToolType = "4000";
							paymentType.displayName = MessageCatalog.get("BC000T000017");
						}
						// payTypeCode and name copy the finished values, so they stay in step with
						// payToolType and displayName.
						paymentType.payTypeCode = paymentType.payToolType;
						paymentType.name = paymentType.displayName;
						if (InputValidator.isPositiveAmount(item.balance)) {
							paymentType.balance = item.balance;
						}
						paymentTypes.add(paymentType);
					}
					getPayState().paymentTypes = paymentTypes;
				
					if (!paymentTypes.isEmpty()) {
						// The first pay tool becomes the default selection, replacing any earlier
						// choice.
						getPayState().selectedPaymentType = paymentTypes.get(0);
					}
				}
				
				showPayInfo(new int[] {R.anim.push_bottom_in,R.anim.push_bottom_out});
				
			}
		}

		// Without a pay-tool list the payment cannot go on, so the activity closes as cancelled
		// after showing the server message.
		@Override
		public void onTaskError(String message, BaseResponse response) {
			ToastUtils.show(response.message);
			setResult(Activity.RESULT_CANCELED);
			finish();
		}
	};

	/**
	 * Opens the reader search screen with a right-to-left slide, reusing one fragment instance;
	 * payOrderCallback performs the same swap inline after a reader order is created.
	 */
	public final void showBluetoothSearch() {
				transaction = fragmentManager.beginTransaction();
				  if (searchBluetoothFragment == null) {
					  searchBluetoothFragment = new GeneralMposPaySearchBluetoothFragment();
				      }
				  transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out); 
				  transaction.replace(R.id.frame_container, searchBluetoothFragment);
				  transaction.commitAllowingStateLoss();
				  currentFragment = searchBluetoothFragment;
	}

	/**
	 * Opens the reader selection screen, reusing a single instance, and records it so back returns
	 * to the pay-info screen.
	 */
	public final void showBluetoothSelect() {
				transaction = fragmentManager.beginTransaction();
				  if (selectBluetoothFragment == null) {
					  selectBluetoothFragment = new GeneralMposPaySelectBluetoothFragment();
				      }
				  transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out); 
				  transaction.replace(R.id.frame_container, selectBluetoothFragment);
				  transaction.commitAllowingStateLoss();
				  currentFragment = selectBluetoothFragment;
	}

	/**
	 * Starts the device check for the chosen reader name with fixed request arguments. The
	 * activity itself is the callback, so the result lands in onTaskSuccess or onTaskError, and a
	 * success leads on to the clearing request.
	 */
	public final void requestDeviceInfo(String name) {
		
		progressOverlay.setVisibility(View.VISIBLE);
		pendingDevice = name;
		deviceRequest = RequestFactory.createDeviceCheckRequest(name, "2", "", "", "1");
		sendRequestQuietly(deviceRequest, this);
		
	}


	/**
	 * Opens the reader-selected screen, passing the device name to it under key_device_name.
	 */
	public final void showSelectSuccess(String name) {
		transaction = fragmentManager.beginTransaction();
		  if (selectSuccessFragment == null) {
			  selectSuccessFragment = new GeneralMposPaySelectSuccessFragment();
		      }
		  Bundle args = new Bundle();
		  args.putString("key_device_name", name);
		  selectSuccessFragment.setArguments(args);
		  transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out); 
		  transaction.replace(R.id.frame_container, selectSuccessFragment);
		  transaction.commitAllowingStateLoss();
		  currentFragment = selectSuccessFragment;
	}

	/**
	 * Opens the reader password screen. Back from it returns to pay-info, and a cancelled result
	 * screen removes it and closes the activity.
	 */
	public final void showMposPsw() {
			transaction = fragmentManager.beginTransaction();
			  if (mposPswFragment == null) {
				  mposPswFragment = new GeneralMposPayPswFragment();
			      }
			  transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out); 
			  transaction.replace(R.id.frame_container, mposPswFragment);
			  transaction.commitAllowingStateLoss();
			  currentFragment = mposPswFragment;
	}
	

	/**
	 * Launches the sign screen under request code 8099. Only its RESULT_OK is handled, which
	 * closes this activity as successful with the returned data.
	 */
	public final void startSignActivity() {
		Intent intent = new Intent(this, GeneralMposPaySignActivity.class);
        startActivityForResult(intent, 8099);
	}

	/**
	 * Steps back one screen according to currentFragment's type. Payment-type, installment and
	 * password screens go to order detail, SMS verification goes to the password screen, and
	 * reader screens go to pay-info. With no match, or a null currentFragment, nothing happens.
	 */
	public final void navigateBack() {
		
		if (currentFragment != null) {
			if (currentFragment instanceof PaymentTypeSelectFragment) {
				if (paymentTypeSelectFragment != null) {
					transaction.remove(paymentTypeSelectFragment);
					showPayOrderInfo(null);
				}
			} else if (currentFragment instanceof InstallmentSelectFragment) {
				if (installmentSelectFragment != null) {
					transaction.remove(installmentSelectFragment);
					showPayOrderInfo(null);
				}
			} else if (currentFragment instanceof PayPswFragment) {
				if (payPswFragment != null) {
					// The password keyboard is closed before the screen is removed.
					payPswFragment.dismissPasswordBoard();
					transaction.remove(payPswFragment);
					showPayOrderInfo(null);
				}
			} else if (currentFragment instanceof SmsVerifyFragment) {
				if (phoneValidateFragment != null) {
					// The soft keyboard opened for the SMS code is hidden before returning to the
					// password screen.
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
					transaction.remove(phoneValidateFragment);
					showPayPswFragment();
				}
			}else if(currentFragment instanceof GeneralMposPaymentTypeSelectFragment){
				if (paymentTypeFragment != null) {
					transaction.remove(paymentTypeFragment);
					showPayInfo(null);
					
				}
			}else if(currentFragment instanceof GeneralMposPayPswFragment){
				if (mposPswFragment != null) {
					transaction.remove(mposPswFragment);
					showPayInfo(null);
					
				}
			}else if(currentFragment instanceof GeneralMposPaySearchBluetoothFragment){
				if (searchBluetoothFragment != null) {
					transaction.remove(searchBluetoothFragment);
					showPayInfo(null);
				}
			}else if(currentFragment instanceof GeneralMposPaySelectBluetoothFragment){
				if (selectBluetoothFragment != null) {
					transaction.remove(selectBluetoothFragment);
					showPayInfo(null);
				}
			}
			else if(currentFragment instanceof GeneralMposPaySelectSuccessFragment){
				if (selectSuccessFragment != null) {
					transaction.remove(selectSuccessFragment);
					showPayInfo(null);
				}
			}else if(currentFragment instanceof GeneralMposPayPswFragment){
				if (mposPswFragment != null) {
					transaction.remove(mposPswFragment);
					showPayInfo(null);
				}
			}
		}
		
	}
	
	
	


    /**
     * Returns the cached shared state, fetching the singleton when it is missing. Reaching that
     * fallback shows error_params, since refreshData normally sets the field first.
     */
    final GeneralPayManager getPayState() {
        if (payState == null) {
            payState = GeneralPayManager.getInstance();
            ToastUtils.show(this.getString(R.string.error_params));
        }
        return payState;
    }
    /**
     * Opens the payment-password screen. It is reached after a confirm check of "00" or "34", and
     * when backing out of SMS verification.
     */
    private void showPayPswFragment() {
    	transaction = fragmentManager.beginTransaction();
        if (payPswFragment == null) {
        	payPswFragment = new PayPswFragment();
        }
        transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out); 
		  transaction.replace(R.id.frame_container, payPswFragment);
		  transaction.commitAllowingStateLoss();
    	currentFragment = payPswFragment;
        
    }

    /**
     * Request 8095 comes from the pay-failed and pay-success screens, and 8099 from the sign
     * screen; other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8095:
                if (Activity.RESULT_OK == resultCode) {
                		
                	    // On success the whole flow ends, passing the result screen's data on to
                	    // the caller.
                	    if(currentFragment instanceof GeneralMposPayPswFragment){
            				if (mposPswFragment != null) {
            					transaction.remove(mposPswFragment);
            				}
            			}
                	   
                		setResult(Activity.RESULT_OK, data);
                		finish();
                          
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // Cancelling while on the reader password screen closes the flow as cancelled
                    // instead of going back a step.
                    if (currentFragment != null && currentFragment instanceof GeneralMposPayPswFragment) {
                        fragmentManager.beginTransaction().remove(mposPswFragment).commit();
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                        return;
                    }

                    // A cancel without extras steps back one screen through onBackPressed; a
                    // cancel that carries extras leaves the current screen as it is.
                    if (data == null || data.getExtras() == null) {
				        onBackPressed();
                    }
                }
                break;
           
          
            case 8099:
            	if(Activity.RESULT_OK == resultCode){
            		 
                	    if(currentFragment instanceof GeneralMposPayPswFragment){
            				if (mposPswFragment != null) {
            					transaction.remove(mposPswFragment);
            				}
            			}
                	   
                		setResult(Activity.RESULT_OK, data);
                		finish();
            	}
            	break;
            	
        }
    }

    /**
     * While the full-screen loader shows, back cancels the pending task and closes; while the busy
     * overlay shows, back does nothing. Otherwise the two root screens close the activity as
     * cancelled, with the pay-info root also calling disconnect on the BluetoothManager singleton,
     * and every other screen goes through navigateBack.
     */
    @Override
    public void onBackPressed() {
        if (progressBar.isShown()) {
            if (activeTask != null) {
                activeTask.cancel();
                activeTask = null;
            }
            finish();
        } else if (!progressOverlay.isShown()) {
          
		  if (currentFragment instanceof PayOrderDetailFragment) {
			  transaction.remove(payOrderInfoFragment);
			  setResult(Activity.RESULT_CANCELED);
			  finish();
    	 }else if(currentFragment instanceof GeneralMposPayInfoFragment){
    		 transaction.remove(payOrderInfoFragment);
    		 setResult(Activity.RESULT_CANCELED);
    		 BluetoothManager.getInstance().disconnect();
			  finish();	
    	 }else{
		   navigateBack();
    	 }
        }
    }



    /**
     * Drops references to fragments and shared state and cancels outstanding tasks. Callbacks that
     * arrive later check destroyed before touching views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        payState = null;
        payOrderInfoFragment = null;
        payPswFragment = null;
        payPswFragment = null;

        installmentSelectFragment = null;
        currentFragment = null;

        if (requestTask != null) {
            requestTask.cancel();
            requestTask = null;
        }
        if (activeTask != null) {
            activeTask.cancel();
            activeTask = null;
        }
    }

    /**
     * Error handler for requests sent with the activity as callback, such as the device check. It
     * picks a branch by which stored request the response matches and by the response type, and
     * falls back on the current screen.
     */
    @Override
    public void onTaskError(String message, BaseResponse response) {
        // The overlay is hidden even before the destroyed check.
        if (progressOverlay.isShown())
            progressOverlay.setVisibility(View.GONE);
        if (destroyed) {
            return;
        }

        // An order-status error ends the flow while the full-screen loader is still up. Later on,
        // it only shows statusNote (or message when that is empty) and clears
        // reselectingPaymentType.
        if (matchesRequest(orderRequest, response) && response instanceof PayStatusResponse) {
            PayStatusResponse payStatusResponse = (PayStatusResponse) response;

            if (progressBar.isShown()) {
                progressBar.setVisibility(View.GONE);
                String msg = payStatusResponse.statusNote;
                if (TextUtils.isEmpty(msg))
                    msg = payStatusResponse.message;
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                progressOverlay.setVisibility(View.GONE);
                reselectingPaymentType = false;
                String msg = payStatusResponse.statusNote;
                if (TextUtils.isEmpty(msg))
                    msg = payStatusResponse.message;
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg);
                }
            }
        } else if (matchesRequest(pendingRequest, response) && response instanceof CardErrorResponse) {
            CardErrorResponse cardErrorResponse = (CardErrorResponse) response;
            String code = cardErrorResponse.getCode();
            // Codes "04" and "05" reopen the password keyboard on the password screen and show a
            // dialog (password error or frozen) without leaving the screen. Any other card error
            // goes to the pay-failed screen.
            if ("04".equals(code) || "05".equals(code)) {
                if (payPswFragment != null && currentFragment instanceof PayPswFragment) {
                    payPswFragment.showPasswordBoard();
                }

                if ("04".equals(code)) {
                    InstallmentFormatter.showPasswordErrorDialog(this, cardErrorResponse.message);
                    return;
                } else if ("05".equals(code)) {
                    InstallmentFormatter.showFrozenDialog(this, cardErrorResponse.message);
                    return;
                }
            }
            String errorMessage = cardErrorResponse.errorMessage;
            String nextToken = cardErrorResponse.nextToken;
            // nextToken and failMessage are stored only when non-empty, so the pay-failed screen
            // can read them from the shared state; errorMessage falls back to message.
            if (InputValidator.isNotEmpty(nextToken))
                getPayState().nextToken = nextToken;
            if (TextUtils.isEmpty(errorMessage))
                errorMessage = cardErrorResponse.message;
            if (!TextUtils.isEmpty(errorMessage)) {
                getPayState().failMessage = errorMessage;
            }

            Intent intent = new Intent(this, PayFailedActivity.class);
            startActivityForResult(intent, 8095);
        } else if (matchesRequest(confirmRequest, response) && response instanceof PayConfirmResponse) {
            PayConfirmResponse confirmResponse = (PayConfirmResponse) response;
            String msg = confirmResponse.tipMessage;
            if (TextUtils.isEmpty(msg)) {
                msg = confirmResponse.message;
            }
            ToastUtils.show(msg);
        }else if (matchesRequest(deviceRequest, response) && response instanceof PayFailResponse) {
            PayFailResponse payFailResponse = (PayFailResponse) response;
            if (payPswFragment != null && currentFragment instanceof PayPswFragment) {
                payPswFragment.showPasswordBoard();
            }
            String code = payFailResponse.getCode();
            if ("04".equals(code) || "05".equals(code)) {
                if ("04".equals(code)) {
                    InstallmentFormatter.showPasswordErrorDialog(this, String.format(getString(R.string.psw_wrong), payFailResponse.message));
                } else if ("05".equals(code)) {
                    InstallmentFormatter.showFrozenDialog(this, getString(R.string.option_dialog_frozen_tips));
                }
            }else{
            	ToastUtils.show(payFailResponse.message);
            }
        }else if (currentFragment instanceof PayPswFragment) {
            if (!getPayState().noPasswordPay) {
            	getPayState().nextToken = null;
                getPayState().failMessage = response.message;

                Intent intent = new Intent(this, PayFailedActivity.class);
                startActivityForResult(intent, 8095);
                return;
            }
            ToastUtils.show(response.message);
        } else {
            ToastUtils.show(response.message);
        }
    }

    /**
     * Success handler for requests sent with the activity as callback; like onTaskError, it
     * branches on the matching stored request and the response type.
     */
    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        progressOverlay.setVisibility(View.GONE);
        if (matchesRequest(orderRequest, response) && response instanceof PayStatusResponse) {
            PayStatusResponse payStatusResponse = (PayStatusResponse) response;
            if (progressBar.isShown()) {
                progressBar.setVisibility(View.GONE);
            }
            
            // 状态描述直接提示给用户
            String statusNote = payStatusResponse.statusNote;
            if (InputValidator.isNotEmpty(statusNote)) {
                ToastUtils.showLong(statusNote);
            }
            
            // The server's order info replaces the local one, but the client's productCode is
            // carried over, since showHijackWarning builds its request from orderInfo.productCode.
            PayOrderInfo updatedOrderInfo = payStatusResponse.orderInfo;
            if (updatedOrderInfo != null) {
                // 保留客户端传入的productCode
                if (getPayState().orderInfo != null) {
                    String productCode = getPayState().orderInfo.productCode;
                    updatedOrderInfo.productCode = productCode;
                }
                getPayState().orderInfo = updatedOrderInfo;
                getPayState().orderAmount = updatedOrderInfo.amount;
            }
            getPayState().statusInfo = payStatusResponse.statusInfo;

            String status = null;
            String codeType = null;
            if (getPayState().orderInfo != null) {
                    status = getPayState().orderInfo.status;
                   codeType = getPayState().orderInfo.codeType;
            }
            // Only status "0" or "2" with codeType "0" continues the payment. Any other
            // combination shows a status toast ("3" paying, "1" success, otherwise other) and
            // closes as cancelled.
            if (("0".equals(status) || "2".equals(status)) && "0".equals(codeType)) {
            	
                // When reselecting, the server list replaces the cached pay tools. The selection
                // moves to the first entry whose cardNo+bankCode key was not cached, or else to
                // the first entry.
                if (reselectingPaymentType) {
                    //重新选择支付方式
                    PaymentType selectedPaymentType = null;
                    ArrayList<PaymentType> remotePaymentTypes = payStatusResponse.paymentTypes;

                    if (remotePaymentTypes != null && !remotePaymentTypes.isEmpty()
                            && getPayState().paymentTypes != null && !getPayState().paymentTypes.isEmpty()) {
                        // Example: cached keys {"1111A"} and remote entries "1111A" then "2222B"
                        // select "2222B"; if every remote key is cached, the first remote entry is
                        // used. Concatenation turns null into "null", so only entries whose two
                        // fields are both empty strings are skipped.
                        HashMap<String, PaymentType> cachedMap = new HashMap<String, PaymentType>();
                        for (PaymentType paymentType : getPayState().paymentTypes) {
                            String key = paymentType.cardNo + paymentType.bankCode;
                            if (!TextUtils.isEmpty(key)) {
                                cachedMap.put(key, paymentType);
                            }
                        }

                        for (PaymentType paymentType : remotePaymentTypes) {
                            String key = paymentType.cardNo + paymentType.bankCode;
                            if (TextUtils.isEmpty(key)) {
                                continue;
                            }
                            if (!cachedMap.containsKey(key)) {
                                selectedPaymentType = paymentType;
                                break;
                            }
                        }
                    }
                    if (selectedPaymentType == null && remotePaymentTypes != null && !remotePaymentTypes.isEmpty()) {
                        selectedPaymentType = remotePaymentTypes.get(0);
                    }
                    if (selectedPaymentType != null) {
                        getPayState().selectedPaymentType = selectedPaymentType;
                    }
                    getPayState().paymentTypes = remotePaymentTypes;

                    reselectingPaymentType = false;
                    // The order screen refreshes its pay-tool row only if it is the screen
                    // showing.
                    if (payOrderInfoFragment != null
                            && currentFragment instanceof PayOrderDetailFragment) {
                        payOrderInfoFragment.showPaymentType(true, getPayState().selectedPaymentType, false, true, true);
                    }
                } else {
                    // First load: hide the loader, reveal the container, take the server pay tools
                    // with the first one preselected, and show the order screen sliding up.
                    progressBar.setVisibility(View.GONE);
                    updateHeader();
                    frameContainer.setVisibility(View.VISIBLE);
                    getPayState().paymentTypes = payStatusResponse.paymentTypes;
                    if (getPayState().paymentTypes != null && getPayState().paymentTypes.size() > 0) {
                        getPayState().selectedPaymentType = getPayState().paymentTypes.get(0);
                    }
                    showPayOrderInfo(new int[] {R.anim.push_bottom_in,R.anim.push_bottom_out});
                }
            } else {
                if ("3".equals(status)) {
                    ToastUtils.showRes(R.string.pay_status_paying);
                } else if ("1".equals(status)) {
                    ToastUtils.showRes(R.string.pay_status_success);
                } else {
                    ToastUtils.showRes(R.string.pay_status_other);
                }
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        } else if (matchesRequest(pendingRequest, response) && response instanceof CardErrorResponse) {
            CardErrorResponse cardErrorResponse = (CardErrorResponse) response;
            String nextToken = cardErrorResponse.nextToken;
            if (InputValidator.isNotEmpty(nextToken))
                getPayState().nextToken = nextToken;
            Intent intent = new Intent(this, PaySuccessActivity.class);
            startActivityForResult(intent, 8095);
        } else if (matchesRequest(confirmRequest, response) && response instanceof PayConfirmResponse) {
            PayConfirmResponse payConfirmResponse = (PayConfirmResponse) response;
            // merCheckCode decides the next step. Empty does nothing, "00" opens the password
            // screen, "34" sets noPasswordPay and then opens it, "10" shows a toast, and any other
            // value shows tipMessage in a dialog.
            String merCheckCode = payConfirmResponse.merCheckCode;
            if (TextUtils.isEmpty(merCheckCode))
                return;
            if ("00".equals(merCheckCode)) {
            	showPayPswFragment();
            } else if ("10".equals(merCheckCode)) {
                String msg = payConfirmResponse.tipMessage;
                if (TextUtils.isEmpty(msg)) {
                    msg = payConfirmResponse.message;
                }
                ToastUtils.show(msg);
            } else if ("34".equals(merCheckCode)) {
                getPayState().noPasswordPay = true;
                showPayPswFragment();
            } else {
                String msg = payConfirmResponse.tipMessage;
                InstallmentFormatter.showMessageDialog(this, msg);
            }
        } else if (matchesRequest(deviceRequest, response) && response instanceof PayFailResponse) {
        	
            // A successful device check adopts the pending reader name and requests clearing for
            // financial_product_code. The clearing type is "1" when no financial_atp_clearing_type
            // extra exists, and financialPayCallback continues from there.
            deviceName = pendingDevice;
            progressOverlay.setVisibility(View.VISIBLE);
            String clearingType = getPayState().getExtras().get("financial_atp_clearing_type");
            sendRequestQuietly(RequestFactory.createClearingRequest(getPayState().getExtras().get("financial_product_code"),
                    clearingType == null ? "1" : clearingType), financialPayCallback);
        }
    }
    
    /**
     * Handles the reader order created by payMpos7Financial. It copies the bill number, trade
     * number and merchant into the order info, stores the terminal id, and opens the reader search
     * screen.
     */
    NetworkCallbacks.TaskCallback payOrderCallback = new NetworkCallbacks.TaskCallback() {

		
		@Override
		public void onTaskSuccess(BaseResponse response) {
				if(destroyed){
					return ;
				}
				progressOverlay.setVisibility(View.GONE);
					if(matchesRequest(tradeRequest, response) && response instanceof BalanceResponse)
					{
						// A missing order info is replaced by a fresh one so the returned numbers
						// are still kept.
						PayOrderInfo orderInfo = getPayState().orderInfo;
	                    if (orderInfo == null) {
	                        orderInfo = new PayOrderInfo();
	                    }
	                    BalanceResponse order = (BalanceResponse) response;
	                    String t = order.billOrderNo;
	                    orderInfo.billOrderNo = t;
	                    t = order.outTradeNo;
	                    orderInfo.outTradeNo = t;
	                    t = order.merchantId;
	                    orderInfo.merchantId = t;
	                    
	                    getPayState().orderInfo = orderInfo;

	                    String merchantName = order.merchantName;
	                    if (!InputValidator.isNotEmpty(merchantName))
	                        merchantName = null;
	                    
	                    // A blank merchant name from the server keeps the one taken from the
	                    // intent.
	                    if(InputValidator.isNotEmpty(merchantName)){
	                    	getPayState().merchantName = merchantName;
	                    }

	                    // 获取MPOS终端号
	                    String mposFinancialTermId = order.termId;
	                    // The extras map is created if absent, so the terminal id is stored under
	                    // mpos_financial_termId either way.
	                    Map<String, String> extras =  getPayState().extras;
	                    if(null == extras){
	                    	extras = new HashMap<String, String>();
	                    	getPayState().extras = extras;
	                    }
	                    getPayState().extras.put("mpos_financial_termId",mposFinancialTermId);
						transaction = fragmentManager.beginTransaction();
							if (searchBluetoothFragment == null) {
								searchBluetoothFragment = new GeneralMposPaySearchBluetoothFragment();
								}
						transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out); 
						       transaction.replace(R.id.frame_container, searchBluetoothFragment);
						       transaction.commitAllowingStateLoss();
								currentFragment = searchBluetoothFragment;
					
							}
				
			
					
				}
			
			// An order failure keeps the user on the current screen and shows the server message.
			@Override
		public void onTaskError(String message, BaseResponse response) {
				if(destroyed){
					return ;
				}
				progressOverlay.setVisibility(View.GONE);
				String errorMessage = response.message;
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtils.show(errorMessage);
                }
		}
		
				
	};
	
	/**
	 * Result of the balance-based financial payment. Success closes with RESULT_OK; failure shows
	 * the message and leaves the current screen open.
	 */
	NetworkCallbacks.TaskCallback payCompleteCallback = new NetworkCallbacks.TaskCallback() {


		@Override
		public void onTaskSuccess(BaseResponse response) {
			if(destroyed){
				return ;
			}
			progressOverlay.setVisibility(View.GONE);
			setResult(Activity.RESULT_OK);
			finish();
		}

		@Override
		public void onTaskError(String message, BaseResponse response) {
			if(destroyed){
				return ;
			}
			progressOverlay.setVisibility(View.GONE);
			String errorMessage = response.message;
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtils.show(errorMessage);
            }
		}
		
				
	};
	/**
	 * Result of the card payment through the reader; it behaves the same way as
	 * payCompleteCallback.
	 */
	NetworkCallbacks.TaskCallback confirmCallback = new NetworkCallbacks.TaskCallback() {

		@Override
		public void onTaskSuccess(BaseResponse response) {
			if(destroyed){
				return ;
			}
			progressOverlay.setVisibility(View.GONE);
			setResult(Activity.RESULT_OK);
			finish();
		}

		@Override
		public void onTaskError(String message, BaseResponse response) {
			if(destroyed){
				return ;
			}
			progressOverlay.setVisibility(View.GONE);
			String errorMessage = response.message;
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtils.show(errorMessage);
            }
		}
				
	};

	// 按所选支付工具发起快利来或银行卡支付
	private NetworkCallbacks.TaskCallback financialPayCallback = new NetworkCallbacks.TaskCallback() {

		// Runs after clearing succeeds and pays with the selected tool. "3000" sends a financial
		// pay request answered by payCompleteCallback; "0001" or "0002" sends a card pay request
		// with the checked reader name, answered by confirmCallback. Other types send nothing, and
		// selectedPaymentType must be set.
		@Override
		public void onTaskSuccess(BaseResponse response) {
			if(destroyed){
				return ;
			}
			PaymentType paymentType = getPayState().selectedPaymentType;
			if ("3000".equals(paymentType.payToolType)) {
				String interestAmount = InputValidator.formatAmount(getPayState().getExtras().get("financial_intersts_amt"));
				String voucherNo = getPayState().getExtras().get("financial_voucher_no");
				String balance = getPayState().getExtras().get("financial_balance");
				String productCode = getPayState().getExtras().get("financial_product_code");
				String amount = getPayState().getExtras().get("financial_amount");
				String idTxn = getPayState().getExtras().get("financial_id_txn");
				sendRequestQuietly(RequestFactory.createFinancialPayRequest(productCode, InputValidator.formatAmount(amount), balance, "",
						interestAmount, voucherNo, idTxn), payCompleteCallback);
			} else if ("0001".equals(paymentType.payToolType) || "0002".equals(paymentType.payToolType)) {
				String device = deviceName;
				String interestAmount = InputValidator.formatAmount(getPayState().getExtras().get("financial_intersts_amt"));
				String voucherNo = getPayState().getExtras().get("financial_voucher_no");
				String balance = getPayState().getExtras().get("financial_balance");
				String amount = getPayState().getExtras().get("financial_amount");
				String productCode = getPayState().getExtras().get("financial_product_code");
				String idTxn = getPayState().getExtras().get("financial_id_txn");
				// Only the bank name, bank code and card number of the selected tool, plus the
				// formatted amount, go into the card request objects.
				BankCardInfo cardInfo = new BankCardInfo();
				PayAmountInfo amountInfo = new PayAmountInfo();
				cardInfo.bankName = getPayState().selectedPaymentType.bankName;
				cardInfo.bankCode = getPayState().selectedPaymentType.bankCode;
				cardInfo.cardNo = getPayState().selectedPaymentType.cardNo;
				amountInfo.amount = InputValidator.formatAmount(amount);
				sendRequestQuietly(RequestFactory.createCardPayRequest(cardInfo, amountInfo, device, productCode, balance,
						interestAmount, voucherNo, idTxn), confirmCallback);
			}
		}

		@Override
		public void onTaskError(String message, BaseResponse response) {
			if(destroyed){
				return ;
			}
			progressOverlay.setVisibility(View.GONE);
			// The progress bar is hidden if still visible, and the error message is shown.
			if (progressBar.isShown()) {
				progressBar.setVisibility(View.GONE);
			}
			String errorMessage = response.message;
			if (!TextUtils.isEmpty(errorMessage)) {
				ToastUtils.show(errorMessage);
			}
		}
	};

	/** Opens the payment type screen once the coupons are loaded (ShowPaymentTypeCallback). */
	public final void navigateToPaymentType() {
		// Coupons are always refetched here, unlike in onCreate, which fetches them only when none
		// are cached.
		progressOverlay.setVisibility(View.VISIBLE);
		sendRequestQuietly(RequestFactory.createCouponListRequest("", "", ""), new ShowPaymentTypeCallback(this));
	}

	public final void navigateToInstallmentSelect() {
		// Opens the installment screen with the forward slide; back from it returns to the
		// order-detail screen.
		transaction = fragmentManager.beginTransaction();
		if (installmentSelectFragment == null) {
			installmentSelectFragment = new InstallmentSelectFragment();
		}
		transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out);
		transaction.replace(R.id.frame_container, installmentSelectFragment);
		transaction.commitAllowingStateLoss();
		currentFragment = installmentSelectFragment;
	}

	/**
	 * Card-reader payment (pay tool 4000): creates the reader order for the product; its answer
	 * (payOrderCallback) names the terminal and opens the reader search.
	 */
	public final void payMpos7Financial() {
		// Missing extras or order info become null arguments instead of failing; the bank card
		// comes from the shared state.
		progressOverlay.setVisibility(View.VISIBLE);
		Map<String, String> extras = getPayState().getExtras();
		PayOrderInfo orderInfo = getPayState().orderInfo;
		tradeRequest = RequestFactory.createTradeRequest(orderInfo, getPayState().bankCard,
				extras == null ? null : extras.get("financial_voucher_no"),
				extras == null ? null : extras.get("financial_intersts_amt"),
				orderInfo == null ? null : orderInfo.transId, null,
				extras == null ? null : extras.get("financial_product_code"),
				extras == null ? null : extras.get("financial_balance"),
				extras == null ? null : extras.get("financial_id_txn"));
		sendRequestQuietly(tradeRequest, payOrderCallback);
	}

	/** Hides the progress overlay. */
	public final void cancelHijackCheck() {
		progressOverlay.setVisibility(View.GONE);
	}
}
