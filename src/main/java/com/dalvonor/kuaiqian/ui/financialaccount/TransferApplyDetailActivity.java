/*
 * Shows the transfer details of one held finance product and controls the way into a transfer
 * application. On creation it reads the bank card and product account info from the launching
 * intent, fills the detail views, and sends four server requests: transfer rule, product detail,
 * bound cards and account balance. onTaskSuccess and onTaskError tell the replies apart by
 * matching each one against the request field that sent it. A successful card-list reply, or any
 * card-list error, triggers the plus-interest query. Pressing the title-bar button starts a chain:
 * a permission check, then a share-count check, then, for types "0" or "1", a protocol-status
 * query, before startApplyEdit passes the shared intentExtras bundle to the edit screen.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.BankCardInfo;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.ProductAccountInfo;
import com.dalvonor.kuaiqian.model.request.MessageRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.AccountBalanceResponse;
import com.dalvonor.kuaiqian.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.PlusInterestTypeResponse;
import com.dalvonor.kuaiqian.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.model.response.ProtocolStatusResponse;
import com.dalvonor.kuaiqian.model.response.TransferCheckResponse;
import com.dalvonor.kuaiqian.model.response.TransferRuleResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.binding.SelectOrAddBankCardActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.BankCardFormatter;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.DialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 转让申请详细信息
 */
