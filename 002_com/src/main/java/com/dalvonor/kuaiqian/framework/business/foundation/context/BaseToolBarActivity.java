/*
 * Base activity for pages whose layout holds a Toolbar with id toolbar. onCreate sets
 * getLayoutId() as the content, picks up that toolbar and then calls the page hooks in a fixed
 * order. The subtitle, colour, icon, background and menu setters act on that toolbar and do
 * nothing when the layout has none; only the title falls back to the window title. Taps on back
 * navigation, right-side views and menu items go to onBackClick, onRightClick and onSettingClick,
 * which subclasses override.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;

import com.edog.ELibrary;

public abstract class BaseToolBarActivity extends BaseActivity {
    /**
     * Null when the layout has no Toolbar with id toolbar; every setter checks it.
     */
    public Toolbar toolbar;
    /**
     * Read only in onCreate, so it must be true before onCreate runs; setting it later does not
     * remove a back listener that is already set.
     */
    public boolean hideBackArrow = false;
    public int rightTextMode = 0;

    static {
        ELibrary.getLibrary().i1("ODM1");
    }

    public final void setTitleRes(int titleRes) {
        setToolbarTitle(getString(titleRes));
    }

    public final void setToolbarTitle(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        } else {
            // Without a toolbar, the activity's window title is set instead.
            setTitle(title);
        }
    }

    public final void setSubtitleRes(int subtitleRes) {
        if (toolbar != null) {
            toolbar.setSubtitle(subtitleRes);
        }
    }

    public final void setToolbarTitleColor(int color) {
        if (toolbar != null) {
            toolbar.setTitleTextColor(color);
        }
    }

    /**
     * 1 shows the standard back arrow; any other value is a drawable id.
     */
    public final void setBackIcon(int iconRes) {
        if (toolbar != null) {
            // Each call also sends navigation taps to onBackClick; for example, setBackIcon(1)
            // shows biz_ic_back.
            toolbar.setNavigationIcon(iconRes == 1 ? R.drawable.biz_ic_back : iconRes);
            toolbar.setNavigationOnClickListener(new BaseToolBarActivity$1(this));
        }
    }

    public final void showOrHideTitle(int titleRes) {
        setTitleRes(titleRes);
    }

    public final void setToolbarBg(int colorRes) {
        if (toolbar != null) {
            toolbar.setBackgroundResource(colorRes);
        }
    }

    public final void setTitleColor(int color) {
        setToolbarTitleColor(color);
    }

    public final void setWindowIcon(int iconRes) {
        setBackIcon(iconRes);
    }

    public final void setRightIcon(int iconRes) {
        if (toolbar != null) {
            // Each call adds another view, so calling it twice leaves two icons on the toolbar.
            ImageView icon = new ImageView(this);
            icon.setImageResource(iconRes);
            icon.setOnClickListener(new BaseToolBarActivity$2(this));
            toolbar.addView(icon, new Toolbar.LayoutParams(Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }

    public final void setRightTitle(String title) {
        if (toolbar != null) {
            TextView text = new TextView(this);
            text.setText(title);
            // setPadding takes pixels, so the size of this 24 gap varies with screen density.
            text.setPadding(0, 0, 24, 0);
            text.setOnClickListener(new BaseToolBarActivity$3(this));
            toolbar.addView(text, new Toolbar.LayoutParams(Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }

    public final void setRightTextRes(int titleRes) {
        setRightTitle(getString(titleRes));
    }

    public final void setToolbarMode(int mode) {
        this.rightTextMode = mode;
    }

    public final void setMenuRes(int menuRes) {
        if (toolbar != null) {
            // inflateMenu adds to any items already present, so repeated calls stack menu items.
            toolbar.inflateMenu(menuRes);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Every item, whatever its id, goes to onSettingClick and is reported as
                    // handled.
                    onSettingClick();
                    return true;
                }
            });
        }
    }

    protected void onBackClick() {
        // By default, back closes the activity.
        finish();
    }

    protected void onRightClick() {
    }

    public void onSettingClick() {
    }

    /** Page hook: reloads the page's content; pages that can refresh override it. */
    public void refresh() {
    }

    /** Page hook: sets up the page's own toolbar items; the base toolbar needs none. */
    protected void initToolbar() {
    }

    /**
     * Sets the layout, finds its toolbar (id toolbar) and runs the page hooks: toolbar, views, listeners,
     * then data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the toolbar lookup finds nothing.
        setContentView(getLayoutId());
        View view = findViewById(R.id.toolbar);
        // instanceof also fails on null, so a layout without the toolbar skips the toolbar setup,
        // initToolbar included.
        if (view instanceof Toolbar) {
            toolbar = (Toolbar) view;
            if (!hideBackArrow) {
                // With hideBackArrow true, the navigation icon gets no listener here.
                toolbar.setNavigationOnClickListener(new BaseToolBarActivity$1(this));
            }
            initToolbar();
        }
        // Both spellings of each hook run, plural first, so a page may override either.
        initViews();
        initView();
        bindViews();
        initListeners();
        initListener();
        bindListeners();
        // The data hooks run last, once the views and listeners exist.
        initData();
        loadData();
        setupPage();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    protected abstract int getLayoutId();
}
