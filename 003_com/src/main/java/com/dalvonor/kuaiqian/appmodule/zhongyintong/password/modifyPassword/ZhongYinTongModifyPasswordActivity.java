/*
 * Activity for setting or changing a password, built on the toolbar base activity. It implements
 * ModifyPasswordView, so a ModifyPasswordPresenter and the package's SMS and submit callbacks
 * report back to it through showMessage, onSuccess and onFailure. It keeps the old and new
 * password strings, three labelled inputs (old, new, confirm), a submit button and one presenter.
 * Its class initializer passes a fixed string to ELibrary once, when the class is first loaded.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.modifyPassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.edog.ELibrary;

/**
 * 设置、修改密码
 */
public class ZhongYinTongModifyPasswordActivity extends BaseToolBarActivity implements
        View.OnClickListener, ModifyPasswordContract.ModifyPasswordView {

    private String oldPassword;

    private String newPassword;

    private ImportantButton submitButton;

    private LabelEditText oldPasswordInput;

    private LabelEditText newPasswordInput;

    private LabelEditText confirmPasswordInput;

    /**
     * The callbacks in this package reach the view only through a presenter's view field, so
     * results come back here through this presenter's view.
     */
    private ModifyPasswordPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTM4Mg==");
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
     * ModifyPasswordSmsCallback and ModifyPasswordSubmitCallback both call this on their
     * presenter's view after handing a String result to their base task. A single onSuccess
     * therefore stands for success of either request.
     */
    @Override
    public final void onSuccess() {

    }

    @Override
    public final void onFailure() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
