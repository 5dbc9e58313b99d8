/*
 * Shows an offline remittance order, read as a serialized BillOrder under "OrderInfo", together
 * with a receiving bank card and the account the user should transfer to. refreshData always sends
 * a quiet bank-info request, and it sends a remit-account request only when the order has an id.
 * onTaskSuccess tells the replies apart by matching each one against the stored request object,
 * then fills either the bank header or the three copyable account rows. The raw payee name, bank
 * name and account number are kept in fields so onClick can copy them to the clipboard. The launch
 * button shows a dialog once bank info has arrived.
 */
package com.dalvonor.kuaiqian.ui.bill;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankAccountResponse;
import com.dalvonor.kuaiqian.model.response.BankInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.FormInputView;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.LinkSpan.LinkClickListener;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;

import java.util.Locale;

import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;

public class OfflineRimitOrderActivity extends BaseToolBarActivity
        implements
            OnClickListener,
            LinkClickListener {
    private TextView remitAmountText;
    private FormInputView remitDateInput;
    private TextView inDateTipText;

    private NetworkImageView bankIconView;
    private TextView bankNameText;
    private TextView bankIdText;

    private FormInputView amountInput;
    private FormInputView receiverInput;
    private FormInputView bankInput;
    private FormInputView accountInput;
    private TextView transferAccountsText;
    private TextView transferFinishTipText;

    private ImportantButton launchButton;

    private Bundle extras;
    private TextView orderTypeText;
    /**
     * Stays null until the bank-info reply arrives; onClick checks it before opening the launch
     * dialog.
     */
    private BankInfo2 bankInfo = null;

    private TextView phoneText;
    /**
     * Plain values from the account reply. They are kept apart from the HTML shown in the rows, so
     * the clipboard receives only the value and not the added copy link text.
     */
    private String receiverName;
    private String bankNameValue;
    private String accountNumber;
    private String orderNo;
    private BillOrder orderInfo;

    /**
     * Held so onTaskSuccess can pass each one to matchesRequest and route a reply to the right
     * handler.
     */
    private ApiRequest bankQueryTask;
    private ApiRequest bankListTask;

    private void copyToClipboard(String label, String text) {
        // Does nothing for an empty value, which is the case for each copy field until the account
        // reply fills it. Otherwise it sets a plain-text clip with an empty label and toasts the
        // row's label followed by the copied message.
        if (!LoginUtils.InputValidator.isEmpty(text)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", text);
            cmb.setPrimaryClip(clip);
            ToastUtils.show(label
                    + IApplication.getAppContext().getString(
                            R.string.remit_copy_clipboard));
        }
    }

    @Override
    public final void dialPhone(String tel) {
        // Prepends "tel:" to the number and opens the resulting URI through CollectionUtils.
        CollectionUtils.openUri(this, "tel:" + tel);
    }

    @Override
    public final void initViews() {
        setFeatures(Window.FEATURE_NO_TITLE);
        setTitleRes(R.string.remit_order_detail);
        remitAmountText = (TextView) findViewById(R.id.tv_remit_amout);
        remitDateInput = (FormInputView) findViewById(R.id.fi_remit_date);
        inDateTipText = (TextView) findViewById(R.id.tv_in_datetip);

        bankIconView = (NetworkImageView) findViewById(R.id.img_bank_icon);
        bankNameText = (TextView) findViewById(R.id.tv_bankname);
        bankIdText = (TextView) findViewById(R.id.tv_bankid);

        amountInput = (FormInputView) findViewById(R.id.fi_in_amt);
        receiverInput = (FormInputView) findViewById(R.id.fi_in_receive);
        bankInput = (FormInputView) findViewById(R.id.fi_in_bank);
        accountInput = (FormInputView) findViewById(R.id.fi_in_acount);

        launchButton = (ImportantButton) findViewById(R.id.btn_launch);

        orderTypeText = (TextView) findViewById(R.id.tv_order_type);
        transferAccountsText = (TextView) findViewById(R.id.tv_transfer_accounts);
        transferFinishTipText = (TextView) findViewById(R.id.tv_transfer_accounts_finish_tip);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        // The account rows left-align their values, and three of them may wrap onto several lines,
        // so long names and account numbers are not cut to one line.
        amountInput.setValueGravity(Gravity.LEFT);
        bankInput.setValueGravity(Gravity.LEFT);
        receiverInput.setValueGravity(Gravity.LEFT);
        accountInput.setValueGravity(Gravity.LEFT);
        bankInput.setSingleLine(false);
        accountInput.setSingleLine(false);
        receiverInput.setSingleLine(false);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_offline_remit_activity;
    }

    @Override
    public final void initListeners() {
        launchButton.setOnClickListener(this);
        // The value views of the three account rows share this listener, so tapping them reaches
        // onClick, which copies the matching raw value.
        receiverInput.getTvValue().setOnClickListener(this);
        bankInput.getTvValue().setOnClickListener(this);
        accountInput.getTvValue().setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        extras = getIntent().getExtras();
        // The bank-info request does not depend on the order, so it is sent before the extras are
        // read and even when there are none.
        bankListTask = RequestFactory.createBankInfoRequest();
        sendRequestQuietly(bankListTask, this);

        if (extras != null) {
            orderInfo = (BillOrder) extras.getSerializable("OrderInfo");
        }

        inDateTipText.setText(MessageCatalog
                .getMessage("BC011T000011"));
        transferAccountsText.setText(MessageCatalog
                .getMessage("BC011T000012"));
        transferFinishTipText.setText(MessageCatalog
                .getMessage("BC011T000016"));
        String phone = MessageCatalog
                .getMessage("BC011T000006");
        String tip = getString(R.string.remit_manual_searching);
        // The phone number from the catalog is both the link target and the visible underlined
        // text. This activity is passed to linkify as the LinkClickListener.
        phoneText.setText(Html.fromHtml(tip + "<a href=\"" + phone + "\"><u>"
                + phone + "</u></a>"));
        TextLinkUtils.linkify(this, phoneText, true);
        // Maps each known status string to its label. A status that matches none of the checks, or
        // null, leaves orderTypeText unchanged.
        if (orderInfo != null) {
            String status = orderInfo.status;
            if ("APPLY_SUCC".equals(status)) {
                orderTypeText.setText(getString(R.string.order_reply_success));
            } else if ("APPLY_FAIL".equals(status)) {
                orderTypeText.setText(getString(R.string.order_reply_fail));
            } else if ("SUCCESS".equals(status)) {
                orderTypeText.setText(getString(R.string.order_success));
            } else if ("FAILED".equals(status)) {
                orderTypeText.setText(getString(R.string.order_fail));
            } else if ("CONFIRMING".equals(status)) {
                orderTypeText.setText(getString(R.string.order_confrirming));
            } else if ("CANCEL".equals(status)) {
                orderTypeText.setText(getString(R.string.order_cancel));
            } else if ("WAIT_PAY".equals(status)) {
                orderTypeText.setText(getString(R.string.order_wait_pay));
            }
        }

        // Both amount views show the order amount at two decimals. Without an order, orderNo stays
        // null, and the account request below is skipped.
        if (orderInfo != null) {
            orderNo = orderInfo.orderId;
            remitDateInput.setValue(orderInfo.createTime);
            remitAmountText
                    .setText(LoginUtils.InputValidator.formatAmount(orderInfo.amount, 2));
            amountInput.setValue(LoginUtils.InputValidator.formatAmount(orderInfo.amount, 2));
        }
        if (!LoginUtils.InputValidator.isEmpty(orderNo)) {
            // The account request uses sendRequest rather than the quiet variant used for the bank
            // list.
            bankQueryTask = RequestFactory.createRemitAccountRequest("DPC0000002", orderNo);
            sendRequest(bankQueryTask, this);
        }

    }

    @Override
    public void onClick(View v) {
        // A tap on the launch button does nothing until the bank-info reply has set bankInfo.
        if (v == launchButton) {
            if (bankInfo != null) {
                DialogUtils.show(this,
                        DialogUtils.create(bankInfo.bankName));
            }
        } else if (v == receiverInput.getTvValue()) {
            copyToClipboard(receiverInput.getName(), receiverName);
        } else if (v == bankInput.getTvValue()) {
            copyToClipboard(bankInput.getName(), bankNameValue);
        } else if (v == accountInput.getTvValue()) {
            copyToClipboard(accountInput.getName(), accountNumber);
        }
    }

    @Override
    public void onTaskError(String taskId, BaseResponse response) {

        super.onTaskError(taskId, response);

    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // A reply is handled only when it belongs to the matching stored request and has the
        // expected response type; any other reply gets only the base class handling.
        if (matchesRequest(bankQueryTask, response)
                && response instanceof BankAccountResponse) { // 打款信息处理
            if (response instanceof BankAccountResponse) {
                BankAccountResponse result = (BankAccountResponse) response;
                receiverName = result.payeeName;
                bankNameValue = result.bankName;
                accountNumber = result.accountNo;

                // Each row shows its value followed by an underlined copy link with the
                // placeholder href "0". The links are linkified with a null listener, and the copy
                // itself happens in onClick on the same view.
                receiverInput.setValue(Html.fromHtml(receiverName
                        + " <a href=\"0\"><u>"
                        + IApplication.getAppContext().getString(
                                R.string.remit_copy) + "</u></a>"));
                bankInput.setValue(Html.fromHtml(bankNameValue
                        + " <a href=\"0\"><u>"
                        + IApplication.getAppContext().getString(
                                R.string.remit_copy) + "</u></a>"));
                accountInput.setValue(Html.fromHtml(accountNumber
                        + " <a href=\"0\"><u>"
                        + IApplication.getAppContext().getString(
                                R.string.remit_copy) + "</u></a>"));
                TextLinkUtils.linkify((LinkClickListener) null,
                        receiverInput.getTvValue(), true);
                TextLinkUtils.linkify((LinkClickListener) null,
                        bankInput.getTvValue(), true);
                TextLinkUtils.linkify((LinkClickListener) null,
                        accountInput.getTvValue(), true);
            }

        } else if (matchesRequest(bankListTask, response)
                && response instanceof BankInfoResponse) {// 开行信息处理
            if (response instanceof BankInfoResponse) {
                bankInfo = ((BankInfoResponse) response).bankInfo;
                if (bankInfo != null) {
                    // The icon address ends in "bank_" plus the lowercased bank code and ".png".
                    // Locale.US keeps the lowercasing the same on every device, whatever its
                    // default locale.
                    ImageLoader.load(
                            bankIconView,
                            new StringBuilder(
                                    "https://static.example/mobsup/static/bank/bank-icon/images/bank_")
                                    .append(bankInfo.bankCode.toLowerCase(Locale.US))
                                    .append(".png").toString()
                                    .toLowerCase(Locale.US));
                    bankNameText.setText(getString(
                            R.string.remit_bank_name_format, bankInfo.bankName));
                    // A null or empty card number becomes "", and only a number longer than four
                    // characters is shown, masked. For example, "1234567890123456" shows as "***
                    // **** **** 3456", while shorter values leave bankIdText untouched.
                    String accountNo = LoginUtils.InputValidator
                            .isEmpty(bankInfo.cardNo) ? "" : bankInfo.cardNo;
                    if (accountNo.length() > 4) {
                        bankIdText.setText("*** **** **** "
                                + accountNo.substring(accountNo.length() - 4));
                    }
                }
            }
        }
    }

}
