/*
 * Reuses the ID-number check screen, but shows a first-login tip, plugs in the first-login
 * presenter and uses the security-validation title string as its step index.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;

/**
 * 首次登录身份证校验 fragment
 */

public class FirstLoginIdentificationVerifyFragment extends IdentificationVerifyFragment {

    @Override
    protected final void initView(final View view) {
        super.initView(view);
        // super.initView runs first so the shared fields are bound before the tip text is set.
        TextView textView = (TextView) findView(R.id.tv_tips);
        textView.setText(R.string.identification_verify_tips);
    }

    @Override
    protected final IdentificationVerifyContract.Presenter createPresenter() {
        return new FirstLoginIdentificationVerifyPresenter(this);
    }

    /**
     * Like the base fragment, this returns a string resource id, not a position.
     */
    @Override
    public final int getStepIndex() {
        return R.string.security_validate_title;
    }
}
