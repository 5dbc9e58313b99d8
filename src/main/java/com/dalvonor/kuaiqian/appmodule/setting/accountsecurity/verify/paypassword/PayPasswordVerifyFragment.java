/*
 * Collects a six-character payment password on a custom secure keyboard as one step of a flow.
 * initView can switch to the set-password layout, builds the keyboard into its container and
 * disables confirm; the keyboard's onPlainTextChanged callback then stores the text and enables
 * confirm. The confirm click wired in onStepHide sends a six-character password to the presenter,
 * which answers with onVerifySuccess, showPasswordError or showFrozenTips. Success forwards the
 * password and the RESET_SECURITY_QUESTION flag to the next step. Both error dialogs hide the
 * keyboard while shown and restore it on dismissal, and either one can start pay-password
 * retrieval.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.HelpUrls;
import com.dalvonor.kuaiqian.framework.core.SecureWindow;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecureKeyboardView;

/**
 * 支付密码校验fragment
 */

public class PayPasswordVerifyFragment extends BaseStepFragment implements PayPswContract.PayPswView {

    /**
     * Built with this fragment during field initialization, so it exists before any view is
     * created.
     */
    private PayPswContract.InputListener presenter = new PayPswPresenter(this);

    /**
     * Public flag read only in initView, so it has to be set before the view is built. When true,
     * it hides the title block and shows the set-password tips and the security-question link.
     */
    public boolean isSetPayPasswordMode = false;
    private ImportantButton confirmButton;
    private SecureKeyboardView passwordKeyboard;

    /**
     * Last plain text reported by the keyboard; any dialog button sets it back to null.
     */
    private String password;

    /**
     * Holds whichever dialog was built last. The error and frozen dialogs each overwrite it, and
     * their button listeners dismiss through this field.
     */
    private SharpDialog passwordDialog;

    @Override
    protected final int getContentLayoutId() {
        return R.layout.fragment_pay_password_verify;
    }

    @Override
    protected final void initView(final View view) {
        if (isSetPayPasswordMode) {
            view.findViewById(R.id.rl_pay_password_set_title).setVisibility(View.GONE);
            view.findViewById(R.id.tv_set_pay_password_tips).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_forget_pay_password_securty_question).setVisibility(View.VISIBLE);
        }
        confirmButton = (ImportantButton) view.findViewById(R.id.btn_pay_password_input_dlg_confirm);
        confirmButton.setEnabled(false);

        final LinearLayout layout = (LinearLayout) findView(R.id.pay_password_passwordBoardLayout);

