/*
 * Shows the end of a degree verification and, through its presenter, possibly a security-level
 * notice. initData starts the presenter, which may call showMessage9 to fill and reveal the notice
 * text. The finish button and the back key both set RESULT_OK and close the page. The calling page
 * then also returns RESULT_OK and closes.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.success;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;

/**
 * 学历认证成功页面
 */
public class DiplomaAuthSuccessActivity extends BaseToolBarActivity implements View.OnClickListener, DiplomaAuthContract.DiplomaAuthView {
    TextView noticeText;
    private DiplomaAuthContract.DiplomaAuthPresenter presenter = new DiplomaAuthSuccessPresenter(this);

    @Override
    public final void initViews() {
        super.initViews();
        setTitleRes(R.string.diploma_authentication);
        noticeText = (TextView) findViewById(R.id.tv_security_level_notice);
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();
        findViewById(R.id.btn_auth_finish).setOnClickListener(this);
    }

    @Override
    public final void showMessage9(String notice) {
        noticeText.setText(notice);
        noticeText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initData() {
        super.initData();
        presenter.onVerified();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_diploma_authentication_success;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_auth_finish:// 完成认证提交
                setResult(Activity.RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK);
            finish();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

}
