/*
 * Lets the user pick the amount that one password-free payment may reach, confirm the choice with
 * the payment password, and send it to the server. refreshData loads the amounts from PayConfig
 * and decides which row shows the tick. A row tap stores its index and opens password
 * verification. A successful result under request code 8085 sends a pay-setting request with that
 * list entry. When the server confirms, saveSelection hands the chosen amount back to the caller
 * under "keySelectAmount" with RESULT_OK, and the screen closes. Back press and showHijackWarning
 * also hand back the current choice, falling back to the amount the caller passed in.
 */
package com.dalvonor.kuaiqian.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.config.PayConfig;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.PaySettingsResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.password.PayPswVerify;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 一笔免密金额选择
 */
public class NoPwdPayAmountActivity extends BaseToolBarActivity {

    /**
     * amount list for selection
     */
    private ArrayList<String> amountList;

    /**
     * amount selected by user, may be not in the amount list
     */
    private String selectedAmount;

    /**
     * Amount the caller passed under "keySelectAmount". saveSelection returns it when no row was
     * confirmed (selectedIndex is -1), so leaving without a change gives back the caller's value.
     */
    private String initialAmount;

    /**
     * amount list view
     */
    private ListView amountListView;

    /**
     * index of amount list
     */
    private int selectedIndex = -1;

    /**
     * pending settings request
     */
    private ApiRequest pendingRequest;


    /**
     * Opens the screen with request code 1000. PaySettings checks for that code in
     * onActivityResult and reads the result back from the same "keySelectAmount" key.
     */
    public static void start(Activity activity, String selectedAmount) {
        Intent intent = new Intent(activity, NoPwdPayAmountActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("keySelectAmount", selectedAmount);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_no_pwd_pay_amount;
    }

    @Override
    public final void initViews() {
        setFeatures(1);
        setTitleRes(R.string.amount_one_trade);
        amountListView = (ListView) findViewById(R.id.amount_listview);
    }

    @Override
    public final void initListeners() {
        amountListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list stays disabled while verification is open, so a second tap cannot
                // replace selectedIndex before the password result comes back. The 8085 branch of
                // onActivityResult enables it again.
                amountListView.setEnabled(false);
                selectedIndex = position;

                // input password
                PayPswVerify.start(NoPwdPayAmountActivity.this, "");
            }
        });

    }

    @Override
    public final void refreshData() {

        // A null list becomes an empty one, so the adapter's getCount returns 0 instead of failing
        // on null.
        amountList = PayConfig.getNoPwdAmounts();
        if (amountList == null) {
            amountList = new ArrayList<String>();
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            initialAmount = bundle.getString("keySelectAmount");
        }

        // An empty amount or "-1" means nothing is chosen yet, so the first entry is ticked. With
        // an empty list selectedAmount stays null and no row is ticked.
        if (InputValidator.isEmpty(initialAmount) || "-1".equals(initialAmount)) {
            // 金额为空的情况默认选中第一个
            if (amountList != null && amountList.size() > 0) {
                selectedAmount = InputValidator.formatAmount(amountList.get(0), 0);
            }
        } else {
            selectedAmount = initialAmount;
        }

        amountListView.setAdapter(new AmountAdapter());
    }

    /**
     * Hands back the current selection and closes, just as a back press does.
     */
    @Override
    protected final void showHijackWarning() {
        saveSelection();
        finish();
    }

    /**
     * Builds the result from the confirmed row, or from initialAmount when no row was confirmed.
     * Example: the caller passed "-1" and the user tapped nothing, so amount is "-1" and the
     * result carries "" under "keySelectAmount".
     */
    private void saveSelection() {

        Intent intent = new Intent();

        String amount = "";
        if (selectedIndex == -1) {
            amount = initialAmount;
        } else {
            amount = InputValidator.formatAmount(amountList.get(selectedIndex), 0);
        }

        // Empty or "-1" amounts go back as "". Any other amount goes back formatted with
        // formatAmount(amount, 0).
        if (!InputValidator.isEmpty(amount) && !"-1".equals(amount)) {
            intent.putExtra("keySelectAmount", InputValidator.formatAmount(amount, 0));
        } else {
            intent.putExtra("keySelectAmount", "");
        }

        setResult(RESULT_OK, intent);
    }

    private final class AmountAdapter extends BaseAdapter {
        @Override
        public final int getCount() {
            return amountList.size();
        }

        @Override
        public final Object getItem(int position) {
            return amountList.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The id comes from the amount string's hashCode, so two equal amounts in the list
            // share one id.
            return amountList.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {

            AmountViewHolder viewBook;
            if (convertView == null) {
                viewBook = new AmountViewHolder();
                convertView = LayoutInflater.from(NoPwdPayAmountActivity.this).inflate(R.layout.item_no_pwd_amount,
                        null);

                viewBook.amountText = (TextView) convertView.findViewById(R.id.one_trade_amount);
                viewBook.selectorIcon = (ImageView) convertView.findViewById(R.id.img_selector);
                convertView.setTag(viewBook);
            } else {

                viewBook = (AmountViewHolder) convertView.getTag();
            }

            String amount = amountList.get(position);
            if (InputValidator.isNotEmpty(amount)) {
                // The label is set only for non-empty amounts. An empty entry keeps whatever text
                // the recycled view last showed.
                viewBook.amountText.setText(getString(R.string.unit_amount_one_trade,
                        InputValidator.formatAmount(amount, 0)));
            }

            // selectedAmount is compared with the formatted form of each entry. A caller's amount
            // that was stored unformatted therefore ticks a row only when it already matches that
            // form.
            if (InputValidator.isNotEmpty(selectedAmount)
                    && selectedAmount.equals(InputValidator.formatAmount(amount, 0))) {
                viewBook.selectorIcon.setVisibility(View.VISIBLE);

            } else {
                viewBook.selectorIcon.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

    private final class AmountViewHolder {
        ImageView selectorIcon;

        TextView amountText;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 8085 carries the result of the password verification that onItemClick
            // started.
            case 8085:
                amountListView.setEnabled(true);
                if (resultCode == Activity.RESULT_OK) {
                    // The request sends the raw list string at selectedIndex, not the formatted
                    // value shown on screen.
                    pendingRequest = RequestFactory.createPaySettingRequest("2", "10", null,
                            "1", null, amountList.get(selectedIndex));
                    sendRequestWithLoadingId(pendingRequest, this, R.string.waiting_load);

                } else {
                    // Verification was cancelled or failed, so the tap is dropped and
                    // saveSelection falls back to initialAmount.
                    selectedIndex = -1;

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        saveSelection();
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the row index is saved. refreshData reloads the list itself, so after a restore the
        // index refers to whatever list PayConfig returns at that point.
        outState.putInt("keySelectedIndex", selectedIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectedIndex = savedInstanceState.getInt("keySelectedIndex", -1);
    }

    @Override
    public void onTaskError(String methodName, BaseResponse response) {
        super.onTaskError(methodName, response);
        // A failed setting request drops the tap, so leaving the screen hands back the caller's
        // original amount.
        selectedIndex = -1;
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);

        // Only the response to this screen's own setting request is handled. Other responses
        // reaching this callback are ignored here.
        if (isResponseMatch(pendingRequest, response)) {
            if (response instanceof PaySettingsResponse) {
                ToastUtils.showSuccess(R.string.setting_success);
                // The tick moves to the confirmed row before the result is built. saveSelection
                // then returns this row's amount, formatted.
                selectedAmount = InputValidator.formatAmount(amountList.get(selectedIndex), 0);
                amountListView.setSelection(selectedIndex);

                saveSelection();
                finish();
            }
        }
    }
}
