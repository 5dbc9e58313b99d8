/*
 * Lets the user pick a per-trade limit for password-free payment, from a list built from a string
 * resource. Tapping a row disables the list, stores the row in selectedIndex and starts
 * pay-password verification. A successful verification result calls onSendClicked, which asks
 * LimitPresenter to save that row's limit. LimitCallback then calls dismissProgress on success or
 * showError on failure. Closing the screen always returns RESULT_OK with a limit extra.
 */
package com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.b.request.RequestService;
import android.widget.ListView;

import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Screen that lists limit strings. It acts as the PasswordLimitView that LimitPresenter and
 * LimitCallback report to.
 */
public class FreePwdLimitListActivity extends BaseToolBarActivity implements PasswordLimitContract.PasswordLimitView {
    private LimitPresenter presenter;
    /**
     * The amount the caller passed in. It is sent back unchanged when no save has completed.
     */
    private String limitValue;
    private ArrayList<String> limitList;
    private ListView listView;
    /**
     * Null until a save succeeds. onBackPressed falls back to limitValue while it is null.
     */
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

    /**
     * The caller gets this screen's result under request code 1000 and reads the limit from the
     * same extra key.
     */
    public static void start(Activity activity, String limit) {
        Intent intent = new Intent(activity, FreePwdLimitListActivity.class);
        intent.putExtra("keySelectAmount", limit);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected final void initViews() {
        listView = (ListView) findViewById(R.id.amount_listview);
    }

    @Override
    protected final void initData() {
        limitValue = getIntent().getStringExtra("keySelectAmount");
        presenter = new LimitPresenter(this, RequestService.getInstance());
        // The limits come from a resource array, not from the server. Each entry becomes a
        // formatted row in showLimits.
        showLimits(new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.free_pwd_limits))));
    }

    @Override
    protected final void initListeners() {
        listView.setOnItemClickListener(new LimitItemClickListener(this));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_free_pwd_limit;
    }

    @Override
    public final void showLimits(ArrayList<String> limits) {
        // Keeps the raw values so a row position maps back to the plain limit sent to the server.
        // For example, tapping position 2 later saves limitList.get(2), not the formatted row
        // text.
        limitList = limits;
        ArrayList<String> rows = new ArrayList<String>();
        for (String limit : limits) {
            rows.add(getString(R.string.unit_amount_one_trade, limit));
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public final void dismissProgress() {
        // the chosen limit is saved: it goes back to the caller
        dismissProgressPop();
        showToast(getString(R.string.setting_success));
        selectedLimit = limitList.get(selectedIndex);
        onBackPressed();
    }

    @Override
    public final void showError() {
        dismissProgressPop();
        // Clears the selection after a failed save, so only a new row click sets it again.
        selectedIndex = -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes go only to the superclass.
        if (requestCode == 8085) {
            listView.setEnabled(true);
            if (resultCode == RESULT_OK) {
                onSendClicked();
            } else {
                // A cancelled or failed verification drops the pending row. The list was already
                // re-enabled above.
                selectedIndex = -1;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept across recreation so a verification result that arrives afterwards still knows
        // which row was chosen.
        outState.putInt("keySelectedIndex", selectedIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectedIndex = savedInstanceState.getInt("keySelectedIndex", -1);
    }

    @Override
    public final void onSendClicked() {
        showMessage(getString(R.string.waiting_load), false);
        // Relies on selectedIndex having been set by the row click before verification. The
        // progress popup stays open until LimitCallback calls dismissProgress or showError.
        presenter.save(limitList.get(selectedIndex));
    }

    @Override
    public final void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // A plain back press also reports RESULT_OK, carrying either the newly saved limit or the
        // caller's original value.
        intent.putExtra("keySelectAmount", selectedLimit != null ? selectedLimit : limitValue);
        setResult(RESULT_OK, intent);
        finish();
    }
}
