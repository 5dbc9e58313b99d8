/*
 * Lazily loaded home page fragment that implements HomePageContract.HomePageView and holds a
 * HomepagePresenter. It also handles clicks, grid item clicks, and XRefreshLayout pull-to-refresh
 * and load-more. Its fields hold the header, account balance, notice marquee, banner, quick-entry
 * grid and empty-state views. Two anonymous EventBus subscriber objects receive config, pause and
 * sticky message events on the main thread. openCardsPage opens the card list in WebViewActivity
 * for a result.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.data.model.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.MessageEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.PauseEvent;
import com.dalvonor.kuaiqian.framework.business.oms.BannerView;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;
import com.dalvonor.kuaiqian.widget.MarqueeTextView;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * HomePage Fragment
 */
public class HomePageFragment extends LazyFragment implements View.OnClickListener, AdapterView.OnItemClickListener, HomePageContract.HomePageView, XRefreshLayout.RefreshListener {

    static {
        ELibrary.getLibrary().i1("NDMw");
    }

    private LinearLayout quickEntryLayout;
    private MultiGridView menuGridView;
    private BannerView bannerView;
    private RelativeLayout headContainer;
    private RelativeLayout accountLayout;
    private HomepagePresenter presenter;
    private TextView txtBalance;
    private TextView txtTitle;
    private ImageView imgEyeIcon;
    private ImageView headerImage;
    private RelativeLayout layoutEmpty;
    private TextView txtEmpty;
    private ImageView icon_my_card;
    private ImageView scanIcon;
    private LinearLayout noticeContainer;
    private MarqueeTextView notice;
    private XRefreshLayout swipeContainer;

    private LayoutInflater inflater;

    /**
     * Typed with OmsCommonConfig, the same type argument as the ConfigEvent handler below.
     */
    private OmsConfigWrapper<OmsCommonConfig> quickEntryConfig;

    public Object eventReceiver = new Object() {

        static {
            ELibrary.getLibrary().i1("NDE5");
        }

        // Generics are erased at runtime, so EventBus delivers any posted ConfigEvent here,
        // whatever its type argument.
        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(ConfigEvent<OmsCommonConfig> event) {
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(PauseEvent event) {
        }
    };

    /**
     * Its handler is sticky. Once this object is registered, it receives the most recent sticky
     * MessageEvent at once and later ones as they are posted.
     */
    private Object secondaryEventReceiver = new Object() {

        static {
            ELibrary.getLibrary().i1("NDIw");
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public final void onEvent(MessageEvent event) {
        }
    };

    /**
     * The token is URL-encoded into the query so characters such as + or & don't break it; for
     * example, a+b becomes a%2Bb. The request code is 1, so the reply returns through
     * onActivityResult with requestCode 1.
     */
    void openCardsPage(String accessToken) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("extra_url",
                "https://www.payments.example/mobsup/cardholder/cards.html?accessToken=" + URLEncoder.encode(accessToken));
        startActivityForResult(intent, 1);
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
    }

    @Override
    protected final int getLayoutId2() {
        return 0;
    }

    @Override
    protected final void initViews() {
    }

    @Override
    public final void loadBanners() {
    }

    @Override
    public final void loadCards() {
    }

    @Override
    protected final void findViews(View rootView) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void showAccountName(String name) {
    }

    @Override
    public final void showBalance(String balance) {
    }

    @Override
    public final void setMenuVisible(boolean visible) {
    }

    @Override
    public final void setEmptyVisible(boolean visible) {
    }

    @Override
    public final void refreshData() {
    }

    @Override
    public final void setRefreshEnabled(boolean enabled) {
    }

    @Override
    public final void clearCards() {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showError(String message) {
    }

    @Override
    public final void hideEmpty() {
    }

    @Override
    public final void setLoading2(boolean enabled) {
    }

    @Override
    public final void showNotice(String notice_str) {
    }

    @Override
    public final void onVisibilityChanged(boolean visible, boolean firstTime) {
    }

    @Override
    public final void showCardList(List<PaymentOrder> list) {
    }

    @Override
    public final void showHint(final String hintMsg) {
    }

    @Override
    public final void showTitle(String title) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void setBannerVisible(boolean visible) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onAttach(Activity activity) {
    }

    @Override
    public final void dismissDialog() {
    }
}
