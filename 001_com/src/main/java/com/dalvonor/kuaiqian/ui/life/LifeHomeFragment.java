/*
 * Builds a tab page with a banner, a nested grid fragment, a suggestion list or its empty
 * placeholder, and an embedded web page, all filled only after the lazy base class calls
 * onLazyReady. That hook looks up the views, creates the banner controller and the grid child,
 * wires pull-to-refresh and the toolbar button, and then runs lazyLoad. Pull-to-refresh and a type
 * 1 RefreshEvent both rerun lazyLoad and send a user-info request, and the base-class task
 * callbacks stop the refresh spinner. Three anonymous subscriber objects, passed to EventBus in
 * onCreate and onDestroy, feed config "107" updates into the banner controller or trigger a
 * reload.
 */
package com.dalvonor.kuaiqian.ui.life;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.UrlConstants;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.crypto.UrlTokenUtils;
import com.dalvonor.kuaiqian.jsBridge.BridgeWebView;
import com.dalvonor.kuaiqian.message.SharedConfig;
import com.dalvonor.kuaiqian.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.model.event.AccountChangedEvent;
import com.dalvonor.kuaiqian.model.event.RefreshEvent;
import com.dalvonor.kuaiqian.model.LifeSuggestion;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.json.OmsCommonConfig;
import com.dalvonor.kuaiqian.model.json.OmsConfigWrapper;
import com.dalvonor.kuaiqian.model.request.sender.UserInfoSender;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.ui.base.PalaceFragment;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.base.adapter.LifeSuggestAdapter;
import com.dalvonor.kuaiqian.utils.ConfigParser;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.utils.BannerController;
import com.dalvonor.kuaiqian.widget.BannerView;
import com.dalvonor.kuaiqian.widget.MultiListView;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 便民服务
 */
public class LifeHomeFragment extends LazyFragment implements View.OnClickListener, XRefreshLayout.RefreshListener {
    private XRefreshLayout refreshLayout;
    private MultiListView suggestList;
    private RelativeLayout noSuggestLayout;
    /**
     * lazyLoad picks the list or the placeholder by whether this is empty, and it builds a new
     * adapter over it on every call.
     */
    List<LifeSuggestion> dataList = new ArrayList<>();
    private PalaceFragment palaceFragment;
    private BannerController bannerHelper;
    private BridgeWebView webView;


    /**
     * On an account change, reloads config "107" through ConfigParser and passes the result to the
     * banner controller. The null check covers events that arrive before onLazyReady has created
     * the controller.
     */
    private Object localConfigSubscriber = new Object() {
        public final void onEvent(AccountChangedEvent event) {
            OmsConfigWrapper<OmsCommonConfig> omsConfigWrapper = new ConfigParser().loadConfig("107", OmsCommonConfig.class);
            if (bannerHelper != null) {
                bannerHelper.updateConfig(omsConfigWrapper);
            }
        }
    };

    /**
     * Acts only on events tagged "107" and skips wrappers whose content is null, so this path
     * never hands an empty config to the banner. It does nothing until onLazyReady has created
     * bannerHelper.
     */
    public Object configSubscriber = new Object() {
        public final void onEvent(ConfigEvent<OmsCommonConfig> event) {
            if ("107".equals(event.configType)) {
                OmsConfigWrapper<OmsCommonConfig> omsConfigWrapper = event.wrapper;
                OmsCommonConfig content = omsConfigWrapper.getContent();
                if (content != null && bannerHelper != null) {
                    bannerHelper.updateConfig(omsConfigWrapper);
                }
            }
        }
    };

    public Object refreshSubscriber = new Object() {
        public final void onEvent(RefreshEvent event) {
            switch (event.type) {
                case 1:
                    // Only type 1 is handled, and dataLoaded from the base class gates it.
                    // lazyLoad uses views without null checks, so it must not run before
                    // onLazyReady has looked them up.
                    if (dataLoaded) {
                        lazyLoad();
                        initContentViews();
                    }
                    break;
            }
        }
    };

    @Override
    protected final void loadData() {

    }

/**
 * Rebuilds the visible content: it resets the grid with a null config, shows the suggestion list
 * with a fresh adapter if dataList has items and the placeholder if not, and loads one of two
 * discount pages into the web view depending on AppConfig. noSuggestLayout and suggestList are
 * used unchecked, so this must run after onLazyReady.
 */
private void lazyLoad() {
    if (palaceFragment != null) {
        // The cast on null makes Java pick the applyConfig overload that takes an OmsCommonConfig.
        palaceFragment.applyConfig((OmsCommonConfig) null);
    }
    if (dataList.size() > 0) {
        noSuggestLayout.setVisibility(View.GONE);
        suggestList.setVisibility(View.VISIBLE);
        suggestList.setAdapter(new LifeSuggestAdapter(getContext(), dataList));
    } else {
        noSuggestLayout.setVisibility(View.VISIBLE);
        suggestList.setVisibility(View.GONE);
    }
    if (webView != null) {
        webView.setIsShowTitle(false);
        if (AppConfig.useAndroidDiscountPage()) {
            webView.loadUrl("https://www.paydemo.example/mobsup/kuaixiang/tehui/discountList-160120-android.html");
        } else {
            webView.loadUrl("https://www.paydemo.example/mobsup/kuaixiang/tehui/discountList.html");
        }
    }
}

    private void initContentViews() {

        // The user-info request is skipped when no host activity is available.
        if (getHostActivity() != null) {
            UserInfoSender.send(true, "0", getHostActivity());
        }
    }

    @Override
    protected final void initData(Bundle save) {
    }

