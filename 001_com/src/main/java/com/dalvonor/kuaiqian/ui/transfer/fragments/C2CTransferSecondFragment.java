/*
 * Takes the payee found by the first step, shows their masked name and id, and lets the user enter
 * an amount and a memo to place a transfer order. Payee data arrives through onPageArguments.
 * initData turns it into the decrypted account and the display name, and both the order request
 * and the payment screen use them. Confirm builds the order; onTaskSuccess opens
 * GeneralPayFirstMainActivity for the matching response, and onActivityResult hides this page only
 * when that screen reports a successful payment. An input filter and a watcher together limit the
 * amount to eight integer digits, two decimals and a value above zero.
 */
package com.dalvonor.kuaiqian.ui.transfer.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.model.MemberInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.GeneralOrderRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ScanPayResponse;
import com.dalvonor.kuaiqian.ui.base.BackStackLazyFragment;
import com.dalvonor.kuaiqian.ui.generalpay.GeneralPayFirstMainActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.DeviceInfoUtil;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import java.math.BigDecimal;

import lib.analytics.EventTracker;

/**
 * C2C转账第二步输入转账金额和备注页面
 * 下单成功后跳转到支付页面完成转账
 */

public class C2CTransferSecondFragment extends BackStackLazyFragment {

    public static BackStackLazyFragment newInstance(FragmentListener listener) {
        BackStackLazyFragment fragment = new C2CTransferSecondFragment();
        fragment.fragmentListener = listener;
        return fragment;
    }

    /**
     * Payee record and id from the "key_member_info" and "key_user_id" arguments; the confirm
     * handler reads memberInfo.realNameVerified directly.
     */
    private MemberInfo memberInfo;
    private String payeeUserId;
    /**
     * Decrypted from memberInfo.account in initData; this value, not the raw field, is sent as the
     * order's payee.
     */
    private String payeeAccount;
    /**
     * Set in initData, then reused in the sub-merchant text and passed to the payment screen.
     */
    private String payeeDisplayName;

    private ImportantButton confirmButton;

    private TextView payeeNameView;
    private TextView payeePhoneView;
    private EditText amountInput;
    private EditText memoInput;

