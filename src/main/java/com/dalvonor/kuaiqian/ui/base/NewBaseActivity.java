/*
 * Fixes the startup order for subclasses: content view from getLayoutId, then initViews,
 * refreshData and initListeners. The task callbacks only forward to BaseActivity.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.os.Bundle;

import com.dalvonor.kuaiqian.model.response.BaseResponse;

public abstract class NewBaseActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
        refreshData();
        initListeners();
    }

    abstract public int getLayoutId();

    @Override
    public void onTaskError(String error, BaseResponse response) {
        super.onTaskError(error, response);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
    }
}
