/*
 * Screen for picking a default payment card, serving as DefaultPaymentContract's view so
 * DefaultPaymentPresenter can push bank cards in through showCards and report a finished request
 * through onPayComplete. The activity is also its own click, list-item and face-verification
 * listener, so UI events and presenter callbacks land in one object. Card data sits in two lists,
 * cards and pendingCards, next to the card list widget and its ChannelAdapter. Password checks go
 * through PayPswVerify, and a screen started that way returns its result through onActivityResult.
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

import com.dalvonor.kuaiqian.appmodule.faceverify.dialog.FaceVerifyContract;
import com.dalvonor.kuaiqian.appmodule.pay.adapter.ChannelAdapter;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.NoScrollListview;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class DefaultPaymentActivity
        extends BaseActivity
        implements android.view.View.OnClickListener, FaceVerifyContract.FaceVerifyView, DefaultPaymentContract.DefaultPaymentView, AdapterView.OnItemClickListener {
    private NoScrollListview cardListView;
    private ChannelAdapter adapter;
    /**
     * Both lists start empty rather than null, so code can read or clear them before the first
     * showCards call.
     */
    private List<BankCardInfo> cards = new ArrayList<>();
    private List<BankCardInfo> pendingCards = new ArrayList<>();
    private AlertDialog dialog;
    private TextView titleText;
    private ImportantButton confirmButton;
    private LinearLayout emptyLayout;
    private ImageView cardIcon;
    private RelativeLayout cardLayout;
    private TextView hintText;
    private String selectedCardNo;

    static {
        // Runs once, when the JVM initializes the class, before any instance or other static
        // member is used.
        ELibrary.getLibrary().i1("OTA3");
    }

    /**
     * Created with this activity as its view; the presenter's callback tasks reach the screen only
     * through that view reference.
     */
    private DefaultPaymentPresenter presenter;

    /**
     * Hands control to PayPswVerify with this activity as the context, so the verification
     * screen's outcome comes back through onActivityResult.
     */
    private void verifyPayPassword() {
        PayPswVerify.start(this, "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initViews() {
    }

    @Override
    public final void showCards(List<BankCardInfo> bankCards) {
    }

    @Override
    public final void onFaceVerified(boolean show) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void selectCard(int cardIndex) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final int getCardCount() {
        return 0;
    }

    @Override
    public final int getSelectedIndex() {
        return 0;
    }

    @Override
    public final void refreshCards() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void showDialog() {
    }

    @Override
    public final boolean hasPassword() {
        return false;
    }

    @Override
    public final void onPayComplete() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected final void onRefresh2() {
    }
}
