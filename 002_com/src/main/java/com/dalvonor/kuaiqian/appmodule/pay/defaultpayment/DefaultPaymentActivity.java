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
import com.dalvonor.kuaiqian.appmodule.pay.adapter.BankCardAdapter;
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
   }

   @Override
   public final void showBankList(List<BankCard> banks) {
   }

   /**
    * Called by FaceVerifyManager, with success reporting the verification outcome.
    */
   @Override
   public final void onVerified(boolean success) {
   }

   @Override
   protected final void initData() {
   }

   @Override
   public final void selectBank(int position) {
   }

   @Override
   protected final void initListeners() {
   }

   @Override
   public final int getLayoutId() {
      return 0;
   }

   @Override
   public final int onSendClicked() {
      return 0;
   }

   @Override
   public final void showProgress() {
   }

   @Override
   public final void hideProgress() {
   }

   @Override
   public final boolean hasBankCards() {
      return false;
   }

   @Override
   public final void refreshBanks() {
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
   }

   @Override
   public void onClick(View view) {
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      return false;
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
   }
}
