/*
 * Screen listing password-free payment limits for one card, serving as FreePwdContract's view. The
 * presenter drives it through showLimits, onSetupDone and onLimitSaved; verifyPayPassword opens
 * PayPswVerify, and that screen's result comes back through onActivityResult.
 */
package com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

import java.util.ArrayList;

public class FreePwdLimitListActivity extends BaseToolBarActivity implements FreePwdContract.FreePwdView {
    static {
        ELibrary.getLibrary().i1("OTEw");
    }

    private FreePwdPresenter presenter;
    private String cardNumber;
    private ListView listView;
    /**
     * -1 means no limit item is chosen yet, because list positions start at 0.
     */
    private int selectedIndex = -1;
    private String title;
    private ArrayList<String> limitItems;

    /**
     * Static entry point that takes the calling activity and the card number this screen works on.
     */
    public static void launch(Activity activity, String cardNumber) {
    }

    private void verifyPayPassword() {
        PayPswVerify.start(this, "");
    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void onRefresh2() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void showLimits(ArrayList<String> limits) {
    }

    @Override
    public final void showMessage6(String message) {
    }

    @Override
    public final void refreshLimits() {
    }

    @Override
    public final void onSetupDone() {
    }

    @Override
    public final void onLimitSaved() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }
}
