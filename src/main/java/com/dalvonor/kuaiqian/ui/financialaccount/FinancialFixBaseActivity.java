/*
 * Abstract base for paged lists of finance products. It supplies a shared header, banner,
 * pull-to-refresh recycler list, no-data hint and help popup, while subclasses provide the
 * adapter, the data request and the hijack hooks. onCreate runs initViews, initListeners and
 * refreshData in that order. refreshData runs a verification check: on success it sends user info,
 * calls both hijack hooks and turns on the refresh spinner after 300 ms, and on cancel it closes
 * the screen. Paging is 1-based. onRefresh resets to page 1 and onLoadMore advances one page, both
 * before calling requestData, and lastPageIndex lets an error roll the page back. An event
 * subscriber, registered in initListeners and removed in onDestroy, updates the banner and starts
 * refreshes.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.HelpUrls;
import com.dalvonor.kuaiqian.framework.business.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.model.event.FlowEvent;
import com.dalvonor.kuaiqian.model.PageCallback;
import com.dalvonor.kuaiqian.model.request.user.UserInfoSender;
import com.dalvonor.kuaiqian.model.check.CheckRunner;
import com.dalvonor.kuaiqian.model.check.GateOption;
import com.dalvonor.kuaiqian.model.check.VerifyCallback;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.utils.BannerController;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ScreenUtils;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.widget.RecyclerDivider;
import com.dalvonor.kuaiqian.widget.popup.PopupMenu;
import com.dalvonor.kuaiqian.widget.popup.PopupMenuItem;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import de.greenrobot.event.EventBus;

public abstract class FinancialFixBaseActivity extends BaseActivity implements View.OnClickListener, PageCallback, PopupMenu.MenuItemListener, XRefreshLayout.RefreshListener {

    protected String tag = FinancialFixBaseActivity.class.getSimpleName();

    /**
     * Pages are 1-based: the first page is startPage plus pageStep, i.e. 0 + 1 = 1.
     */
    private final int startPage = 0;
    private final int pageStep = 1;
    protected int pageIndex = startPage + pageStep;
    /**
     * Page number before the latest change, restored by onTaskError so a failed load can be
     * retried on the same page.
     */
    private int lastPageIndex = startPage + pageStep;
    /**
     * flag set when load all data
     **/

    protected boolean loadedAll;

    protected BannerView bannerView;
    protected RecyclerView recyclerView;

    protected ImageView leftIcon;
    protected TextView titleView;
    protected TextView rightText;

    protected TextView subscribeText;

    protected ImageView filterButton;
    protected ImageView backButton;

    /**
     * Not assigned in this class; banner config updates are skipped while it is null.
     */
    protected BannerController bannerManager;

    protected XRefreshLayout refreshLayout;


    private ImageView moreButton;

    private RelativeLayout topTitleLayout;
    private RelativeLayout listTopLayout;



    private ImageView noDataIcon;
    private TextView noDataText;

    /**
     * Called by onRefresh and onLoadMore only after pageIndex is updated, so implementations
     * should fetch page pageIndex.
     */
    protected abstract void requestData();

    @Override
    public String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final void onMenuItemClick(PopupMenuItem item) {
        // Item ids 0 and 1 match the two entries added to the popup in onClick.
        switch (item.itemId) {
            case 0:
                WebViewActivity.start(this, "https://www.wallet.example/mobsup/jr/follow/20160125-help/index.html");
                break;
            case 1:
                WebViewActivity.start(this, HelpUrls.buildHelpUrl(HelpUrls.HelpGroup.FINANCE_PAGE));
                break;
            default:
                break;
        }
    }


    public final void showNoData(String message, int imageId) {
        noDataText.setText(message);
        noDataIcon.setImageResource(imageId);
        setNoDataVisible(true);
    }

    /**
     * The text and the icon are always shown or hidden together.
     */
    final void setNoDataVisible(boolean visible) {
        noDataText.setVisibility(visible ? View.VISIBLE : View.GONE);
        noDataIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void initViews() {
        this.titleView = (TextView) findViewById(R.id.tv_title);

        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.filterButton = (ImageView) findViewById(R.id.iv_filter);
        this.moreButton = (ImageView) findViewById(R.id.iv_more);

        this.bannerView = (BannerView) findViewById(R.id.bv_banner_view);
        this.subscribeText = (TextView) findViewById(R.id.tv_subscribe);
        this.noDataText = (TextView) findViewById(R.id.tv_noData);
        this.noDataIcon = (ImageView) findViewById(R.id.iv_noData);

        this.refreshLayout = (XRefreshLayout) findViewById(R.id.x_refresh_layout);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        this.listTopLayout = (RelativeLayout) findViewById(R.id.rl_list_top);

        this.leftIcon = (ImageView) findViewById(R.id.iv_icon_left);
        this.rightText = (TextView) findViewById(R.id.tv_right);
        this.topTitleLayout = (RelativeLayout) findViewById(R.id.rl_top_title);

        // The activity itself handles both refresh and load-more callbacks.
        refreshLayout.setRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerDivider(this));

        // Runs after the layout manager and divider are set, so a subclass can attach its adapter
        // right away.
        initAdapter();
    }

    protected abstract void initAdapter();

    @Override
    public final void initListeners() {
        // greenrobot EventBus throws if the same subscriber is registered twice, so the check
        // keeps repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().register(eventSubscriber);
        }

        this.moreButton.setOnClickListener(this);
        this.filterButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.listTopLayout.setOnClickListener(this);

    }

    /**
     * A separate subscriber object is used so that only these onEvent methods, found by EventBus
     * by name, receive events, not the whole activity.
     */
    public Object eventSubscriber = new Object() {
        public final void onEvent(ConfigEvent<OmsCommonConfig> event) {
            LogUtils.info(tag, "receive banner config update:" + event.key);
            // Only updates for config key "106" reach the banner; other keys are only logged.
            if ("106".equals(event.key)) {
                OmsConfigWrapper<OmsCommonConfig> config = event.config;
                if (bannerManager != null)
                    bannerManager.updateConfig(config);
            }

        }

        public final void onEvent(FlowEvent event) {
            // Only a type 2 event with show set starts the refresh spinner; hide requests and
            // other types are ignored.
            if (event.type == 2) {
                if (event.show)
                    refreshLayout.setRefreshing(true);
            }
        }
    };

    @Override
    public final void refreshData() {
        // Every path through the check either continues to load or finishes the screen.
        new CheckRunner(this, new VerifyCallback() {
            @Override
            public final void onVerified() {
                UserInfoSender.send(true, "0", FinancialFixBaseActivity.this);
                FinancialFixBaseActivity.this.cancelHijackCheck();
                FinancialFixBaseActivity.this.showHijackWarning();
                // The 300 ms delay comes after the two hijack hooks, so they run before the
                // spinner starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        refreshLayout.setRefreshing(true);
                    }
                }, 300);

            }

            @Override
            public final void onCancelled() {
                FinancialFixBaseActivity.this.finish();
            }
        }, new GateOption((byte) 0)).start();
    }

    protected abstract void showHijackWarning();

    protected abstract void cancelHijackCheck();

    /**
     * Saves the current page before going back to page 1; e.g. refreshing on page 3 gives
     * lastPageIndex 3 and pageIndex 1, and a failure restores page 3.
     */
    public final void resetPaging() {
        lastPageIndex = pageIndex;

        pageIndex = startPage + pageStep;
        loadedAll = false;
    }

    /**
     * On page 1 it stops the spinner, clears the load-over mark and records the refresh time. Then
     * loadedAll marks the list as fully loaded; otherwise a later page only stops the load-more
     * indicator, e.g. page 2 with more data left.
     */
    public final void finishRefresh() {
        if (pageIndex == startPage + pageStep) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setHasLoadOver(false);
            refreshLayout.setRefreshTime(System.currentTimeMillis());
        }

        if (loadedAll) {
            refreshLayout.setHasLoadOver(true);
        } else if (pageIndex > startPage + pageStep) {
            refreshLayout.setLoadingMore(false);
        }

    }

    public final void showNoDataHint() {
        showNoData(getString(R.string.finance_vip_nodata_hint),
                R.drawable.finance_vip_center_nodata_icon);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_more:
                PopupMenu menu = new PopupMenu(this);
                menu.width = 150;
                menu.background = getResources().getDrawable(R.drawable.bg_white_more);
                menu.highlightColor = getResources().getColor(R.color.guide_color);
                menu.separator = getResources().getDrawable(R.color.bg_color);
                menu.gravity = 19;
                // Places the popup just below the title bar: the title bar's height plus the
                // status bar's height.
                menu.yOffset = this.topTitleLayout.getHeight() + ScreenUtils.getStatusBarHeight(this);
                menu.listener = this;
                menu.addItem(getResources().getDrawable(R.drawable.icon_feedback), 0, R.string.common_question);
                menu.addItem(getResources().getDrawable(R.drawable.icon_question), 1, R.string.settings_help_robot);
                menu.show(moreButton);

                break;

            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_fix_base);
        initViews();
        initListeners();
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber);
        }

    }

    @Override
    public void onLoadMore() {
        // Advances one page; e.g. from page 2, lastPageIndex becomes 2 and the request asks for
        // page 3.
        lastPageIndex = pageIndex;
        pageIndex += pageStep;
        requestData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to a running instance only turns on the refresh spinner; the
        // intent itself is not read.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        resetPaging();
        requestData();
    }

    @Override
    public void onTaskError(String message, BaseResponse response) {
        super.onTaskError(message, response);

        refreshLayout.setRefreshing(false);
        // Only the spinner is stopped; finishRefresh is not called, so the load-more and load-over
        // state stay as they were.
        pageIndex = lastPageIndex;
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        // No extra handling here; subclasses override this to bind results.
        super.onTaskSuccess(response);
    }

}
