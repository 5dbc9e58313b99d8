/*
 * Payment settings screen for one account, a ProductInfo3, and a user id, serving as
 * PaySettingContract's view. start is the entry point that takes both values; the screen holds
 * status and limit texts, a toggle switch and two tappable rows whose clicks go to onClick.
 * PaySettingPresenter updates it through setSwitch, showText, refreshCards, showLimit and onError.
 */
package com.dalvonor.kuaiqian.appmodule.pay.paysetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.data.model.ProductInfo3;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

public class PaySettingActivity extends BaseActivity implements View.OnClickListener, PaySettingContract.PaySettingView {
    static {
        ELibrary.getLibrary().i1("OTEy");
    }

    private PaySettingPresenter presenter;
    private String userId;
    private ProductInfo3 account;
    private TextView statusText;
    private TextView limitText;
    private ToggleButton switchButton;
    private RelativeLayout autoPayRow;
    private RelativeLayout limitRow;

    public static void start(Context context, ProductInfo3 account, String userId) {
    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    public final void setSwitch(boolean isChecked) {
    }

    @Override
    public final void showText(String text) {
    }

    @Override
    public final void onToggle(boolean enabled) {
    }

    @Override
    public final void showProgress7() {
    }

    @Override
    public final void showLimit() {
    }

    @Override
    public final void refreshCards() {
    }

    @Override
    public final void onError() {
    }

    @Override
    protected final void onRefresh2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets BaseActivity run its own creation steps; Android throws SuperNotCalledException if
        // an activity skips this call.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }
}
