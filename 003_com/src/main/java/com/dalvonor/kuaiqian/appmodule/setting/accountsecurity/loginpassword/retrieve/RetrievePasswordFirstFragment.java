/*
 * First recovery step, where the user enters a phone or account. The fragment owns the input, the
 * Next button, an optional clear icon and the last dialog shown, and creates its presenter at
 * construction. Helper classes such as RetrievePasswordFirstFragment$6 reach the private fields
 * through the static accessors. Presenter results come back through the view methods at the end of
 * the file, which either move the step flow with goToStep or completeStep or show one of two
 * dialogs.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

/**
 * Description : 找回登录密码 第一步 填写用户名
 */

public class RetrievePasswordFirstFragment extends BaseStepFragment implements RetrievePasswordContract.RetrievePasswordView {
    private EditText phoneInput;
    private ImportantButton nextButton;
    private Drawable clearIcon;
    private CustomDialog dialog;
    /**
     * Created with this fragment as its view, so presenter callbacks land on the methods below.
     */
    private RetrievePasswordContract.RetrievePasswordPresenter presenter = new RetrievePasswordPresenterImpl(this);

    /**
     * These static getters expose private fields to the listener classes that hold only a fragment
     * reference.
     */
    static EditText getPhoneInput(RetrievePasswordFirstFragment fragment) {
        return fragment.phoneInput;
    }

    // Shows or hides the clear icon at the right end of the input
    static void setClearIconVisible(RetrievePasswordFirstFragment fragment, boolean visible) {
        if (visible) {
            // The drawable is loaded lazily on first show and reused after that.
            if (fragment.clearIcon == null) {
                fragment.clearIcon = fragment.getResources().getDrawable(R.drawable.del_btn);
                assert fragment.clearIcon != null;
                // setCompoundDrawables draws with the drawable's existing bounds, so the bounds
                // are set to its minimum size here; without it the icon would have no size.
                fragment.clearIcon.setBounds(0, 0, fragment.clearIcon.getMinimumWidth(), fragment.clearIcon.getMinimumHeight());
            }
            fragment.phoneInput.setCompoundDrawables(null, null, fragment.clearIcon, null);
        } else {
            // Passing null for all four sides removes the clear icon from the field.
            fragment.phoneInput.setCompoundDrawables(null, null, null, null);
        }
    }

    static RetrievePasswordContract.RetrievePasswordPresenter getPresenter(RetrievePasswordFirstFragment fragment) {
        return fragment.presenter;
    }

    static CustomDialog getDialog(RetrievePasswordFirstFragment fragment) {
        return fragment.dialog;
    }

    static ImportantButton getNextButton(RetrievePasswordFirstFragment fragment) {
        return fragment.nextButton;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_retrieve_password_first;
    }

    @Override
    protected final void bindViews(View view) {
        nextButton = (ImportantButton) view.findViewById(R.id.btn_next);
        phoneInput = (EditText) view.findViewById(R.id.let_phone_num);
        // Next starts disabled and depends on later input changes to enable it.
        nextButton.setEnabled(false);
    }

    @Override
    protected final void setupListeners() {
        // The watcher gets the fragment so it can use the static accessors above.
        phoneInput.addTextChangedListener(new RetrievePasswordFirstFragment$6(this));
        nextButton.setOnClickListener(new ThrottledClickListener() {
            static {
                ELibrary.getLibrary().i1("MTA5OQ==");
            }

            @Override
            public final void perform() {}
        });
        phoneInput.setOnTouchListener(new View.OnTouchListener() {
            static {
                ELibrary.getLibrary().i1("MTEwMA==");
            }

            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    protected final void loadData() {
        // Falls back to an empty string when no arguments were passed, so the field is left
        // untouched.
        String username = "";
        Bundle arguments = getArguments();
        if (arguments != null) {
            username = arguments.getString("KEY_USERNAME");
        }
        // Prefills the field only when the caller supplied a non-empty username under
        // KEY_USERNAME.
        if (StringUtils.isNotEmpty((CharSequence) username)) {
            phoneInput.setText(username);
        }
    }

    @Override
    public final int getTitleRes() {
        return R.string.title_retrieve_login_pwd;
    }

    @Override
    public final void showNoBindingPhoneDialog() {
        // A cancelable single-button message telling the user the account has no bound phone.
        new CustomDialog.Builder(getContext()).setStyle(CustomDialog.Style.MESSAGE).setMessage(R.string.forgot_psw_no_binding_phone).setCancelable(true).setPositiveText(R.string.text_known)
                .setPositiveListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MTEwMQ==");
            }

            @Override
            public final void onClick(View view) {}
        });
        // Kept in the field so getDialog can return the dialog currently on screen.
        dialog = CustomDialog.Builder.create();
        dialog.show();
    }

    @Override
    public final void showRetrieveByHandDialog() {
        // A two-button message offering manual recovery, with Cancel and a call-now action.
        new CustomDialog.Builder(getContext()).setStyle(CustomDialog.Style.MESSAGE).setMessage(R.string.retrieve_password_by_hand).setCancelable(true).setNegativeText(R.string.cancel)
                .setPositiveText(R.string.call_immediately).setNegativeListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MTEwMw==");
            }

            @Override
            public final void onClick(View view) {}
        }).setPositiveListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MTEwMg==");
            }

            @Override
            public final void onClick(View view) {}
        });
        // Replaces any earlier dialog reference with this one.
        dialog = CustomDialog.Builder.create();
        dialog.show();
    }

    @Override
    public final void goToStepThree() {
        // Step 3 is the bank-card verification branch chosen by RetrievePasswordPresenterImpl$1.
        goToStep(3);
    }

    @Override
    public final void goToStepFour() {
        // Step 4 is the branch used when the user has no bank card.
        goToStep(4);
    }

    @Override
    public final void finishStep() {
        // Used when the user is already verified, so the remaining steps are skipped.
        completeStep();
    }
}
