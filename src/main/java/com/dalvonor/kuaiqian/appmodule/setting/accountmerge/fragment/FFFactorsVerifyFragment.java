/*
 * A step screen in the account-merge flow that checks a login password and, when asked, also a
 * 6-digit pay password and a 15- or 18-character ID number. The next button is enabled only when
 * every field on show is complete. initView creates a FactorsVerifyPresenter, wires the password
 * field and calls onFirst, and showFlagOneHint and showFlagTwoHint reveal the extra fields, which
 * stay null until then. The getters give the presenter the field contents, or "" for fields never
 * shown. onStepHide attaches the handlers: next calls onSecond, and the forget-password link opens
 * a dialog that either leaves with result -3 or opens an external app.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.AccountMergeContracts;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.FactorsVerifyPresenter;
import com.dalvonor.kuaiqian.framework.business.filter.InputFilters;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.util.AppUtils;
import com.dalvonor.kuaiqian.framework.util.IntentUtils;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.dialog.DismissClickHandler;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeNumberInputView;

public class FFFactorsVerifyFragment extends BaseStepFragment implements AccountMergeContracts.FactorsVerifyView {

    /**
     * Bound in initView, so the watcher reads it without a null check.
     */
    private SafeInputView passwordInput;

    /**
     * Stays null until showFlagOneHint runs; while null, the pay password is neither required nor
     * checked.
     */
    private SafeNumberInputView payPasswordInput;

    /**
     * Stays null until showFlagTwoHint runs; while null, no ID number is required.
     */
    private EditText idNoInput;

    private ImportantButton nextButton;

    /**
     * Created in initView; receives onFirst at setup and onSecond when next is clicked.
     */
    private AccountMergeContracts.StepCallback presenter15;

    /**
     * 当输入发生改变时
     */
    private SimpleTextWatcher inputWatcher = new SimpleTextWatcher() {
        // Up to three inputs share this watcher, so an edit in any of them re-checks the whole
        // form. Example: a non-empty password and a 5-digit pay password give disabled; the sixth
        // digit enables the button, unless the ID field is shown and holds 17 characters.
        @Override
        public void afterTextChanged(Editable s) {
            boolean enable = passwordInput.length() > 0;

            if (enable && payPasswordInput != null) {
                enable = payPasswordInput.length() == 6;
            }
            if (enable && idNoInput != null) {
                // Only lengths 15 and 18 pass, so 16 or 17 characters keep the button disabled.
                enable = (idNoInput.length() == 15 || idNoInput.length() == 18);
            }

            FFFactorsVerifyFragment fragment = FFFactorsVerifyFragment.this;
            TextView view = nextButton;
            // The background is the same in both cases; only the enabled flag and the text colour
            // change.
            view.setBackgroundResource(R.drawable.button_red_selector);
            if (enable) {
                view.setEnabled(true);
                view.setTextColor(fragment.getResources().getColor(R.color.white));
            } else {
                view.setEnabled(false);
                view.setTextColor(fragment.getResources().getColor(R.color.login_disable));
            }
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_feifan_identification_verify;
    }

    @Override
    protected void initView(View mContentView) {
        // Must exist before onFirst at the end of this method and before the click handlers set in
        // onStepHide use it.
        presenter15 = new FactorsVerifyPresenter(FFFactorsVerifyFragment.this);
        passwordInput = mContentView.findViewById(R.id.siv_login_password);
        View rootView = mContentView.findViewById(R.id.ll_root_view);
        passwordInput.bindRootView(rootView);
        passwordInput.addTextChangedListener(inputWatcher);
        nextButton = mContentView.findViewById(R.id.btn_next);
        // Moves focus to the tip text, so no input field holds focus when the step opens.
        mContentView.findViewById(R.id.tv_tipInfo).requestFocus();
        // Called last, once the password field and button are bound.
        presenter15.onFirst();
    }

    @Override
    protected void loadContent() {

    }

    @Override
    public String getCardNumber() {
        // Gives the login password's raw content, or "" before initView has bound it.
        return passwordInput == null ? "" : passwordInput.getRawContent();
    }

    @Override
    public String getPhone() {
        // Gives "" when the pay password field was never revealed.
        return payPasswordInput == null ? "" : payPasswordInput.getRawContent();
    }

    @Override
    public String getSmsCode() {
        return idNoInput == null ? "" : idNoInput.getText().toString();
    }

    @Override
    public void goNext() {
        // Moving forward is delegated to the base class's onStepReset.
        onStepReset();
    }

    @Override
    public void showFlagOneHint() {
        // Skipped when the fragment has no view, because findView would have nothing to search.
        if (getView() != null) {
            View rootView = findView(R.id.ll_root_view);
            findView(R.id.ll_pay_password).setVisibility(View.VISIBLE);
            payPasswordInput = (SafeNumberInputView) findView(R.id.sniv_pay_password);
            payPasswordInput.bindRootView(rootView);
            // Sharing the watcher makes the 6-digit rule part of the button check from now on.
            payPasswordInput.addTextChangedListener(inputWatcher);
        }
    }

    @Override
    public int getStepIndex() {
        // Gives a string resource ID, the step's title, rather than a position.
        return R.string.title_verify_identification;
    }

    @Override
    public int getStepCount() {
        return super.getStepCount();
    }

    @Override
    public void showFlagTwoHint() {
        if (getView() != null) {
            idNoInput = (EditText) findView(R.id.let_id_no);
            idNoInput.setVisibility(View.VISIBLE);
            // The filters only shape what can be typed; the watcher checks length alone.
            idNoInput.setFilters(InputFilters.createFilters());
            idNoInput.addTextChangedListener(inputWatcher);
        }
    }

    /**
     * Held as a field so the dialog's own button listeners can dismiss it; a new dialog replaces
     * it on each click.
     */
    SharpDialog forgetPasswordDialog;

    @Override
    protected void onStepHide() {
        nextButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                // The presenter reads the inputs back through the getters above.
                presenter15.onSecond();
            }
        });

        findView(R.id.tv_forget_password).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                forgetPasswordDialog = new SharpDialog.DialogBuilder(getActivity())
                        .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                        .setMessageRes(R.string.forget_feifan_password_message)
                        .setCancelTextRes(R.string.account_merge_not_upgrade)
                        .setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DismissClickHandler.dismissDialog(forgetPasswordDialog);
                                // The caller receives result code -3 before the activity closes.
                                getActivity().setResult(-3);
                                getActivity().finish();
                            }
                        })
                        .setConfirmTextRes(R.string.account_merge_open_feifan)
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DismissClickHandler.dismissDialog(forgetPasswordDialog);
                                Context context = getContext();
                                // First tries to launch the app by its package name. If that
                                // fails, a VIEW intent opens its store details page, and a toast
                                // is shown if nothing can handle that intent.
                                boolean valid = AppUtils.launchApp(context, "com.wanda.app.wanhui");
                                if (!valid) {
                                    String packageName = "com.wanda.app.wanhui";
                                    Uri uri = Uri.parse("market://details?id=".concat(packageName));
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    if (!IntentUtils.startIntentSafely(getContext(), intent)) {
                                        ToastUtil.showShortToast(R.string.about_no_market);
                                    }
                                }
                            }
                        })
                        .create();
                forgetPasswordDialog.show();
            }
        });
    }
}
