/*
 * Step fragment for entering identity details, acting as the contract's View. It gets its
 * presenter from the overridable createPresenter hook and leaves its input, button and tip widgets
 * protected so subclasses can bind and use them.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.edog.ELibrary;

/**
 * 身份验证窗口,输入身份信息.
 */
public class IdentificationVerifyFragment extends BaseStepFragment implements IdentificationVerifyContract.View {
    /**
     * This initializer runs while the superclass part is being constructed, before any subclass
     * field initializers. An override of createPresenter must therefore not depend on subclass
     * fields.
     */
    private IdentificationVerifyContract.Presenter presenter = createPresenter();

    private TextView titleView;

    protected LabelEditText identityInput;

    protected ImportantButton nextButton;

    protected TextView tipView;

    static {
        ELibrary.getLibrary().i1("MTE5MQ==");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected void bindViews(View view) {

    }

    /**
     * Subclasses override this to supply the presenter. It is called exactly once per instance,
     * from the field initializer above.
     */
    protected IdentificationVerifyContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected final void setupListeners() {

    }

    @Override
    protected final void loadData() {

    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void onVerifySuccess() {

    }

    /**
     * Unlike the other View methods this one is not final, so subclasses such as the first-login
     * fragment can give their own title.
     */
    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public final void showLoading() {

    }
}
