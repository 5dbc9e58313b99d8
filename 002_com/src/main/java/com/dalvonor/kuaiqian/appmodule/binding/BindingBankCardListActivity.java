/*
 * Lists the user's bank cards and lets them add, open, modify or unbind one. onCreate wires the
 * views and creates a BankCardPresenterImpl, and refreshView asks it to load. When the presenter's
 * replies are in, onDataChanged builds the rows from UserSession: cards from supportBankInfoList
 * come first and are flagged smsBound, then bankList follows. The title's toggle switches edit
 * mode. In edit mode a tap puts one card into selectedCard and the remove and modify buttons act
 * on it; outside edit mode a tap on a card that is not smsBound opens BankCardServiceActivity.
 * Unbinding a card that is not smsBound waits for onActivityResult to report a successful
 * pay-password check, and returns from the binding, modify and service pages reload the list.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.binding.bankcard.BankCardAdapter;
import com.dalvonor.kuaiqian.data.bank.BankRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.router.BankCardRouter;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecondaryButton;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class BindingBankCardListActivity extends BaseActivity implements View.OnClickListener,
        BankCardContract.BankCardView
{
    private void onSendClicked()
    {
        // 添加银行卡: the real-name binding flow, which returns the new card
        Intent intent = new Intent();
        intent.setClassName(this, "com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity");
        // Uses REQUEST_CODE_BIND_CARD, so any result other than RESULT_CANCELED reaches the last
        // branch of onActivityResult and reloads the list.
        startActivityForResult(intent, REQUEST_CODE_BIND_CARD);
    }

    /**
     * Called from onUnbindConfirmed for a card that is not smsBound; selectedCard has to stay set
     * until the result returns, because onActivityResult then removes that card.
     */
    private void startPayPasswordVerify()
    {
        PayPswVerify.start(this, "");
    }

    /**
     * Finds the views, attaches the listeners and gives the ListView an adapter over an empty
     * list, so the list has an adapter before any data arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_bank_card_list);
        titleText = (TextView) findViewById(R.id.centerTitleId);
        logoImage = (ImageView) findViewById(R.id.leftButtonId);
        defaultToggle = (ToggleButton) findViewById(R.id.rightButtonId);
        cardList = (ListView) findViewById(R.id.card_list);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty);
        hintText = (TextView) findViewById(R.id.tv_dao_shua_xian);
        countText = (TextView) findViewById(R.id.tv_card_count);
        addButton = (ImportantButton) findViewById(R.id.tv_add_card);
        modifyButton = (ImportantButton) findViewById(R.id.revise_card);
        unbindButton = (SecondaryButton) findViewById(R.id.remove_card);
        titleText.setText(R.string.card_management);
        logoImage.setOnClickListener(this);
        addButton.setOnClickListener(this);
        modifyButton.setOnClickListener(this);
        unbindButton.setOnClickListener(this);
        defaultToggle.setOnCheckedChangeListener(new BindingBankCardListActivity$2(this));
        cardList.setOnItemClickListener(new BindingBankCardListActivity$3(this));
        cardList.setOnItemLongClickListener(new BindingBankCardListActivity$4(this));
        // noOpListener is already set here, since the constructor runs before onCreate.
        cardAdapter = new BankCardAdapter(this, noOpListener, new ArrayList<BankCard>());
        cardList.setAdapter(cardAdapter);
        // The presenter must exist before refreshView below, which calls presenter.loadCards.
        presenter = new BankCardPresenterImpl(new BankRepositoryImpl(), this);
        refreshView();
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.leftButtonId) {
            onBackPressed();
        } else if (id == R.id.tv_add_card) {
            onSendClicked();
        } else if (id == R.id.remove_card && selectedCard != null) {
            // Remove and modify do nothing without a selection, as after a reload or a change of
            // mode has cleared selectedCard.
            showUnbindConfirm();
        } else if (id == R.id.revise_card && selectedCard != null) {
            // Modify shares REQUEST_CODE_BIND_CARD with adding, so a return from it that is not
            // cancelled also reloads.
            BankCardRouter.toModifyCardInfo(this, selectedCard, REQUEST_CODE_BIND_CARD);
        }
    }

    /**
     * Shows the wait message and asks the presenter for the card lists; the rows are only redrawn
     * later, in onDataChanged, once the presenter's pending replies reach zero.
     */
    @Override
    public final void refreshView()
    {
        showMessage(getString(R.string.wait_message), false);
        presenter.loadCards();
    }

    /**
     * The presenter's requests have all come back: those found under the real name (the adapter tells
     * what an associated card is on the first row), then the bound cards, both as UserSession keeps them.
     */
    @Override
    public final void onDataChanged()
    {
        // The copy keeps addAll below from growing the session's own list; the smsBound flag,
        // though, is set on the same card objects the session holds.
        List<BankCard> cards = new ArrayList<BankCard>(UserSession.getInstance().supportBankInfoList);
        for (BankCard card : cards) {
            card.smsBound = true;
        }
        // Example: one associated card and two bound cards give three rows, with the associated
        // card at position 0.
        cards.addAll(UserSession.getInstance().bankList);
        // Also reached when the requests fail, because the presenter's onError calls this as well,
        // so the page then shows whatever the session already holds.
        if (cards.isEmpty()) {
            showEmptyState();
        } else {
            showCards(cards);
        }
    }

    @Override
    public final void showCards(List<BankCard> list)
    {
        // The selection is dropped because the new list replaces the rows that positions referred
        // to.
        selectedCard = null;
        // The adapter keeps this list object itself; initCheckedStates then resets its per-row
        // states to match.
        cardAdapter.cards = list;
        cardAdapter.initCheckedStates();
        cardAdapter.notifyDataSetChanged();
        emptyLayout.setVisibility(View.GONE);
        cardList.setVisibility(View.VISIBLE);
        defaultToggle.setVisibility(View.VISIBLE);
        // the count is of the bound cards, not the associated ones listed before them
        countText.setText(getString(R.string.bound_card_count, UserSession.getInstance().bankList.size()));
    }

    @Override
    public final void showEmptyState()
    {
        selectedCard = null;
        cardAdapter.cards = new ArrayList<BankCard>();
        cardAdapter.initCheckedStates();
        cardAdapter.notifyDataSetChanged();
        // Unchecking the toggle leaves edit mode through BindingBankCardListActivity$2 if it was
        // on; the toggle is then hidden, so with no rows there is no edit mode to enter.
        defaultToggle.setChecked(false);
        defaultToggle.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        countText.setText(getString(R.string.bound_card_count, 0));
    }

    /**
     * Shows the card-insurance entry to white-listed members (M228).
     */
    @Override
    public final void setDefaultChecked(boolean checked)
    {
        // The presenter calls this twice per load, once with the M228 reply's status and once with
        // UserSession.isGuest() after the other replies, so whichever call comes last decides.
        hintText.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before onResume, whose setChecked(false) leaves edit mode and
        // clears selectedCard, so the card chosen for unbinding is still set here.
        if (requestCode == REQUEST_CODE_PAY_PASSWORD) {
            // the pay password was verified: unbind the chosen card
            if (resultCode == RESULT_OK && selectedCard != null) {
                showMessage(getString(R.string.wait_message), false);
                presenter.removeCard(selectedCard);
            }
        } else if (requestCode == REQUEST_CODE_CARD_SERVICE) {
            // 18 is the code BankCardServiceActivity sets after its M008 reply; a plain back from
            // that page does not reload.
            if (resultCode == 18) {
                refreshView();
            }
        } else if (resultCode != RESULT_CANCELED) {
            // Other request codes, such as REQUEST_CODE_BIND_CARD from adding, shortcut binding or
            // modifying, reload on any result except RESULT_CANCELED.
            refreshView();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Each return to the page leaves edit mode; setChecked calls the listener, and so
        // setEditMode, only when the state actually changes.
        defaultToggle.setChecked(false);
    }

    @Override
    public void onBackPressed()
    {
        // in edit mode back only leaves it
        if (defaultToggle.isChecked()) {
            defaultToggle.setChecked(false);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        onAttachedLoad();
    }

    /** Edit mode shows the check boxes and the unbind and modify buttons instead of add. */
    final void setEditMode(boolean editing)
    {
        cardAdapter.editMode = editing;
        // Checked states are reset and selectedCard is cleared both on entering and on leaving, so
        // no selection carries across modes.
        cardAdapter.initCheckedStates();
        cardAdapter.notifyDataSetChanged();
        selectedCard = null;
        addButton.setVisibility(editing ? View.GONE : View.VISIBLE);
        unbindButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        modifyButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        // Both action buttons start disabled until selectCard picks a card.
        unbindButton.setEnabled(false);
        modifyButton.setEnabled(false);
    }

    /** A tap opens the card's service page, or in edit mode selects the card. */
    final void onCardClicked(int position)
    {
        // Ignores positions outside the adapter, such as a position left over after the list was
        // replaced.
        if (position < 0 || position >= cardAdapter.getCount()) {
            return;
        }
        BankCard card = (BankCard) cardAdapter.getItem(position);
        if (defaultToggle.isChecked()) {
            selectCard(position, card);
        } else if (!card.smsBound) {
            // Outside edit mode only cards not flagged smsBound open the service page. Example:
            // with rows [associated, bound A, bound B], a tap on position 0 does nothing and a tap
            // on position 1 opens A.
            Intent intent = new Intent(this, BankCardServiceActivity.class);
            intent.putExtra("intent_bank_info", card);
            // The result only reloads the list when the service page returns 18.
            startActivityForResult(intent, REQUEST_CODE_CARD_SERVICE);
        }
    }

    /** In edit mode a long press selects the card and asks to unbind it at once. */
    final boolean onCardLongClicked(int position)
    {
        // Outside edit mode it returns false, leaving the long press unconsumed.
        if (!defaultToggle.isChecked() || position < 0 || position >= cardAdapter.getCount()) {
            return false;
        }
        selectCard(position, (BankCard) cardAdapter.getItem(position));
        showUnbindConfirm();
        return true;
    }

    private void selectCard(int position, BankCard card)
    {
        selectedCard = card;
        cardAdapter.setSelectedPosition(position);
        cardAdapter.notifyDataSetChanged();
        unbindButton.setEnabled(true);
        // Every card can be unbound, but only cards not flagged smsBound can be modified.
        modifyButton.setEnabled(!card.smsBound);
    }

    // 解绑确认框
    private void showUnbindConfirm()
    {
        // Requires selectedCard to be set, since the message shows its last four digits; onClick
        // checks it and onCardLongClicked selects a card first.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_unbind_card);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(
                getString(R.string.unbundling_card_tips, selectedCard.getLast4Digits()));
        // Confirm dismisses the dialog and calls onUnbindConfirmed; cancel only dismisses it and
        // keeps the selection.
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new BindingBankCardListActivity$5(this, dialog));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new BindingBankCardListActivity$6(this, dialog));
        dialog.show();
    }

    /** Confirmed: a bound card needs the pay password first, an associated card is unbound at once (M329). */
    final void onUnbindConfirmed()
    {
        // selectedCard can be cleared while the dialog is open, for example by a reload reaching
        // showCards or showEmptyState.
        if (selectedCard == null) {
            return;
        }
        if (selectedCard.smsBound) {
            showMessage(getString(R.string.wait_message), false);
            presenter.removeCard(selectedCard);
        } else {
            startPayPasswordVerify();
        }
    }

    /**
     * Request code for BankCardServiceActivity; only its result 18 triggers a reload.
     */
    private static final int REQUEST_CODE_CARD_SERVICE = 1;
    /**
     * Request code for the pay-password check; RESULT_OK removes selectedCard.
     */
    private static final int REQUEST_CODE_PAY_PASSWORD = 8085;
    /**
     * Shared by adding, shortcut binding and modifying a card; each of them reloads unless
     * cancelled.
     */
    private static final int REQUEST_CODE_BIND_CARD = 8091;
    private BankCardAdapter cardAdapter;
    private TextView titleText;
    private ListView cardList;
    private LinearLayout emptyLayout;
    private ImageView logoImage;
    private TextView hintText;
    /**
     * Its checked state is the edit mode; the rest of the class reads isChecked rather than
     * keeping a separate flag.
     */
    private ToggleButton defaultToggle;
    private TextView countText;
    private ImportantButton addButton;
    private ImportantButton modifyButton;
    private SecondaryButton unbindButton;
    private BankCardContract.BankCardPresenter presenter;
    /**
     * The one card that edit mode acts on; null when nothing is selected, and cleared by
     * showCards, showEmptyState and setEditMode.
     */
    private BankCard selectedCard;
    /**
     * The adapter's listener, created in the constructor: an associated card's 去绑定 opens its binding; the other
     * callbacks do nothing.
     */
    private CardActionListener noOpListener;

    public BindingBankCardListActivity()
    {
        noOpListener = new CardActionListener()
        {
            static
            {
                ELibrary.getLibrary().i1("ODg0");
            }

            @Override
            public final void onAddCard()
            {
            }

            @Override
            public final void onCardLongPressed(BankCard bankcard)
            {
            }

            /** An associated card's 去绑定: the linked-card binding ("shortcut"), where the user completes its number. */
            @Override
            public final void onCardSelected(BankCard bankcard)
            {
                Intent intent = new Intent("shortcut");
                intent.setClassName(BindingBankCardListActivity.this, "com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity");
                intent.putExtra("bankInfo", bankcard);
                // Shares REQUEST_CODE_BIND_CARD, so a return from this binding that is not
                // cancelled reloads the list through onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_BIND_CARD);
            }

            @Override
            public final void onModifyCard()
            {
            }
        };
    }

    /**
     * Callbacks handed to BankCardAdapter in onCreate; in this class only onCardSelected has a
     * body.
     */
    public static interface CardActionListener
    {

        public abstract void onAddCard();

        public abstract void onCardLongPressed(BankCard bankcard);

        public abstract void onCardSelected(BankCard bankcard);

        public abstract void onModifyCard();
    }

    static
    {
        ELibrary.getLibrary().i1("ODkw");
    }
}
