/*
 * Declares the screen for applying for a virtual card. It is a toolbar activity that acts as the
 * click listener for its own views and as the protocol request callback, so request failures come
 * back to onRequestFailed. Its state is two labelled input fields and a card id. The static start
 * helper takes the calling activity and one string.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.apply;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.edog.ELibrary;

/**
 * 申请虚拟卡
 */
public class ZhongYinTongApplyVirtualCardActivity extends BaseToolBarActivity implements View.OnClickListener, ProtoRequest.ResponseCallback {


    private LabelEditText cardNoInput;
    private LabelEditText amountInput;
    private String cardId;

    static {
        // Runs once, when the class is first loaded and before any instance or static method is
        // used, handing a fixed token to ELibrary's i1.
        ELibrary.getLibrary().i1("MTM5Mw==");
    }

    public static void start(BaseActivity activity, String s) {
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void onRequestFailed(RequestWrapper request) {
    }

    @Override
    public final void initData() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public void onClick(View view) {
    }
}
