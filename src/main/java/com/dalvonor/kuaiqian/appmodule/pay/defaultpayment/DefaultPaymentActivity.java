/*
 * Lets the user choose which bank card becomes the default payment method. onCreate builds the
 * presenter, whose loadBanks request leads to showBankList, which fills the list and marks its
 * first row. Row taps move the adapter's selection. Confirm closes the screen when the first row
 * is still chosen; otherwise it starts pay-password verification. When request code 8085 comes
 * back with RESULT_OK, the chosen card moves to the front and the presenter saves that order, and
 * refreshBanks then returns RESULT_OK and closes.
 */
package com.dalvonor.kuaiqian.appmodule.pay.defaultpayment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.faceverify.controller.FaceVerifyManager;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.pay.adapter.BankCardAdapter;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.data.b.request.RequestService;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.NoScrollListview;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * Default-payment screen. It is the view side of PaymentContract, and it also receives face
 * verification results.
 */
public class DefaultPaymentActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, FaceVerifyManager.ResultListener, PaymentContract.PaymentView {
   private ImportantButton confirmButton;
   /**
    * Both card lists start empty rather than null, so reading them before data arrives yields an
    * empty list.
    */
   private List<BankCard> bankItems = new ArrayList();
   private RelativeLayout headerLayout;
   private BankCardAdapter bankAdapter;
   private List<BankCard> defaultBankItems = new ArrayList();
   private AlertDialog progressDialog;
   /**
    * The presenter talks back to this screen only through the PaymentView interface.
    */
   private PaymentPresenter presenter;
   private TextView titleText;
   private ImageView logoView;
   private TextView subtitleText;
   private String pendingAction;
   private LinearLayout contentLayout;
   private NoScrollListview bankListView;

   static {
      ELibrary.getLibrary().i1("MTEyMw==");
   }

   public DefaultPaymentActivity() {
      super();
   }

   protected final void initLayout() {
      titleText = (TextView) findViewById(R.id.tv_title);
      subtitleText = (TextView) findViewById(R.id.default_pay_sub_notice);
      bankListView = (NoScrollListview) findViewById(R.id.listview);
      confirmButton = (ImportantButton) findViewById(R.id.confirm);
      titleText.setText(R.string.default_pay_mode);
   }

   @Override
   public final void showBankList(List<BankCard> banks) {
      // the loaded order is kept apart to tell whether the choice changed
      bankItems = new ArrayList<>(banks == null ? new ArrayList<BankCard>() : banks);
      defaultBankItems = new ArrayList<>(bankItems);
      bankAdapter = new BankCardAdapter(this, bankItems);
      // Row 0 holds the current default, so it starts selected. An empty list gets -1, which
      // onSendClicked reports and onClick treats as nothing to save.
      bankAdapter.selectedIndex = bankItems.isEmpty() ? -1 : 0;
      bankListView.setAdapter(bankAdapter);
   }

   /**
    * Called by FaceVerifyManager, with success reporting the verification outcome.
    */
   @Override
   public final void onVerified(boolean success) {
   }

   @Override
   protected final void initData() {
      presenter.loadBanks();
   }

   @Override
   public final void selectBank(int position) {
      // The adapter must already exist, so this relies on showBankList having run. The position is
      // stored as given, with no range check.
      bankAdapter.selectedIndex = position;
      bankAdapter.notifyDataSetChanged();
   }

   @Override
   protected final void initListeners() {
      bankListView.setOnItemClickListener(this);
      confirmButton.setOnClickListener(this);
   }

   @Override
   public final int getLayoutId() {
      return R.layout.activity_default_payment;
   }

   @Override
   public final int onSendClicked() {
      // Before any data arrives there is no adapter, so the result is -1, the same as an empty
      // list.
      return bankAdapter == null ? -1 : bankAdapter.selectedIndex;
   }

   @Override
   public final void showProgress() {
      showMessage(getString(R.string.waiting_load), false);
   }

   @Override
   public final void hideProgress() {
      dismissProgressPop();
   }

   @Override
   public final boolean hasBankCards() {
      // This reads bankItems, which starts as an empty list, so it is false before loading
      // finishes.
      return !bankItems.isEmpty();
   }

   /** The new order is saved: the caller learns it with RESULT_OK. */
   @Override
   public final void refreshBanks() {
      // This closes the progress that saveBanks opened through showProgress.
      hideProgress();
      showToast(getString(R.string.setting_payment_success));
      setResult(RESULT_OK);
      finish();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // the pay password was verified: the chosen method goes first and the order is saved
      if (requestCode == 8085 && resultCode == RESULT_OK) {
         // remove(int) takes the card out by index. With [A, B, C] and row 2 selected, C is
         // removed, leaving [A, B], and adding it at 0 gives [C, A, B]. The adapter shares this
         // list, so its rows change too, while selectedIndex still reads 2.
         BankCard chosen = bankItems.remove(onSendClicked());
         bankItems.add(0, chosen);
         presenter.saveBanks(bankItems);
      }
   }

   @Override
   public void onClick(View view) {
      if (view.getId() == R.id.confirm) {
         // nothing changed: nothing to save
         if (!hasBankCards() || onSendClicked() <= 0) {
            finish();
            return;
         }
         // The save goes on in onActivityResult only when request code 8085 comes back with
         // RESULT_OK.
         PayPswVerify.start(this, "");
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The content view must be set before initLayout looks up its views.
      setContentView(getLayoutId());
      // The presenter has to exist before initData, because initData calls loadBanks at once.
      presenter = new PaymentPresenter(this, RequestService.getInstance());
      initLayout();
      // initLayout must run first, since the listeners attach to the views it finds.
      initListeners();
      initData();
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      selectBank(position);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
   }
}
