/*
 * Shows whether a security card is bound and starts the flow to set or change it. refreshData
 * loads an info page into the web view with caching off and sends a status query. A success
 * carrying a BankInfoResponse shows the card, while an error shows the unbound state. The settings
 * button opens SecurityCardSelectBankActivity directly, or, when AppConfig reports a card, first
 * sends a check request and opens it only on success. A RESULT_OK from that screen (8084) closes
 * this one with RESULT_OK too.
 */
package com.dalvonor.kuaiqian.ui.securitycard;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.app.AppConfig;
import com.dalvonor.kuaiqian.jsBridge.BridgeWebView;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.NewBaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.DialogFactory;
import com.dalvonor.kuaiqian.widget.DialogHelper;

public class SecurityCardSettingsActivity extends NewBaseActivity implements
        View.OnClickListener {

    private ApiRequest statusRequest;

    /**
     * Kept in a field so the anonymous click listener can dismiss the dialog it belongs to. Each
     * error message overwrites it.
     */
    Dialog dialog;

    private ApiRequest bindCheckRequest;

    private View nativeLayout;
    private BridgeWebView webView;
    private RelativeLayout boundLayout;
    private TextView bankNameView;
    private TextView bankPanView;
    private TextView tipView;
    private ImageView unbindIcon;
    private Button settingsButton;

    private final String simpleClassName = getClass().getSimpleName();
    /**
     * Card number of the bound card, or null. It is passed to the select screen, which preselects
     * that card and refuses to rebind the same one.
     */
    private String boundCardId;

    /**
     * Keeps AppConfig's bound flag, boundCardId and the views in step. A null card switches to the
     * unbound layout with the set label; a card switches to its masked number with the modify
     * label.
     */
    private void showBankCard(BankInfo2 selected) {
        nativeLayout.setVisibility(View.VISIBLE);

        if (selected != null) {
            AppConfig.setSecurityCardBound(true);
            boundCardId = selected.cardNo;

            boundLayout.setVisibility(View.VISIBLE);
            bankNameView.setText(selected.bankName);
            // Only the masked number is displayed; the full number stays in boundCardId.
            bankPanView.setText(InputValidator.maskCardNo(selected.cardNo));

            unbindIcon.setVisibility(View.GONE);
            settingsButton.setText(R.string.security_card_modify);
        } else {
            AppConfig.setSecurityCardBound(false);
            boundCardId = null;

            boundLayout.setVisibility(View.INVISIBLE);
            unbindIcon.setVisibility(View.VISIBLE);

            settingsButton.setText(R.string.security_card_settings);
        }
    }

    private void openSelectBank() {
        Intent intent = new Intent(this, SecurityCardSelectBankActivity.class);
        intent.putExtra("secruity_card_id", boundCardId);

        startActivityForResult(intent, 8084);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_card_settings;
    }


    @Override
    public final void initViews() {
        nativeLayout = findViewById(R.id.native_layout);

        boundLayout = (RelativeLayout) findViewById(R.id.rlSecurityCardBinded);
        bankNameView = (TextView) findViewById(R.id.tvBankName);
        bankPanView = (TextView) findViewById(R.id.tvBankPan);
        unbindIcon = (ImageView) findViewById(R.id.ivSecurityCardUnbind);
        tipView = (TextView) findViewById(R.id.tvSecurityCardTip);
        settingsButton = (Button) findViewById(R.id.btnSettings);
        webView = (BridgeWebView) findViewById(R.id.wvSecurityCard);
    }

    @Override
    public final void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        findViewById(R.id.check_bank_limit).setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        ((TextView) findViewById(R.id.centerTitleId))
                .setText(R.string.security_card_settings);

        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        styleButton(settingsButton, true);

        // LOAD_NO_CACHE makes the page load from the network each time this runs rather than from
        // the web view cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl("https://www.wallet-portal.example/seashell/html/website/app/aqk/aqkMobile.html");

        statusRequest = RequestFactory.buildSecurityCardQueryRequest();
        // nativeLayout is made visible only by showBankCard, which runs on either a success or an
        // error reply to this request.
        sendRequestWithDelay(statusRequest, this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the select screen closes this screen; any other result leaves it
        // as it is.
        if (8084 == requestCode && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;

            case R.id.btnSettings:
                if (AppConfig.hasSecurityCard()) {

                    // A null card with mode "2" is sent. Only the outcome is used: success opens
                    // the select screen, and an error shows its message.
                    bindCheckRequest = RequestFactory.buildSecurityCardRequest(null, "2", "", "", "");

                    sendRequestWithDelay(bindCheckRequest, this);
                } else {
                    openSelectBank();
                }
                break;
            // 银行限额表
            case R.id.check_bank_limit:
                startActivity(WebViewPageActivity.newIntent(this, "银行限额表",
                        "https://www.wallet-portal.example/mobsup/banktip/bankLimit_2.html",
                        false));
                break;

        }
    }

    @Override
    public void onTaskError(String payload, BaseResponse response) {

        // Only status errors go to the base handler. Such an error also clears AppConfig's bound
        // flag through showBankCard(null).
        if (matchesRequest(statusRequest, response)) {
            super.onTaskError(payload, response);

            showBankCard((BankInfo2) null);
        } else if (matchesRequest(bindCheckRequest, response)) {

            // For the bind check, loading is always dismissed. A missing message shows no
            // dialog; any other message opens one.
            dismissLoading();
            if (InputValidator.isEmpty(response.message)) {
            } else {
                dialog = DialogFactory.showDialog(this,
                        response.message, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                DialogHelper.dismiss(dialog);
                            }
                        });
            }
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        // super runs first for every reply. A status reply of any other type leaves the screen
        // unchanged.
        super.onTaskSuccess(response);

        if (matchesRequest(statusRequest, response)
                && response instanceof BankInfoResponse) {
            BankInfo2 info = ((BankInfoResponse) response).card;

            showBankCard(info);
        } else if (matchesRequest(bindCheckRequest, response)) {
            openSelectBank();
        }
    }
}
