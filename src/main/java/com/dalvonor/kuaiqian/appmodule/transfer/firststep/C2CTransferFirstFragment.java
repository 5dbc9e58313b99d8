/*
 * Runs the step where the user enters the payee, either an 11-digit number or an email-style
 * address, and asks its presenter to check that payee. The payee can also arrive through fragment
 * arguments on load or from a contact picker. Input listeners and the throttled click handlers are
 * attached in onStepHide, and each accepted input ends in checkPayee. When the presenter reports a
 * payee through onPayeeFound, the step resets.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

public class C2CTransferFirstFragment extends BaseStepFragment implements FirstStepContract.View2 {

    private EditText userIdInput;
    private ImageView contactIcon;

    private ImportantButton nextButton;

    private FirstStepContract.Presenter presenter = new C2CTransferFirstPresenter(this);

    public static BaseStepFragment newInstance() {
        return new C2CTransferFirstFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_c2c_transfer;
    }

    @Override
    protected void initView(View contentView) {
        userIdInput = (EditText) contentView.findViewById(R.id.et_user_id);
        userIdInput.clearFocus();
        // Long click is disabled here and onStepHide also blocks the selection action mode, so the
        // text cannot be selected for copy or paste through those menus.
        userIdInput.setLongClickable(false);

        nextButton = (ImportantButton) contentView.findViewById(R.id.btn_mobile_confirm);
        // Starts disabled; only the text watcher enables it, once the input is a valid number or
        // address.
        nextButton.setEnabled(false);

        contactIcon = (ImageView) contentView.findViewById(R.id.iv_contact);
    }

    @Override
    protected void loadContent() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            // The argument is used once: it is checked and shown, then removed below so that a
            // later loadContent does not check the same payee again.
            final String userId = getArguments().getString("key_user_id", "");
            if (StringUtil.isNotEmpty(userId)) {
                presenter.checkPayee(userId);
                // Setting the text is posted to the view's queue rather than done at once; the
                // presenter check above does not depend on it.
                userIdInput.post(new Runnable() {
                    @Override
                    public void run() {
                        userIdInput.setText(userId);
                    }
                });
            }

            arguments.remove("key_user_id");
        }
    }

    @Override
    public int getStepIndex() {
        // Returns a string resource id for the step title, not a position.
        return R.string.title_c2c_transfer;
    }

    @Override
    protected void onStepHide() {
        userIdInput.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so no selection menu appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        userIdInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is disabled first and enabled again only when the current text passes
                // one of the two checks.
                nextButton.setEnabled(false);
                if (RegexUtil.isDigitsOnly(s.toString())) {
                    // Digits alone must be exactly 11 characters: 11 digits enable the button,
                    // while 10 or 12 leave it disabled.
                    if (s.length() == 11) {
                        nextButton.setEnabled(true);
                    }
                } else {
                    //检测邮箱地址合法性
                    String regex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
                    if (RegexUtil.matchesPattern(regex, s.toString())) {
                        nextButton.setEnabled(true);
                    }
                }
            }
        });

        userIdInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action to the default handling.
                return false;
            }
        });

        nextButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                String userId = userIdInput.getText().toString();
                // Only a non-empty input is sent, and the throttled listener limits repeated taps.
                if (!StringUtil.isEmpty(userId)) {
                    StatAgent.onEvent(getContext(), "zhuanzhang_xiayibu");
                    presenter.checkPayee(userId);
                }
            }
        });

        contactIcon.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                // The contact picker opens with request code 8202, and the callback registered
                // next on the base activity for that same code receives the chosen contact.
                getModuleApi().getContact(true, true, 8202);
                getBaseActivity().registerResultCallback(8202, new ActivityResultListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        if (8202 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
                            ContactsInfo contactsInfo = data.getParcelableExtra("key_contact_info");
                            if (contactsInfo != null) {
                                // The contact's name is used as the payee id and checked right
                                // away, without waiting for the next button.
                                userIdInput.setText(contactsInfo.getName());
                                presenter.checkPayee(contactsInfo.getName());
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onPayeeFound(OrderInfo payeeDetail) {
        // Finding a payee resets this step.
        onStepReset();
    }
}
