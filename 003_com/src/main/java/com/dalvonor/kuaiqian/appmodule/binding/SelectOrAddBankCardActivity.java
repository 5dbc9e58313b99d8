/*
 * Lets the user pick a payment source (a listed bank card, the account balance row or the demand
 * balance row) and hands the choice back to the calling screen. onCreate loads the layout and
 * finds the views. It then reads the launch extras in onRefresh2, where the "fromer" source code
 * decides the title, the list contents and any extra query, wires the clicks, and marks the
 * preselected row. Replies to the two requests sent with sendRequest are handled in
 * onRequestFailed and onFailure, matched with isSameRequest. Each choice writes isAccount,
 * isDemand and bankInfo into the shared extras Bundle, returns it with RESULT_OK and finishes.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.InvestConfirmActivity;
import com.dalvonor.kuaiqian.data.model.request.RequestFactory;
import com.dalvonor.kuaiqian.data.model.response.StatusResponse4;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.ui.ActivityLauncher;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.request.CardRequestFactory;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * 选择银行卡或添加银行卡
 */
public class SelectOrAddBankCardActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private final static String TAG = SelectOrAddBankCardActivity.class.getSimpleName();
    TextView titleView;
    private ImageView backButton;
    private View accountLeftAmountLayout;
    private RelativeLayout demandLeftAmountLayout;
    private TextView demandTipText;
    private TextView demandBalanceText;
    private ImageView demandSelectIcon;
    private ImageView accountSelectIcon;
    private ListView cardListView;

    /**
     * Cards behind the list: filled from the card reply for sources 7 and 8, or from the single
     * securityCard extra otherwise; onItemClick also indexes into it.
     */
    private ArrayList<BankCardInfo> cardList;
    private BankCardAdapter adapter;
    private boolean isAccount;
    private boolean isDemand;
    private boolean isDemandAccount;
    private BankCardInfo selectedCard;
    private View addCardLayout;
    private TextView addCardText;
    /**
     * Launch code from the "fromer" extra: 7 and 8 fetch cards and show the add-card row, and 13
     * queries the demand row and shows selection marks; it is 0 when absent.
     */
    private int source;
    private boolean fromInvestConfirm;
    private String operableBalance;
    /**
     * Launch extras; each selection edits this Bundle and writes it back into the intent before
     * setResult.
     */
    private Bundle extras;
    private boolean isTransfer;
    private String operableBalanceKey;
    private String limit;

    /**
     * 查询是否显示活期余额选项
     */
    private void refreshCards() {
        // Kept in a field so the reply can be matched with isSameRequest; a status of "1" in the
        // StatusResponse4 reply shows the demand row, and any other status hides it.
        bankQueryRequest = RequestFactory.buildNoticeParams();
        sendRequest(bankQueryRequest, this, getString(R.string.request_data));
    }

    private void requestCardList() {
        // Kept in cardRequest so onRequestFailed and onFailure can tell the card reply apart; it
        // is sent at start for sources 7 and 8, and again after a card is added.
        cardRequest = CardRequestFactory.createRequest("", "");
        sendRequest(cardRequest, this, getString(R.string.request_data));
    }

    /**
     * Must run after setContentView, since findViewById searches the current layout; each cast
     * must match the layout's view type or a ClassCastException is thrown.
     */
    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.centerTitleId);
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        backButton = (ImageView) findViewById(R.id.leftButtonId);
        accountLeftAmountLayout = findViewById(R.id.rl_account_left_amount);
        demandLeftAmountLayout = (RelativeLayout) findViewById(R.id.rl_demand_left_amount);
        demandTipText = (TextView) findViewById(R.id.the_bottom_tv_demand_left_amount);
        demandBalanceText = (TextView) findViewById(R.id.tv_demand_left_amount);
        demandSelectIcon = (ImageView) findViewById(R.id.img_demand_left_select);
        accountSelectIcon = (ImageView) findViewById(R.id.img_account_left_amount_select);
        cardListView = (ListView) findViewById(R.id.listview_select_card_list);
        addCardLayout = findViewById(R.id.rl_select_add_bank_card);
        addCardText = (TextView) findViewById(R.id.tv_select_add_card);
    }

    private MbpRequest cardRequest;
    private MbpRequest bankQueryRequest;

    @Override
    public void onRequestFailed(RequestWrapper success) {
        super.onRequestFailed(success);
        if (isSameRequest(cardRequest, success) ) {
            if(success instanceof BankCardListResponse){
                BankCardListResponse response = (BankCardListResponse) success;
                // A null cards field leaves both the list and the cache untouched. A non-null one,
                // even an empty one, replaces the user's cached cards and refills the local list
                // from getCardList(); if that is empty, the list stays cleared.
                if (response.cards != null) {
                    cardList.clear();

                    UserManager.getCurrentUser().cardList = response.cards; //更新本地缓存
                    if (!CollectionUtils.isEmpty(UserManager.getCurrentUser().getCardList())) {
                        cardList.addAll(UserManager.getCurrentUser().getCardList());
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (isSameRequest(bankQueryRequest, success) ) {
            if (success instanceof StatusResponse4) {
                StatusResponse4 response = (StatusResponse4) success;
                // Comparing from the literal side means a null status counts as not "1" and hides
                // the row instead of throwing.
                if ("1".equals(response.status)) {
                    demandLeftAmountLayout.setVisibility(View.VISIBLE);
                } else {
                    demandLeftAmountLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFailure(String error, RequestWrapper request) {
        //清空列表
        super.onFailure(error, request);
        // After a failed card reload the list is emptied. After any failure the demand selection
        // mark is hidden.
        if (isSameRequest(cardRequest, request)) {
            cardList.clear();
            adapter.notifyDataSetChanged();
        }
        demandSelectIcon.setVisibility(View.GONE);
    }


    /**
     * Each registered view routes to onClick in this activity and list taps go to onItemClick;
     * onCreate calls this after onRefresh2.
     */
    @Override
    public void bindClickListeners() {
        backButton.setOnClickListener(this);
        accountLeftAmountLayout.setOnClickListener(this);
        demandLeftAmountLayout.setOnClickListener(this);

        cardListView.setOnItemClickListener(this);
        addCardLayout.setOnClickListener(this);

    }

    /**
     * Reads the launch extras and sets the title, list contents, balance text and optional demand
     * query from them; onCreate calls it once.
     */
    @Override
    public void onRefresh2() {

        extras = getIntent().getExtras();

        // Without extras the activity finishes and returns; source then stays 0, so onCreate skips
        // its source 13 check.
        if (extras == null) {
            finish();
            return;
        }
        isTransfer = extras.getBoolean("isTransfer", false);

        fromInvestConfirm = extras.getBoolean("InvestConfirmActivity", false);
        operableBalanceKey = extras.getString(AppConfig.getExtraKey(), "");
        operableBalance = extras.getString("operableBalance", "");
        source = extras.getInt("fromer");
        // Title choice: 7 and 8 each have a fixed title, and 13 picks one by the payMode extra;
        // any other source keeps the layout's title.
        if (source == 7) {
            titleView.setText(getString(R.string.title_select_bank_card));
        }
        else if (source == 8) {
            titleView.setText(getString(R.string.title_deposit_channel_type));
        } else if (source == 13) {
            if (extras.getBoolean("payMode")) {
                titleView.setText(getString(R.string.title_select_pay_bank_card));
            } else {
                titleView.setText(getString(R.string.principal_interest_payments));
            }
        }

        selectedCard = (BankCardInfo) extras.getSerializable("bankInfo");

        isAccount = extras.getBoolean("isAccount", false);
        isDemand = extras.getBoolean("isDemand", false);

        limit = extras.getString("limit");

        if (fromInvestConfirm) {
            isAccount = extras.getBoolean("isAccount", false);
            isDemand = extras.getBoolean("isDemand", false);
        }

        // Sources 7 and 8 keep any existing list and fetch cards; other sources build a new list
        // holding at most one card, the securityCard extra, and skip it when null.
        if (source == 7 || source == 8) {
            if (cardList == null) {
                cardList = new ArrayList<>();
            }
            requestCardList();

        } else {
            // Default tip for the demand row; for source 13 without payMode it is replaced below
            // by an OMS text.
            demandTipText.setText(getString(R.string.tip_money_no_limit));
            cardList = new ArrayList<>();
            BankCardInfo bankCard = (BankCardInfo) extras.getSerializable("securityCard");
            if (bankCard != null) {
                cardList.add(bankCard);
            }
        }
        // The balance line is filled only when operableBalance is non-empty; otherwise the layout
        // text stays.
        if (!TextUtils.isEmpty(operableBalance)) {
            demandBalanceText.setText(getString(R.string.paymode_kll_balance, operableBalance));
        }

        // Only sources 7 and 8 make the add-card row visible; other sources keep its layout
        // visibility.
        if (source == 7 || source == 8) {
            addCardLayout.setVisibility(View.VISIBLE);
        }
        addCardText.setText(getString(R.string.creditcard_dialog_add_card));
        adapter = new BankCardAdapter();
        cardListView.setAdapter(adapter);

        // Example: source 13 with payMode false and isTransfer true gives the
        // principal_interest_payments title, the tip text for BC011T000019 and a refreshCards
        // query; with payMode true the tip stays the no-limit text.
        if (source == 13) {

            if (!extras.getBoolean("payMode")) {
                if (isTransfer) {
                    demandTipText.setText(OmsTextCache.getText("BC011T000019"));
                } else {
                    demandTipText.setText(OmsTextCache.getText("BC011T000017"));
                }

            }

            refreshCards();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8091 matches the request code used when onClick launches the add-card page; only a
        // RESULT_OK return reloads the cards.
        if (resultCode == RESULT_OK && requestCode == 8091) {
            requestCardList();
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        switch (id) {
            // Back leaves without setResult, so the caller receives RESULT_CANCELED.
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.rl_select_add_bank_card:
                // Passes source on to ActivityLauncher and waits for code 8091, which
                // onActivityResult handles.
                ActivityLauncher.launchPageWithCode(this, source, 8091);
                break;
            // Account balance row: for source 13 it marks isAccount and clears isDemand and the
            // card; for other sources the extras go back unchanged.
            case R.id.rl_account_left_amount:
                refreshCards();
                if (source == 13) {
                    extras.putBoolean("isAccount", true);
                    extras.putBoolean("isDemand", false);
                    extras.putSerializable("bankInfo", null);
                }
                getIntent().putExtras(extras);

                // When opened from the invest confirm screen, the result is a new Intent aimed at
                // InvestConfirmActivity that carries the extras; otherwise the launch intent
                // itself is returned.
                if (fromInvestConfirm) {
                    Intent intent = new Intent(SelectOrAddBankCardActivity.this, InvestConfirmActivity.class);
                    intent.putExtras(extras);
                    setResult(RESULT_OK, intent);
                } else {
                    setResult(RESULT_OK, getIntent());
                }
                finish();
                break;
            // Demand balance row: for every source it marks isDemand, clears isAccount and removes
            // any chosen card, then returns the same way as the account row.
            case R.id.rl_demand_left_amount:
                extras.putBoolean("isDemand", true);
                extras.putBoolean("isAccount", false);
                extras.putBoolean("isDemand", true);
                extras.putBoolean("isAccount", false);
                extras.putSerializable("bankInfo", null);
                getIntent().putExtras(extras);
                if (fromInvestConfirm) {
                    Intent intent = new Intent(SelectOrAddBankCardActivity.this, InvestConfirmActivity.class);
                    intent.putExtras(extras);
                    setResult(RESULT_OK, intent);
                } else {
                    setResult(RESULT_OK, getIntent());
                }
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must exist before onRefresh2 sets texts, and the selection marks
        // below need the source, isAccount and isDemand values that onRefresh2 reads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_or_add_bank_card);
        initViews();
        onRefresh2();
        bindClickListeners();
        if (source == 13) {

            // The account mark wins when both flags are set; with neither set, no mark is shown.
            if (isDemandAccount || isAccount) {
                accountSelectIcon.setVisibility(View.VISIBLE);
            } else if (isDemand) {
                demandSelectIcon.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions at or past the list size are ignored, e.g. index 2 when the list holds two
        // cards.
        if (cardList != null && cardList.size() > i) {
            BankCardInfo bankCardInfo = cardList.get(i);
            // A card choice clears both balance flags, so only bankInfo identifies the selection.
            extras.putSerializable("bankInfo", bankCardInfo);
            extras.putBoolean("isAccount", false);
            extras.putBoolean("isDemand", false);
            extras.putBoolean("isAccount", false);
            extras.putBoolean("isDemand", false);

            getIntent().putExtras(extras);
            if (fromInvestConfirm) {
                Intent intent = new Intent(SelectOrAddBankCardActivity.this, InvestConfirmActivity.class);
                intent.putExtras(extras);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                setResult(RESULT_OK, getIntent());
                finish();
            }

        }
    }

    /**
     * Adapter set on cardListView in onRefresh2 and notified when cardList changes; loading its
     * class calls ELibrary's i1 with a fixed string.
     */
    private final class BankCardAdapter extends BaseAdapter {
        static {
            ELibrary.getLibrary().i1("NDk5");
        }

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }

    /**
     * View references for one card row: a network-loaded logo, name and number texts, and a check
     * mark.
     */
    private static final class CardViewHolder {
        NetworkImageView logo;
        TextView nameText;
        TextView numberText;
        ImageView checkIcon;
    }

}
