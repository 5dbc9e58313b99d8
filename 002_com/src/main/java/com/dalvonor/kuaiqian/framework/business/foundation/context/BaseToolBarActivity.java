package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.edog.ELibrary;

/**
 * Activity base with a toolbar; subclasses supply the layout through getLayoutId.
 */
public abstract class BaseToolBarActivity extends BaseActivity {
    public Toolbar toolbar;
    public boolean hideBackArrow = false;
    public int rightTextMode = 0;

    static {
        // Runs once at class load, before any instance exists.
        ELibrary.getLibrary().i1("ODM1");
    }

    public final void setTitleRes(int i) {
    }

    public final void setToolbarTitle(CharSequence charSequence) {
    }

    public final void setSubtitleRes(int i) {
    }

    public final void setToolbarTitleColor(int i) {
    }

    public final void setBackIcon(int i) {
    }

    public final void setRightIcon(int i) {
    }

    public final void setRightTitle(String str) {
    }

    public final void setRightTextRes(int i) {
    }

    public final void setMenuRes(int i) {
    }

    /**
     * Toolbar listeners route here: back, right through two listeners, and setting.
     */
    public void onBackClick() {
    }

    public void onRightClick() {
    }

    public void onSettingClick() {
    }

    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
    }

    public abstract int getLayoutId();
}
