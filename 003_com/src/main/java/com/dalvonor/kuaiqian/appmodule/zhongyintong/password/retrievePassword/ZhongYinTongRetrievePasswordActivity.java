/*
 * Activity for recovering a password, built on the toolbar base activity. It implements
 * RetrievePasswordView, so RetrievePasswordSmsCallback and RetrievePasswordSubmitCallback report
 * to it through the presenter's view field. It keeps phone and SMS code strings, three labelled
 * inputs, a submit button, a text watcher and one RetrievePasswordPresenter. The class and the
 * watcher's anonymous class each pass a fixed string to ELibrary when first initialized.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.edog.ELibrary;

/**
 * 找回密码
 */
public class ZhongYinTongRetrievePasswordActivity extends BaseToolBarActivity implements
        View.OnClickListener, RetrievePasswordContract.RetrievePasswordView {

    private String smsCode;

    private String phone;

    private ImportantButton submitButton;

    private LabelEditText smsCodeInput;

    private LabelEditText phoneInput;

    private LabelEditText newPasswordInput;

    private RetrievePasswordPresenter presenter;

    static {
        // Runs once per class load, before onCreate of any instance.
        ELibrary.getLibrary().i1("MTM4Ng==");
    }

    public static void start(BaseActivity activity, String seed, String cardUid) {
    }

    @Override
    public final void initView() {

    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle bundle) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Built during field initialization, so the watcher exists before onCreate runs.
     * SimpleTextWatcher is a TextWatcher, as the recharge screen's assignment shows. This subclass
     * overrides only afterTextChanged and leaves the other callbacks to SimpleTextWatcher.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        static {
            // Runs once, when this anonymous class is first initialized, separately from the outer
            // class's block.
            ELibrary.getLibrary().i1("MTM4NQ==");
        }

        @Override
        public final void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public final void showMessage(String msg) {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void onRefresh() {

    }

    /**
     * Reached from both retrieve callbacks. The submit path calls showProgress on the same view
     * just before this, and the SMS path calls this alone.
     */
    @Override
    public final void onSuccess() {

    }

    @Override
    public final void onFailure() {

    }

    /**
     * Separate from onSuccess: no callback in this package calls it.
     */
    @Override
    public final void onResetComplete() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
