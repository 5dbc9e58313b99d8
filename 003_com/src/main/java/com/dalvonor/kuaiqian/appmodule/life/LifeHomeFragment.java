/*
 * A lazily loaded home fragment that is both the LifeHomeView type that LifeHomePresenter takes
 * and the refresh listener of an XRefreshLayout. It takes three EventBus event types through three
 * separate subscriber objects, each with a @Subscribe method run on the main thread: CountHolder,
 * ConfigEvent of OmsCommonConfig, and a sticky MessageEvent. Because each subscriber is its own
 * object, each can be registered and unregistered apart from the others and from the fragment. The
 * two inner click listeners can reach the fragment's fields through their enclosing instance.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.palace.PalaceFragment;
import com.dalvonor.kuaiqian.data.model.request.CountHolder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.MessageEvent;
import com.dalvonor.kuaiqian.framework.business.oms.BannerView;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LifeHomeFragment extends LazyFragment implements LifeHomeContract.LifeHomeView, XRefreshLayout.RefreshListener {
    private LifeHomePresenter presenter;
    private XRefreshLayout refreshLayout;
    private PalaceFragment palaceFragment;
    private BridgeWebView webView;
    private TextView titleView;
    private BannerView bannerView;

    static {
        // Runs once when the class is first initialized; the anonymous subscribers and inner
        // listeners each run their own such call when they are first loaded.
        ELibrary.getLibrary().i1("ODIy");
    }

    /**
     * Public, so code outside the fragment can register or unregister it with EventBus; its
     * handler gets CountHolder events only while it is registered, and ThreadMode.MAIN delivers
     * them on the UI thread, so views may be touched directly.
     */
    public Object mainEventSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("ODE1");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(CountHolder countHolder) {

        }
    };


    /**
     * EventBus matches the handler by the event's class, and the OmsCommonConfig type argument is
     * erased, so any ConfigEvent posted reaches this handler, whatever config type it carries.
     */
    public Object configEventSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("ODE2");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(ConfigEvent<OmsCommonConfig> omsCommonConfigConfigEvent) {

        }
    };


    /**
     * Sticky delivery means that on registration EventBus at once hands over the last MessageEvent
     * that was posted, so a message sent before this object subscribed is still seen.
     */
    private Object messageEventSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("ODE3");
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public final void onEvent(MessageEvent messageEvent) {

        }
    };


    private void refreshPalace() {

    }

    private void showFooter() {

    }

    private void hideFooter() {

    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    protected final void initArguments(Bundle bundle) {

    }

    @Override
    protected final void bindViews(View rootView) {

    }

    @Override
    public final void onStateChanged(boolean isSuccess, boolean isError) {

    }

    @Override
    public final void showError(String msg) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    protected final void initViews() {

    }

    @Override
    public void onAttach(Activity activity) {
        // The fragment lifecycle throws if this super call is skipped; the same holds for
        // onCreate, onResume and onDestroy below.
        super.onAttach(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected final void onUserVisible() {

    }

    /**
     * Not static, so each instance belongs to one fragment and can read that fragment's views and
     * presenter.
     */
    final class HomeClickListener implements View.OnClickListener {

        static {
            ELibrary.getLibrary().i1("ODIx");
        }

        @Override
        public final void onClick(View v) {

        }
    }


    /**
     * Not static, so it is tied to one fragment; the Refreshable in
     * LifeHomeFragment$PalaceClickListener$1 keeps an instance of it and reaches the fragment
     * through it.
     */
    final class PalaceClickListener implements View.OnClickListener {

        static {
            ELibrary.getLibrary().i1("ODIw");
        }


        @Override
        public final void onClick(View v) {

        }

    }
}
