/*
 * Declares a toolbar activity with no fields of its own. It overrides only view setup and the
 * layout id, and its clicks go through the companion listener that holds it.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

/**
 * 解绑快速支付成功界面
 */
public class ZhongYinTongRevokeQuickPassSuccessActivity extends BaseToolBarActivity {


    static {
        ELibrary.getLibrary().i1("MTQwNQ==");
    }

    @Override
    public final void initView() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
