package com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Screen that lists limit strings. It acts as the PasswordLimitView that LimitPresenter and
 * LimitCallback report to.
 */
public class FreePwdLimitListActivity extends BaseToolBarActivity implements PasswordLimitContract.PasswordLimitView {
    private LimitPresenter presenter;
    private String limitValue;
    private ArrayList<String> limitList;
    private ListView listView;
    private String selectedLimit;
    /**
     * -1 means no row is selected yet. Valid list positions start at 0.
     */
    private int selectedIndex = -1;

    static {
        ELibrary.getLibrary().i1("MTEyNg==");
    }

    /**
     * Static accessor so a helper class can write the private field. It returns the stored index
     * so the call can sit inside an expression.
     */
    static int setSelectedIndex(FreePwdLimitListActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    /**
     * Lets the item click listener reach the private ListView.
     */
    static ListView getListView(FreePwdLimitListActivity activity) {
        return activity.listView;
    }

    /**
     * Opens pay-password verification with this activity as the caller.
     */
    static void verifyPayPassword(FreePwdLimitListActivity activity) {
        PayPswVerify.start(activity, "");
    }

    public static void start(Activity activity, String limit) {
    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListeners() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void showLimits(ArrayList<String> limits) {
    }

    @Override
    public final void dismissProgress() {
    }

    @Override
    public final void showError() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onSendClicked() {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public void onBackPressed() {
    }
}