    @Override
    protected final void initViews(View view) {

    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, boolean wasVisible) {
        super.onVisibilityChanged(isVisible, wasVisible);
        // Keeps the banner controller in step with this page's visibility. Before onLazyReady
        // there is no controller, so only the base class is told.
        if (bannerHelper != null) bannerHelper.setVisible(isVisible);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_life_home;
    }

    @Override
    public Context getContext() {
        // When detached, getActivity returns null, so this falls back to the app-wide context from
        // HomeGroupActivity; the adapter and the banner controller both get their Context here.
        if (null == getActivity()) {
            return HomeGroupActivity.getAppContext();
        } else {
            return getActivity();
        }
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        skipToolbar = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left_button2:
                // The credits-mall page opens only after requireLogin reports completion, because
                // the URL needs the logged-in user's id.
                requireLogin(new BaseActivity.LoginCallback() {
                    @Override
                    public final void onComplete() {
                        // This first parse exists only to get the host, which goes with the user
                        // id into UrlTokenUtils.encrypt. The URL is then rebuilt with the
                        // encrypted, URL-encoded id and pos=orderlist and passed to
                        // WebViewActivity as extra_url.
                        Uri myUrl = Uri.parse(UrlConstants.CREDITS_MALL_URL
                                + "?USERID=");
                        String s = UrlTokenUtils.encrypt(myUrl.getHost(), UserSession.getInstance().userInfo.userId);
                        // If encryption returns null, string concatenation puts the text "null"
                        // into the USERID parameter.
                        if (s != null) {
                            s = URLEncoder.encode(s);
                        }
                        myUrl = Uri.parse(UrlConstants.CREDITS_MALL_URL + "?USERID="
                                + s + "&pos=orderlist");
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("extra_url",
                                myUrl.toString());
                        startActivity(intent);

                    }
                });
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each subscriber goes to the two-argument call only when the one-argument call returns
        // false. onDestroy runs the same checks before calling b, so these fields must keep the
        // same three objects for the pairs to match.
        if (!EventBus.getDefault().a(refreshSubscriber)) {
            EventBus.getDefault().a(refreshSubscriber, false);
        }
        if (!EventBus.getDefault().a(configSubscriber)) {
            EventBus.getDefault().a(configSubscriber, false);
        }
        if (!EventBus.getDefault().a(localConfigSubscriber)) {
            EventBus.getDefault().a(localConfigSubscriber, true);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().a(refreshSubscriber)) {
            EventBus.getDefault().b(refreshSubscriber);
        }
        if (EventBus.getDefault().a(configSubscriber)) {
            EventBus.getDefault().b(configSubscriber);
        }
        if (EventBus.getDefault().a(localConfigSubscriber)) {
            EventBus.getDefault().b(localConfigSubscriber);
        }

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh runs the same two steps as a type 1 RefreshEvent, but without the
        // dataLoaded gate.
        lazyLoad();
        initContentViews();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onTaskError(String taskIdentifier, BaseResponse resultTaskResult) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // The network-error text is shown twice: as a toast and in the tip view inside the page.
        ToastUtils.show(R.string.lifeneterror);
        TextView tv = (TextView) findViewById2(R.id.tip);
        tv.setText(R.string.lifeneterror);
    }

    @Override
    public void onTaskSuccess(BaseResponse out) {
        super.onTaskSuccess(out);
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            // Only a success stamps the refresh time before the spinner stops; errors leave the
            // previous time.
            refreshLayout.setRefreshTime(System.currentTimeMillis());
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected final void onLazyReady() {
        super.onLazyReady();
        refreshLayout = (XRefreshLayout) findViewById2(R.id.xrefreshlayout);
        suggestList = (MultiListView) findViewById2(R.id.suggestLv);
        noSuggestLayout = (RelativeLayout) findViewById2(R.id.noSuggestLayout);
        webView = (BridgeWebView) findViewById2(R.id.bridgeWebView);
        if (webView != null) webView.hideProgressBar();

        BannerView bannerView = (BannerView) findViewById2(R.id.bv_banner);
        // The banner controller is recreated on every call, keyed by the same "107" type that the
        // subscribers filter on.
        bannerHelper = new BannerController(getContext(), bannerView, "107");


        // An existing grid fragment is reused, but its arguments are set and it is added to the
        // container each time this runs.
        if (palaceFragment == null) {
            palaceFragment = new PalaceFragment();
        }
        if (refreshLayout != null) {
            // Hands this page's refresh layout to the child grid fragment.
            palaceFragment.refreshLayout = refreshLayout;
        }
        Bundle bundle = new Bundle();
        bundle.putString("palace_type", "101");
        bundle.putBoolean("is_scroll", true);
        palaceFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add go through even after the host has saved its state;
        // in that case the change can be lost on restore.
        getChildFragmentManager().beginTransaction().add(R.id.nine_palace_fragment, palaceFragment).commitAllowingStateLoss();

        String text = SharedConfig.MessageCatalog.getMessage("BC900T000007");
        // The title is written only when the base class has set up the toolbar.
        if (titleInitialized) {
            TextView view = (TextView) toolbar.findViewById(R.id.title_id);
            view.setText(text);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshListener(this);
        }
        // This button shows the credits-order label, and onClick dispatches on its id.
        TextView rightButton = (TextView) findViewById2(R.id.toolbar_left_button2);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setBackgroundColor(getResources().getColor(R.color.transparent));
        rightButton.setText(R.string.creditsorder);
        rightButton.setOnClickListener(this);
        // The first fill of content happens here, after every view has been looked up.
        lazyLoad();
    }
}
