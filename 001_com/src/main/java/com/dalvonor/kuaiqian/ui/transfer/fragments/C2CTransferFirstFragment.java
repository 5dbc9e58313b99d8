/*
 * Collects a payee identifier, typed, picked from contacts or passed in as the "key_user_id" page
 * argument, and looks it up with a member-info query before moving on. Typing only enables the
 * confirm button. The lookup itself is sent by queryPayee, which runs from the button, from the
 * contact picker, or from the pending-argument path in initViews and onResume. queryPayee records
 * the id and the request in shared fields. onTaskSuccess then accepts only the matching response,
 * refuses payees that fail the type, self-transfer or status checks with a toast, and dispatches
 * the accepted member info onward.
 */
package com.dalvonor.kuaiqian.ui.transfer.fragments;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.shared.ConfigManager;
import com.dalvonor.kuaiqian.model.MemberInfo;
import com.dalvonor.kuaiqian.model.request.GeneralOrderRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.MemberInfoResponse;
import com.dalvonor.kuaiqian.ui.base.BackStackLazyFragment;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.ContactUtils;
import com.dalvonor.kuaiqian.utils.DeviceInfoUtil;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import lib.analytics.EventTracker;

/**
 * C2C转账第一步输入收款方页面
 * 需要调用转账查询接口，校验收款方账号是否有效和跳转到对应账户的二级转账输入页面
 */

public class C2CTransferFirstFragment extends BackStackLazyFragment {

    /**
     * Sets fragmentListener on the new instance before returning; no arguments bundle is attached
     * here.
     */
    public static BackStackLazyFragment newInstance(FragmentListener listener) {
        BackStackLazyFragment fragment = new C2CTransferFirstFragment();
        fragment.fragmentListener = listener;
        return fragment;
    }

    private EditText etUserId;

    private ImportantButton confirmButton;

    /**
     * Last input that passed the text watcher's checks; the confirm handler sends this value
     * rather than the field's current text.
     */
    private String payeeMobile;

    /**
     * Id received through onPageArguments, held until the views exist so it can be shown and
     * queried; reset to "" once consumed so it is queried only once.
     */
    private String pendingUserId = "";
    private boolean waitingForQuery = false;

    /**
     * Most recent lookup request; each queryPayee call replaces it, and onTaskSuccess ignores
     * responses that do not match it.
     */
    private GeneralOrderRequest queryRequest;

