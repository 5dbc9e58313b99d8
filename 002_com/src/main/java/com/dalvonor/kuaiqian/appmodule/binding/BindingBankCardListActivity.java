package com.dalvonor.kuaiqian.appmodule.binding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.appmodule.binding.bankcard.BankCardAdapter;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecondaryButton;
import com.edog.ELibrary;

import java.util.List;

/**
 * Page that lists the bound cards. It takes its card data and default-card state through the
 * BankCardView callbacks.
 */
public class BindingBankCardListActivity extends BaseActivity implements View.OnClickListener,
        BankCardContract.BankCardView
{
    private void onSendClicked()
    {
    }

    /**
     * Starts pay password verification with an empty string as the second argument.
     */
    private void startPayPasswordVerify()
    {
        PayPswVerify.start(this, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    }

    @Override
    public void onClick(View view)
    {
    }

    @Override
    public final void refreshView()
    {
    }

    @Override
    public final void onDataChanged()
    {
    }

    @Override
    public final void showCards(List<BankCard> list)
    {
    }

    @Override
    public final void showEmptyState()
    {
    }

    @Override
    public final void setDefaultChecked(boolean flag)
    {
    }

    @Override
    protected void onActivityResult(int i, int j, Intent intent)
    {
    }

    @Override
    protected void onResume()
    {
    }

    @Override
    public void onBackPressed()
    {
    }

    @Override
    protected void onDestroy()
    {
    }

    private BankCardAdapter cardAdapter;
    private TextView titleText;
    private ListView cardList;
    private LinearLayout emptyLayout;
    private ImageView logoImage;
    private TextView hintText;
    private ToggleButton defaultToggle;
    private TextView countText;
    private ImportantButton addButton;
    private ImportantButton modifyButton;
    private SecondaryButton unbindButton;
    private BankCardContract.BankCardPresenter presenter;
    private BankCard selectedCard;
    /**
     * A listener whose callbacks all do nothing, created in the constructor.
     */
    private CardActionListener noOpListener;

    /**
     * Creating the listener here means it exists before onCreate runs.
     */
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

            @Override
            public final void onCardSelected(BankCard bankcard)
            {
            }

            @Override
            public final void onModifyCard()
            {
            }
        };
    }

    /**
     * Card actions a list can report: add, long press, select and modify.
     */
    public static interface CardActionListener
    {

        public abstract void onAddCard();

        public abstract void onCardLongPressed(BankCard bankcard);

        public abstract void onCardSelected(BankCard bankcard);

        public abstract void onModifyCard();
    }

    /**
     * Runs once when the class loads, before any instance is built.
     */
    static
    {
        ELibrary.getLibrary().i1("ODkw");
    }
}
