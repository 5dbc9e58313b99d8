/*
 * Read-only screen that shows the real name and ID number already stored in the user session.
 * Nothing is fetched or edited here; the left button only closes the screen.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.HoribalTextView;

/**
 * 显示已保存身份信息
 */
public class RealnameAuthenticatedDescActivity extends BaseActivity implements View.OnClickListener {

    private HoribalTextView nameText;
    private HoribalTextView identityText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_realname_auth_desc);
        // 查找控件ID
        initViews();
        // 显示本地实名信息
        updateViews();
        // 控件事件绑定
        bindListeners();
    }

    @Override
    public void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        nameText = findViewById(R.id.ht_name);
        identityText = findViewById(R.id.ht_identity);
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
    }

    @Override
    public void updateViews() {
        ((TextView) findViewById(R.id.centerTitleId)).setText(R.string.creditcard_name_authenti_title);
        PaymentOrder user = UserSession.getInstance();
        // The name and ID fields are filled only when isSelected() returns true. Otherwise both
        // keep their inflated state.
        if (user.isSelected()) {
            String name = user.settings.realName;
            String code = user.settings.idCardNo;
            identityText.setStatus(code);
            nameText.setStatus(name);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
