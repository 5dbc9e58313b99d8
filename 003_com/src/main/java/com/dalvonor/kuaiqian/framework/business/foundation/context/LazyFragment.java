/*
 * Abstract BaseFragment subclass for pages whose content loads lazily. A subclass provides a
 * content layout id and implements bindViews, initData and initViews. This class holds the title,
 * image, footer button and root layout views along with the loading flags. When an instance is
 * built, lazy loading is enabled and the loading-started and has-loaded flags are false. It
 * implements BaseFragment's abstract start.
 */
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

public abstract class LazyFragment extends BaseFragment {
    @SuppressWarnings("all")
    private View contentView;
    @SuppressWarnings("all")
    private TextView titleView;
    @SuppressWarnings("all")
    private LayoutInflater layoutInflater;
    @SuppressWarnings("all")
    private ImageView imageView;
    public boolean loadingStarted;
    public boolean lazyLoadEnabled;
    public SecondaryButton secondaryButton;
    @SuppressWarnings("all")
    public boolean footerVisible;
    protected RelativeLayout rootLayout;
    protected boolean hasLoaded;
    @SuppressWarnings("all")
    private String tagName;
    /**
     * Starts at 0L.
     */
    private long loadedTime;

    public LazyFragment() {
        this.loadingStarted = false;
        // Lazy loading starts enabled while both load flags start false, so a new instance counts
        // as not yet loaded.
        this.lazyLoadEnabled = true;
        this.hasLoaded = false;
        // Runtime class name, so each subclass records its own name.
        this.tagName = this.getClass().getSimpleName();
        this.loadedTime = 0L;
        this.footerVisible = false;
    }

    static {
        // Runs once, when the class is first loaded.
        ELibrary.getLibrary().i1("NDI5");
    }
    
    /**
     * Implements BaseFragment's only abstract method, so subclasses of this class need not.
     */
    @Override
    public String start() {
        return null;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, @SuppressWarnings("all") final Bundle bundle) {
        return null;
    }

    /**
     * A separate id from BaseFragment.getLayoutId; every concrete subclass must supply it, along
     * with the three methods below.
     */
    public abstract int getContentLayoutId();

    public abstract void bindViews(final View p0);

    public abstract void initData(final Bundle p0);

    public abstract void initViews();

    @Override
    public void onViewCreated(final View view, @SuppressWarnings("all") final Bundle bundle) {
    }

    public void lazyLoad() {
    }

    public void onPageShow() {
    }

    public void onPageHide() {
    }

    private void hideFooter() {
    }

    private void showFooter() {
    }

    private void setLoading(@SuppressWarnings("all") final boolean b) {
    }

    /**
     * Both arguments are ints; the method is final, so subclasses cannot change it.
     */
    public final void setLoadingColors(@SuppressWarnings("all") final int n, @SuppressWarnings("all") final int n2) {
    }

    public final void setTitleText(@SuppressWarnings("all") final String s, @SuppressWarnings("all") final int n) {
    }

    public final void setEnableLoad(@SuppressWarnings("all") final boolean b) {
    }

    /**
     * Overrides BaseFragment's visibility hint with a body of its own.
     */
    @Override
    public void setUserVisibleHint(@SuppressWarnings("all") final boolean b) {
    }
}
