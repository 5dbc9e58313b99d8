/*
 * Lazily loaded home page of the life section. initView looks up the web view, the title and the
 * palace card, and onLazyLoad then fills the web view with the discount list page. Tapping the
 * title opens LifeSearchActivity. Three EventBus subscriber objects are held as fields for
 * version, config and card events, each delivered on the main thread; their handlers, like the
 * banner, refresh, reload and message methods, have empty bodies.
 */
package com.dalvonor.kuaiqian.appmodule.life;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.config.VersionHolder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.model.event.CardEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace.NinePalaceCard;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 麦活主页页面
 */
public class LifeHomeFragment extends LazyFragment implements LifeHomeContract.OnVisibilityListener, XRefreshLayout.RefreshListener {
    static {
        ELibrary.getLibrary().i1("MTAzNg==");
    }

    /**
     * Given its data and layout type in initView; it starts hidden, and nothing in this class
     * shows it again.
     */
    private NinePalaceCard palaceCard;
    private BridgeWebView webView;

    /**
     * The null check turns a call before initView into a no-op instead of a crash.
     */
    private void loadWebPage() {
        if (webView != null) {
            webView.loadUrl("https://www.paydemo.example/mobsup/kuaixiang/tehui/discountList.html");
        }
    }


    public Object userSubscriber = new UserSubscriber();

    public final class UserSubscriber {
        static {
            ELibrary.getLibrary().i1("MTAyOQ==");
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(VersionHolder event) {
        }
    }

    @Override
    public final void onTransition(boolean present, boolean fromChild) {

    }


    //监听配置信息变更
    public Object configSubscriber = new ConfigSubscriber();

    public final class ConfigSubscriber {

        static {
            ELibrary.getLibrary().i1("MTAzMA==");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(ConfigEvent<OmsCommonConfig> event) {

        }
    }

    private Object cardSubscriber = new CardSubscriber();

    public final class CardSubscriber {

        static {
            ELibrary.getLibrary().i1("MTAzMQ==");
        }

        /**
         * Being sticky, this also receives the last CardEvent posted as sticky before
         * registration, not only later ones.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public final void onEvent(CardEvent event) {

        }
    }

    private XRefreshLayout refreshLayout;

    private BannerView bannerView;

    private TextView titleView;

    /**
     * Its onClick has an empty body, so any view given this listener does nothing when tapped.
     */
    final class BannerClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("MTAzNA==");
        }


        @Override
        public final void onClick(View v) {

        }
    }

    /**
     * initView sets this on the title view; a tap opens the search screen.
     */
    final class CardClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("MTAzNQ==");
        }

        @Override
        public final void onClick(View v) {
            // Fragment.startActivity needs the fragment attached to its host; getActivity supplies
            // the Intent's context.
            startActivity(new android.content.Intent(getActivity(), LifeSearchActivity.class));
        }
    }

    @Override
    public final int setLayoutResId() {
        return R.layout.activity_life_home;
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {

    }

    @Override
    protected final void initView(View fragmentRootView) {
        // Each id must exist in activity_life_home; a missing one leaves null, and the
        // setOnClickListener or field writes below would throw.
        webView = (BridgeWebView) fragmentRootView.findViewById(R.id.webview);
        titleView = (TextView) fragmentRootView.findViewById(R.id.tv_title);
        titleView.setOnClickListener(new CardClickListener());
        // the life services grid: OMS palace "101" (bundled, downloaded or pushed as its config changes)
        palaceCard = (NinePalaceCard) fragmentRootView.findViewById(R.id.npc_life);
        palaceCard.dataType = "101";
        palaceCard.layoutType = "2";
        palaceCard.hide();
    }

    private void showErrorView() {

    }

    /**
     * Depends on initView having set webView; otherwise loadWebPage does nothing.
     */
    @Override
    protected final void onLazyLoad() {
        loadWebPage();
    }


    private void showEmptyView() {

    }

    @Override
    public Context getContext() {
        // Only forwards to the Fragment's context, which is null before attach and after detach.
        return super.getContext();
    }

    @Override
    public final String getPageName() {
        // Returns null, so this page supplies no page name.
        return null;
    }

    private LifeHomePresenter presenter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void showMessage(String message) {

    }


    @Override
    protected final void onReload() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
