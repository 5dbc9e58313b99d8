/*
 * Shows a transfer product passed in the "atpProd" extra and leads the user from the confirm
 * button to the regular-invest screen. On creation it fills the amount, quantity, term and rate
 * from that extra. It requests the product detail to fill the transfer date, value date and total
 * value, and quietly fetches bank info to record in GlobalState whether a security card exists.
 * Confirm checks real-name status and pay password, then the security card, then a forbidden
 * check, then a risk check, each step starting from the success callback of the one before. Every
 * response arrives in onTaskSuccess or onTaskError and is told apart by matchesRequest against the
 * stored request fields.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.GlobalState;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ForbiddenCheckResponse;
import com.dalvonor.kuaiqian.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.model.response.RiskCheckResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.securitycard.SecurityCardHelper;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.EntryPayPasswordActivity;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.FormInputView;

/**
 * 转让产品详情
 */
public class TransferProductDetailActivity extends BaseActivity implements
        View.OnClickListener {
    private TextView transferAmount; // 交易金额
    private FormInputView quantityInput;
    private FormInputView remainingTermInput;
    private FormInputView premiumRateInput;
    private FormInputView totalValueInput;
    private FormInputView dateInput;
    private FormInputView valueDateInput;
    private Button confirmButton;
    /**
     * The product taken from the "atpProd" extra; the click handlers and openRegularInvest read
     * it, so they assume refreshData found it.
     */
    private AtpProduct atpProduct;
    /**
     * Product detail request; its response is matched against this field in onTaskSuccess.
     */
    private BalanceRequest productRequest;
    /**
     * Kept product detail response, later passed to the regular-invest screen and used for the
     * risk check's product code; it stays null until the detail arrives.
     */
    private ProductDetailResponse transferResponse;
    /**
     * Holds the risk-check request sent after the forbidden check passes; both task callbacks
     * match responses against it.
     */
    private ApiRequest transferRequest;
    private TextView transferAmountTip;
    /**
     * Progress dialog shown while the security card is checked; callbacks hide it, and it is
     * dismissed only on the next confirm or in onDestroy.
     */
    ProgressDialog securityCardProgress;
    /**
     * Bank info from the security card check, forwarded to the regular-invest screen when not
     * null.
     */
    BankInfo2 bankInfo;
    /**
     * Kept so the dialog's own OK button can dismiss it.
     */
    AlertDialog forbiddenDialog;
    ApiRequest forbiddenCheckRequest;
    /**
     * Bank info request sent on creation; its only effect is the security card flag in
     * GlobalState.
     */
    private ApiRequest checkSecurityCardRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_product_detail);
        initViews();
        initListeners();
        refreshData();
        // Sent quietly so the card flag is already set when confirm or onActivityResult reads
        // GlobalState.hasSecurityCard().
        checkSecurityCardRequest = RequestFactory.createBankInfoRequest();
        sendRequestQuietly(checkSecurityCardRequest, this);
    }

    @Override
    public final void initViews() {
        pageTracker.findView(R.id.rightButtonId).setVisibility(View.GONE);
        transferAmount = (TextView) pageTracker.findView(R.id.transfer_amount);
        quantityInput = (FormInputView) pageTracker.findView(R.id.fi_transfer_quantity);
        remainingTermInput = (FormInputView) pageTracker.findView(R.id.fi_remaining_term);
        premiumRateInput = (FormInputView) pageTracker.findView(R.id.fi_premium_rate);
        totalValueInput = (FormInputView) pageTracker.findView(R.id.fi_total_value);
        dateInput = (FormInputView) pageTracker.findView(R.id.fi_date);
        valueDateInput = (FormInputView) pageTracker.findView(R.id.fi_value_date);
        confirmButton = (Button) pageTracker.findView(R.id.confirm);
        transferAmountTip = (TextView) pageTracker.findView(R.id.transfer_amount_tip);
    }

    @Override
    public final void initListeners() {
        pageTracker.findView(R.id.leftButtonId).setOnClickListener(this);
        pageTracker.findView(R.id.show_product_detail).setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        Bundle extras = getIntent().getExtras();
        // Without extras or an "atpProd" value, the screen shows a system error and closes instead
        // of showing empty fields.
        if (null != extras && null != extras.getSerializable("atpProd")) {
            atpProduct = (AtpProduct) extras.getSerializable("atpProd");
            transferAmount.setText(InputValidator.formatAmount(atpProduct.transferAmount, 2)); // 交易金额
            quantityInput.setValue(atpProduct.transferQuantity); // 转让份数
            // A blank remaining term shows "--"; otherwise the day string is appended to the
            // number.
            remainingTermInput.setValue(InputValidator.isBlank(atpProduct.remainingTerm) ? "--" : atpProduct.remainingTerm + getString(R.string.day)); // 剩余期限
            // The rate value is divided by 10000 before "%" is appended.
            premiumRateInput.setValue(InputValidator.divide(atpProduct.premiumRate, "10000") + "%");
            ((TextView) pageTracker.findView(R.id.centerTitleId)).setText(atpProduct.productName);
            // The detail response fills the date, value date and total value fields in
            // onTaskSuccess.
            productRequest = RequestFactory.createProductDetailRequest(atpProduct.productCode);
            sendRequestWithLoadingId(productRequest, TransferProductDetailActivity.this, R.string.loading_text);
            if ("Y".equals(atpProduct.transferTipFlag)) {
                SpannableString builder = new SpannableString(getString(R.string.transfer_amount_tip2));
                // Only the text from index 5 to the end turns red, so a tip of 12 characters keeps
                // its first five in the default colour and colours characters 6 to 12.
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 5, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                transferAmountTip.setText(builder);
            } else {
                transferAmountTip.setText(getString(R.string.transfer_amount_tip1));
            }
        } else {
            ToastUtils.showError(getString(R.string.system_error));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are acted on; a cancelled screen changes nothing here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    openRegularInvest();
                    break;
                case 101:
                    // Request code 101 is the one openRegularInvest starts with, so a completed
                    // purchase closes this screen too and passes RESULT_OK back to its caller.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 8080:
                    // Card setup starts with request code 8084 only when no card is recorded; a
                    // result for 8084 falls through to default.
                    if (!GlobalState.hasSecurityCard()) {
                        SecurityCardHelper.startSetup(this, 8084);
                    }
                    break;
                case 8083:
                    // A pay password must exist before card setup, so without one only the
                    // set-password dialog appears and card setup waits.
                    if (!UserSession.getInstance().hasPayPassword()) {
                        EntryPayPasswordActivity
                                .showSetPayPasswordDialog(
                                        this,
                                        getString(R.string.security_card_set_pay_password_dlg_msg));
                    } else if (!GlobalState.hasSecurityCard()) {
                        SecurityCardHelper.startSetup(this, 8084);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_product_detail: // 跳转产品详情
                Intent intent = new Intent();
                // "0" opens FinancialAccountActivity, and "1" and "2" both open the HTML5 detail
                // page. Any other value opens nothing.
                String finProdType = atpProduct.finProdType;
                if ("0".equals(finProdType)) {
                    intent.setClass(TransferProductDetailActivity.this,
                            FinancialAccountActivity.class);
                } else if ("1".equals(finProdType)) {
                    intent.setClass(TransferProductDetailActivity.this,
                            FinancialProDetailHtml5Activity.class);
                } else if ("2".equals(finProdType)) {
                    intent.setClass(TransferProductDetailActivity.this,
                            FinancialProDetailHtml5Activity.class);
                } else {
                    break;
                }

                intent.putExtra("atpProdCode", atpProduct.productCode);
                intent.putExtra("atpProdName", atpProduct.productName);
                intent.putExtra("finProdType", finProdType);
                startActivity(intent);
                break;
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.confirm:
                // Real-name verification is checked before the pay password; each failure opens
                // its own setup and stops the purchase flow.
                if (!UserSession.getInstance().isRealNameVerified()) {
                    RealNameNavigator.navigate(this, true, false, "shimingrukou_zhuanrang_detail");
                    return;
                } else if (!UserSession.getInstance().hasPayPassword()) {
                    EntryPayPasswordActivity.showSetPayPasswordDialog(
                            TransferProductDetailActivity.this,
                            getString(R.string.security_card_set_pay_password_dlg_msg));
                    return;
                }
                // Dismissing the earlier dialog before creating a new one keeps repeated taps from
                // leaving several progress dialogs open.
                if (securityCardProgress != null) {
                    securityCardProgress.dismiss();
                }
                securityCardProgress = SecurityCardHelper.createProgressDialog(this);
                securityCardProgress.show();
                // Both callbacks call super first, then hide the progress dialog; the next step
                // runs only on success.
                SecurityCardHelper.checkSecurityCard(new SecurityCardHelper.SecurityCardCallback(this) {
                    @Override
                    public void onTaskError(String errorCode, BaseResponse response) {
                        super.onTaskError(errorCode, response);
                        if (securityCardProgress != null) {
                            securityCardProgress.hide();
                        }
                    }

                    @Override
                    public void onTaskSuccess(BaseResponse response) {
                        super.onTaskSuccess(response);
                        if (securityCardProgress != null) {
                            securityCardProgress.hide();
                        }

                        // bankInfo is replaced only when the response is a BankInfoResponse, so
                        // any other response type keeps the previous value.
                        if (response instanceof BankInfoResponse) {
                            bankInfo = ((BankInfoResponse) response).bankInfo;
                        }

                        // The forbidden check is sent only when a security card is recorded.
                        // Otherwise a dialog offers the card's setting.
                        if (GlobalState.hasSecurityCard()) {
                            forbiddenCheckRequest = RequestFactory.createForbiddenCheckRequest();
                            sendRequestWithLoadingId(forbiddenCheckRequest, TransferProductDetailActivity.this, R.string.request_data);
                        } else {
                            SecurityCardHelper.showNoCardDialog(TransferProductDetailActivity.this);
                        }
                    }
                });

                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a hidden but still attached progress dialog from outliving the
        // activity window.
        if (securityCardProgress != null) {
            securityCardProgress.dismiss();
        }
    }

    @Override
    public void onTaskError(String errorCode, BaseResponse response) {
        // Only failures of the risk check are handled here, and only when the response is a
        // RiskCheckResponse; all other errors go to the base class.
        if (matchesRequest(transferRequest, response)
                && response instanceof RiskCheckResponse) {
            RiskCheckResponse riskResponse = (RiskCheckResponse) response;
            if (null != securityCardProgress) {
                securityCardProgress.hide();
            }

            // For the risk check, any code other than "1000" only hides the progress dialog and
            // returns, skipping the base class's error handling.
            if ("1000".equals(errorCode)) {
                if (null != riskResponse
                        && InputValidator.allNotBlank(new String[]{riskResponse.riskDesc,
                        riskResponse.userRiskLevel, riskResponse.productRiskLevel})) {
                    // Levels are compared as strings: with product level "3" and user level "2",
                    // "3".compareTo("2") is 1, so the risk tip opens; with equal levels the
                    // purchase screen opens directly.
                    if (riskResponse.productRiskLevel.compareTo(riskResponse.userRiskLevel) > 0) {
                        RiskTipActivity.start(this, riskResponse.riskDesc,
                                riskResponse.userRiskLevel, riskResponse.productRiskLevel);
                    } else {
                        openRegularInvest();
                    }
                } else if (null != riskResponse
                        && InputValidator.isNotBlank(riskResponse.message)) {
                    ToastUtils.showMessage(riskResponse.message);
                }
            }
            return;

        }
        super.onTaskError(errorCode, response);
    }

    /**
     * Opens the purchase screen with the transfer product, the kept detail response and the
     * computed total value, and waits for request code 101.
     */
    private void openRegularInvest() {
        Intent intent = new Intent();
        intent.setClass(this, FinancialRegularInvestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("atpProd", atpProduct); // 转让产品
        bundle.putSerializable("M139_RESPONSE", transferResponse);
        bundle.putBoolean("isFromTransDetail", true);
        // Reads the text placed in the field when the detail arrived, so the value is only
        // meaningful after that response.
        bundle.putString("TOTAL_VALUE", totalValueInput.getValue().toString());
        if (bankInfo != null)
            bundle.putSerializable("bankInfo", bankInfo);
        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Only the product detail response fills the date fields and the total value; it also
        // keeps the response for later steps.
        if (matchesRequest(productRequest, response) && response instanceof ProductDetailResponse) {
            transferResponse = (ProductDetailResponse) response;
            ProductDetailResponse productDetail = transferResponse;
            FinanceProduct atpProdInfo = productDetail.product;
            // 转让日期
            if (null != productDetail.tradeRule
                    && !TextUtils.isEmpty(productDetail.tradeRule.delayDays)) {
                dateInput.setValue(String.format(getString(R.string.transfer_date), productDetail.tradeRule.delayDays));
            } else {
                dateInput.setValue(String.format(getString(R.string.transfer_date), "5")); // 如果为空，默认t+5
            }
            // A value date longer than 10 characters keeps only its first 10 and swaps "-" for
            // "/", so "yyyy-MM-dd HH:mm" becomes "yyyy/MM/dd"; a null value date leaves the field
            // unchanged.
            if (!TextUtils.isEmpty(atpProdInfo.valueDate) && atpProdInfo.valueDate.length() > 10) {
                valueDateInput.setValue(atpProdInfo.valueDate.substring(0, 10).replaceAll("-", "/")); // 产品起息日期
            } else if (atpProdInfo.valueDate != null) {
                valueDateInput.setValue(atpProdInfo.valueDate.replaceAll("-", "/")); // 产品起息日期
            }
            // Total value is unit value times transfer quantity, formatted by
            // InputValidator.multiply with scale 2.
            totalValueInput.setValue(InputValidator.multiply(atpProdInfo.unitValue,
                    atpProduct.transferQuantity, 2));
            return;
        }

        // A risk check that succeeds outright goes straight to the purchase screen.
        if (matchesRequest(transferRequest, response)) {
            if (null != securityCardProgress) {
                securityCardProgress.hide();
            }
            openRegularInvest();
            return;
        }

        // The card flag in GlobalState is true exactly when the bank info response carries bank
        // info.
        if (matchesRequest(checkSecurityCardRequest, response)
                && response instanceof BankInfoResponse) {
            if (((BankInfoResponse) response).bankInfo != null) {
                GlobalState.setHasSecurityCard(true);
            } else {
                GlobalState.setHasSecurityCard(false);
            }
            return;
        }

        // 查看是否被禁止
        if (matchesRequest(forbiddenCheckRequest, response)
                && response instanceof ForbiddenCheckResponse) {
            ForbiddenCheckResponse forbiddenResponse = (ForbiddenCheckResponse) response;

            String isBuyFinanceProduct = forbiddenResponse.buyFinanceProduct;
            String isSellFinanceProduct = forbiddenResponse.sellFinanceProduct;
            String isSellProductAssignment = forbiddenResponse.sellProductAssignment;
            // The risk check is sent only when all three flags are the string "true"; a null or
            // any other value in any of them shows the forbidden dialog instead.
            if ("true".equals(isBuyFinanceProduct) && "true".equals(isSellFinanceProduct) && "true".equals(isSellProductAssignment)) {
                // If the product detail never arrived, there is no product code, so nothing is
                // sent and the flow stops silently.
                if (null != transferResponse) {
                    String productCode = transferResponse.product.productCode;
                    // The risk check goes quietly; its result comes back through onTaskSuccess or
                    // onTaskError.
                    transferRequest = RequestFactory.createRiskCheckRequest(
                            productCode, "2");
                    sendRequestQuietly(transferRequest, this);
                }
            } else {
                // The shared dialog layout has its header, cancel button and divider hidden,
                // leaving the message and a single OK button that closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
                View v = LayoutInflater.from(this).inflate(R.layout.dialog_base_layout, null);
                v.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
                RelativeLayout header = (RelativeLayout) v.findViewById(R.id.base_dialog_header_layout);
                TextView mMessage = (TextView) v.findViewById(R.id.tv_base_dialog_message);
                View mCancel = v.findViewById(R.id.btn_cancel);
                View divider = v.findViewById(R.id.divider);
                Button mConfirm = (Button) v.findViewById(R.id.btn_confirm);
                header.setVisibility(View.GONE);
                mCancel.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                mMessage.setText(R.string.shourang_forbidden);
                mConfirm.setText(R.string.dlg_ok);
                mConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != forbiddenDialog) {
                            forbiddenDialog.dismiss();
                        }
                    }
                });
                forbiddenDialog = builder.setView(v).create();
                forbiddenDialog.show();
            }
            return;
        }
    }
}
