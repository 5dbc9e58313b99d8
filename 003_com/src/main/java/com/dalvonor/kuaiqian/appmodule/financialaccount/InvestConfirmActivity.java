/*
 * Investment confirmation screen, built on the app's base activity. It holds the page's views,
 * product and bank-card data, and several request handles. It also acts as the click handler and
 * the agreement-link handler. When an agreement status comes back, it either shows a
 * protocol-acceptance dialog or submits the investment. It can check the pay password, send a
 * balance investment request through its own balanceCallback, and report request errors through
 * ShowMessageRunnable. Helper listener and callback classes in this package get this activity
 * through their constructors. The package-private methods near the end are the ones those helpers
 * can call.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPasswordLauncher;
import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.data.model.builder.RequestBuilder;
import com.dalvonor.kuaiqian.data.model.response.AgreementResponse;
import com.dalvonor.kuaiqian.data.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.framework.business.common.BusinessContext;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.widget.view.HideKeyboardButton;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.edog.ELibrary;

public class InvestConfirmActivity extends BaseActivity implements View.OnClickListener, TextLinkSpan.SpanClickListener {

    static {
        ELibrary.getLibrary().i1("NzIz");
    }

    private RelativeLayout contentLayout;
    private TextView productNameView;
    private TextView amountView;
    private TextView incomeView;
    private TextView rateView;
    private TextView periodView;
    private TextView dateView;
    private TextView bankView;
    private TextView feeView;
    private TextView noticeView;
    private CheckBox agreeCheckBox;
    private HideKeyboardButton confirmButton;
    private Bundle extras;
    private BankCardInfo pageModel;
    private MbpRequest orderRequest;
    private MbpRequest protocolRequest;
    private MbpRequest riskRequest;
    private MbpRequest balanceRequest;
    private String productId;
    private String productType;
    private String productTerm;
    private TextView tipView;
    private RelativeLayout bottomLayout;
    private AlertDialog loadingDialog;
    private BankCardInfo bankCard;
    private int retryCount;
    private String payChannel;
    private TransferRecord productInfo;
    private MbpRequest accountRequest;
    private MbpRequest investRequest;
    private String errorMessage;
    private String payType;
    private Dialog protocolDialog;
    private ProductDetailResponse userInfo;
    private boolean agreed;
    private String investAmount;
    private MbpRequest balanceRequest2;
    private boolean autoInvest;
    private String defaultBalance;
    private Context context;
    /**
     * Callback for the balance investment request. requestBalanceInvest passes it to sendRequest
     * together with balanceRequest2. It is created with the activity, so it is already set before
     * that method can run.
     */
    private ProtoRequest.ResponseCallback balanceCallback = new ProtoRequest.ResponseCallback() {

        static {
            ELibrary.getLibrary().i1("NzE2");
        }

        @Override
        public final void onSuccess(RequestWrapper wrapper) {
        }

        @Override
        public final void onFailure(String message, RequestWrapper wrapper) {
        }
    };

    /**
     * Sets the starting state. retryCount begins at 3. payType defaults to "1", the same fixed
     * value that requestBalanceInvest passes as the second request argument. defaultBalance starts
     * as the string "0". The agreed and autoInvest flags start false, and errorMessage starts
     * null.
     */
    public InvestConfirmActivity() {
        retryCount = 3;
        errorMessage = null;
        payType = "1";
        agreed = false;
        autoInvest = false;
        defaultBalance = "0";
    }

    @Override
    public void onClick(View v) {
    }

    private void bindViews() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initViews() {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onRequestFailed(RequestWrapper requestWrapper) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onLinkClicked(String url) {
    }

    /**
     * Refresh requests from the base class go only through refreshBalance.
     */
    @Override
    public final void onRefresh2() {
        refreshBalance();
    }

    private void refreshBalance() {
    }

    private boolean refreshCards() {
        return false;
    }

    private void loadProduct() {
    }

    private void showProtocolDialog() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    private void submitInvest() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Chooses the next step from the agreement status. It compares against the exact literal with
     * equals. A null status, or any other spelling or case, takes the else branch and calls
     * submitInvest directly.
     */
    void onAgreementStatusLoaded(AgreementResponse response) {
        // The service agreement has not been accepted yet: ask for it before investing
        if ("Flase".equals(response.getStatus())) {
            // The progress indicator is cleared before the dialog opens. On this branch no request
            // is running, so nothing else would clear it.
            dismissProgress();
            View view = LayoutInflater.from(this)
                    .inflate(com.dalvonor.kuaiqian.R.layout.financial_guide_check_protocal, null);
            // Hides the plain close icon and shows the alternate close control instead. Clicks on
            // that control, on the protocol text and on OK all go to this activity's onClick.
            view.findViewById(com.dalvonor.kuaiqian.R.id.iv_close).setVisibility(View.GONE);
            TextView toBankCardView = (TextView) view.findViewById(com.dalvonor.kuaiqian.R.id.iv_close_to_security_bankcard);
            view.findViewById(com.dalvonor.kuaiqian.R.id.iv_close_to_security_bankcard).setOnClickListener(this);
            toBankCardView.setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(com.dalvonor.kuaiqian.R.id.tv_title))
                    .setText(com.dalvonor.kuaiqian.R.string.open_current);
            TextView protocolView = (TextView) view.findViewById(com.dalvonor.kuaiqian.R.id.tv_protocol1);
            // Html.fromHtml turns the font tag into a coloured span, so only the bracketed part of
            // the sentence takes the #51cad8 colour.
            protocolView.setText(Html.fromHtml("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f<font color='#51cad8'>\u300a\u670d\u52a1\u534f\u8bae\u300b</font>\uff0c\u613f\u610f\u63a5\u53d7\u8be5\u534f\u8bae\u7684\u7ea6\u675f"));
            protocolView.setOnClickListener(this);
            Button okButton = (Button) view.findViewById(com.dalvonor.kuaiqian.R.id.btn_ok);
            okButton.setText(com.dalvonor.kuaiqian.R.string.dlg_ok);
            okButton.setOnClickListener(this);
            ((CheckBox) view.findViewById(com.dalvonor.kuaiqian.R.id.cb_incheck))
                    .setOnCheckedChangeListener(new ProtocolCheckListener(this, okButton));
            // The dialog uses the app's dialog style. It is stored in protocolDialog before it is
            // shown, so the activity keeps a handle to the open dialog.
            protocolDialog = new Dialog(this, com.dalvonor.kuaiqian.R.style.dialog);
            protocolDialog.setContentView(view);
            protocolDialog.show();
        } else {
            submitInvest();
        }
    }

    /**
     * Does nothing once the activity is finishing. Otherwise it clears progress first, then shows
     * the wrapper's message unless BusinessContext suppresses messages.
     */
    void onRequestError(RequestWrapper requestWrapper) {
        if (!isFinishing()) {
            dismissProgress();
            if (!BusinessContext.isMessageSuppressed()) {
                String message = requestWrapper.message;
                // runOnUiThread runs the runnable at once when already on the UI thread, and posts
                // it to the UI thread otherwise. So this call works from either thread.
                runOnUiThread(new ShowMessageRunnable(this, message));
            }
        }
    }

    /**
     * Needs extras to be set. The amount is read from extras under the key
     * BusinessContext.getAmountKey() and passed unchanged, along with a prompt taken from a string
     * resource.
     */
    void verifyPayPassword() {
        PayPasswordLauncher.launch(this,
                extras.getString(BusinessContext.getAmountKey()),
                getString(com.dalvonor.kuaiqian.R.string.financial_auto_in_regular_money));
    }

    /**
     * Needs userInfo, userInfo.info and extras to be loaded first. The request uses the product
     * id, the fixed type "1", the amount after AmountFormatter.format, and the raw "balance"
     * extra. It is kept in balanceRequest2 and then sent with balanceCallback.
     */
    void requestBalanceInvest() {
        String productCode = userInfo.info.id;
        String balance = extras.getString("balance");
        balanceRequest2 = RequestBuilder.buildInvestRequest(productCode, "1",
                AmountFormatter.format(extras.getString(BusinessContext.getAmountKey())), balance);
        sendRequest(balanceRequest2, balanceCallback);
    }

    /**
     * Safe to call before any loading dialog exists, because a null loadingDialog is skipped.
     */
    void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
