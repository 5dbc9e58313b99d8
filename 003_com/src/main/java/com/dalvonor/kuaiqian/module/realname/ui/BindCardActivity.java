/*
 * Toolbar activity that acts as the view side of BindCardContract and tracks a position within a
 * fixed count of steps. It holds a StepLayout, a title view and a BindCardContract.Presenter. The
 * presenter's createIntent and onResult line up with this activity's onActivityResult and
 * onNewIntent entry points.
 */
package com.dalvonor.kuaiqian.module.realname.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.widget.view.StepLayout;
import com.edog.ELibrary;

public class BindCardActivity extends BaseToolBarActivity implements BindCardContract.View {
    private TextView titleView;
    public StepLayout stepLayout;
    private BindCardContract.Presenter presenter;
    /**
     * Both counters are public and counted from 1, so with the default of 3 steps currentStep runs
     * 1, 2, 3 rather than 0 to 2.
     */
    public int totalSteps = 3;
    public int currentStep = 1;

    static {
        // Runs once when the class is loaded, before any instance is created.
        ELibrary.getLibrary().i1("MjY1NQ==");
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    public final void initListeners() {
    }

    @Override
    protected final void initData() {
    }

    @Override
    public final void initViews() {
    }

    public final void initSteps() {
    }

    public final void switchFragment(Fragment fragment) {
    }

    @Override
    public final void onBindSuccess() {
    }

    @Override
    public final void onNextStep() {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void setLoading(boolean z) {
    }

    @Override
    public final void setStep(int i) {
    }

    @Override
    public final void showError(String str) {
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
    }
}
