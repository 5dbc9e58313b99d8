/*
 * Renders a credit home screen whose central area is rebuilt from the status string of a credit
 * response, alongside product lists, recommended content, a banner and popup menus. onLazyReady
 * looks up views, applies ConfigManager visibility flags, attaches a PalaceFragment, starts the
 * product request and shows the logged-out placeholder through lazyLoad. onResume,
 * pull-to-refresh, the login event listener and the error-screen buttons all call loadCreditInfo,
 * which sends the credits request only when a user is logged in. onTaskSuccess and onTaskError
 * route each response by matching it to a stored request object, and the credits response reaches
 * renderState, which sets status and replaces the content of contentContainer2. onClick reads
 * status and clickBlocked to decide whether a tap starts login, is ignored, opens a page or goes
 * through its switch, so most taps only act after renderState has run.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.SharedConfig.ConfigManager;
import com.dalvonor.kuaiqian.config.SharedConfig.MessageCatalog;
import com.dalvonor.kuaiqian.model.ApplySuccessItem;
import com.dalvonor.kuaiqian.model.CreditInfo;
import com.dalvonor.kuaiqian.model.CreditNotice;
import com.dalvonor.kuaiqian.model.ProductItem;
import com.dalvonor.kuaiqian.model.ShareInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.check.CheckRunner;
import com.dalvonor.kuaiqian.model.check.GateOption;
import com.dalvonor.kuaiqian.model.check.VerifyCallback;
import com.dalvonor.kuaiqian.model.event.AccountChangeEvent;
import com.dalvonor.kuaiqian.model.event.AccountChangedEvent;
import com.dalvonor.kuaiqian.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.model.event.LogoRefreshEvent;
import com.dalvonor.kuaiqian.model.event.PhoneNumberEvent;
import com.dalvonor.kuaiqian.model.json.OmsCommonConfig;
import com.dalvonor.kuaiqian.model.json.OmsConfigWrapper;
import com.dalvonor.kuaiqian.model.request.FinaChangeRequest;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.request.TaskRequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CreditApplyResponse;
import com.dalvonor.kuaiqian.model.response.CreditProductsResponse;
import com.dalvonor.kuaiqian.model.response.ProductListResponse;
import com.dalvonor.kuaiqian.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.storage.prefs.PreferenceManager;
import com.dalvonor.kuaiqian.ui.base.ActionCallback;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.ui.base.PalaceFragment;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.credit.adapter.ProductGridAdapter;
import com.dalvonor.kuaiqian.ui.credit.adapter.ProductListAdapter;
import com.dalvonor.kuaiqian.ui.credit.adapter.RecommendGridAdapter;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.utils.ActivityAreaRenderer;
import com.dalvonor.kuaiqian.utils.BannerController;
import com.dalvonor.kuaiqian.utils.ConfigParser;
import com.dalvonor.kuaiqian.utils.DeviceInfoUtil;
import com.dalvonor.kuaiqian.utils.DeviceUtils;
import com.dalvonor.kuaiqian.utils.LoginGuard;
import com.dalvonor.kuaiqian.utils.ScreenUtils;
import com.dalvonor.kuaiqian.utils.ShareHelper;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.BannerView;
import com.dalvonor.kuaiqian.widget.MarqueeTextView;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;
import com.dalvonor.kuaiqian.widget.WDLogoImageView;
import com.dalvonor.kuaiqian.widget.popup.PopupMenu;
import com.dalvonor.kuaiqian.widget.popup.PopupMenuItem;
import com.peldavel.xrefreshlayout.XRefreshLayout;
import lib.analytics.EventTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 专为快逸花，根据首页返回代码来更新界面
 */
public class CreditsHomeFragmentV2 extends LazyFragment implements View.OnClickListener, ShareHelper.ShareCallback, PopupMenu.MenuItemListener, XRefreshLayout.RefreshListener {

    /**
     * Status constants compared with resp.c in renderState; "3" and "5" share the failed layout,
     * and only "2" lets onClick reach the ids that live in the active layout.
     */
    private final String statusCodeNone = "0";
    private final String statusCodeApplying = "1";
    private final String statusCodeActive = "2";
    private final String statusCodeFailed = "3";
    private final String statusCodeClosed = "5";
    private final String statusCodeSuccess = "4";

    /**
     * Set from notice.link when a notice of type channelTwo is rendered; tapping tv_top_content
     * opens it only when it is non-empty.
     */
    private String topContentLink;
    /**
     * Filled in the active branch of renderState with two-decimal formatting and passed as extras
     * to CreditRepaymentActivity; both stay null until an active response has been rendered.
     */
    private String todayRepayment;
    private String allRepayment;
    private String tipText = "";
    /**
     * Taken from resp.activityTag in the active branch and handed to RecommendGridAdapter, so a
     * grid bound before any active response gets null here.
     */
    private String activityTag;
    /**
     * Fallback notice type when notice.type is empty; because it differs from channelTwo, such a
     * notice hides the top notice text.
     */
    private final String defaultMode = "1";
    /**
     * Stays empty until renderState runs; while empty, onClick ignores every tap except the
     * refresh, return and three "more" link ids.
     */
    private String status = "";
    /**
     * Both inflaters are created lazily; inflater comes from the host activity, beanInflater from
     * the HomeGroupActivity context and is used only for the activity area.
     */
    private LayoutInflater inflater;
    private LayoutInflater beanInflater;
    /**
     * Request objects are kept so isResponseMatch in the task callbacks can tell which request a
     * response belongs to; a newer request replaces the old one, so only the latest is matched.
     */
    private TaskRequest creditsRequest;
    private TaskRequest productsRequest;
    /**
     * Container handed to ActivityAreaRenderer with code "202" by initContentViews.
     */
    private LinearLayout beanCurdLayout;
    /**
     * Shown instead of ll_content when the credits request fails with a code other than R57 or
     * R60; onTaskSuccess hides it again.
     */
    private LinearLayout errorLayout;
    /**
     * Built in onLazyReady with code "115"; its visibility follows the fragment's visibility, and
     * it is reconfigured by the config and login events.
     */
    private BannerController bannerController;
    /**
     * First entry of the share list from the quickRequest response; menu item 0 shares it, or
     * shows an error toast when it is null or its url is empty.
     */
    private ShareInfo shareInfo;
    private CreditApplyResponse homeResponse;

    /**
     * Cleared and refilled from resp.successItems each time the success layout is rendered.
     */
    private List<ApplySuccessItem> applySuccessItems = new ArrayList<>();
    /**
     * Its height plus the status bar height becomes the popup yOffset, placing both popup menus
     * just below the title bar.
     */
    private RelativeLayout titleBarLayout;

    private final String channelTwo = "2";
    private final String channelOne = "1";
    /**
     * Public, and also handed to palaceFragment, so the child fragment works with the same refresh
     * layout.
     */
    public XRefreshLayout refreshLayout;
    public LinearLayout contentContainer2;
    private WDLogoImageView wandaLogo;

