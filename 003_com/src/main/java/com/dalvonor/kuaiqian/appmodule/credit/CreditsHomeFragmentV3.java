/*
 * Declares a lazily loaded credit home screen that implements the credit view contract, share
 * callbacks, loading-dialog callbacks and pull-to-refresh callbacks, so a presenter, a loading
 * dialog and a refresh layout can all call back into one object. Its state is held in fields: item
 * lists for the grid and the list, paging and request-type constants kept as strings, loading and
 * refreshing flags, and the views for the header, grid, list and footer. Nested click listeners
 * are inner classes, so each one needs an enclosing fragment instance. The Android lifecycle calls
 * onResume and onDestroy, which hand off to the superclass.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.palace.PalaceFragment;
import com.dalvonor.kuaiqian.appmodule.credit.adapter.CreditItemAdapter;
import com.dalvonor.kuaiqian.appmodule.credit.adapter.JustifyRecyclerAdapter;
import com.dalvonor.kuaiqian.data.model.CreditItem;
import com.dalvonor.kuaiqian.data.model.response.CreditStatusResponse;
import com.dalvonor.kuaiqian.data.model.response.ItemListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.sharing.ShareOptions;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.core.share.ShareHelper;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.core.ui.LoadingDialog;
import com.dalvonor.kuaiqian.framework.widget.view.dialog.LoadingState;
import com.dalvonor.kuaiqian.widget.MarqueeTextView;
import com.dalvonor.kuaiqian.widget.WDLogoImageView;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CreditsHomeFragmentV3 extends LazyFragment implements CreditContract.CreditView, ShareHelper.ShareCallback, LoadingDialog.LoadingListener, XRefreshLayout.RefreshListener {

    /**
     * Each list is created empty when the fragment is built, so code that reads it never sees null
     * before data arrives.
     */
    private ArrayList<CreditItem> itemList = new ArrayList<>();
    private ArrayList<CreditItem> secondItemList = new ArrayList<>();
    private ArrayList<OmsCommonConfig.ContentFile> contentFiles = new ArrayList<>();
    /**
     * Held as the string "-1" rather than an int, so any comparison with it must be a string
     * comparison.
     */
    private String selectedIndex = "-1";
    /**
     * The page size is the string "3", so it can be passed as a text parameter without converting
     * it.
     */
    private final String pageSize = "3";
    private String defaultAmount = "0.00";
    /**
     * Request type "2" for loading more and type "1" for refreshing keep the two kinds of request
     * apart; they are strings and must be compared with equals, not ==.
     */
    private final String typeLoadMore = "2";
    private final String typeRefresh = "1";
    private String statusCode = "1";
    /**
     * Both flags start false, so neither a load-more nor a refresh counts as running until one is
     * started.
     */
    private boolean isLoading = false;
    private boolean isRefreshing = false;
    private PalaceFragment palaceFragment;
    private CreditPresenter presenter;
    private BannerView bannerView;
    private MarqueeTextView marqueeView;
    private TextView titleView, label1View, label2View, label3View;
    private WDLogoImageView logoView;
    private LinearLayout leftContainer, rightContainer;
    private ImageView iconView;
    private LoadingDialog loadingDialog;
    private GridView gridView;
    private CreditItemAdapter gridAdapter;
    //列表
    private RecyclerView recyclerView;
    private JustifyRecyclerAdapter listAdapter;
    private LinearLayout footerLayout;
    private GridView footerGridView;
    //刷新
    public XRefreshLayout refreshLayout;
    private String firstTitle, secondTitle, thirdTitle;
    public LinearLayout contentLayout;
    private RelativeLayout topLayout;
    private LayoutInflater inflater;
    private View rootView;
    /**
     * The timer and its task start as null and are set only if scrolling is scheduled.
     */
    private Timer scrollTimer;
    private TimerTask scrollTask;
    /**
     * Package-private, so helper classes in the same package, such as the refresh runnable, can
     * reach it.
     */
    Handler handler;

    static {
        ELibrary.getLibrary().i1("NTQ2");
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the current thread and throws if
     * that thread has none, so the fragment must be built on a looper thread such as the main
     * thread.
     */
    public CreditsHomeFragmentV3() {
        handler = new Handler() {
            static {
                ELibrary.getLibrary().i1("NTMw");
            }

            @Override
            public final void handleMessage(Message message) {
            }
        };
    }

    private void startScroll() {
    }

    private void openPage(String target) {
    }

    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {

    }

    @Override
    protected final void initView(View v) {

    }

    private void bindHeader(View headerView) {


    }

    protected final void initViews() {
    }

    protected final void lazyLoad() {
    }

    public final void showHeader() {
    }

    public final void hideHeader() {

    }

    public final void showFooter() {
    }

    public final void hideFooter() {
    }

    public final void showEmptyView() {
    }

    public final void hideEmptyView() {
    }

    public final void showRetry() {
    }

    public final void hideRetry() {
    }

    public final void closePage() {
    }

    public final void setViewVisible(View view, boolean visible) {

    }

    public final void showCredit(CreditStatusResponse creditModel) {

    }

    public final void showCreditInfo(ItemListResponse itemListModel) {

    }

    public final void showOption(ShareOptions options) {

    }

    public final void showConfig(OmsConfigWrapper<OmsCommonConfig> configWrapper) {

    }

    public final void showLoadingState(LoadingState loadingState) {

    }

    @Override
    public final void showMessage(String message) {

    }

    public final void showProgress(boolean loading) {

    }

    public final void showStatus(boolean success, CreditStatusResponse status, boolean animateLoading) {

    }

    public final void showError(boolean success, String error) {

    }

    public final void showResult(boolean success, String result, OmsConfigWrapper<OmsCommonConfig> configWrapper) {

    }

    public final void onStateChanged(boolean finished, boolean error) {

    }

    @Override
    public final void onFinished() {

    }

    public final void onShow() {

    }

    public final void onHide() {

    }

    public final void onDismiss() {

    }

    public final void showDetail(CreditStatusResponse status) {

    }

    public final void setLoading(boolean loading) {

    }

    public final void hideLoading() {

    }

    public final void showSummary(CreditStatusResponse status) {

    }

    public final void setRefreshing(boolean refreshing) {

    }

    public final void showEmpty() {

    }

    public final void showContent() {
    }

    public final void hideContent() {
    }

    @Override
    public void onDestroy() {
        // Android requires the super call here and raises an exception if a fragment's onDestroy
        // skips it.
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
        // As with onDestroy, the superclass call is required, or the framework raises an
        // exception.
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * An inner class, not a static one, so it can only be created through an existing fragment
     * instance.
     */
    public final class CreditsLayoutManager extends StaggeredGridLayoutManager {
        /**
         * Starts with two zeroed slots; spanOffsets stays null until something assigns it.
         */
        private int[] spanSizes = new int[2];
        private int[] spanOffsets;

        static {
            ELibrary.getLibrary().i1("NTQ1");
        }

        public CreditsLayoutManager(int spanCount) {
            // Passes orientation 1, which is StaggeredGridLayoutManager.VERTICAL, so the spans are
            // columns laid out across a vertical scroll.
            super(spanCount, 1);
        }

        private static int maxOf(int[] values) {
            return 0;
        }

        private static int minOf(int[] values) {
            return 0;
        }

        public final void a(RecyclerView.l param, int first, int second) {
        }
    }

    /**
     * Keeps the link target it is given, and records a statistics event as soon as it is built,
     * not when it is clicked.
     */
    final class MoreClickListener implements View.OnClickListener {
        String target;

        static {
            ELibrary.getLibrary().i1("NTM1");
        }

        /**
         * Building this listener counts as the tracked event, so creating it twice for one view
         * records the event twice.
         */
        public MoreClickListener(String target, String type) {
            this.target = target;
            // A switch on a String calls hashCode on type, so a null type throws
            // NullPointerException. For example, "is_retui_more" records "dangqiretui_gengduo".
            switch (type) {
                case "is_mianxi_more":
                    StatAgent.onEvent("mianxizhuanqu_gengduo");
                    break;
                case "is_retui_more":
                    StatAgent.onEvent("dangqiretui_gengduo");
                    break;
                case "is_daefenqi_more":
                    StatAgent.onEvent("kuaiyihuashouye_woyaohuaqian");
                    break;
                // Any other type, including an empty string, records no event but still keeps the
                // target.
                default:
                    break;
            }
        }

        @Override
        public final void onClick(View view) {
        }
    }

    /**
     * Each of these click listeners is an inner class with its own static initializer; that
     * initializer runs once, on the first use of that listener class.
     */
    final class IconClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("NTQw");
        }

        @Override
        public final void onClick(View view) {
        }
    }

    final class TitleClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("NTM3");
        }

        @Override
        public final void onClick(View view) {
        }
    }

    final class FirstLabelClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("NTM5");
        }

        @Override
        public final void onClick(View view) {
        }
    }

    final class SecondLabelClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("NTQx");
        }

        @Override
        public final void onClick(View view) {
        }
    }

    final class ThirdLabelClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("NTQy");
        }

        @Override
        public final void onClick(View view) {
        }
    }

    final class LogoClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("NTM0");
        }

        @Override
        public final void onClick(View view) {
        }
    }

    final class LeftContainerClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("NTM4");
        }

        @Override
        public final void onClick(View view) {
        }
    }

    final class RightContainerClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("NTQ0");
        }

        @Override
        public final void onClick(View view) {
        }
    }

    final class MarqueeClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("NTM2");
        }

        @Override
        public final void onClick(View view) {
        }
    }

    /**
     * Like the other listeners, it can only be built through a fragment instance, because the
     * class is an inner class.
     */
    final class FooterClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("NTQz");
        }

        @Override
        public final void onClick(View view) {
        }
    }
}
