/*
 * Declares a sense-error screen on the plain BaseActivity rather than the toolbar base, overriding
 * onCreate along with the view, data and refresh hooks. Its state is two text views, an error code
 * string, and a BeepManager kept in a field named presenter. The static start helper takes a
 * Context and one string.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.scan.capture.ui.feedback.BeepManager;
import com.edog.ELibrary;

public class ZhongyintongSenseErrorActicity extends BaseActivity {


    private TextView titleView;
    private TextView messageView;

    private String errorCode;
    private BeepManager presenter;

    static {
        ELibrary.getLibrary().i1("MTM5OA==");
    }

    public static void start(Context context, String s) {
    }

    @Override
    protected final void initView() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void onRefresh2() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
    }
}
