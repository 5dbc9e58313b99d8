package com.jalvirex.android.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.android.jalvirex.framework.compatible.CallBack;
import com.android.thinkive.framework.JalvirexInitializer;
import com.jalvirex.android.common.Constant;
import com.jalvirex.android.grand.PermissionsManager;
import com.jalvirex.android.widget.CommonAlertDialog;
import com.jalvirex.mobile.data.IntentTransformer;

/**
 * Base of the account-opening screens. onCreate reads the IntentTransformer extra, sets the
 * layout, then runs findViews, initData, initViews and setListeners in that order.
 */
public abstract class OpenAcBaseActivity extends Activity {

    protected IntentTransformer transformer;

    protected abstract int getLayoutId();

    protected abstract void findViews();

    protected abstract void initViews();

    protected abstract void setListeners();

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transformer = (IntentTransformer) getIntent().getSerializableExtra(Constant.INTENT_TRANS_PARAMS);
        setContentView(getLayoutId());
        findViews();
        initData();
        initViews();
        setListeners();
    }

    /** Runs a request task on the framework's scheduler. */
    protected void startTask(CallBack.SchedulerCallBack task) {
        JalvirexInitializer.getInstance().getScheduler().start(task);
    }

    /** The server ended the session (error -999): says so, and confirming closes the screen. */
    protected void showLogoutNoticeDialog() {
        CommonAlertDialog.setOnClickListener(new CommonAlertDialog.OnUserClickListener() {
            @Override
            public boolean onClick(DialogInterface dialogInterface, int buttonId) {
                if (buttonId == CommonAlertDialog.btnConfirmId) {
                    finish();
                }
                return true;
            }
        });
        CommonAlertDialog.showDialog(this, "您的登录已失效，请重新登录", "确定", null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }
}