    /**
     * Id passed to the latest queryPayee call, kept so the result bundle refers to the looked-up
     * id even if the field has been edited since.
     */
    private String queriedUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_c2c_transfer;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View rootView) {
        etUserId = (EditText) rootView.findViewById(R.id.et_user_id);
        etUserId.clearFocus();
        confirmButton = (ImportantButton) rootView.findViewById(R.id.btn_mobile_confirm);
        // Starts disabled; only the text watcher enables it, once the input passes the
        // phone-number or account check.
        confirmButton.setEnabled(false);

        ImageView ivContact = (ImageView) rootView.findViewById(R.id.iv_contact);

        ivContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactUtils.pickContact(getBaseActivity(), contactPickListener);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the query when payeeMobile is empty; this button is the only path from
                // typed input to a lookup.
                if (!InputValidator.isEmpty(payeeMobile)) {
                    EventTracker.onEvent(getContext(), "zhuanzhang_xiayibu");
                    queryPayee(payeeMobile);
                }
            }
        });
        // Long-click is turned off, and the action-mode callback's onCreateActionMode returns
        // false, so the copy and paste selection menu does not open on this field.
        etUserId.setLongClickable(false);
        etUserId.setCustomSelectionActionModeCallback(actionModeCallback);
        etUserId.addTextChangedListener(textWatcher);
        etUserId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves IME actions to the default handling, so pressing done on
                // the keyboard does not send a query.
                return false;
            }
        });
        // Covers arguments that arrived before the views were built: the id is shown, queried,
        // then cleared so onResume does not query it a second time.
        if (InputValidator.isNotEmpty(pendingUserId)) {
            etUserId.setText(pendingUserId);
            queryPayee(pendingUserId);
            pendingUserId = "";
        }
    }

    @Override
    public void onPageArguments(Bundle arguments) {
        if (arguments != null) {
            // The id is only stored here because etUserId may not exist yet; initViews or onResume
            // consumes it. A missing key yields "", which both of them treat as nothing pending.
            pendingUserId = arguments.getString("key_user_id", "");
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Handles arguments delivered after initViews ran; clearing the id after use keeps later
        // resumes from repeating the lookup.
        if (InputValidator.isNotEmpty(pendingUserId)) {
            etUserId.setText(pendingUserId);
            queryPayee(pendingUserId);
            pendingUserId = "";
        }
    }

    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Disabled first on every change, so the button stays enabled only while the current
            // text passes one of the checks below. When isMobileNumber is true, the text must also
            // be exactly 11 characters long to enable it.
            confirmButton.setEnabled(false);
            if (DeviceInfoUtil.isMobileNumber(s.toString())) {
                if (s.length() == 11) {
                    payeeMobile = s.toString();
                    confirmButton.setEnabled(true);
                }
            } else if (DeviceInfoUtil.isUserAccount(s.toString())) {
                payeeMobile = s.toString();
                confirmButton.setEnabled(true);
            }
        }
    };

    /**
     * Both the id and the request are saved before sending, so onTaskSuccess can match the
     * response and report the id that was actually queried.
     */
    private void queryPayee(String userId) {
        queriedUserId = userId;
        queryRequest = RequestFactory.queryMemberInfo("2", userId);
        requestData(queryRequest, this, true);
    }

    private ContactUtils.ContactPickListener contactPickListener = new ContactUtils.ContactPickListener() {

        @Override
        public void onContactPicked(final String userId) {
            waitingForQuery = true;
            // Setting the text also fires the text watcher, which may update payeeMobile and the
            // button. The lookup is sent at once, without waiting for a confirm click.
            etUserId.setText(userId);
            queryPayee(userId);
        }
    };


    @Override public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Responses to earlier or unrelated requests are dropped here, so only the latest lookup
        // can move the flow forward.
        if (isResponseMatch(queryRequest, response)) {
            waitingForQuery = false;
            if (response instanceof MemberInfoResponse) {
                MemberInfo memberInfo = ((MemberInfoResponse) response).memberInfo;
                // A response without member info ends here with no toast.
                if (memberInfo == null) {
                    return;
                }
                // Any memberType other than "1" is refused.
                if (!"1".equals(memberInfo.memberType)) {
                    ToastUtils.showToast(R.string.only_can_transfer_to_individual_user);
                    return;
                }
                // A transfer to the user's own account is refused only when the config value
                // transferToSelfEnabled is "0"; any other value lets it through.
                if (String.valueOf(true).equals(memberInfo.selfAccount)
                        && String.valueOf(0).equals(ConfigManager.getValue("transferToSelfEnabled"))) {
                    ToastUtils.showToast(R.string.can_not_transfer_to_same_account);
                    return;
                }
                String accountNoStatus = memberInfo.accountNoStatus;
                // These fields are compared as strings, so only the exact text "false" blocks the
                // transfer; a null status passes this check.
                if (String.valueOf(false).equals(memberInfo.memberStatus) ||
                        String.valueOf(false).equals(accountNoStatus)) {
                    //非正常状态
                    ToastUtils.showToast(R.string.payee_account_is_abnormal);
                    return;
                }
                // Both keys are read by C2CTransferSecondFragment.onPageArguments. key_user_id
                // carries the id that was queried.
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_member_info", memberInfo);
                bundle.putString("key_user_id", queriedUserId);
                dispatchResult(bundle);
            }
        }
    }

    @Override
    protected void popSelf() {
        onFragmentShow();
    }

    /**
     * Returning false from onCreateActionMode cancels the selection action mode before its menu
     * appears.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableBackButton();
        setTitleText(R.string.title_c2c_transfer);
    }
}