public class TransferApplyDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Maps a product's investType code to the label shown in investTypeView. Codes other than "0"
     * and "1" get null back from the lookup.
     */
    private static final Map<String, String> descriptionMap = new HashMap();

    static {
        descriptionMap.put("0", "一次性还本付息");
        descriptionMap.put("1", "定期付息，到期结算");
    }

    /**
     * Starts as the launching intent's extras and gains product detail data. It is forwarded to
     * every child screen. onActivityResult replaces it with the result's extras, so earlier keys
     * survive only if the child returned them.
     */
    private Bundle intentExtras;
    private String productCode;
    private String productType;
    /**
     * Comes first from the "bankInfo" intent extra and is then overwritten by the card-list reply.
     * It is shown as the payout card when the plus-interest type is "2".
     */
    private BankCardInfo bankCard;
    private String transferRule;
    /**
     * Set by the server query or by the card picker. A server value of "0" is shown and stored as
     * "1", yet the confirm path still checks for both "0" and "1".
     */
    private String plusInterestType;
    private ProductAccountInfo prodAccountInfo;
    private FinanceProduct financeProduct;
    /**
     * Filled by the account balance reply, with an empty string replaced by "0.00". It stays null
     * until that reply arrives.
     */
    private String operableBalance;
    private ProductDetailResponse productDetailResponse;

    //导航栏
    private Button rightButton;
    private TextView titleView;
    private TextView tipView;
    //详细信息
    private TextView amountView;
    private TextView investTypeView;
    private TextView holdPortionView;
    private TextView expectProfitView;
    private TextView nextProfitDateView;
    private TextView productEndDateView;
    //我要转让申请历史
    private RelativeLayout historyLayout;
    //字段说明
    private Button detailButton;
    //产品付息方式
    private TextView plusInterestView;
    private RelativeLayout plusInterestLayout;

    private RelativeLayout nextProfitDateLayout;
    private Dialog protocolDialog;

    /**
     * Each request is kept in a field so its reply can be matched to it. Sending the same kind of
     * request again reassigns the field.
     */
    private TaskRequest productDetailRequest;
    private MessageRequest transferRuleRequest;
    private TaskRequest productValueRequest;
    private MessageRequest plusInterestRequest;
    private MessageRequest bankCardRequest;
    private MessageRequest protocolRequest;
    private MessageRequest confirmRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_apply_detail);
        intentExtras = getIntent().getExtras();
        // initViews must run before refreshData, because refreshData writes into the views it
        // looks up.
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled, so a cancelled pick leaves plusInterestType and its label
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1030:
                    // The picker's returned extras replace the shared bundle that later child
                    // screens receive.
                    intentExtras = data.getExtras();
                    // isDemand true stores type "1" with the generic label. isDemand false stores
                    // "2" and shows the current bankCard.
                    boolean isDemand = intentExtras.getBoolean("isDemand");
                    if (isDemand) {
                        plusInterestType = "1";
                        plusInterestView.setText(getResources().getString(R.string.transfer_plusInsert_type));
                    } else {
                        plusInterestType = "2";
                        plusInterestView.setText(BankCardFormatter.format(bankCard, false));
                    }
                    // Saves the new choice to the server for this product.
                    sendRequest(RequestFactory.setPlusInterestType(productCode, plusInterestType), this);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 展示加息还是标准收益
     */
    private void requestPlusInterestType() {
        // This is called only after the card-list reply, so bankCard is current when a type "2"
        // label is drawn.
        plusInterestRequest = RequestFactory.queryPlusInterestType(productCode);
        sendRequestWithLoadingId(plusInterestRequest, this, R.string.request_data);
    }

    /**
     * 更新标题栏右边按钮状态
     *
     * @param visible 按钮是否可见
     * @param enabled 按钮是否可用
     */
    private void updateRightButton(boolean visible, boolean enabled) {
        // Visible and enabled gives black text, visible but disabled gives dark gray, and not
        // visible hides the button whatever enabled is.
        if (visible) {
            rightButton.setVisibility(View.VISIBLE);
            if (enabled) {
                rightButton.setTextColor(getResources().getColor(R.color.black));
                rightButton.setEnabled(true);
            } else {
                rightButton.setTextColor(getResources().getColor(R.color.dark_gray));
                rightButton.setEnabled(false);
            }
        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initViews() {
        rightButton = (Button) findViewById(R.id.rightButtonId);
        // The button starts visible but disabled. The transfer-rule reply later enables it, hides
        // it or keeps it disabled.
        updateRightButton(true, false);
        titleView = (TextView) findViewById(R.id.centerTitleId);

        amountView = (TextView) findViewById(R.id.tv_transfer_amount);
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
    public final void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        rightButton.setOnClickListener(this);

        historyLayout.setOnClickListener(this);

        detailButton.setOnClickListener(this);

        plusInterestLayout.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        rightButton.setText(getResources().getString(R.string.transfer_bt_text));

        // Reads the launching intent directly instead of intentExtras, so it always sees the
        // original extras.
        Bundle bundle = getIntent().getExtras();
        bankCard = (BankCardInfo) bundle.getSerializable("bankInfo");
        // The key string must match exactly what the launching screen stored.
        prodAccountInfo = (ProductAccountInfo) bundle.getSerializable("prodAcccontInfo");
        String titleText = prodAccountInfo != null ? prodAccountInfo.productName : "";
        // Long names are shortened. A 12-character name shows its first 10 characters plus an
        // ellipsis; names of 10 characters or fewer show whole.
        if (InputValidator.isNotEmpty(titleText) && titleText.length() > 10) {
            titleView.setText(titleText.substring(0, 10) + "…");
        } else {
            titleView.setText(titleText);
        }
        // The amount and the expected profit are both formatted to two decimal places.
        amountView.setText(InputValidator.formatDecimal(prodAccountInfo.amount, 2));
        holdPortionView.setText(prodAccountInfo.holdPortion);
        expectProfitView.setText(InputValidator.formatDecimal(prodAccountInfo.expectedProfit, 2));

        //大于10位前端丢弃秒(下同)
        String endDate = prodAccountInfo.endDate;
        // Keeps the first ten characters and turns every dash into a slash. Values of ten
        // characters or fewer, or empty values, leave the view unset.
        if (InputValidator.isNotEmpty(endDate) && endDate.length() > 10) {
            productEndDateView.setText(endDate.substring(0, 10).replaceAll("-", "/"));
        }

        productCode = prodAccountInfo.productCode;

        //转让规则请求
        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        builder.productCode(productCode);
        // Builds the transfer-rule message keyed by product code and sends it without a loading
        // indicator. Its outcome only decides the title-bar button and the tip.
        transferRuleRequest = MessageRequest.create("M172", TransferRuleResponse.class, builder);
        sendRequestQuietly(transferRuleRequest, this);

        //产品详情请求
        productDetailRequest = RequestFactory.queryProductDetail(productCode);
        // The product detail reply supplies productType, investType and the share counts used by
        // the confirm checks.
        sendRequestWithLoadingId(productDetailRequest, this, R.string.loading_text);

        //获取绑定卡列表
        bankCardRequest = RequestFactory.queryBankCards();
        // The card-list reply chains into the plus-interest query.
        sendRequestQuietly(bankCardRequest, this);

        //获取转账金额
        productValueRequest = RequestFactory.queryAccountBalance();
        // The balance reply supplies operableBalance, which is forwarded to the picker and edit
        // screens.
        sendRequestWithLoadingId(productValueRequest, this, R.string.request_data);
    }

    @Override
    public void onTaskError(String requestId, BaseResponse responseObject) {
        // A transfer-rule error does not block the screen. Its result code only decides whether
        // the button is hidden or stays disabled, and which tip appears.
        if (matchesRequest(transferRuleRequest, responseObject)) {
            String remainTime = "";
            String startTime = "";
            int compareTime = 0;
            if (responseObject instanceof TransferRuleResponse) {
                TransferRuleResponse response = (TransferRuleResponse) responseObject;
                remainTime = response.remainTime;
                startTime = response.startTime;
                try {
                    // Missing remainDays leaves compareTime at 0. Unparseable remainDays is logged
                    // and also leaves it at 0.
                    if (!InputValidator.isEmpty(response.remainDays)) {
                        compareTime = Integer.parseInt(response.remainDays);
                    }
                } catch (NumberFormatException e) {
                    LogUtils.log(logTag, e.toString());
                }
            } else {
                // A reply of another type goes to the base error handling, and the times stay
                // empty strings.
                super.onTaskError(requestId, responseObject);
            }
            LogUtils.log("ROBIN", remainTime + "end" + startTime);
            // Resets the button to visible but disabled, so any result code not checked below
            // leaves it that way.
            updateRightButton(true, false);
            if ("0762".equals(responseObject.getResultCode())) {
                updateRightButton(false, false);
            } else if ("0210".equals(responseObject.getResultCode()) || "0801".equals(responseObject.getResultCode())) {
                // A positive day count shows a countdown tip and keeps the button disabled. For
                // example, remainDays "3" shows "3日后可转让". A day count of zero or missing hides the
                // button.
                if (compareTime > 0) {
                    tipView.setVisibility(View.VISIBLE);
                    tipView.setText(compareTime + "日后可转让");
                } else {
                    updateRightButton(false, false);
                }
            } else if ("0211".equals(responseObject.getResultCode())) {
                tipView.setVisibility(View.VISIBLE);
                // String compareTo orders the two times by character, which matches time order
                // only when both use the same format. The result chooses between the two tip
                // templates.
                if (remainTime.compareTo(startTime) > 0) {
                    tipView.setText(getString(R.string.transfer_detail_btn_tip2, startTime, remainTime));
                } else {
                    tipView.setText(getString(R.string.transfer_detail_btn_tip3, startTime, remainTime));
                }
            }
        } else if (matchesRequest(bankCardRequest, responseObject)) {
            // Even after a card-list error the plus-interest label is still loaded, using the card
            // from the intent.
            super.onTaskError(requestId, responseObject);
            requestPlusInterestType();  //展示加息方式
        } else {
            super.onTaskError(requestId, responseObject);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse responseObject) {
        super.onTaskSuccess(responseObject);
        if (matchesRequest(transferRuleRequest, responseObject) && (responseObject instanceof TransferRuleResponse)) {
            // Only a successful transfer-rule reply enables the transfer button.
            updateRightButton(true, true);
        } else if (matchesRequest(productDetailRequest, responseObject) && (responseObject instanceof ProductDetailResponse)) {
            productDetailResponse = (ProductDetailResponse) responseObject;    //产品详情
            // The product link becomes clickable only once the detail has arrived.
            findViewById(R.id.tv_show_product_detail).setOnClickListener(this);
            financeProduct = productDetailResponse.financeProduct;
            // Stores the product and its transfer rule in the shared bundle so the history, picker
            // and edit screens receive them.
            intentExtras.putSerializable("FinanceProduct", financeProduct);
            intentExtras.putSerializable("TransferApplyRule", productDetailResponse.transferApplyRule);
            productType = financeProduct.productType;
            // Type "1" hides the next-profit-date row. Type "2" shows it, trimmed like the end
            // date. Other types keep the layout's default visibility.
            if ("1".equals(productType)) {
                nextProfitDateLayout.setVisibility(View.GONE);
            } else if ("2".equals(productType)) {
                nextProfitDateLayout.setVisibility(View.VISIBLE);
                //获取下次付息日期
                String profitDate = prodAccountInfo.nextProfitDate;
                if (InputValidator.isNotEmpty(profitDate) && profitDate.length() > 10) {
                    nextProfitDateView.setText(profitDate.substring(0, 10).replaceAll("-", "/"));
                }
            }
            investTypeView.setText(descriptionMap.get(financeProduct.investType));
            transferRule = productDetailResponse.transferApplyRule.description;
        } else if (matchesRequest(plusInterestRequest, responseObject) && (responseObject instanceof PlusInterestTypeResponse)) {
            plusInterestType = ((PlusInterestTypeResponse) responseObject).plusInterestType;
            // Types "0" and "1" show the generic label and are stored as "1". Type "2" shows the
            // card, or blank when there is none. Other values are stored, but the label is left
            // unchanged.
            if ("0".equals(plusInterestType) || "1".equals(plusInterestType)) {
                plusInterestView.setText(getResources().getString(R.string.transfer_plusInsert_type));
                plusInterestType = "1";
            } else if ("2".equals(plusInterestType)) {
                if (bankCard != null) {
                    plusInterestView.setText(BankCardFormatter.format(bankCard, false));
                } else {
                    plusInterestView.setText("");
                }
            }
        } else if (matchesRequest(bankCardRequest, responseObject) && (responseObject instanceof BankCardListResponse)) {
            bankCard = ((BankCardListResponse) responseObject).bankCard;
            requestPlusInterestType();
        } else if (matchesRequest(productValueRequest, responseObject) && (responseObject instanceof AccountBalanceResponse)) {
            AccountBalanceResponse response = (AccountBalanceResponse) responseObject;
            // Updates operableBalance only when the reply carries an account.
            if (response != null && response.account != null) {
                operableBalance = response.account.operableBalance;
                if ("".equals(operableBalance)) {
                    operableBalance = "0.00";
                }
            }
        } else if (matchesRequest(protocolRequest, responseObject) && (responseObject instanceof ProtocolStatusResponse)) {
            ProtocolStatusResponse response = (ProtocolStatusResponse) responseObject;
            // When the status equals the literal checked here, a protocol dialog is shown. Any
            // other status goes straight to the edit screen.
            if ("Flase".equals(response.getStatus())) {
                View dialogView = LayoutInflater.from(this)
                        .inflate(R.layout.financial_guide_check_protocal, null);
                // The close icon, the protocol text and the OK button all route to this activity's
                // onClick. The checkbox only restyles the OK button.
                dialogView.findViewById(R.id.iv_close).setOnClickListener(this);
                ((TextView) dialogView.findViewById(R.id.tv_title)).setText(R.string.open_current);

                TextView protocolText = (TextView) dialogView
                        .findViewById(R.id.tv_protocol1);
                protocolText
                        .setText(Html
                                .fromHtml("我已阅读并同意<font color='#51cad8'>《服务协议》"
                                        + "</font>"
                                        + "，愿意接受该协议的约束"));
                protocolText.setOnClickListener(this);
                final Button button = (Button) dialogView.findViewById(R.id.btn_ok);
                button.setText(R.string.dlg_ok);
                button.setOnClickListener(this);

                CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.cb_incheck);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        styleButton(button, isChecked);
                    }
                });

                // Kept in protocolDialog so onClick can dismiss it.
                protocolDialog = new Dialog(this, R.style.dialog);
                protocolDialog.setContentView(dialogView);
                protocolDialog.show();
            } else {
                startApplyEdit();
            }
        } else if (matchesRequest(confirmRequest, responseObject) && (responseObject instanceof TransferCheckResponse)) {
            TransferCheckResponse response = (TransferCheckResponse) responseObject;
            String check1 = response.firstCheck;
            String check2 = response.secondCheck;
            String check3 = response.thirdCheck;
            // All three checks must be exactly "true". Any other value, including null, shows the
            // forbidden dialog.
            if ("true".equals(check1) && "true".equals(check2) && "true".equals(check3)) {
                // Without a product detail reply, pressing the button has no visible effect.
                if (productDetailResponse != null) {
                    // For example, held shares 0 show tip1; held 5 with a minimum of 10 shows
                    // tip2; held 10 with a minimum of 10 continues.
                    int holdPortion = Integer.parseInt(financeProduct.holdPortion);        //持有份额
                    int portion = Integer.parseInt(financeProduct.minTransferPortion);            //最小转让份额
                    if (holdPortion == 0) {
                        ToastUtils.show(getResources().getString(R.string.transfer_portion_not_enough_tip1));
                    } else if (holdPortion < portion) {
                        ToastUtils.show(getResources().getString(R.string.transfer_portion_not_enough_tip2));
                    } else {
                        // Types "0" and "1" first need the protocol status check, while any other
                        // value opens the edit screen directly.
                        if ("0".equals(plusInterestType) || "1".equals(plusInterestType)) {
                            protocolRequest = RequestFactory.queryProtocolStatus();
                            sendRequestWithLoadingId(protocolRequest, this, R.string.request_data);
                        } else {
                            startApplyEdit();
                        }
                    }
                }
            } else {
                // Reuses the base dialog layout with the header, cancel button and divider hidden,
                // leaving a single OK that closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_base_layout, null);
                dialogView.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
                RelativeLayout dialogHeader = (RelativeLayout) dialogView.findViewById(R.id.base_dialog_header_layout);
                TextView dialogMessage = (TextView) dialogView.findViewById(R.id.tv_base_dialog_message);
                Button dialogConfirm = (Button) dialogView.findViewById(R.id.btn_confirm);
                dialogView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                dialogView.findViewById(R.id.divider).setVisibility(View.GONE);
                dialogHeader.setVisibility(View.GONE);
                dialogMessage.setText(R.string.transfer_forbidden);
                dialogConfirm.setText(R.string.dlg_ok);
                dialogConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (forbiddenDialog != null) {
                            forbiddenDialog.dismiss();
                        }
                    }
                });
                // The click listener reads this field when clicked, so it is already assigned by
                // the time OK can be pressed.
                forbiddenDialog = builder.setView(dialogView).create();
                forbiddenDialog.show();
            }
        }
    }

    /**
     * Holds the most recently built forbidden dialog for its OK listener.
     */
    AlertDialog forbiddenDialog;

    /**
     * Adds the card, the plus-interest type and the formatted balance to the shared bundle, so
     * later child screens carry these keys too.
     */
    private void startApplyEdit() {
        Intent intent = new Intent(this, TransferApplyEditActivity.class);
        intentExtras.putSerializable("securityCard", bankCard);
        intentExtras.putString("plus_invest", plusInterestType);
        intentExtras.putString("operableBalance", InputValidator.formatBalance(operableBalance));
        intent.putExtras(intentExtras);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.leftButtonId: //back
                finish();
                break;

            case R.id.rightButtonId:    //我要转让
                //请求判断是否禁止转让
                confirmRequest = RequestFactory.checkTransferPermission();
                sendRequestWithLoadingId(confirmRequest, this, R.string.request_data);
                break;

            case R.id.rl_trf_plusInterest:  //选择付息方式
                intent = new Intent(this, SelectOrAddBankCardActivity.class);
                // The "fromer" value and the flags describe this caller to the picker. isDemand
                // mirrors whether plusInterestType is "1", and the choice comes back through
                // onActivityResult under request code 1030.
                intentExtras.putInt("fromer", 13);
                intentExtras.putSerializable("securityCard", bankCard);
                if ("1".equals(plusInterestType)) {
                    intentExtras.putBoolean("isDemand", true);
                } else {
                    intentExtras.putBoolean("isDemand", false);
                }
                intentExtras.putBoolean("payMode", false);
                intentExtras.putBoolean("isTransfer", false);
                intentExtras.putString("operableBalance", InputValidator.formatBalance(operableBalance));
                intent.putExtras(intentExtras);
                startActivityForResult(intent, 1030);
                break;

            case R.id.tv_show_product_detail:   //查看产品详情
                // Opens the product page in a web view, with productCode as a query parameter.
                WebViewActivity.start(this, "https://www.wallet.example/webapp/finance/buy/index.html?atpProdCode=" + productCode);
                break;

            case R.id.rl_trf_history:   //转让申请历史
                intent = new Intent(this, TransferApplyHistoryActivity.class);
                // The history screen receives the whole shared bundle.
                intent.putExtras(intentExtras);
                startActivity(intent);
                break;

            case R.id.iv_close:  //protocol close
                // Closing the dialog does not start the application.
                DialogUtils.dismiss(protocolDialog);
                break;
            case R.id.btn_ok:
                // Accepting the protocol forces type "1" and then opens the edit screen.
                DialogUtils.dismiss(protocolDialog);
                plusInterestType = "1";
                startApplyEdit();
                break;

            default:
                break;
        }
    }
}
