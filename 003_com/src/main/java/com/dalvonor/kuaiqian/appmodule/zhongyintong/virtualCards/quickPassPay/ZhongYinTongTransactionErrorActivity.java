/*
 * Declares the transaction error screen as a toolbar activity holding one image view. Its static
 * start helper takes a Context and two strings, and its click handling lives in the companion
 * listener class that holds this activity.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import android.content.Context;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

/**
 * 错误界面
 */
public class ZhongYinTongTransactionErrorActivity extends BaseToolBarActivity {


    private ImageView iconView;

    static {
        ELibrary.getLibrary().i1("MTM5NQ==");
    }

    public static void start(Context context, String s, String s1) {
    }

    @Override
    public final void initView() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
