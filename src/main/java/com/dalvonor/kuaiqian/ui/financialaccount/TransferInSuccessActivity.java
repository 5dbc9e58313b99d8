/*
 * Shows remittance instructions after a transfer-in request. The bank icon, bank name and masked
 * card come from the "bankInfo" extra, and the amount comes from the extras. The payee name, bank
 * and account number are fetched with a remit-account request for the trade id. Each fetched field
 * shows a copy link, and tapping the value copies the stored field to the clipboard. The launch
 * button opens bankInfo.launchUrl, which the response overwrites, and the phone link is dialled
 * through onLinkClick.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.util.DialerUtil;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.SpanUtils;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankAccountResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.FormInputView;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.SecondaryButton;

import java.util.Locale;

public class TransferInSuccessActivity extends BaseToolBarActivity implements View.OnClickListener, LinkSpan.OnLinkClickListener {
    private Bundle extras;
    private NetworkImageView bankIconView;
    private TextView bankNameView;
    private TextView bankIdView;
    private FormInputView amountInput;
    private FormInputView receiverInput;
    private FormInputView bankInput;
    private FormInputView accountInput;
    private SecondaryButton finishButton;
    private ImportantButton launchButton;
    private TextView dateTipView;
    private TextView accountsView;
    private TextView accountsFinishTipView;
    private TextView phoneView;
    private String tradeId;
    /**
     * Kept so that onTaskSuccess can match the account response to this request.
     */
    ApiRequest requestTask;
    /**
     * Stays null when the extra is absent, and the amount input is then left unset.
     */
    private String amountValue = null;
    /**
     * These three stay null until the account response arrives; the copy taps read them.
     */
    private String receiverName;
    private String bankName;
    private String accountNumber;
    /**
     * Taken from the extras; its launchUrl is replaced by the one in the account response.
     */
    private BankInfo2 bankInfo = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transferin_success_activity;
    }

    @Override
    public void initViews() {
        setFeatures(1);
        setTitleRes(R.string.title_financial_in);
        dateTipView = (TextView) findViewById(R.id.tv_in_datetip);
        bankIconView = (NetworkImageView) findViewById(R.id.img_bank_icon);
        bankNameView = (TextView) findViewById(R.id.tv_bankname);
        bankIdView = (TextView) findViewById(R.id.tv_bankid);
        amountInput = (FormInputView) findViewById(R.id.fi_in_amt);
        receiverInput = (FormInputView) findViewById(R.id.fi_in_receive);
        bankInput = (FormInputView) findViewById(R.id.fi_in_bank);
        accountInput = (FormInputView) findViewById(R.id.fi_in_acount);
        finishButton = (SecondaryButton) findViewById(R.id.btn_finish);
        launchButton = (ImportantButton) findViewById(R.id.btn_launch);
        accountsView = (TextView) findViewById(R.id.tv_transfer_accounts);
        accountsFinishTipView = (TextView) findViewById(R.id.tv_transfer_accounts_finish_tip);
        phoneView = (TextView) findViewById(R.id.tv_phone);

        // All four values are left-aligned; three of them are made multi-line below so that long
        // names and account numbers wrap.
        amountInput.setValueGravity(Gravity.LEFT);
        bankInput.setValueGravity(Gravity.LEFT);
        receiverInput.setValueGravity(Gravity.LEFT);
        accountInput.setValueGravity(Gravity.LEFT);

        bankInput.setSingleLine(false);
        accountInput.setSingleLine(false);
        receiverInput.setSingleLine(false);
    }

    @Override
    public void initListeners() {
        finishButton.setOnClickListener(this);
        launchButton.setOnClickListener(this);
        // Taps land on the value TextViews, which later hold the copy links.
        receiverInput.getTvValue().setOnClickListener(this);
        bankInput.getTvValue().setOnClickListener(this);
        accountInput.getTvValue().setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        extras = getIntent().getExtras();
        // Without extras, the trade id, bank info and amount keep their null defaults.
        if (extras != null) {
            tradeId = extras.getString("TradeId");
            bankInfo = (BankInfo2) extras.getSerializable("bankInfo");
            amountValue = extras.getString(AppConfig.getAmountKey());
        }

        // With no trade id, no account details load and the copy fields stay null.
        if (!InputValidator.isEmpty(tradeId)) {
            requestTask = RequestFactory.createRemitAccountRequest("DPC0000002", tradeId);
            sendRequestQuietly(requestTask, this);
        }

        dateTipView.setText(MessageCatalog.getMessage("BC011T000011"));
        accountsView.setText(MessageCatalog.getMessage("BC011T000012"));

        if(bankInfo != null){
            // The icon file name comes from the lowercased bank code; for example, bank code "ABC"
            // gives "bank_abc.png", and the whole address is lowercased again.
            String bankIconUrl = "https://static.example/mobsup/static/bank/bank-icon/images/"
                    + "bank_" + bankInfo.bankCode.toLowerCase(Locale.US) + ".png";
            bankIconUrl = bankIconUrl.toLowerCase(Locale.US);
            ImageLoader.loadImage(bankIconView, bankIconUrl);
            bankNameView.setText(getString(R.string.remit_bank_name_format, bankInfo.bankName));
            // A pan longer than four characters shows only its last four, for example "123456789"
            // becomes "*** **** **** 6789"; shorter ones leave the view as laid out.
            String bankId = InputValidator.isEmpty(bankInfo.pan) ? "" : bankInfo.pan;
            if(bankId.length() > 4){
                bankIdView.setText("*** **** **** " + bankId.substring(bankId.length()-4));
            }
        }

        if(amountValue != null){
            amountInput.setValue(amountValue);
        }

        accountsFinishTipView.setText(MessageCatalog.getMessage("BC011T000016"));
        String tipString = getString(R.string.remit_manual_searching);
        String phone = MessageCatalog.getMessage("BC011T000006");
        // The phone number is both the link text and its href. onLinkClick is this activity's
        // OnLinkClickListener callback and turns it into a tel: URI.
        phoneView.setText(Html.fromHtml(tipString + "<a href=\"" + phone + "\"><u>" + phone + "</u></a>"));
        SpanUtils.setLinkUnderline(TransferInSuccessActivity.this, phoneView, true);
    }

    /**
     * Returns early for an empty value; otherwise it places the value on the clipboard under an
     * empty label and shows a toast that starts with the field name.
     */
    private void copyToClipboard(String name, String value){
        if(InputValidator.isEmpty(value)){
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("", value);
        cmb.setPrimaryClip(mClipData);
        ToastUtils.show(
                name + IApplication.getAppContext().getString(R.string.remit_copy_clipboard));
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference; the three value views compare against the current
        // getTvValue results.
        if(v == finishButton){
            finish();
        } else if(v == launchButton){
            if(bankInfo != null){
                // Before the account response this uses whatever launchUrl the extra carried.
                DialogUtils.launch(this, bankInfo.launchUrl);
            }

        } else if(v == receiverInput.getTvValue()){
            copyToClipboard(receiverInput.getName(), receiverName);

        } else if(v == bankInput.getTvValue()){
            copyToClipboard(bankInput.getName(), bankName);

        } else if(v == accountInput.getTvValue()){
            copyToClipboard(accountInput.getName(), accountNumber);
        }
    }

    @Override
    public void onLinkClick(String phone) {
        // The link's href is the bare phone number, so "tel:" is prefixed to make a dial URI.
        DialerUtil.dialPhone(TransferInSuccessActivity.this, "tel:"
                + phone);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (matchesRequest(requestTask, response)) {
            if (response instanceof BankAccountResponse) {
                BankAccountResponse mResponse = (BankAccountResponse) response;
                // All three values come from the same response and feed both the display and later
                // copy taps.
                receiverName = mResponse.payeeName;
                bankName = mResponse.bankName;
                accountNumber = mResponse.accountNo;
                if (bankInfo != null) {
                    bankInfo.launchUrl = mResponse.launchUrl;
                }
                // Each value is followed by an underlined copy link; tapping the value view runs
                // onClick, which copies the stored field, not the displayed text.
                receiverInput.setValue(Html.fromHtml(receiverName + " <a href=\"" + 0 + "\"><u>" + IApplication.getAppContext().getString(R.string.remit_copy) + "</u></a>"));
                bankInput.setValue(Html.fromHtml(bankName + " <a href=\"" + 0 + "\"><u>" + IApplication.getAppContext().getString(R.string.remit_copy) + "</u></a>"));
                accountInput.setValue(Html.fromHtml(accountNumber + " <a href=\"" + 0 + "\"><u>" + IApplication.getAppContext().getString(R.string.remit_copy) + "</u></a>"));

                SpanUtils.setLinkUnderline(null, receiverInput.getTvValue(), true);
                SpanUtils.setLinkUnderline(null, bankInput.getTvValue(), true);
                SpanUtils.setLinkUnderline(null, accountInput.getTvValue(), true);
            }
        }
    }
}
