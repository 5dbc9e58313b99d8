package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.view.SecondaryButton;
import com.edog.ELibrary;

/**
 * Fragment base that defers loading; subclasses provide the layout, the view setup, the data and
 * the lazy load.
 */
public abstract class LazyFragment extends BaseFragment {
    public boolean prepared = false;
    public boolean visible = false;
    protected SecondaryButton button_retry;
    protected RelativeLayout emptyLayout;
    /**
     * loaded starts false and firstLoad starts true, so the first load can be told apart.
     */
    protected boolean loaded = false;
    protected boolean firstLoad = true;
    private View rootView;
    private String simpleName = getClass().getSimpleName();
    private TextView titleView;
    private ImageView backView;
    private LayoutInflater layoutInflater;
    private long lastLoadTime = 0L;

    static {
        // Runs once at class load, before any instance exists.
        ELibrary.getLibrary().i1("ODI4");
    }

    @Override
    public String getPageName() {
        // Returns null as written, overriding the abstract page name.
        return null;
    }

    public abstract void initData(Bundle bundle);

    public abstract void initView(View view);

    public abstract void onLazyLoad();

    public abstract int setLayoutResId();

    public void onDelayedLoad() {
    }

    public void showLoading2() {
    }

    public void onReload() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    public final void showError(String msg, int code) {
    }

    private void showErrorView() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public void setUserVisibleHint(boolean z) {
    }

    private void setMsgCenterVisible(boolean z) {
    }

    void showEmptyView() {
    }

    public final void setEmptyPadding(int top, int bottom) {
    }

}
