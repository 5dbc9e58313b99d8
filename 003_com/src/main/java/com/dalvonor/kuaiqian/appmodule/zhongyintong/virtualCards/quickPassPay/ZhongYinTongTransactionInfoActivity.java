/*
 * Declares the card transaction info screen as a toolbar activity with one image view field.
 * Unlike the error screen it has no static start helper, and its clicks go through the companion
 * listener class that holds this activity.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

/**
 * 卡交易信息展示界面
 */
public class ZhongYinTongTransactionInfoActivity extends BaseToolBarActivity {


    private ImageView iconView;

    static {
        ELibrary.getLibrary().i1("MTM5Nw==");
    }

    @Override
    public final void initView() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
