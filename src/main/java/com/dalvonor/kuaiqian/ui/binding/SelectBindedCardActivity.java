/*
 * Shows the user's bound bank cards together with an account-balance row and a credit row, and
 * returns the chosen payment method to the calling screen. onCreate reads the caller's extras (see
 * createArguments), then runs initViews, initData and initListeners in that order. initData marks
 * the incoming choice, checks the amount against the balance and sends the card-list request.
 * onTaskSuccess removes account and credit entries from the response, fills the adapter, and
 * updateListHeight sizes the list. Every selection path sets payType and bankInfo and then calls
 * submitResult, which sets the result intent and finishes.
 */
package com.dalvonor.kuaiqian.ui.binding;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BankCardsResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.binding.adapter.BankCardAdapter;
import com.dalvonor.kuaiqian.ui.faceverify.FaceVerifyManager;
import com.dalvonor.kuaiqian.ui.password.PayPswInputDialog;
import com.dalvonor.kuaiqian.ui.password.PayPswInputDialog.PayType;
import com.dalvonor.kuaiqian.utils.LogUtils;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

/**
 * 已绑卡信息列表Actiivty
 * 支持显示信用卡、借记卡等类型
 */
public class SelectBindedCardActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, FaceVerifyManager.FaceVerifyCallback {
    private static final String TAG = SelectBindedCardActivity.class.getSimpleName();
    private DecimalFormat moneyFormat = new DecimalFormat("#,##0.00");
    /**
     * Extras of the starting intent. initData reads from it, and the add-card click writes into
     * this same object, so a later refreshData sees those writes.
     */
    private Bundle args;
    private String amount;
    private ListView listView;
    private BankCardAdapter cardAdapter;
    private View mainView;
    /**
     * Bundle.getDouble yields 0.0 when the key is absent, so any positive amount then counts as
     * exceeding the balance.
     */
    private Double balance;
    private BankInfo2 bankInfo = null;
    private PayType payType = PayType.ACCOUNT;// 默认--账户
    private TextView accountText;// 账户
    private ProgressDialog progressDialog;
    private ApiRequest request; // 已绑卡查询请求
    /**
     * Pixel height of one row, loaded from dp_52 in initData; it stays zero until then, which
     * would size a non-empty list to zero height.
     */
    private int itemHeight = 0; // 银行卡列表项高度
    private boolean hasAccount = false;//是否返回了账户支付方式
    private boolean hasCredit = false;//是否绑定信用卡
    private CardFilter cardFilter; // 保存传入的银行卡过滤类型
    /**
     * Defaults to 0 and changes only on an in-range item click; initData copies it to the adapter
     * when the incoming payType is a card.
     */
    private int selectedIndex; // 被选中的银行卡序号
    private View accountRow;

