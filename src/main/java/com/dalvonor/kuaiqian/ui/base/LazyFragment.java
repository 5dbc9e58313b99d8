/*
 * The shell view is inflated once and reused: later onCreateView calls detach it from its old
 * parent and return it. lazyLoad runs at most once, guarded by dataLoaded. It inflates the
 * subclass layout and the no-data layer, then calls initViews, initToolbar and onLazyReady, and
 * clears the shell background. Visibility hints are throttled; an accepted one calls loadIfVisible
 * after 200 ms, which lazy-loads if needed and then calls loadData.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.widget.SecondaryButton;

/**
 * Hosts a subclass layout inside the shared fragment_lazy shell. When lazyLoadEnabled is set, the
 * subclass layout is inflated into contentContainer only after a short delay or once the page
 * becomes visible.
 */
public abstract class LazyFragment extends BaseFragment {

    private String logTag = getClass().getSimpleName();

    /**
     * When false, onViewCreated loads the content at once instead of after the delay.
     */
    public boolean lazyLoadEnabled = true;

    private View rootView;

    /**
     * Set once the shell is inflated; lazyLoad and loadIfVisible do nothing before that.
     */
    protected boolean viewCreated2 = false;

    /**
     * 记录界面是否可见
     */
    public boolean userVisible = false;

    /**
     * Time of the last accepted visible hint, used for the 2500 ms throttle.
     */
    private long lastVisibleTime = 0;

    /**
     * Set by lazyLoad so the content is inflated only once.
     */
    public boolean dataLoaded = false;

    public SecondaryButton buyTipButton;

    protected RelativeLayout contentContainer;

    private LayoutInflater layoutInflater;

    /**
     * Toggles the no-data text and image together; both exist only after initContentViews.
     */
    private void onCodeValidChanged(boolean validCode) {
        noDataText.setVisibility(validCode ? View.VISIBLE : View.GONE);
        noDataImage.setVisibility(validCode ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载其他数据
     */
    protected abstract void loadData();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViews(View rootView);

    /**
     * 显示暂无数据
     *
     * @param text 展示的文字
     */
    public final void showNoData(String text, int imageRes) {
        // Needs lazyLoad to have run, because the no-data views are looked up during content
        // setup.
        noDataText.setText(text);
        noDataImage.setImageResource(imageRes);
        onCodeValidChanged(true);
    }

    /**
     * 显示暂无数据, 文字和图片均为资源id
     */
    public final void showNoDataResource(int textResId, int imageRes) {
        // Negative ids are ignored and nothing is shown.
        if (textResId < 0 || imageRes < 0) {
            return;
        }
        showNoData(getStringRes(textResId), imageRes);
    }

    private TextView noDataText;
    private ImageView noDataImage;

    /**
     * 设置购买提示按钮是否可见
     */
    public final void setBuyTipVisible(boolean visible) {
        buyTipButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected abstract int getLayoutId();

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        // On later calls the same shell is returned, detached first, because a view cannot have
        // two parents.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_lazy, null);
            viewCreated2 = true;
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without lazy init the content, toolbar, ready hook and shell background are set up at
        // once, now that the view is set, and marked loaded, so lazyLoad later does nothing.
        if (!lazyLoadEnabled) {
            lazyLoad();
        }
        // With lazy loading on, content setup runs 200 ms later unless the fragment has been
        // destroyed by then.
        if (lazyLoadEnabled && !dataLoaded) {
            //延迟0.2秒后懒加载
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed)
                        lazyLoad();
                }
            }, 200L);
        }

    }

    /**
     * 懒加载
     */
    private void lazyLoad() {
        if (viewCreated2 && !dataLoaded) {
            initContentViews();
            initToolbar();

            onLazyReady();

            if (rootView != null) {
                // Clears the shell background once the real content is in place.
                rootView.setBackgroundResource(0);
            }
            dataLoaded = true;
        }
    }

    private void initContentViews() {
        contentContainer = (RelativeLayout) rootView.findViewById(R.id.contentContainer);
        // Falls back to the inflater from onCreateView when the fragment is detached; with neither
        // available, setup stops.
        LayoutInflater layoutInflaterNew = getActivity() == null ? layoutInflater : LayoutInflater.from(getActivity());
        if (layoutInflaterNew == null) {
            return;
        }
        layoutInflaterNew.inflate(getLayoutId(), contentContainer);
        // The no-data layer is added after the subclass layout, so it draws on top of it.
        layoutInflaterNew.inflate(R.layout.layout_no_data, contentContainer);
        noDataText = (TextView) rootView.findViewById(R.id.tv_noData);
        noDataImage = (ImageView) rootView.findViewById(R.id.iv_noData);
        buyTipButton = (SecondaryButton) rootView.findViewById(R.id.itb_buy_tip);
        if (!destroyed)
            initViews(contentContainer);
    }

    /**
     * 懒加载完成后，会执行该方法，该方法在initView之后执行
     */
    public void onLazyReady() {
    }

    /**
     * 界面可见时，先视情况懒加载，再loadData
     */
    public void loadIfVisible() {
        // loadData runs on every accepted visible hint, while lazyLoad acts only the first time.
        if (userVisible && viewCreated2 && !destroyed) {
            if (lazyLoadEnabled && !destroyed) {
                lazyLoad();
            }
            loadData();
        }
    }

    /**
     * 隐藏暂无数据提示
     */

    public void hideNoData() {
        onCodeValidChanged(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d(logTag, "getUserVisibleHint is " + getUserVisibleHint());

        //相隔2.5秒之后才允许加载
        if (getUserVisibleHint() && System.currentTimeMillis() - lastVisibleTime > 2500L) {
            lastVisibleTime = System.currentTimeMillis();
            userVisible = true;

            //延迟0.2秒
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadIfVisible();
                }
            }, 200L);
        } else {
            userVisible = false;
        }
    }
}
