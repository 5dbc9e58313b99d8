/*
 * Lists the user's bank cards so one can be picked for verification, and offers an optional switch
 * to security-question verification. refreshData sends a bank card request built from the
 * "key_user_meb_code" extra, with an empty card number and type "3". onTaskSuccess then replaces
 * the contents of bankCards with the returned cards. The adapter shows that same list, and tapping
 * a row forwards the row's BankInfo2, this screen's action and all its extras to
 * BankCardVerifyActivity. The other-method link is hidden unless "KEY_HAS_SECURITY_QUESTION" is
 * true.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankCardResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.setting.adapter.BankCardAdapter;
import com.dalvonor.kuaiqian.widget.CustomLayoutManager;
import com.dalvonor.kuaiqian.widget.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import lib.analytics.EventTracker;

/**
 * 选择银行卡验证信息界面
 */
public class BankCardVerifyFirstActivity extends BaseToolBarActivity implements View.OnClickListener {

    // 银行卡列表
    private RecyclerView bankCardList;

    // 其他方式验证
    private TextView otherMethodText;

    private BankCardAdapter bankCardAdapter;

    private ApiRequest verifyRequest;

    /**
     * The one list handed to the adapter. It is only changed in place, so the adapter and the
     * click handler always index the same data.
     */
    private List<BankInfo2> bankCards = new ArrayList<>();

    @Override
    public void initViews() {
        bankCardList = (RecyclerView) findViewById(R.id.rv_bank_card);
        otherMethodText = (TextView) findViewById(R.id.tv_other_method);

        bankCardList.setLayoutManager(new CustomLayoutManager());
        bankCardList.addItemDecoration(new DividerDecoration(this));
    }

    @Override
    public void initListeners() {
        otherMethodText.setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        setFeatures(1);
        setTitle(getString(R.string.title_verify_bank_card));

        boolean hasSecurityQuestion = getIntent().getBooleanExtra("KEY_HAS_SECURITY_QUESTION",
                false);
        // The extra defaults to false, so the link is also hidden when the extra is absent.
        if (!hasSecurityQuestion) {
            otherMethodText.setVisibility(View.GONE);
        }

        bankCardAdapter = new BankCardAdapter(this, bankCards, new BankCardAdapter.OnBankCardClickListener() {

            @Override
            public void onItemClick(int position) {
                // The position indexes bankCards, the same list the adapter displays.
                BankInfo2 bankInfo = bankCards.get(position);
                Intent intent = new Intent(BankCardVerifyFirstActivity.this, BankCardVerifyActivity.class);
                intent.setAction(getIntent().getAction());
                intent.putExtra("KEY_BANK_INFO", bankInfo);
                // The incoming extras are copied after the card, so the next screen also receives
                // the flags and member code this screen got.
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
            }
        });
        bankCardList.setAdapter(bankCardAdapter);

        String loginAccount = getIntent().getStringExtra("key_user_meb_code");
        // Sent on every refreshData call; the result arrives in onTaskSuccess.
        verifyRequest = RequestFactory.bankCardRequest(loginAccount, "", "3");
        sendRequestQuietly(verifyRequest, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_verify_first;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_other_method:
                // Security-question verification receives the same action and extras as the bank
                // card path.
                EventTracker.onEvent(this, "wangjidelumima_anquanwenti");
                Intent intent = new Intent(this, SecurityQuestionVerifyActivity.class);
                intent.setAction(getIntent().getAction());
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (matchesRequest(verifyRequest, response)) {
            if (response instanceof BankCardResponse) {
                BankCardResponse bankCardResponse = (BankCardResponse) response;
                // Clearing before addAll means a repeated response replaces the cards instead of
                // appending duplicates.
                bankCards.clear();
                bankCards.addAll(bankCardResponse.bankCards);
                bankCardAdapter.a.a();
            }
        }

    }
}
