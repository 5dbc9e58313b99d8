/*
 * Lets the user pick a bound bank card to become the new security card. initData disables the next
 * button and creates the presenter, whose loadBanks fills the list through showBanks. Tapping a
 * debit row marks it and enables the button. The button checks the choice and starts the
 * pay-password check; an OK result starts the submit screen, and that screen's OK result closes
 * this one with RESULT_OK. The intent extra "security_card_id" holds the current card number, and
 * each card's number is compared against it.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;

import com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.BankListAdapter;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit.SecurityCardSubmitActivity;
import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

import java.util.List;

public class SecurityCardSelectBankActivity extends BaseToolBarActivity implements View.OnClickListener, AdapterView.OnItemClickListener, SelectBankContract.SelectBankView {

    static {
        ELibrary.getLibrary().i1("MTAwNw==");
    }

    private SelectBankPresenter presenter;
    private ImportantButton nextButton;

    private ListView listView;
    private View emptyView;
    private BankListAdapter adapter;

    private String bankCode = "";
    private String cardNo = "";

    /**
     * initData uses nextButton and showBanks uses listView and emptyView, so this binding has to
     * have run before either of them.
     */
    @Override
    protected final void initViews() {
        listView = (ListView) findViewById(R.id.lvBankCardList);
        emptyView = findViewById(R.id.tv_empty);
        nextButton = (ImportantButton) findViewById(R.id.btnConfirm);
        listView.setOnItemClickListener(this);
        nextButton.setOnClickListener(this);
    }

    /**
     * onItemClick calls this only for enabled rows, so the button turns on only after a debit card
     * is chosen.
     */
    @Override
    public final void showSelectedBank(BankCardInfo card) {
        bankCode = card.bankId;
        cardNo = card.getCardNo();
        nextButton.setEnabled(true);
    }

    /**
     * Builds a fresh adapter on every call, so an earlier tap-selection is dropped and only the
     * preset below applies. If no card matches the extra, selectedPosition stays -1 and
     * getSelectedBank returns null. If several match, the last one wins; for example, with cards
     * A, B and C where only B matches, selectedPosition becomes 1.
     */
    @Override
    public final void showBanks(List<BankCardInfo> cardList, List<BankLimit> bankLimits) {
        adapter = new BankListAdapter(this, cardList, bankLimits);
        for (int i = 0; i < cardList.size(); i++) {
            // the current security card starts selected
            if (cardList.get(i).getCardNo().equals(getIntent().getStringExtra("security_card_id"))) {
                adapter.selectedPosition = i;
            }
        }
        listView.setAdapter(adapter);
        // The presenter's error path passes an empty list, which ends up here as the visible empty
        // view.
        emptyView.setVisibility(cardList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final void initData() {
        setTitleRes(R.string.security_card_settings);
        // Stays disabled until showSelectedBank runs from a row tap.
        nextButton.setEnabled(false);
        presenter = new SelectBankPresenter(this);
        onRefresh2();
    }

    /**
     * Single reload entry, shared by initData and refreshCards2, so both go through
     * presenter.loadBanks.
     */
    protected final void onRefresh2() {
        presenter.loadBanks();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_card_select_bank;
    }

    /**
     * Null before the first showBanks, when there is no adapter yet, and whenever no valid row is
     * selected.
     */
    @Override
    public final BankCardInfo getSelectedBank() {
        return adapter == null ? null : adapter.getSelectedItem();
    }

    @Override
    public final void refreshCards2() {
        onRefresh2();
    }

    /**
     * The presenter calls this before each showBanks on both the success and the error path; this
     * screen does nothing in it.
     */
    @Override
    public final void dismissProgress() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result from either step leaves this screen open with the current selection.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (8085 == requestCode) {
            // the pay password is verified: the material for the chosen card comes next
            BankCardInfo card = getSelectedBank();
            // Forwards the current card id and describes the new card by bank name and number. For
            // example, bankName "Bank" and number "1234" give select_new_card_name "Bank 1234".
            Intent intent = new Intent(this, SecurityCardSubmitActivity.class);
            intent.putExtra("security_card_id", getIntent().getStringExtra("security_card_id"));
            intent.putExtra("select_new_card_short_pan", card.getCardNo());
            intent.putExtra("select_new_card_name", card.bankName + " " + card.getCardNo());
            // Request code 8205 links the submit screen's result to the branch below.
            startActivityForResult(intent, 8205);
        } else if (8205 == requestCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        BankCardInfo card = getSelectedBank();
        // a card must be chosen, and another one than the current security card
        if (card == null) {
            Toast.makeText(this, R.string.cards_select_security_card, Toast.LENGTH_SHORT).show();
        } else if (card.getCardNo().equals(getIntent().getStringExtra("security_card_id"))) {
            Toast.makeText(this, R.string.security_card_has_exist_tip, Toast.LENGTH_SHORT).show();
        } else {
            // onActivityResult treats an OK result for request 8085 as a passed check and moves on
            // to the submit screen.
            PayPswVerify.start(this, "");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is set by showBanks before any row exists. A rejected row keeps the previous
        // selection and the button state unchanged.
        if (!adapter.isEnabled(position)) {
            Toast.makeText(this, R.string.security_card_debit_only, Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.selectedPosition = position;
        // Redraws so only the new position shows the selected marker.
        adapter.notifyDataSetChanged();
        showSelectedBank(adapter.getSelectedItem());
    }
}