    private GeneralOrderRequest transferRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_c2c_transfer_second;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Called from both onPageArguments and onViewCreated. The guard does nothing until the
        // payee arguments are set and the base-class dataLoaded flag is true; whichever call
        // passes it fills the fields.
        if (dataLoaded && memberInfo != null && payeeUserId != null) {
            payeeAccount = CryptoUtils.decrypt(memberInfo.account);
            String userName = InputValidator.isEmpty(memberInfo.name) ? "" : memberInfo.name;
            // Only the exact text "false" counts as unverified. For such payees the name view
            // shows a fixed label, and payeeDisplayName keeps the raw name, phone-masked if it is
            // a mobile number. Any other value, null included, uses maskName for both.
            if (String.valueOf(false).equals(memberInfo.realNameVerified)) {
                //未实名认证
                if (InputValidator.isMobile(userName)) {
                    payeeDisplayName = InputValidator.maskPhone(userName);
                } else {
                    payeeDisplayName = userName;
                }
                payeeNameView.setText(R.string.unreal_name);
            } else {
                payeeDisplayName = InputValidator.maskName(userName);
                payeeNameView.setText(payeeDisplayName);
            }
            // The id row shows a masked phone when the id is a mobile number, and the id as
            // entered otherwise.
            if (DeviceInfoUtil.isMobileNumber(payeeUserId)) {
                payeePhoneView.setText(InputValidator.maskPhone(payeeUserId));
            } else {
                payeePhoneView.setText(payeeUserId);
            }
        }
    }

    @Override
    protected void initViews(View rootView) {
        confirmButton = (ImportantButton) rootView.findViewById(R.id.btn_quick_pay_second_confirm);
        payeeNameView = (TextView) rootView.findViewById(R.id.tv_name);
        payeePhoneView = (TextView) rootView.findViewById(R.id.tv_phone);

        amountInput = (EditText) rootView.findViewById(R.id.et_money);
        memoInput = (EditText) rootView.findViewById(R.id.et_memo);

        amountInput.requestFocus();
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent(getContext(), "zhuanzhang_queding");
                // The amount is normalized before sending; by this point the watcher has ensured
                // the text parses to a value above zero.
                String amount = InputValidator.normalizeAmount(amountInput.getText().toString());
                String memo = memoInput.getText().toString();
                String merchantName = UserSession.getInstance().profile.name;
                String merchantId = UserSession.getInstance().accountId;
                String subMerchantName;
                // For unverified payees the sub-merchant text carries only the masked id; verified
                // payees also get payeeDisplayName.
                if (String.valueOf(false).equals(memberInfo.realNameVerified)) {
                    //未实名认证
                    subMerchantName = getString(R.string.transfer_sub_merchant_name_unreal_name,
                            merchantName, merchantId, InputValidator.maskPhone(payeeUserId));
                } else {
                    subMerchantName = getString(R.string.transfer_sub_merchant_name,
                            merchantName, merchantId, payeeDisplayName,
                            InputValidator.maskPhone(payeeUserId));
                }
                // The request is kept so onTaskSuccess can tell its response apart from others.
                transferRequest = RequestFactory.createTransferOrder(payeeAccount, "2", amount, subMerchantName, "", memo);
                requestData(transferRequest, C2CTransferSecondFragment.this, true);
            }
        });
        amountInput.setLongClickable(false);
        amountInput.setCustomSelectionActionModeCallback(actionModeCallback);
        // setFilters replaces every filter already on the field with this single one.
        amountInput.setFilters(new InputFilter[]{amountFilter});
        amountInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The button is enabled only when the text parses to a value above zero: "0.00"
                // and "0." parse to zero and leave it disabled, while "0.01" enables it.
                boolean enabled = false;
                if (s.length() > 0) {
                    try {
                        BigDecimal amountValue = new BigDecimal(s.toString());
                        enabled = amountValue.compareTo(BigDecimal.ZERO) > 0;
                    } catch (NumberFormatException e) {
                        // e.g. only "." is left after deleting the leading digit
                        enabled = false;
                    }
                }
                confirmButton.setEnabled(enabled);
            }
        });
    }

    private InputFilter amountFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            CharSequence result = source;
            // Only pure insertions, where the destination range is empty, are checked; replacing a
            // selection or deleting passes source through unchanged.
            if (dstart == dend) {
                // A lone "." typed at the start becomes "0.".
                if (".".equals(source) && dstart == 0) {
                    result = "0.";
                } else {
                    // indexPoint is -1 when dest has no point, which keeps the first and third
                    // rules below from firing.
                    int indexPoint = dest.toString().indexOf(".");
                    //小数点后最多两位
                    if (indexPoint > 0 && (dend > indexPoint)
                            && ((3 == (dest.length() - indexPoint)))) {
                        // This rejects a third decimal. With dest "12.34" the point is at 2 and 5
                        // - 2 == 3, so a digit typed after the point is dropped; a digit typed
                        // before the point is not caught by this rule.
                        result = "";
                    } else if (!".".equals(source) && !dest.toString().contains(".") && dest.length() > 7) {
                        //无小数点时最多输入8位数字
                        result = "";
                    } else if (dend <= indexPoint && indexPoint > 7) {
                        //小数点前最多8位数字
                        result = "";
                    }
                }
            }
            // Returning "" drops the insertion, and returning source keeps it. With "12345678" and
            // no point, a ninth digit is refused but "." is accepted; with "12345678.5", any
            // insertion at or before index 8 is refused, which keeps eight integer digits.
            return result;
        }
    };

    @Override
    public void onPageArguments(Bundle arguments) {
        if (arguments != null) {
            // The record is read as Serializable under the key C2CTransferFirstFragment uses;
            // initData(null) then fills the views if its guard passes.
            memberInfo = (MemberInfo) arguments.getSerializable("key_member_info");
            payeeUserId = arguments.getString("key_user_id");
            initData(null);
        }
    }

    @Override
    protected void popSelf() {
        onFragmentShow();
    }

    /**
     * Returning false from onCreateActionMode cancels the selection menus on the amount field.
     */
    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override public void onDestroyActionMode(ActionMode mode) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8095 is the request code used in onTaskSuccess. A cancelled result, missing extras or a
        // false payResult all leave the page open with its input intact.
        if (8095 == requestCode &&
                Activity.RESULT_OK == resultCode) {
            if (data != null && data.getExtras() != null) {
                if (data.getExtras().getBoolean("payResult", false)) {
                    //转账支付成功
                    EventTracker.onEvent(getContext(), "zhuanzhang_wanchengyemian");
                    onFragmentHide();
                }
            }
        }
    }

    @Override public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Both checks must hold: the response has to match the stored transferRequest and be a
        // ScanPayResponse.
        if (isResponseMatch(transferRequest, response) && response instanceof ScanPayResponse) {
            ScanPayResponse scanPayResponse = (ScanPayResponse) response;
            // The payment screen receives the decrypted account and display name from initData,
            // plus the voucher number, order number and remark returned for the order.
            Bundle bundle = GeneralPayFirstMainActivity.createBundle(true,
                    null, payeeAccount, payeeDisplayName,
                    null, scanPayResponse.voucherNo, scanPayResponse.orderNo, null, scanPayResponse.remark);
            Intent intent = new Intent(getContext(), GeneralPayFirstMainActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 8095);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableBackButton();
        setTitleText(R.string.title_c2c_transfer);
        // Runs initData again now that the views exist, which covers arguments that arrived first;
        // savedInstanceState is passed in, but initData does not read it.
        initData(savedInstanceState);
    }
}
