/*
 * Shows the bank names the account has authenticated as read-only rows, and lets the user
 * authenticate another card through the real-name flow. The starting names come from an intent
 * extra. When the real-name flow returns RESULT_OK for request 257, an M267 request is sent, and
 * its response replaces the names and rebuilds the rows. Once a card has been added, leaving by
 * either back path hands the latest names back to the caller as RESULT_OK under the same extra
 * key.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM267;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameLauncher;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;

public class AuthenticatedBankCardActivity extends BaseToolBarActivity {

    /**
     * Names shown as rows, seeded from the launching intent and replaced by each matching M267
     * response; when null or empty, no rows are built.
     */
    private String[] bankNames;

    private View authenticateNewCardView;

    private LinearLayout bankCardListLayout;

    /**
     * Kept so onResponse can tell the M267 reply apart from other responses delivered to this
     * activity.
     */
    private SignedRequest m267Request;

    /**
     * Handle of the M267 request started after a successful real-name flow; cancelled in onDestroy
     * if set.
     */
    private ResponseHandler loadingDialog;

    /**
     * Set once the real-name flow reports success, and checked by both back paths to decide
     * whether a result is returned.
     */
    private boolean cardAdded = false;

    @Override
    public final void initViews() {
        super.initViews();
        setBackIcon(1);
        setTitleRes(R.string.bank_authentication);

        authenticateNewCardView = findViewById(R.id.fiv_authenticate_new_bank_card);
        bankCardListLayout = (LinearLayout) findViewById(R.id.ll_authenticated_bank_card);

        // refreshBankCardViews reads this array; if the extra is absent the array stays null and
        // the list is left empty.
        bankNames = getIntent().getStringArrayExtra("intent_authenticated_banl_names");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentic_bank_card;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        authenticateNewCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go2RealName();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        refreshBankCardViews();
    }

    @Override
    protected void onBackClick() {
        // Only a completed authentication sends the names back; otherwise no result is set here.
        if(cardAdded) {
            Intent intent = new Intent();
            intent.putExtra("intent_authenticated_banl_names", bankNames);
            setResult(RESULT_OK, intent);
        }
        super.onBackClick();
    }

    private void go2RealName() {
        RealNameLauncher.startRealName(this, 257);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both values must match, because 257 is the request code passed to startRealName; results
        // from any other launch are ignored.
        if (RESULT_OK == resultCode && 257 == requestCode) {
            // The flag is set before the reply arrives, so backing out while M267 is still loading
            // still returns RESULT_OK, carrying the names held at that moment.
            cardAdded = true;
            m267Request = AppRequestInit.initM267();
            loadingDialog = sendRequest(m267Request, this, R.string.wait_message, true);
        }
    }

    @Override
    public void onResponse(BaseResponse response) {
        super.onResponse(response);

        if (isSameRequest(m267Request, response)) {
            ResponseM267 m267Response = (ResponseM267) response;
            AccountFlags accountFlags = m267Response.getMemberAuthDto();
            // A response without the flags object leaves the current names and rows untouched.
            if (accountFlags != null) {
                bankNames = accountFlags.getItems();
                refreshBankCardViews();
            }
        }
    }

    private void refreshBankCardViews() {
        // Clearing first keeps rows from doubling when this runs again after an M267 reply.
        bankCardListLayout.removeAllViews();
        if (bankNames != null && bankNames.length > 0) {
            for(String name : bankNames) {
                FormInputView formInputView = new FormInputView(this);
                formInputView.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_16), 0, 0, 0);
                formInputView.setBackgroundResource(R.drawable.white_selector);
                // Each row's label is the bank name formatted into the bank_authenticated string,
                // and its value always reads as authenticated in the tip color.
                formInputView.setName(getString(R.string.bank_authenticated, name));
                formInputView.setMode(FormInputView.InputMode.SELECT);
                formInputView.setValue(getString(R.string.authenticated));
                formInputView.setValueColor(getResources().getColor(R.color.tip_color));
                formInputView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                formInputView.setHasBottomLine(true);
                bankCardListLayout.addView(formInputView);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the same result as onBackClick, but for the system back key.
        if(cardAdded) {
            Intent intent = new Intent();
            intent.putExtra("intent_authenticated_banl_names", bankNames);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

}
