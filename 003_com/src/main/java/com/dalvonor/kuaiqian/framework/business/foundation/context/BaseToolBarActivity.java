/*
 * Abstract activity base that adds a Toolbar, a menu resource id and a flag to BaseActivity. It
 * gives subclasses final setters for the title, logo, subtitle, icons, menu and title colour,
 * taken as resource ids or text. Subclasses must supply getLayoutId and can override the setup,
 * reload and after-layout hooks.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.edog.ELibrary;

public abstract class BaseToolBarActivity extends BaseActivity {
    public Toolbar toolbar;
    /**
     * Starts at 0, which is never a valid Android resource id.
     */
    public int menuResId;
    public boolean flagSet;

    public BaseToolBarActivity() {
        // Sets the same values Java would default to, so both fields are known to start false and
        // 0.
        this.flagSet = false;
        this.menuResId = 0;
    }

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("NDQ0");
    }
    
    public abstract int getLayoutId();

    @Override
    public void onCreate(final Bundle bundle) {
    }

    /**
     * These setters are final, so subclasses call them but cannot override them.
     */
    public final void setTitleRes(@SuppressWarnings("all") final int n) {
    }

    public final void setLogoRes(@SuppressWarnings("all") final int n) {
    }

    public final void setSubtitleRes(@SuppressWarnings("all") final int n) {
    }

    public final void setRightIconRes(@SuppressWarnings("all") final int n) {
    }

    public final void setNavIconRes(final int n) {
    }

    public final void setMenuRes(@SuppressWarnings("all") final int n) {
    }

    public final void setTitleColorRes(@SuppressWarnings("all") final int n) {
    }

    public final void setTitleText(@SuppressWarnings("all") final String s) {
    }

    public void onLeftClick() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupData() {
    }

    @Override
    public void setupListeners() {
    }

    public void onReload() {
    }

    public void onAfterLayout() {
    }
}