    /**
     * Keys must match those read in initData. balance is unboxed by putDouble, so it must not be
     * null.
     */
    public static Bundle createArguments(
            PayType payType,
            Double balance,
            String amount,
            BankInfo2 bankInfo,
            CardFilter cardFilter) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("payType", payType);
        bundle.putString("amount", amount);
        bundle.putDouble("balance", balance);
        bundle.putSerializable("bankInfo", bankInfo);
        bundle.putSerializable("filterCard", cardFilter);
        return bundle;
    }

    /**
     * 将选中的卡信息返回到上级界面
     */
    private void submitResult() {
        // The intent only carries the result to the caller through setResult; it is not started
        // here.
        Intent intent = new Intent(this, PayPswInputDialog.class);
        // bankInfo is null on the account and credit paths, so the arguments carry a card only
        // when payType is CARD.
        Bundle bundle = PayPswInputDialog.buildArgs(payType, bankInfo);

        LogUtils.debug(TAG, "::::::" + payType);

        intent.putExtras(bundle);
        this.setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 根据小于三条卡信息的情况缩放列表
     */
    private void updateListHeight() {
        // count is reused below to hold a pixel height rather than a row count.
        int count = cardAdapter.getCount();

        if (null != listView) {
            if (count == 0) {
                listView.setVisibility(View.GONE);
            } else {
                // 卡列表超过3条时固定显示三条
                count = count >= 3 ? itemHeight * 3 : itemHeight * count;

                listView.getLayoutParams().height = count;
                // Changing the layout params alone does not resize the view; requestLayout applies
                // the new height.
                listView.requestLayout();
                listView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void queryBindCards() {
        // Stored in a field so onTaskSuccess and onTaskError can use matchesRequest to ignore
        // responses to other requests; each call replaces it, so only the latest query's response
        // matches.
        request = RequestFactory.createCardListRequest("1", "", (List) null);
        sendRequestWithLoadingId(request, this, R.string.bindbank_request);
    }


    /*
     * 人脸验证结束回调
     */
    @Override
    public final void onSelectedChange(boolean isVerifySuccess) {
        // Same choice as the direct path in onClick when verify returns true.
        if (isVerifySuccess) {
            // A failed verification changes nothing and leaves this screen open.
            payType = PayType.CREDIT;
            bankInfo = null;

            submitResult();
        }
    }


    @Override
    public final void initViews() {
        accountText = (TextView) this.findViewById(R.id.tv_account);
        listView = (ListView) this.findViewById(R.id.listview);

        cardAdapter = new BankCardAdapter(this);
        listView.setAdapter(cardAdapter);

        mainView = this.findViewById(R.id.mainId);

        accountRow = findViewById(R.id.rl_account);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.request_data));
    }

    @Override
    public final void initListeners() {
        // All these clicks reach onClick, which switches on the view id.
        this.findViewById(R.id.rl_add_card).setOnClickListener(this);
        this.findViewById(R.id.iv_close).setOnClickListener(this);
        this.findViewById(R.id.rl_credit).setOnClickListener(this);
        listView.setOnItemClickListener(this);
        accountText.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        // Re-reads the stored extras and sends the card query again.
        initData();
    }

    public final void initData() {
        // 银行卡列表项高度
        itemHeight = this.getResources().getDimensionPixelOffset(R.dimen.dp_52);

        payType = (PayType) args.getSerializable("payType");

        balance = args.getDouble("balance");

        // A non-numeric amount makes Double.parseDouble below throw NumberFormatException.
        amount = args.getString("amount", "0");

        bankInfo = (BankInfo2) args.getSerializable("bankInfo");

        cardFilter = (CardFilter) args.getSerializable("filterCard");

        // ACCOUNT and CREDIT clear the card highlight with -1 and check their own row. Any other
        // value, including CARD, restores selectedIndex and the incoming cardId, so bankInfo must
        // be non-null in that case.
        if (payType == PayType.ACCOUNT) {
            cardAdapter.selectedPosition = -1;
            this.findViewById(R.id.iv_checked).setVisibility(View.VISIBLE);
        } else if (payType == PayType.CREDIT) {
            cardAdapter.selectedPosition = -1;
            this.findViewById(R.id.iv_credit_checked).setVisibility(View.VISIBLE);
        } else {
            this.findViewById(R.id.iv_checked).setVisibility(View.GONE);
            // 恢复被选中的卡序号
            cardAdapter.selectedPosition = selectedIndex;
            cardAdapter.selectedCardId = bankInfo.cardId;
        }

        // Grouping commas are stripped before parsing, e.g. "1,234.50" becomes 1234.5. When the
        // amount exceeds the balance, the account row is disabled and a tip is shown.
        if (Double.parseDouble(amount.replaceAll(",", "")) > balance) {
            accountText.setTextColor(getResources().getColor(R.color.guide));
            this.findViewById(R.id.iv_checked).setVisibility(View.GONE);
            this.findViewById(R.id.tv_tip).setVisibility(View.VISIBLE);
            accountRow.setEnabled(false);
            accountText.setEnabled(false);
        } else {
            this.findViewById(R.id.tv_tip).setVisibility(View.GONE);
            accountRow.setEnabled(true);
        }

        // Formatted with "#,##0.00", e.g. 1234.5 becomes "1,234.50".
        accountText.setText(getString(R.string.creditcard_account_pay, moneyFormat.format(balance)));// 显示余额

        // The request is sent last, after the selection and balance state are in place.
        queryBindCards();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode) {
            // 8091 is the request code used when starting the add-card screen.
            if (requestCode == 8091) {
                // 添加了一张新卡后应该重新触发请求
                queryBindCards();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the add-card case creates an intent.
        Intent intent = null;

        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.rl_add_card:
                intent = new Intent(this, com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity.class);
                // Changes the incoming extras bundle in place and forwards it. cardFilter must be
                // non-null here.
                args.putInt("businessType", 1);
                args.putSerializable("cardType", cardFilter.code);
                args.putSerializable("payType", payType);
                args.putSerializable("bankInfo", null);
                intent.putExtras(args);
                // A successful return arrives in onActivityResult with the same code and triggers
                // a new card query.
                startActivityForResult(intent, 8091);
                break;
            case R.id.rl_credit:
                /*人脸验证*/
                if (FaceVerifyManager.getInstance().verify(this, this, false)) {
                    // This activity is also passed as the FaceVerifyCallback, whose
                    // onSelectedChange makes the same choice on success; here a true return
                    // selects credit immediately.
                    payType = PayType.CREDIT;
                    bankInfo = null;
                    submitResult();
                }
                break;
            case R.id.tv_account:
                // Clicks here do not fire while initData has disabled accountText because the
                // amount exceeds the balance.
                payType = PayType.ACCOUNT;
                bankInfo = null;
                submitResult();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_select_creditcard_main);
        // getExtras returns null when the intent carries no extras.
        args = getIntent().getExtras();

        // Without extras, initData would dereference a null args, so the activity closes before
        // any init runs.
        if (null == args) {
            finish();
            return;
        }

        // initViews creates cardAdapter and accountText, which initData and initListeners use.
        this.initViews();
        this.initData();
        this.initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 保存当前被选中的卡序号
        if (position >= 0 && position < cardAdapter.getCount()) {
            selectedIndex = position;
        }

        // The tapped adapter item becomes the returned card, and selectedIndex lets a later
        // initData highlight the same row.
        payType = PayType.CARD;

        bankInfo = (BankInfo2) cardAdapter.getItem(position);

        submitResult();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onTaskError(String error, BaseResponse response) {
        // The base class handles the error first; the lines below only adjust the layout for this
        // screen's own query.
        super.onTaskError(error, response);

        // Even on error the main view is shown and the list is sized to its current contents.
        if (this.matchesRequest(request, response)) {
            mainView.setVisibility(View.VISIBLE);
            updateListHeight();
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);

        if (this.matchesRequest(request, response)) {
            if (response instanceof BankCardsResponse) {
                BankCardsResponse bankCardsResponse = (BankCardsResponse) response;
                // The loop below removes entries from this list through the iterator, so the
                // response's list itself is changed.
                List<BankInfo2> bankCards = bankCardsResponse.cards;

                if (bankCards != null && !bankCards.isEmpty()) {
                    // Account and credit entries are removed so that only cards reach the list. A
                    // credit entry also reveals the credit row.
                    Iterator<BankInfo2> it = bankCards.iterator();
                    while (it.hasNext()) {
                        BankInfo2 bankInfo1 = it.next();
                        // Entries whose code maps to any other type stay in the list as cards.
                        if (PayType.fromCode(bankInfo1.payTypeCode) == PayType.ACCOUNT) {
                            hasAccount = true;
                            it.remove();
                        } else if (PayType.fromCode(bankInfo1.payTypeCode) == PayType.CREDIT) {
                            // Nothing in this class hides the credit row again once a credit entry
                            // has shown it.
                            hasCredit = true;
                            it.remove();
                            // 返回了信用卡支付方式时才展现信用卡支付
                            findViewById(R.id.rl_credit).setVisibility(View.VISIBLE);
                        }
                    }

                    // Contents are replaced in place because the adapter owns this list. A null or
                    // empty response leaves the old cards and mainView visibility unchanged.
                    cardAdapter.cards.clear();
                    cardAdapter.cards.addAll(bankCards);

                    updateListHeight();
                    cardAdapter.notifyDataSetChanged();
                    mainView.setVisibility(View.VISIBLE);
                }

                // Also runs when the response has no cards, sizing the list from whatever the
                // adapter already holds, or hiding it when the adapter is empty.
                updateListHeight();
            }
        }
    }

    public enum CardFilter {
        /**
         * DEBIT_CARD and DEBIT_STRONG share code 2, and only code is passed to the add-card
         * screen.
         */
        ALL_TYPE(0), CREDITCARD(1), DEBIT_CARD(2), DEBIT_STRONG(2);

        /**
         * Package-private; onClick sends it as "cardType" to the add-card screen.
         */
        int code;

        CardFilter(int t) {
            this.code = t;
        }
    }
}