        final ScrollView scrollview = (ScrollView) findView(R.id.pay_dialog_scrollview);
        final View rootView = findView(R.id.ll_root);
        passwordKeyboard = new SecureKeyboardView(getContext(), rootView, scrollview, layout) {
            @Override
            public void onPlainTextChanged(final String plainText) {
                // Enables confirm on every plain-text change, even for a short password; the
                // six-character check happens at click time in onStepHide.
                confirmButton.setEnabled(true);
                PayPasswordVerifyFragment.this.password = plainText;
            }

            @Override
            public void initViews() {
                // Confirm goes back to disabled whenever the keyboard calls initViews.
                confirmButton.setEnabled(false);
            }
        };
        layout.addView(passwordKeyboard);
        // Hides any system soft keyboard for the root view, leaving input to the custom keyboard.
        KeyboardUtils.hideKeyboardForView(rootView, getContext());
    }

    @Override
    protected final void loadContent() {
        onStepShow();
        SecureWindow.setSecureFlag(getBaseActivity());
        // post runs showKeyboard later on the UI thread, and the checks skip it if the fragment
        // has lost its activity by then.
        passwordKeyboard.post(new Runnable() {
            @Override
            public void run() {
                if (passwordKeyboard != null && getActivity() != null) {
                    passwordKeyboard.showKeyboard();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initView created the keyboard.
        if (passwordKeyboard != null) {
            passwordKeyboard.dismissKeyboard();
        }
    }

    @Override
    public final void onVerifySuccess(final String password) {
        // Clears and hides the keyboard before the step changes.
        passwordKeyboard.clearContent();
        passwordKeyboard.dismissKeyboard();
        final Bundle bundle = getArguments();
        // Stays false when there are no arguments or no flag, and is then copied into the next
        // step's arguments.
        boolean resetSecurityQuestion = false;
        if (bundle != null) {
            resetSecurityQuestion = bundle.getBoolean("RESET_SECURITY_QUESTION");
        }
        final Bundle nextStepArgs = new Bundle();
        nextStepArgs.putString("KEY_PAY_PASSWORD", password);
        nextStepArgs.putBoolean("RESET_SECURITY_QUESTION", resetSecurityQuestion);
        // Unlike the ID step, this step builds a new bundle instead of passing its own arguments
        // on.
        onStepRestore(nextStepArgs);
        onStepReset();
    }

    @Override
    public final void hideLoading() {
        // Clears only the typed keyboard contents; the password field and the confirm button are
        // left as they are.
        passwordKeyboard.clearContent();
    }

    @Override
    public final int getStepIndex() {
        return R.string.pay_password_verify;
    }

    @Override
    public final void showPasswordError(final String errorMessage) {
        // No dialog is built when the fragment has no activity.
        if (getActivity() != null) {
            final SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(getContext());
            // psw_wrong is a format string that receives the presenter's error message.
            builder.setMessage(getString(R.string.psw_wrong, errorMessage));
            builder.setCancelTextRes(R.string.option_dialog_cancel).setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    passwordKeyboard.clearContent();
                    // Cancel resets the input the same way confirm does and also starts the
                    // retrieve-pay-password action.
                    passwordDialog.dismissSafely();
                    PayPasswordVerifyFragment.this.password = null;
                    confirmButton.setEnabled(false);

                    getModuleApi().resetPayPassWord("ACTION_RETRIEVE_PAY_PASSWORD", 8080);
                }
            });
            builder.setConfirmTextRes(R.string.option_dialog_submit).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Confirm only resets the input and disables the button, so the user can type
                    // again.
                    passwordDialog.dismissSafely();
                    passwordKeyboard.clearContent();
                    PayPasswordVerifyFragment.this.password = null;
                    confirmButton.setEnabled(false);
                }
            });
            passwordDialog = builder.create();
            // On dismissal the custom keyboard comes back unless its inner keyboard is already
            // showing.
            passwordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(final DialogInterface dialogInterface) {
                    if (passwordKeyboard != null && !passwordKeyboard.keyboard.isShowing()) {
                        passwordKeyboard.showKeyboard();
                    }
                }
            });
            // Works in pair with the dismiss listener: the keyboard goes away as the dialog
            // appears and returns when it closes.
            passwordDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialogInterface) {
                    if (passwordKeyboard != null) {
                        passwordKeyboard.dismissKeyboard();
                    }
                }
            });
            passwordDialog.show();
        }
    }

    @Override
    public final void showFrozenTips() {
        if (getActivity() != null) {
            SharpDialog.DialogBuilder dialogBuilder = new SharpDialog.DialogBuilder(getContext());
            dialogBuilder.setMessageRes(R.string.option_dialog_frozen_tips);
            // The cancel side, labelled confirm, only resets the input; the confirm side, labelled
            // retrieve, also starts pay-password retrieval.
            dialogBuilder.setCancelTextRes(R.string.confirm).setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    passwordDialog.dismiss();
                    passwordKeyboard.clearContent();
                    PayPasswordVerifyFragment.this.password = null;
                    confirmButton.setEnabled(false);
                }
            });
            dialogBuilder.setConfirmTextRes(R.string.option_dialog_retrieve).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    passwordDialog.dismiss();
                    passwordKeyboard.clearContent();
                    PayPasswordVerifyFragment.this.password = null;
                    confirmButton.setEnabled(false);
                    getModuleApi().resetPayPassWord("ACTION_RETRIEVE_PAY_PASSWORD", 8080);
                }
            });
            // The button listeners above read passwordDialog when clicked, so they act on this
            // dialog even though they were created before it.
            passwordDialog = dialogBuilder.create();
            passwordDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialogInterface) {
                    if (passwordKeyboard != null) {
                        passwordKeyboard.dismissKeyboard();
                    }
                }
            });
            passwordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(final DialogInterface dialogInterface) {
                    if (passwordKeyboard != null && !passwordKeyboard.keyboard.isShowing()) {
                        passwordKeyboard.showKeyboard();
                    }
                }
            });
            passwordDialog.show();
        }
    }

    @Override
    protected final void onStepHide() {
        // Listeners are attached in onStepHide; confirm is looked up again by id and is the same
        // view as confirmButton.
        findView(R.id.btn_pay_password_input_dlg_confirm).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                StatAgent.onEvent(getContext(), "Zhifumima_jiudzhifumima_xiayibu");
                // Example: a five-character password is ignored even with confirm enabled; only
                // exactly six characters reach the presenter.
                if (StringUtil.isNotEmpty(password) && password.length() == 6) {
                    presenter.onPasswordInput(password);
                }
            }
        });
        findView(R.id.tv_forget_pay_password).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                //埋点
                StatAgent.onEvent(getContext(), "Zhifumima_wangjimima");
                // Starts the same retrieval action as the dialogs' retrieve buttons.
                getModuleApi().resetPayPassWord("ACTION_RETRIEVE_PAY_PASSWORD", 8080);
            }
        });
        findView(R.id.tv_forget_pay_password_securty_question).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                StatAgent.onEvent(getContext(), "Anquanwenti_rengongchongzhi_aqw");
                // Opens the page from HelpUrls.buildHelpUrl(null) in WebViewActivity.
                WebViewActivity.start(getBaseActivity(), HelpUrls.buildHelpUrl(null));
            }
        });
    }
}