    private String noticeType = "1";
    private TextView noticeText;
    private LinearLayout importNoticeLayout;
    private String lastMessage = "";
    /**
     * True only after a channelTwo notice was rendered; the notice-cancel tap uses it to reveal
     * the top notice once the import notice is hidden.
     */
    private boolean hasNotice = false;
    /**
     * When true, the top notice text is kept hidden so it and the import notice banner are not
     * shown at once.
     */
    private boolean importNoticeShown = false;
    private MarqueeTextView importNoticeMarquee;

    /**
     * Created once and reused; onLazyReady sets fresh arguments and adds it to
     * nine_palace_fragment each time it runs.
     */
    private PalaceFragment palaceFragment;

    /**
     * Parsed synchronously under code "116" in onLazyReady; later updates for the same code arrive
     * through eventListener instead.
     */
    private OmsConfigWrapper<OmsCommonConfig> configWrapper;
    /**
     * Shared by the recommend grid adapter and its click listener; it is cleared and refilled in
     * place, so clicks index into whatever the list holds at that moment.
     */
    private ArrayList<OmsCommonConfig.ContentFile> contentFiles = new ArrayList<>();
    private TextView recommendTitle;
    private GridView couponGrid;
    private TextView phoneText;
    /**
     * Both lists are handed to the adapters once and then refilled in place, so
     * notifyDataSetChanged is enough for the adapters to show new products.
     */
    private ArrayList<ProductItem> products = new ArrayList<>();
    private ArrayList<ProductItem> secondaryProducts = new ArrayList<>();
    private GridView productGrid;
    private ProductGridAdapter productGridAdapter;
    private ProductListAdapter productListAdapter;
    private RecyclerView moreRecycler;
    /**
     * Matched against quotaInfo.type; only type "3" with enabledFlag "true" shows the quota row.
     */
    private final String cardTypeThree = "3";
    /**
     * Set when a logged-out tap starts login; cleared when the credits request returns either way
     * or when loadCreditInfo finds no login. While true, onClick returns at once.
     */
    private boolean clickBlocked = false;
    private final String statusZero = "0";
    private final String statusOne = "1";
    private FinaChangeRequest quickRequest;
    /**
     * Compared with the two-decimal todayAmount; an exact "0.00" shows the credits_zanwu text
     * instead of an amount.
     */
    private String zeroAmount = "0.00";
    /**
     * Holds only the notice popup opened from credits_notice_cancel, which refreshHandler
     * dismisses; the popup from iv_more is a local variable and is not tracked.
     */
    private PopupMenu moreMenu;
    /**
     * One span for the secondary product list, so every item stacks in a single column.
     */
    private final int spanCount = 1;
    /**
     * Compared with the "kljVisible" config value to decide whether kuailijierukou_layout is
     * shown.
     */
    private String visibleFlag = "1";
    private TextView orderText;
    private TextView centerTitle;
    private ImageView moreIcon;
    /**
     * Set only in the status-none branch: false for the apply layout, true for the pre-approval
     * layout.
     */
    private boolean hasCredit;
    /**
     * The same "1" flag is compared for both the free and quota keys read from
     * "kyhProductShowVisible".
     */
    private final String freeFlag = "1";
    private final String quotaKey = "quota";
    private final String freeKey = "free";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credits_home_v2;
    }

    /**
     * Left empty; every view lookup happens in onLazyReady instead.
     */
    @Override
    protected void initViews(View view) {

    }

    /**
     * Built with no arguments, so messages are handled on the looper of the thread that created
     * the fragment; this keeps popup dismissal off the Timer thread that sends what = 1.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // moreMenu and noticeTimer are set together in the notice-cancel branch, so a
                    // non-null moreMenu implies a timer exists; a null moreMenu makes the message
                    // a no-op.
                    if (moreMenu != null) {
                        // Cancelling and purging before dropping the reference ends the Timer's
                        // background thread instead of leaving it idle.
                        noticeTimer.cancel();
                        noticeTimer.purge();
                        noticeTimer = null;
                        // popupWindow may be null or already closed by the user, so dismiss is
                        // called only when it is still showing.
                        if (moreMenu.popupWindow != null && moreMenu.popupWindow.isShowing()) {
                            moreMenu.popupWindow.dismiss();
                        }
                        moreMenu = null;
                    }
                    break;
            }
        }
    };

    private TimerTask noticeTimerTask;
    private Timer noticeTimer;

    /**
     * palaceFragment is usually still null here, since it is created in onLazyReady; the null
     * argument to applyConfig is passed without a config.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if (palaceFragment != null) {
            palaceFragment.applyConfig((OmsCommonConfig) null);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visibleToUser, boolean hinted) {
        super.onVisibilityChanged(visibleToUser, hinted);
        // Banner visibility tracks the fragment's visibleToUser flag; the controller is null until
        // onLazyReady has created it.
        if (bannerController != null) {
            bannerController.setVisible(visibleToUser);
        }
    }

    @Override
    protected void loadData() {
        // lazyLoadEnabled is cleared after the first call, so this path fetches credit info once
        // per enable; later reloads come from onResume and refresh.
        if (lazyLoadEnabled) {
            loadCreditInfo();
            lazyLoadEnabled = false;
        }
    }

    private void loadCreditInfo() {
        // Nothing is requested before the base class marks the views as prepared, because
        // renderState and the error handler touch views found in onLazyReady.
        if (!isPrepared) {
            return;
        }

        if (UserSession.isLoggedIn()) {
            // A new request object replaces creditsRequest each time, so only the response to the
            // latest call passes isResponseMatch.
            creditsRequest = TaskRequestFactory.createCreditsRequest();
            requestData(creditsRequest, this, false);
        } else {
            // With no login there is no response to clear clickBlocked or stop the spinner, so
            // both are done here.
            clickBlocked = false;
            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Set before the base class builds its views, so this fragment draws its own title bar.
        skipToolbar = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two-argument call runs only when the one-argument check on eventListener returns
        // false; onDestroy mirrors this with a true check, and onViewCreated uses the same pattern
        // with a different flag for loginEventListener.
        if (!de.greenrobot.event.c.a().a(eventListener)) {
            de.greenrobot.event.c.a().a(eventListener, false);
        }
    }


    /**
     * Response lands in onTaskSuccess, which refills products and secondaryProducts; called from
     * onLazyReady and onRefresh.
     */
    private void loadProducts() {
        CcpMessage.MsgContent.Builder builder = new CcpMessage.MsgContent.Builder();
        // Literal sort and total values are sent as they stand; the response is parsed as
        // CreditProductsResponse under message id "M336".
        builder.sort("2");
        builder.total("quota:4,free:6");

        productsRequest = TaskRequest.create("M336", CreditProductsResponse.class, builder);
        productsRequest.priority = 0;

        requestData(productsRequest, this, false);
    }

    /**
     * Checks run in a fixed order: clickBlocked, then the login gate, then the empty-status gate,
     * then the switch for active status or listed ids, and finally the default page for anything
     * else. Example: with status "3", a tap on credit_failed_btn passes every gate, is not in the
     * list and opens the default page.
     */
    @Override
    public void onClick(View v) {
        if (clickBlocked) {
            return;
        }

        // Only the three "more" links work without login; any other logged-out tap, including the
        // not-login placeholder's button, starts the login flow.
        if (!(UserSession.isLoggedIn())
                && v.getId() != R.id.credits_mianxi_more
                && v.getId() != R.id.credits_daefenqi_more && v.getId() != R.id.credits_retui_more) {
            EventTracker.track(getHostActivity(), "kuaiyihua_lijishenqing");
            // Blocks further taps until the next credits response or a logged-out loadCreditInfo
            // clears the flag.
            clickBlocked = true;
            if (getActivity() instanceof BaseActivity) {
                // The result callback is empty; the screen reloads through onResume and the login
                // event listener instead.
                LoginGuard.login(true, (BaseActivity) getActivity(), new ActionCallback() {
                    @Override
                    public void onResult(int requestCode, int resultCode, Intent data) {

                    }
                });
            }
            return;
        }
        // Before the first renderState, status is empty and only the refresh, return and "more"
        // ids get through.
        if (LoginUtils.InputValidator.isEmpty(status) && v.getId() != R.id.bt_refresh
                && v.getId() != R.id.credits_daefenqi_more && v.getId() != R.id.bt_return
                && v.getId() != R.id.credits_mianxi_more && v.getId() != R.id.credits_retui_more) {
            return;
        }

        // Ids outside this list, such as tv_order, iv_more and credits_notice_cancel, reach the
        // switch only when status is active.
        if (status.equals(statusCodeActive) || v.getId() == R.id.credits_mianxi_more
                || v.getId() == R.id.credits_daefenqi_more || v.getId() == R.id.credits_retui_more
                || v.getId() == R.id.bt_refresh || v.getId() == R.id.bt_return || v.getId() == R.id.kuailijierukou_layout) {
            switch (v.getId()) {
                case R.id.credits_daefenqi_more:
                    String url3 = "https://www.creditwallet.example/seashell/webapp/2016-kyh-special/default.html?pageName=merchantList";
                    WebViewActivity.start(getHostActivity(), url3);
                    break;
                case R.id.credits_mianxi_more:
                    String url2 = "https://www.creditwallet.example/seashell/html/activity/2016-store/mianxi.html";
                    WebViewActivity.start(getHostActivity(), url2);
                    break;
                case R.id.credits_retui_more:
                    String url1 = "https://www.creditwallet.example/seashell/html/activity/2016-store/miaosha.html";
                    WebViewActivity.start(getHostActivity(), url1);
                    break;
                case R.id.credits_top_layout:
                    String url = "https://www.creditwallet.example/seashell/webapp/2016-kyh-special/default.html?pageName=management";
                    WebViewActivity.start(getHostActivity(), url);
                    break;
                case R.id.credits_import_txt:
                    WebViewActivity.start(getHostActivity(), "https://www.creditwallet.example/seashell/webapp/2016-kyh/question.html");
                    break;
                case R.id.tv_order:
                    EventTracker.track(getHostActivity(), "kuaiyihua_dingdan");
                    startActivity(new Intent(getHostActivity(), MainCreditOrderListV2Activity.class));
                    break;
                // A fresh menu is built on each tap; the numeric ids passed to addItem are what
                // onMenuItemClick switches on, while the add order sets the listing order.
                case R.id.iv_more:
                    EventTracker.track(getHostActivity(), "kuaiyihua_gengduo");
                    PopupMenu menu = new PopupMenu(getHostActivity());
                    menu.listener = this;
                    menu.background = getResources().getDrawable(R.drawable.bg_white_more);
                    menu.dividerColor = getColorRes(R.color.guide_color);
                    menu.width = 120;
                    menu.yOffset = titleBarLayout.getHeight() + ScreenUtils.getStatusBarHeight(getHostActivity());
                    menu.overlay = getResources().getDrawable(R.color.bg_color);
                    menu.addItem(getResources().getDrawable(R.drawable.ic_kuaiyihua_share), 0, R.string.financial_kuaililai_fenxiang);
                    menu.addItem(getResources().getDrawable(R.drawable.ic_kuaiyihuasetting), 2, R.string.kuaiyihuashezhi);
                    menu.addItem(getResources().getDrawable(R.drawable.ic_help), 3, R.string.settings_help_robot);
                    menu.addItem(getResources().getDrawable(R.drawable.ic_laba), 5, R.string.import_notice_menu);
                    menu.addItem(getResources().getDrawable(R.drawable.ic_xieyi), 1, R.string.xiangguanxieyi);
                    // The credit-improve entry (id 6) is added only when the
                    // "showIncreaseCreditInMore" config value equals "1".
                    if (ConfigManager.get("showIncreaseCreditInMore").equals("1")) {
                        menu.addItem(getResources().getDrawable(R.drawable.icon_credits_improve), 6, R.string.credits_improve);
                    }
                    menu.show(v);
                    break;
                case R.id.kuailijierukou_layout:
                    EventTracker.track(getHostActivity(), "kuaiyihua_gengduofuwu");
                    // The activity starts only from onVerified, so if the check never passes,
                    // nothing opens.
                    CheckRunner checkRunner = new CheckRunner(getBaseActivity(), new VerifyCallback() {
                        @Override
                        public void onVerified() {
                            Intent intent = new Intent(getHostActivity(), CreditsKuaiLieJieActivity.class);
                            startActivity(intent);
                        }
                    }, new GateOption((byte) 0));
                    checkRunner.start();
                    break;
                // Records the dismissal in preferences together with the current notice text,
                // hides the import notice, then shows a one-item popup for two seconds.
                case R.id.credits_notice_cancel:
                    PreferenceManager.getInstance().putBoolean("is_show_credit_import_txt", true);
                    // Storing the text lets renderState show the import notice again once the
                    // catalog text for that key changes.
                    PreferenceManager.getInstance().putString("credits_import_txt", MessageCatalog.getMessage("BC012T000016"));
                    moreMenu = new PopupMenu(getHostActivity());
                    moreMenu.listener = this;
                    moreMenu.background = getResources().getDrawable(R.drawable.bg_white_more);
                    moreMenu.dividerColor = getColorRes(R.color.guide_color);
                    moreMenu.width = 250;
                    moreMenu.yOffset = titleBarLayout.getHeight() + ScreenUtils.getStatusBarHeight(getHostActivity());
                    moreMenu.overlay = getResources().getDrawable(R.color.bg_color);
                    PopupMenuItem noticeItem = new PopupMenuItem();
                    // Id 4 has no case in onMenuItemClick, so tapping this item falls to the
                    // default branch and does nothing.
                    noticeItem.id = 4;
                    noticeItem.text = moreMenu.context.getString(R.string.credits_import_content_txt);
                    moreMenu.items.add(noticeItem);

                    LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_import_notice);
                    linearLayout.setVisibility(View.GONE);
                    // With the import notice hidden, a top notice rendered earlier can now be
                    // shown in its place.
                    if (hasNotice) {
                        noticeText.setVisibility(View.VISIBLE);
                    }

                    moreMenu.show(v);
                    // dismiss the notice popup after two seconds
                    noticeTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 1;
                            refreshHandler.sendMessage(message);
                        }
                    };
                    noticeTimer = new Timer();
                    // Fires once after 2000 milliseconds; the handler then cancels the timer and
                    // dismisses the popup.
                    noticeTimer.schedule(noticeTimerTask, 2000);
                    break;
                case R.id.tv_top_content:
                    // An empty link makes the tap do nothing.
                    if (LoginUtils.InputValidator.isNotEmpty(topContentLink)) {
                        startActivity(WebViewPageActivity.newIntent(getHostActivity(),
                                IApplication.getAppContext().getString(R.string.liaojiekuaiyihua), topContentLink, true));
                    }
                    break;
                // Both error-screen buttons retry the credits request; the result replaces the
                // error layout in onTaskSuccess or redraws it in onTaskError.
                case R.id.bt_refresh:
                    loadCreditInfo();
                    break;
                case R.id.bt_return:
                    loadCreditInfo();
                    break;
                case R.id.jinqiridaihuan:
                    EventTracker.track(getHostActivity(), "kuaiyihua_woyaohuankuan");
                    Intent intent = new Intent(getHostActivity(), CreditRepaymentActivity.class);
                    // Formatted amounts stored by renderState; they are null when no active
                    // response has been rendered.
                    intent.putExtra("key_seven_days", todayRepayment);
                    intent.putExtra("key_all", allRepayment);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
            return;
        }

        // Reached by taps that pass the gates while status is non-empty and not active, such as
        // the buttons in the applying, failed and success layouts.
        String url = "https://www.creditwallet.example/seashell/webapp/2016-kyh-special/default.html";
        WebViewActivity.start(activity, url);
    }

    /**
     * Ids match those given to addItem in onClick; id 4 from the notice popup and any unknown id
     * fall to default.
     */
    @Override
    public void onMenuItemClick(PopupMenuItem item) {
        switch (item.id) {
            case 3:
                String url2 = "https://www.creditwallet.example/seashell/webapp/2016-helpCenter/index.html#xd";
                WebViewActivity.start(getHostActivity(), url2);
                break;
            case 5:
                String xieyi = "https://www.creditwallet.example/seashell/webapp/2016-kyh/question.html";
                WebViewActivity.start(getHostActivity(), xieyi);
                break;
            case 2:
                EventTracker.track(getHostActivity(), "gengduo_shezhi");
                String accountSettingLink = "https://www.creditwallet.example/seashell/webapp/2016-kyh-special/default.html?pageName=set";
                WebViewActivity.start(getHostActivity(), accountSettingLink);
                break;
            case 1:
                EventTracker.track(getHostActivity(), "gengduo_xiangguanxieyi");
                startActivity(new Intent(getHostActivity(), CreditsMoreActivity.class));
                break;
            case 6:
                EventTracker.track(getHostActivity(), "kuaiyihua_xinyongtisheng");
                String increaseCreditUrl = "https://www.creditwallet.example/seashell/webapp/2016-kyh/default.html#creditImprove";
                WebViewActivity.start(getHostActivity(), increaseCreditUrl);
                break;
            case 0:
                EventTracker.track(getHostActivity(), "gengduo_fenxiang");
                // Sharing needs a ShareInfo with a non-empty url, which exists only after the
                // quickRequest response has been handled.
                if (shareInfo == null || TextUtils.isEmpty(shareInfo.url)) {
                    ToastUtils.show(IApplication.getAppContext().getString(R.string.response_default_error));
                } else {
                    ShareHelper.share(getHostActivity(), shareInfo, this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs once the lazy fragment is ready: finds views, builds the adapters, applies
     * config-driven visibility, attaches the child fragment, wires click listeners, loads
     * config-backed content and the product list, then shows the placeholder through lazyLoad.
     */
    @Override
    protected void onLazyReady() {
        super.onLazyReady();
        refreshLayout = (XRefreshLayout) findViewById(R.id.xrefreshlayout);
        beanCurdLayout = (LinearLayout) findViewById(R.id.beancurdlayout);
        contentContainer2 = (LinearLayout) findViewById(R.id.sv_container);
        orderText = (TextView) findViewById(R.id.tv_order);
        moreIcon = (ImageView) findViewById(R.id.iv_more);
        centerTitle = (TextView) findViewById(R.id.centerTitleId);

        noticeText = (TextView) findViewById(R.id.tv_top_content);
        importNoticeLayout = (LinearLayout) findViewById(R.id.ll_import_notice);
        titleBarLayout = (RelativeLayout) findViewById(R.id.common_two);
        importNoticeMarquee = (MarqueeTextView) findViewById(R.id.credits_import_txt);

        errorLayout = (LinearLayout) findViewById(R.id.error_layout);
        couponGrid = (GridView) findViewById(R.id.gridview);
        recommendTitle = (TextView) findViewById(R.id.credits_tuijianshangpin);
        productGrid = (GridView) findViewById(R.id.recycler_view);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        wandaLogo = (WDLogoImageView) findViewById(R.id.wandalogo);
        // The adapters wrap the same list instances that onTaskSuccess later clears and refills.
        productGridAdapter = new ProductGridAdapter(getHostActivity(), products);
        productGrid.setAdapter(productGridAdapter);


        moreRecycler = (RecyclerView) findViewById(R.id.recycler_view2);
        // The custom manager measures its own children, which lets the list report a height from
        // its content; with one span, item heights simply stack.
        moreRecycler.setLayoutManager(new MeasuringStaggeredLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        productListAdapter = new ProductListAdapter(getHostActivity(), secondaryProducts);
        moreRecycler.setAdapter(productListAdapter);

        //关于快利借入口
        if (ConfigManager.get("kljVisible").equals(visibleFlag)) {
            findViewById(R.id.kuailijierukou_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.kuailijierukou_layout).setVisibility(View.GONE);
        }

        //硬配置免息模块是否显示动态配置里显示
        String config = ConfigManager.get("kyhProductShowVisible");

        // getOrDefault reads the entry for freeKey from the config string; the module is shown
        // only when that entry equals "1", and the quota check below follows the same rule.
        if (DeviceInfoUtil.getOrDefault(config, freeKey).equals(freeFlag)) {
            findViewById(R.id.mianxi_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.mianxi_layout).setVisibility(View.GONE);
        }

        if (DeviceInfoUtil.getOrDefault(config, quotaKey).equals(freeFlag)) {
            findViewById(R.id.retui_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.retui_layout).setVisibility(View.GONE);
        }

        if (palaceFragment == null) {
            palaceFragment = new PalaceFragment();
        }
        // The child fragment gets this refresh layout only when it was found; otherwise its field
        // is left unchanged.
        if (refreshLayout != null) {
            palaceFragment.refreshLayout = refreshLayout;
        }
        Bundle bundle = new Bundle();
        bundle.putString("palace_type", "123");
        bundle.putBoolean("is_scroll", true);
        palaceFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // instead of throwing.
        getChildFragmentManager().beginTransaction().add(R.id.nine_palace_fragment, palaceFragment).commitAllowingStateLoss();

        orderText.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        findViewById(R.id.credits_notice_cancel).setOnClickListener(this);
        findViewById(R.id.kuailijierukou_layout).setOnClickListener(this);
        findViewById(R.id.credits_mianxi_more).setOnClickListener(this);
        findViewById(R.id.credits_retui_more).setOnClickListener(this);
        findViewById(R.id.credits_daefenqi_more).setOnClickListener(this);
        if (refreshLayout != null) {
            refreshLayout.setRefreshListener(this);
        }


        // Posting defers the work until after layout, when the scroll view's measured height is
        // known; ll_content then gets at least that height so it fills the viewport.
        contentContainer2.post(new Runnable() {
            @Override
            public void run() {
                ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
                LinearLayout contentLayout = (LinearLayout) findViewById(R.id.ll_content);
                if (scrollView != null) {
                    contentLayout.setMinimumHeight(scrollView.getMeasuredHeight());
                }
            }
        });

        configWrapper = new ConfigParser<OmsCommonConfig>().parse("116", OmsCommonConfig.class);

        BannerView bannerView = (BannerView) findViewById(R.id.bv_banner);
        bannerController = new BannerController(getContext(), bannerView, "115");

        loadProducts();

        phoneText.setText(new SpannableString(MessageCatalog.getMessage("BC000T000035")));
        TextLinkUtils.underline(phoneText);

        // Cleared first so a repeat run does not duplicate entries; the recommend section is shown
        // only when the list ends up non-empty.
        contentFiles.clear();
        if (configWrapper != null && configWrapper.getContent() != null && configWrapper.getContent().getContentFileList() != null) {
            contentFiles.addAll(configWrapper.getContent().getContentFileList());
        }

        if (contentFiles != null && contentFiles.size() > 0) {
            recommendTitle.setText(MessageCatalog.getMessage("BC012T000018"));
            bindRecommendGrid();
            findViewById(R.id.tuijianshangpin_layout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tuijianshangpin_layout).setVisibility(View.GONE);
        }
        initContentViews();

        // Draws the logged-out placeholder first; a credits response later replaces it through
        // renderState.
        lazyLoad();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the same register-if-absent guard as onCreate, with a true flag for this listener.
        if (!de.greenrobot.event.c.a().a(loginEventListener)) {
            de.greenrobot.event.c.a().a(loginEventListener, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from login or other pages re-renders the content
        // from a fresh response.
        loadCreditInfo();
    }


    /**
     * Draws the logged-out state: shows the title, hides both notices, stops the refresh spinner
     * with a new refresh time, and puts the not-login layout into contentContainer2.
     */
    private void lazyLoad() {
        centerTitle.setVisibility(View.VISIBLE);
        if (LoginUtils.InputValidator.isNotEmpty(MessageCatalog.getMessage("BC900T000005"))) {
            centerTitle.setText(MessageCatalog.getMessage("BC900T000005"));
        }
        noticeText.setVisibility(View.GONE);
        importNoticeLayout.setVisibility(View.GONE);
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshTime(System.currentTimeMillis());
            refreshLayout.setRefreshing(false);
        }
        if (inflater == null) {
            inflater = getHostActivity().getLayoutInflater();
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View notLoginView = inflater.inflate(R.layout.activity_credits_not_login, null);
        // This button's tap goes through onClick, where the logged-out gate starts login.
        notLoginView.findViewById(R.id.credit_not_login_btn).setOnClickListener(this);
        contentContainer2.removeAllViews();
        contentContainer2.addView(notLoginView, layoutParams);
    }

    @Override
    public void onTaskError(String messageId, BaseResponse baseResponse) {
        // Every failed request stops the spinner and hides both notices, but only a failure of the
        // credits request changes the content area.
        super.onTaskError(messageId, baseResponse);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        noticeText.setVisibility(View.GONE);
        importNoticeLayout.setVisibility(View.GONE);
        if (isResponseMatch(creditsRequest, baseResponse)) {
            clickBlocked = false;
            // These two codes show the logged-out placeholder instead of an error layout.
            if ("R57".equals(messageId) || "R60".equals(messageId)) {
                lazyLoad();
            } else {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (findViewById(R.id.ll_content) != null) {
                    findViewById(R.id.ll_content).setVisibility(View.GONE);
                }
                errorLayout.setVisibility(View.VISIBLE);
                // Network errors show a layout with bt_refresh; any other code shows a
                // system-error layout whose bt_return is relabelled as refresh. Both buttons call
                // loadCreditInfo.
                if (DeviceUtils.isNetworkError(messageId)) {
                    if (inflater == null) {
                        inflater = getHostActivity().getLayoutInflater();
                    }
                    View errorView = inflater.inflate(R.layout.common_network_error, null);
                    errorView.findViewById(R.id.bt_refresh).setOnClickListener(this);
                    // The inflated error layouts carry their own title bar, which is hidden so the
                    // fragment's title bar stays the only one.
                    errorView.findViewById(R.id.common_two).setVisibility(View.GONE);
                    errorLayout.removeAllViews();
                    errorLayout.addView(errorView, layoutParams);
                } else {
                    if (inflater == null) {
                        inflater = getHostActivity().getLayoutInflater();
                    }
                    View errorView = inflater.inflate(R.layout.common_system_error, null);
                    Button button = (Button) errorView.findViewById(R.id.bt_return);
                    button.setText(IApplication.getAppContext().getString(R.string.select_bluetooth_refresh));
                    button.setOnClickListener(this);
                    errorView.findViewById(R.id.common_two).setVisibility(View.GONE);
                    errorLayout.removeAllViews();
                    errorLayout.addView(errorView, layoutParams);
                }
            }
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse baseResponse) {
        super.onTaskSuccess(baseResponse);
        // Each branch returns after handling, so a response is routed to one handler only; the
        // credits branch also clears clickBlocked and swaps the error layout back for ll_content.
        if (isResponseMatch(creditsRequest, baseResponse)) {
            clickBlocked = false;
            if (findViewById(R.id.ll_content) != null) {
                findViewById(R.id.ll_content).setVisibility(View.VISIBLE);
            }
            errorLayout.setVisibility(View.GONE);
            // A matching response of another type still restores the content area but leaves
            // status and the rendered layout unchanged.
            if (baseResponse instanceof CreditApplyResponse) {
                homeResponse = (CreditApplyResponse) baseResponse;
                renderState(homeResponse);
            }
            return;
        }
        // Only the first share entry is kept; an empty or null list leaves the previous shareInfo
        // in place.
        if (isResponseMatch(quickRequest, baseResponse) && baseResponse instanceof ProductListResponse) {
            List<ShareInfo> shareInfos = ((ProductListResponse) baseResponse).shareInfoList;
            if (shareInfos != null && !shareInfos.isEmpty()) {
                shareInfo = shareInfos.get(0);
            }
            return;
        }
        if (isResponseMatch(productsRequest, baseResponse) && baseResponse instanceof CreditProductsResponse) {
            CreditProductsResponse productsResponse = (CreditProductsResponse) baseResponse;
            products.clear();
            // Lists are refilled in place so both adapters see the new items after
            // notifyDataSetChanged.
            products.addAll(productsResponse.products);
            secondaryProducts.clear();
            secondaryProducts.addAll(productsResponse.secondaryProducts);
            productGridAdapter.notifyDataSetChanged();
            productListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Codes 8088 and 8089 are handled identically: a CreditApplyResponse stored under
            // "KEY_RESPONSE_M184" is rendered directly without a new request.
            case 8088:
                if (resultCode == Activity.RESULT_OK) {
                    CreditApplyResponse homeResponse = null;
                    if (data != null) {
                        homeResponse = (CreditApplyResponse) data.getSerializableExtra("KEY_RESPONSE_M184");
                    }
                    if (homeResponse != null) {
                        renderState(homeResponse);
                    }
                }
                break;
            case 8089:
                if (resultCode == Activity.RESULT_OK) {
                    CreditApplyResponse response = null;
                    if (data != null) {
                        response = (CreditApplyResponse) data.getSerializableExtra("KEY_RESPONSE_M184");
                    }
                    if (response != null) {
                        renderState(response);
                    }
                }
                break;

            // Code 8020 triggers a fresh credits request; any other request code is ignored.
            case 8020:
                loadCreditInfo();
                break;
        }
    }

    /**
     * Stores resp.c in status and picks a layout for contentContainer2 by comparing it with the
     * status constants; a value that matches none of them updates status but leaves the previous
     * layout in place.
     */
    private void renderState(CreditApplyResponse resp) {

        status = resp.c;

        // In the status-none case the spinner is stopped inside each branch instead, together with
        // a new refresh time.
        if (!statusCodeNone.equals(status) && refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (inflater == null) {
            inflater = getHostActivity().getLayoutInflater();
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if (statusCodeNone.equals(status)) {
            centerTitle.setVisibility(View.VISIBLE);
            if (LoginUtils.InputValidator.isNotEmpty(MessageCatalog.getMessage("BC900T000005"))) {
                centerTitle.setText(MessageCatalog.getMessage("BC900T000005"));
            }
            // Only the exact string "false" shows the apply layout; any other value, including
            // null, shows the pre-approval layout with the amount formatted to zero decimals.
            if ("false".equals(resp.preApprovalFlag)) {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshTime(System.currentTimeMillis());
                    refreshLayout.setRefreshing(false);
                }
                if (inflater == null) {
                    inflater = getHostActivity().getLayoutInflater();
                }
                ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View notActivatorView = inflater.inflate(R.layout.fragment_apply_hua_wu_que_v2, null);
                contentContainer2.removeAllViews();
                contentContainer2.addView(notActivatorView, layoutParams1);
                notActivatorView.findViewById(R.id.credit_apply_btn).setOnClickListener(this);
                hasCredit = false;
            } else {
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshTime(System.currentTimeMillis());
                    refreshLayout.setRefreshing(false);
                }
                if (inflater == null) {
                    inflater = getHostActivity().getLayoutInflater();
                }
                ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View notActivatorView = inflater.inflate(R.layout.fragment_yushouxin_credit, null);
                contentContainer2.removeAllViews();
                contentContainer2.addView(notActivatorView, layoutParams1);
                ((TextView) notActivatorView.findViewById(R.id.credit_yushouxin_edu)).setText(String.format(IApplication.getAppContext().getString(R.string.credit_yushouxin_top_second), LoginUtils.InputValidator.formatAmount(resp.preApprovalAmount, 0)));
                notActivatorView.findViewById(R.id.credit_yushouxin_jihuo).setOnClickListener(this);
                hasCredit = true;
            }
        } else if (statusCodeApplying.equals(status)) {
            EventTracker.track(getHostActivity(), "kuaiyihua_shouliym");

            centerTitle.setVisibility(View.VISIBLE);
            if (LoginUtils.InputValidator.isNotEmpty(MessageCatalog.getMessage("BC900T000005"))) {
                centerTitle.setText(MessageCatalog.getMessage("BC900T000005"));
            }
            View applyingView = inflater.inflate(R.layout.fragment_apply_credits_in_applying_v2, null);
            applyingView.findViewById(R.id.credit_applying_btn).setOnClickListener(this);

            contentContainer2.removeAllViews();
            contentContainer2.addView(applyingView, layoutParams);
        } else if (statusCodeActive.equals(status)) {
            // Active state also reveals the more icon and order text, which the other branches
            // leave as they are.
            tipText = resp.tip;
            centerTitle.setVisibility(View.VISIBLE);
            moreIcon.setVisibility(View.VISIBLE);
            orderText.setVisibility(View.VISIBLE);
            if (LoginUtils.InputValidator.isNotEmpty(MessageCatalog.getMessage("BC900T000005"))) {
                centerTitle.setText(MessageCatalog.getMessage("BC900T000005"));
            }

            View activatorView = inflater.inflate(R.layout.fragment_credits_huawuque_home_v2, null);
            contentContainer2.removeAllViews();
            contentContainer2.addView(activatorView, layoutParams);
            activatorView.findViewById(R.id.jinqiridaihuan).setOnClickListener(this);
            activatorView.findViewById(R.id.credits_top_layout).setOnClickListener(this);
            ((TextView) activatorView.findViewById(R.id.keyongdes)).setText(resp.availableDesc);
            ((TextView) activatorView.findViewById(R.id.keyong)).setText(LoginUtils.InputValidator.formatAmount(resp.availableAmount, 2));

            boolean showSpecialQuota = false;
            CreditInfo quotaInfo = resp.quotaInfo;
            // The quota row is filled only when quotaInfo exists, enabledFlag is "true" and type
            // equals cardTypeThree.
            if (quotaInfo != null && LoginUtils.InputValidator.isNotEmpty(quotaInfo.enabledFlag) && quotaInfo.enabledFlag.equals("true") && quotaInfo.type.equals(cardTypeThree)) {
                showSpecialQuota = true;
                ((TextView) activatorView.findViewById(R.id.quxianedudes)).setText(quotaInfo.desc);
                ((TextView) activatorView.findViewById(R.id.quxianedu)).setText(LoginUtils.InputValidator.formatAmount(quotaInfo.amount, 2));
            }
            // With specialFlag "1", the special amount goes to the zhuanxiangedu row when the
            // quota row is in use, or takes over the quota row when it is not. Any other non-empty
            // value hides the special row, and an empty value leaves the layout's defaults.
            if (LoginUtils.InputValidator.isNotEmpty(resp.specialFlag)) {
                if ("1".equals(resp.specialFlag)) {
                    if (showSpecialQuota) {
                        activatorView.findViewById(R.id.split_line).setVisibility(View.VISIBLE);
                        activatorView.findViewById(R.id.zhuanxiangedu).setVisibility(View.VISIBLE);
                        ((TextView) activatorView.findViewById(R.id.zhuanxiangedudes)).setText(resp.specialDesc);
                        ((TextView) activatorView.findViewById(R.id.zhuanxiangedu)).setText(LoginUtils.InputValidator.formatAmount(resp.specialAmount, 2));
                    } else {
                        activatorView.findViewById(R.id.split_line).setVisibility(View.GONE);
                        activatorView.findViewById(R.id.zhuanxiangedu).setVisibility(View.GONE);
                        ((TextView) activatorView.findViewById(R.id.quxianedudes)).setText(resp.specialDesc);
                        ((TextView) activatorView.findViewById(R.id.quxianedu)).setText(LoginUtils.InputValidator.formatAmount(resp.specialAmount, 2));
                    }
                } else {
                    activatorView.findViewById(R.id.split_line).setVisibility(View.GONE);
                    activatorView.findViewById(R.id.zhuanxiangedu).setVisibility(View.GONE);
                }
            }
            // Example: a todayAmount that formats to "0.00" shows the credits_zanwu text in the
            // template, while one that formats to "123.45" shows that amount.
            if (zeroAmount.equals(LoginUtils.InputValidator.formatAmount(resp.todayAmount, 2))) {
                ((TextView) activatorView.findViewById(R.id.jinqiridaihuan)).setText(String.format(IApplication.getAppContext().getString(R.string.jinqiridaihuan), IApplication.getAppContext().getString(R.string.credits_zanwu)));
            } else {
                ((TextView) activatorView.findViewById(R.id.jinqiridaihuan)).setText(String.format(IApplication.getAppContext().getString(R.string.jinqiridaihuan), LoginUtils.InputValidator.formatAmount(resp.todayAmount, 2)));
            }
            // Both amounts are stored for the repayment page that opens when jinqiridaihuan is
            // tapped.
            allRepayment = LoginUtils.InputValidator.formatAmount(resp.allAmount, 2);
            todayRepayment = LoginUtils.InputValidator.formatAmount(resp.todayAmount, 2);

            // The import notice stays hidden only when the dismissal flag is set and the stored
            // text still equals the current catalog text; once the text changes, the notice shows
            // again.
            if (PreferenceManager.getInstance().getBoolean("is_show_credit_import_txt", false)
                    && MessageCatalog.getMessage("BC012T000016").equals(PreferenceManager.getInstance().getString("credits_import_txt", ""))) {
                importNoticeShown = false;
                importNoticeLayout.setVisibility(View.GONE);
            } else {
                importNoticeMarquee.setText(MessageCatalog.getMessage("BC012T000016"));
                importNoticeMarquee.setOnClickListener(this);
                importNoticeLayout.setVisibility(View.VISIBLE);
                importNoticeShown = true;
            }

            CreditNotice notice = resp.notice;
            if (notice != null) {
                // An empty type falls back to defaultMode, which is not channelTwo, so the top
                // notice is hidden; a null notice leaves hasNotice and topContentLink as they
                // were.
                noticeType = LoginUtils.InputValidator.isEmpty(notice.type) ? defaultMode : notice.type;
                //顶部公告
                if (channelTwo.equals(noticeType)) {
                    String cxt = LoginUtils.InputValidator.isEmpty(notice.text) ? "" : notice.text;
                    topContentLink = notice.link;
                    noticeText.setText(cxt);
                    // Shown only when the import notice banner is not showing; the cancel tap can
                    // reveal it later through hasNotice.
                    if (!importNoticeShown) {
                        noticeText.setVisibility(View.VISIBLE);
                    }
                    noticeText.setOnClickListener(this);
                    hasNotice = true;
                } else {
                    hasNotice = false;
                    noticeText.setVisibility(View.GONE);
                }
            }
            activityTag = resp.activityTag;
            // Each active render sends a new quick request, whose response refreshes shareInfo in
            // onTaskSuccess.
            quickRequest = TaskRequestFactory.createQuickRequest("kq_quick");
            requestData(quickRequest, this, false);

        } else if (statusCodeFailed.equals(status) || statusCodeClosed.equals(status)) {
            EventTracker.track(getHostActivity(), "kuaiyihua_shibaiym");

            centerTitle.setVisibility(View.VISIBLE);
            if (LoginUtils.InputValidator.isNotEmpty(MessageCatalog.getMessage("BC900T000005"))) {
                centerTitle.setText(MessageCatalog.getMessage("BC900T000005"));
            }
            View failedView = inflater.inflate(R.layout.fragment_apply_credits_failed_v2, null);
            contentContainer2.removeAllViews();
            contentContainer2.addView(failedView, layoutParams);
            failedView.findViewById(R.id.credit_failed_btn).setOnClickListener(this);
        } else if (statusCodeSuccess.equals(status)) {
            EventTracker.track(getHostActivity(), "kuaiyihua_chenggongym");

            centerTitle.setVisibility(View.VISIBLE);
            if (LoginUtils.InputValidator.isNotEmpty(MessageCatalog.getMessage("BC900T000005"))) {
                centerTitle.setText(MessageCatalog.getMessage("BC900T000005"));
            }
            View successView = inflater.inflate(R.layout.fragment_apply_credits_success_v2, null);
            contentContainer2.removeAllViews();
            contentContainer2.addView(successView, layoutParams);

            applySuccessItems.clear();
            // Items are copied only when the list is non-null and non-empty, so the cleared list
            // stays empty otherwise.
            if (resp.successItems != null && resp.successItems.size() > 0) {
                applySuccessItems.addAll(resp.successItems);
            }
            successView.findViewById(R.id.credit_apply_success_btn).setOnClickListener(this);
            ((TextView) successView.findViewById(R.id.credit_apply_success_money)).setText(String.format(IApplication.getAppContext().getString(R.string.credit_apply_success_money), LoginUtils.InputValidator.formatAmount(resp.successAmount, 0)));
            ((TextView) successView.findViewById(R.id.credit_apply_success_second)).setText(resp.successHint);
        }
    }

    /**
     * The inflater is built once from the HomeGroupActivity context; rendering is skipped while
     * either that inflater or beanCurdLayout is missing.
     */
    private void initContentViews() {
        if (beanInflater == null && HomeGroupActivity.getAppContext() != null) {
            beanInflater = LayoutInflater.from(HomeGroupActivity.getAppContext());
        }
        if (beanInflater != null && beanCurdLayout != null) {
            ActivityAreaRenderer.render("202", beanCurdLayout, beanInflater, getContext());
        }
    }

    /**
     * Lays the recommend items out in a single row: the grid is 170 dp wide per item with one
     * column each, so three items give 510 dp and three columns. Each call creates a new adapter.
     */
    private void bindRecommendGrid() {
        RecommendGridAdapter adapter = new RecommendGridAdapter(getContext(), contentFiles, activityTag);
        ViewGroup.LayoutParams params = couponGrid.getLayoutParams();
        params.width = ScreenUtils.dpToPx(getContext(), 170.0F) * contentFiles.size();
        couponGrid.setLayoutParams(params);
        couponGrid.setNumColumns(contentFiles.size());
        couponGrid.setAdapter(adapter);
        couponGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads contentFiles at tap time, so after a refill the click follows the current
                // list rather than the one present at bind time.
                String link = contentFiles.get(position).getExt().getJumpTarget();
                WebViewActivity.start(getHostActivity(), link);
            }
        });
    }

    /**
     * Reloads credit info, products, the child fragment's config and the activity area; the
     * spinner stops in renderState, onTaskError or the logged-out path of loadCreditInfo.
     */
    @Override
    public void onRefresh() {
        loadCreditInfo();
        loadProducts();
        if (palaceFragment != null) {
            palaceFragment.applyConfig((OmsCommonConfig) null);
        }
        initContentViews();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onShareSuccess() {
        ToastUtils.show(R.string.wanda_card_share_success);
    }

    /**
     * Event handlers are picked by parameter type; the config handler then branches on event.code,
     * with "115" for the banner and "116" for the recommend list.
     */
    public Object eventListener = new Object() {
        public void onEvent(ConfigEvent<OmsCommonConfig> event) {
            OmsConfigWrapper<OmsCommonConfig> wrapper = event.wrapper;
            if ("115".equals(event.code)) {
                // Banner config is applied only when its content is non-null and the controller
                // exists, so an early event before onLazyReady is dropped.
                if (wrapper.getContent() != null && bannerController != null) {
                    bannerController.setConfig(wrapper);
                }
            } else if ("116".equals(event.code)) {
                // Mirrors the "116" handling in onLazyReady; the recommendTitle check keeps an
                // event that arrives before the views exist from binding the grid.
                contentFiles.clear();
                if (wrapper != null && wrapper.getContent() != null && wrapper.getContent().getContentFileList() != null) {
                    contentFiles.addAll(wrapper.getContent().getContentFileList());
                }
                if (contentFiles != null && contentFiles.size() > 0 && recommendTitle != null) {
                    recommendTitle.setText(MessageCatalog.getMessage("BC012T000018"));
                    bindRecommendGrid();
                    findViewById(R.id.tuijianshangpin_layout).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.tuijianshangpin_layout).setVisibility(View.GONE);
                }
            }
        }

        public void onEvent(PhoneNumberEvent event) {
            if (phoneText != null) {
                // Re-reads the phone text from MessageCatalog and underlines it again, so a
                // catalog update shows without reopening the screen.
                phoneText.setText(new SpannableString(MessageCatalog.getMessage("BC000T000035")));
                TextLinkUtils.underline(phoneText);
            }
        }

        public void onEvent(AccountChangeEvent event) {
            // Re-renders the activity area, for example after the account changes.
            initContentViews();
        }

        public void onEvent(LogoRefreshEvent event) {
            if (wandaLogo != null) {
                wandaLogo.refreshLogo();
            }
        }
    };

    public void onDestroy() {
        super.onDestroy();
        // Each listener is passed to the release call only when the check returns true, mirroring
        // the guards in onCreate and onViewCreated.
        if (de.greenrobot.event.c.a().a(eventListener)) {
            de.greenrobot.event.c.a().b(eventListener);
        }
        if (de.greenrobot.event.c.a().a(loginEventListener)) {
            de.greenrobot.event.c.a().b(loginEventListener);
        }
    }

    /**
     * On an account change, parses the banner config under "115" again, then loads credit info
     * when logged in or shows the logged-out placeholder otherwise.
     */
    private Object loginEventListener = new Object() {
        public void onEvent(AccountChangedEvent event) {
            OmsConfigWrapper<OmsCommonConfig> bannerWrapper = new ConfigParser<OmsCommonConfig>().parse("115", OmsCommonConfig.class);
            if (bannerController != null) {
                bannerController.setConfig(bannerWrapper);
            }
            if (UserSession.isLoggedIn()) {
                loadCreditInfo();
            } else {
                lazyLoad();
            }
        }
    };

    /**
     * Computes the list's size by measuring every child itself and stacking heights into columns,
     * so a RecyclerView inside a scroll view gets a height that fits its content.
     */
    public static final class MeasuringStaggeredLayoutManager extends StaggeredGridLayoutManager {
        /**
         * Scratch pair of width and height, both including margins, reused across items in a pass.
         */
        private int[] itemSize = new int[2];
        /**
         * Running total for each column, allocated fresh on every measure pass so totals do not
         * carry over.
         */
        private int[] columnHeights;

        public MeasuringStaggeredLayoutManager(int spanCount, int orientation) {
            super(spanCount, orientation);
        }

        /**
         * For each of itemCount positions, takes a view from the recycler, measures it with child
         * specs built from its layout params, records its size with margins, and passes it back to
         * the recycler.
         */
        @Override
        public void a(RecyclerView.m recycler, int widthSpec, int
                heightSpec) {
            final int widthMode = View.MeasureSpec.getMode(widthSpec);
            final int widthSize = View.MeasureSpec.getSize(widthSpec);
            final int heightMode = View.MeasureSpec.getMode(heightSpec);
            final int heightSize = View.MeasureSpec.getSize(heightSpec);
            int itemCount = s();
            columnHeights = new int[a];//列数组
            for (int i = 0; i < itemCount; i++) {
                int widthUsed = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                int heightUsed = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);

                int[] spaces = itemSize;
                if (i < s()) {
                    try {
                        View view = recycler.b(i);
                        if (view != null) {
                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                            view.measure(ViewGroup.getChildMeasureSpec(widthUsed, o() + q(), layoutParams.width),
                                    ViewGroup.getChildMeasureSpec(heightUsed, p() + r(), layoutParams.height));
                            spaces[0] = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                            spaces[1] = view.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
                            recycler.a(view);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // each item goes to the currently shortest column
                if (d == VERTICAL) {
                    // Example with two columns and item heights 100, 60 and 40: totals go [100,
                    // 0], then [100, 60], then [100, 100], so the list measures 100 high. With a
                    // single column the heights simply add up to 200.
                    columnHeights[indexOfMinValue(columnHeights)] += itemSize[1];
                } else {
                    columnHeights[indexOfMinValue(columnHeights)] += itemSize[0];
                }
            }

            int width = 0;
            int height = 0;
            // Only the stacking dimension comes from the column totals; the other dimension stays
            // 0 unless the spec is EXACTLY.
            if (d == VERTICAL) {
                height = maxValue(columnHeights);
            } else {
                width = maxValue(columnHeights);
            }

            // EXACTLY replaces the computed size with the spec size; AT_MOST and UNSPECIFIED keep
            // the computed size without clamping it to the spec.
            switch (widthMode) {
                case View.MeasureSpec.EXACTLY:
                    width = widthSize;
                    break;
            }

            switch (heightMode) {
                case View.MeasureSpec.EXACTLY:
                    height = heightSize;
                    break;

            }
            e(width, height);
        }

        /**
         * Uses a strict less-than, so the first of several equal minimums wins: [5, 3, 3] gives
         * index 1. An empty array throws on data[0].
         */
        private static int indexOfMinValue(int[] data) {
            int min = data[0];
            int index = 0;
            for (int i = 0; i < data.length; i++) {
                if (data[i] < min) {
                    min = data[i];
                    index = i;
                }
            }
            return index;
        }

        /**
         * Returns the largest element, e.g. 9 for [4, 9, 2]; an empty array throws on data[0].
         */
        private static int maxValue(int[] data) {
            int max = data[0];
            for (int x : data) {
                max = x > max ? x : max;
            }
            return max;
        }
    }

}
