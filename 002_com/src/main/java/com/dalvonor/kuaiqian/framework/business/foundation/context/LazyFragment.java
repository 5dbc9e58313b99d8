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

    /** True once onLazyLoad has run. */
    public boolean initialized = false;
    /** Set by subclasses when they have something to show; the empty view stays hidden then. */
    public boolean hasContent = false;

    protected abstract void initData(Bundle bundle);

    protected abstract void initView(View view);

    protected abstract void onLazyLoad();

    /** The page layout; defaults to getContentLayoutId(). */
    public int setLayoutResId() {
        return getContentLayoutId();
    }

    /** Called whenever the page is shown to or hidden from the user. */
    public void onVisibleChanged(boolean isVisibleToUser, boolean isReallyVisible) {
    }

    @Override
    public View findView(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    /** Runs onLazyLoad once, when the views exist and the page is visible. */
    private void lazyLoad() {
        if (prepared && visible && !loaded) {
            loaded = true;
            firstLoad = false;
            initialized = true;
            lastLoadTime = System.currentTimeMillis();
            onLazyLoad();
        }
    }

    public void onDelayedLoad() {
    }

    public void showLoading2() {
    }

    protected void onReload() {
        loaded = false;
        lazyLoad();
    }

    /**
     * Inflates the layout once and keeps it across view re-creation; initView runs on the first
     * inflation only (pages call initData themselves, where their data is ready).
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.layoutInflater = inflater;
        if (rootView == null) {
            rootView = wrapWithToolbar(inflater.inflate(setLayoutResId(), container, false));
            initView(rootView);
            prepared = true;
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    public final void showError(String msg, int code) {
    }

    private void showErrorView() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint()) {
            visible = true;
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        onVisibleChanged(isVisibleToUser, isVisibleToUser && isResumed());
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    private void setMsgCenterVisible(boolean show) {
    }

    void showEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void setEmptyPadding(int top, int bottom) {
    }

}
