/*
 * Activity that acts as a View.OnClickListener and as the View2 side of SelectBankCardContract,
 * whose Presenter it keeps in a field. It holds references to a list view and its
 * BindingCardAdapter, confirm, add-card and unbind buttons, a toggle, empty and tip texts, the
 * selected card and its own BankCardListListener instance. Pay-password checks go through
 * PayPswVerify, with this activity as the first argument.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.appmodule.binding.adapter.BindingCardAdapter;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecondaryButton;
import com.edog.ELibrary;

import java.util.List;

/**
 * 绑定银行卡列表
 */
public class BindingBankCardListActivity extends BaseActivity implements View.OnClickListener,SelectBankCardContract.View2 {

    /**
     * Callbacks for card list events: a change, a removed card, an emptied list and a selected
     * card; the listener field below holds the activity's own instance.
     */
    public interface BankCardListListener {
        void onListChanged();

        void onCardRemoved(BankCardInfo card);

        void onListEmpty();

        void onCardSelected(BankCardInfo card);
    }

    static {
        ELibrary.getLibrary().i1("NDk4");
    }

    private ListView cardListView;
    private BindingCardAdapter bindingInfo;
    private ImportantButton confirmButton;
    private SecondaryButton addCardButton;
    private TextView emptyView;
    private TextView tipView;
    private LinearLayout bottomLayout;
    private ToggleButton cardToggle;
    private ImportantButton unbindButton;
    /**
     * Anonymous implementation kept for the activity's lifetime; loading its class calls
     * ELibrary's i1 with a fixed string, as the activity's own static block does.
     */
    private BankCardListListener listener = new BankCardListListener() {
        static {
            ELibrary.getLibrary().i1("NDky");
        }

        @Override
        public void onCardRemoved(BankCardInfo card) {

        }

        @Override
        public void onListEmpty() {

        }

        @Override
        public void onCardSelected(BankCardInfo card) {

        }

        @Override
        public void onListChanged() {

        }
    };
    private BankCardInfo selectedCard;
    private SelectBankCardContract.Presenter presenter;
    private TextView titleView;
    private ImageView backButton;

    private void loadBankCards() {}

    /**
     * Starts pay-password verification through PayPswVerify, passing this activity as the first
     * argument.
     */
    private void verifyPayPassword() {
        PayPswVerify.verify(this, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the super call in each lifecycle override; omitting it makes the
        // framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {}

    @Override
    public void showCards(List<BankCardInfo> data) {

    }

    @Override
    public void showDemandAvailable(boolean isAvailable) {

    }

    @Override
    public void bindClickListeners() {}

    @Override
    public void onRefresh2() {

    }

    @Override
    public void onBackPressed() {}


    @Override
    public void onClick(View v) {}

    @Override
    protected void onDestroy() {
        // The same lifecycle rule applies here: the super call must stay.
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
