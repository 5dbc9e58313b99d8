/*
 * Declares a toolbar-based activity that handles its own view clicks, keeps a password string, and
 * offers a static start taking the launching activity, a seed and a card uid. Its class
 * initializer passes a fixed string to ELibrary.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class ZhongYinTongPasswordActivity extends BaseToolBarActivity implements View.OnClickListener {

    private String password;

    static {
        // Runs once, when the class is first initialized, before any instance or the static start
        // method is used.
        ELibrary.getLibrary().i1("MTM4MQ==");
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onClick(View v) {
    }

}
