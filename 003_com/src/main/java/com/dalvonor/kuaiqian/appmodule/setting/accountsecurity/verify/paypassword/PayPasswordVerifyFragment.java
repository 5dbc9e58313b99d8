/*
 * Pay password verification step of a step-based flow, and the view side of PayPswContract. A
 * PayPswPresenter is built with this fragment as its view, and showLoading, hideLoading, showError
 * and showEncrypted are the contract callbacks. The fragment holds the keyboard, the secure input
 * popup, the entered password and the next button. The numbered listener classes are separate
 * classes in the same package, so they can reach only its non-private members, such as verified.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import android.view.View;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.util.TextHelper;
import com.dalvonor.kuaiqian.framework.widget.keyboard.NumberKeyboard;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecureInputView;
import com.edog.ELibrary;

public class PayPasswordVerifyFragment extends BaseStepFragment implements PayPswContract.PayPswView {

    static {
        ELibrary.getLibrary().i1("MTIxNg==");
    }

    /**
     * Built in a field initializer, so the presenter gets this fragment before any lifecycle
     * callback runs.
     */
    private PayPswContract.PayPswCallback presenter = new PayPswPresenter(this);

    private NumberKeyboard keyboard;

    // A pay password is valid only when it is non-empty and exactly six characters long.
    private static boolean isValidPassword(String input) {
        return TextHelper.isNotEmpty(input) && input.length() == 6;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void bindViews(View view) {
    }

    @Override
    protected final void setupListeners() {
    }

    @Override
    protected final void loadData() {
    }

    @Override
    public final int getStepIndex() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // Fragment lifecycle overrides must call super; if this call is skipped, Android throws
        // SuperNotCalledException.
        super.onDestroy();
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showError(String str) {
    }

    @Override
    public final void showEncrypted(String str) {
    }

    private SecureInputView popupView;

    private String password;

    private ImportantButton nextButton;

    public boolean verified = false;
}
