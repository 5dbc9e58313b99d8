/*
 * Drives a wallet home screen: it binds the title bar, shortcut grid, top message banner, account
 * info child fragment, banner carousel and invest area, then reacts to clicks, pull-to-refresh,
 * network results and bus events. Views, grid items and the image pager each record a clicked view
 * id and index and then call handleShortcutClick, which is the single dispatcher. When isLoggedIn
 * is set, that dispatcher first checks session verification and pay-password setup before it acts.
 * A successful home request fills the message fields, decides whether the banner shows from the
 * ISDISPLAY and ID preferences, updates the unread hint counters and sets pageState to 1; a
 * failure sets it to 2. eventSubscriber stays registered from onCreate to onDestroy, while
 * loginEventSubscriber is registered only while the page is visible.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.AppConfig;
import com.dalvonor.kuaiqian.common.UrlProvider;
import com.dalvonor.kuaiqian.config.entity.CacheEntry;
import com.dalvonor.kuaiqian.config.manager.CacheManager;
import com.dalvonor.kuaiqian.config.manager.ConfigManager;
import com.dalvonor.kuaiqian.config.manager.MessageCatalog;
import com.dalvonor.kuaiqian.config.manager.MessageRecordStore;
import com.dalvonor.kuaiqian.jsBridge.JsBridgeRouter;
import com.dalvonor.kuaiqian.model.MenuItem2;
import com.dalvonor.kuaiqian.model.MsgInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.check.CheckItem;
import com.dalvonor.kuaiqian.model.check.CheckRunner;
import com.dalvonor.kuaiqian.model.check.RealNameCheck;
import com.dalvonor.kuaiqian.model.check.VerifyCallback;
import com.dalvonor.kuaiqian.model.event.AccountChangeEvent;
import com.dalvonor.kuaiqian.model.event.AccountChangedEvent;
import com.dalvonor.kuaiqian.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.model.event.LoginResultEvent;
import com.dalvonor.kuaiqian.model.event.RefreshAccountEvent;
import com.dalvonor.kuaiqian.model.json.OmsCommonConfig;
import com.dalvonor.kuaiqian.model.json.OmsConfigWrapper;
import com.dalvonor.kuaiqian.model.request.FinaChangeRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.request.sync.UserInfoSender;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.MessageListResponse;
import com.dalvonor.kuaiqian.model.response.ToggleResponse;
import com.dalvonor.kuaiqian.network.proto.BasicMessage;
import com.dalvonor.kuaiqian.network.task.NetworkCallbacks;
import com.dalvonor.kuaiqian.storage.FileDirs;
import com.dalvonor.kuaiqian.storage.StorageDir;
import com.dalvonor.kuaiqian.storage.prefs.PreferenceManager;
import com.dalvonor.kuaiqian.ui.base.adapter.ImageViewPagerAdapter;
import com.dalvonor.kuaiqian.ui.base.adapter.ShortcutAdapter;
import com.dalvonor.kuaiqian.ui.base.fragment.AccountInfoFragment;
import com.dalvonor.kuaiqian.ui.bill.BillPageActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.msgCenter.MessageCenterMainActivity;
import com.dalvonor.kuaiqian.ui.msgCenter.MsgCenterHints;
import com.dalvonor.kuaiqian.ui.pay.qrcodePay.QRCodePayMainActivity;
import com.dalvonor.kuaiqian.ui.setting.AuUploadImageActivity;
import com.dalvonor.kuaiqian.ui.setting.IndividualCenterActivity;
import com.dalvonor.kuaiqian.ui.setting.PayPwdSettingActivity;
import com.dalvonor.kuaiqian.utils.ActivityAreaRenderer;
import com.dalvonor.kuaiqian.utils.BannerController;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.LoginFlowTask;
import com.dalvonor.kuaiqian.utils.LoginGuard;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;
import com.dalvonor.kuaiqian.utils.RequestSender;
import com.dalvonor.kuaiqian.utils.ScreenUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.BannerView;
import com.dalvonor.kuaiqian.widget.GuiderView;
import com.dalvonor.kuaiqian.widget.MultiGridView;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import lib.analytics.EventTracker;
import lib.com.google.zxing.ScanActivity;

import org.json.JSONObject;

/**
 * The fragment implements every listener and callback interface itself, so it passes `this` to
 * views, the refresh layout, the account fragment and the request senders.
 */
public class HomePageFragment extends LazyFragment
        implements View.OnClickListener, NetworkCallbacks.TaskCallback, ImageViewPagerAdapter.OnImageClickListener,
        AccountInfoFragment.AccountStatusListener, XRefreshLayout.RefreshListener {
    private static final String TAG = HomePageFragment.class.getSimpleName();
    MultiGridView shortcutGrid;
    RelativeLayout titleBar;
    private RelativeLayout messageButtonLayout;

    private TextView msgDotText;
    private ImageView financeNoviceIcon;
    private ImageView financeDotIcon;
    private ImageView myIcon;
    private ImageView helpIcon;
    private TextView loginText;
    private TextView tipsText;
    private XRefreshLayout refreshLayout;
    private RelativeLayout messageLayout;
    private TextView messageContentText;
    private ImageView messageCloseIcon;
    private PreferenceManager prefs;
    /**
     * Controls whether the top message banner shows. "1", empty or null shows it. "0" hides it
     * when the current msgId equals the ID stored in preferences.
     */
    private String isDisplayFlag;
    /**
     * The tip texts for account states "0" and "2". They are parsed from a catalog JSON in
     * onViewCreated and stay empty if both parses fail.
     */
    private String stateZeroText = "";
    private String stateTwoText = "";
    /**
     * 0 means not loaded yet, 1 means the home request succeeded, and 2 means it failed. loadData
     * and onRefresh send a new home request for any state except 1.
     */
    private int pageState = 0;
    /**
     * These msg fields hold the last entry of the latest message list. The banner click and close
     * handlers read them later.
     */
    private String msgTitle;
    private String msgId;
    private String msgActionType;
    private String msgUrl;
    private LinearLayout investLayout;
    private LayoutInflater inflater;
    private String msgStatusKey;
    private String msgTopicKey;

    private BannerController bannerController;
    private GuiderView guiderView;
    private OmsConfigWrapper<OmsCommonConfig> bannerConfig;
    /**
     * Empty until the first AccountChangedEvent arrives. Later events carrying the same user id
     * are then ignored.
     */
    private String lastUserId = "";
    private AccountInfoFragment accountFragment;

    /**
     * Opens the locally stored guide.html once per flag. Showing it clears "is_show_html5", so
     * later calls do nothing. If the directory lookup throws or the file is absent, nothing opens
     * and the flag stays true.
     */
    public static void showGuideHtml(Context context) {
        if (UserSession.isLogin() && PreferenceManager.getInstance().getBoolean("is_show_html5", false)) {
            File file = null;
            try {
                file = new File(FileDirs.getDir(StorageDir.SYS_OMS), "guide.html");
            } catch (IOException e) {
                LogUtils.printException(e);
            }
            if (file != null && file.exists()) {
                final String url = "file://" + file.getAbsolutePath();
                WebViewTransparentAcitivity.start(context, url);
                PreferenceManager.getInstance().putBoolean("is_show_html5", false);
            }
        }
    }

    /**
     * The flag defaults to true, so the first call with a logged-in user and a non-empty
     * configured URL opens the page and returns true. After that the flag is false and every call
     * returns false without opening anything.
     */
    public static boolean showKyhPromotion(Context context) {
        if (UserSession.isLogin() && PreferenceManager.getInstance().getBoolean("is_show_kyh_html5", true)
                && !InputValidator.isEmpty(ConfigManager.getString("kyhIndexPromotionUrl"))) {
            WebViewTransparentAcitivity.start(context, ConfigManager.getString("kyhIndexPromotionUrl"));
            PreferenceManager.getInstance().putBoolean("is_show_kyh_html5", false);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        isLoggedIn = ((HomeGroupActivity) getContext()).needPatternUnlock;

        titleBar = (RelativeLayout) findViewById(R.id.rl_titleBar);
        shortcutGrid = (MultiGridView) findViewById(R.id.shortcutGv);
        investLayout = (LinearLayout) findViewById(R.id.kuanzhuantouzi);
        messageButtonLayout = (RelativeLayout) findViewById(R.id.messageButtonLayout);

        msgDotText = (TextView) findViewById(R.id.iv_msgDot);
        financeNoviceIcon = (ImageView) findViewById(R.id.iv_finance_novice);
        financeDotIcon = (ImageView) findViewById(R.id.iv_financeDot);
        myIcon = (ImageView) findViewById(R.id.iv_my);
        helpIcon = (ImageView) findViewById(R.id.iv_help);
        loginText = (TextView) findViewById(R.id.tv_titlebar_login);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        guiderView = (GuiderView) findViewById(R.id.guideView);
        refreshLayout = (XRefreshLayout) findViewById(R.id.swipeRefreshlayout);

        messageLayout = (RelativeLayout) findViewById(R.id.messageLayout);
        messageContentText = (TextView) findViewById(R.id.messageContentTv);
        messageCloseIcon = (ImageView) findViewById(R.id.messageCloseIv);
        BannerView bannerView = (BannerView) findViewById(R.id.bv_banner);
        // "105" is the same code that eventSubscriber checks before it pushes a banner config into
        // this controller.
        bannerController = new BannerController(getContext(), bannerView, "105");

        refreshInvestArea();
        initContentViews();

        messageLayout.setOnClickListener(this);
        messageContentText.setOnClickListener(this);
        messageCloseIcon.setOnClickListener(this);
        messageButtonLayout.setOnClickListener(this);
        loginText.setOnClickListener(this);
        myIcon.setOnClickListener(this);
        helpIcon.setOnClickListener(this);
        tipsText.setOnClickListener(this);
        findViewById(R.id.rl_Finance_novice).setOnClickListener(this);

        refreshLayout.setRefreshListener(this);

        // Recording the grid's own id sends handleShortcutClick into its grid branch, where
        // clickedIndex picks the shortcut.
        shortcutGrid.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickedViewId = shortcutGrid.getId();
                clickedIndex = position;
                handleShortcutClick();
            }
        });
        // The title bar is hidden while the refresh header is pulled down (rate > 0) and comes
        // back once the header returns to 0.
        refreshLayout.setHeaderMoveListener(new XRefreshLayout.HeaderMoveListener() {
            @Override
            public void onHeaderMove(float rate) {
                titleBar.setVisibility(rate > 0 ? View.GONE : View.VISIBLE);
            }
        });

        prefs = PreferenceManager.getInstance();
        // isDisplayFlag is still null here, so null is the default when no value has been saved.
        isDisplayFlag = prefs.getString("ISDISPLAY", isDisplayFlag);

        // The catalog text is a JSON object keyed by account state. Only keys "0" and "2" are
        // read. If the live text does not parse, the built-in defaults map is tried next.
        try {
            JSONObject obj = new JSONObject(MessageCatalog.getText("BC000T000032"));
            stateZeroText = obj.optString("0");
            stateTwoText = obj.optString("2");
        } catch (Exception e) {
            try {
                JSONObject obj = new JSONObject(MessageCatalog.defaults.get("BC000T000032"));
                stateZeroText = obj.optString("0");
                stateTwoText = obj.optString("2");
            } catch (Exception e1) {
                // the tips keep their empty defaults
            }
        }

        setupShortcuts();
        updateAccountInfo(UserSession.isLogin());
        updateLoginTitle(UserSession.isLogin());
    }

    /**
     * The container is visible only when logged in. The child fragment is created once and reused.
     * The first time it is attached with replace; after that it only reloads.
     * commitAllowingStateLoss keeps the commit from throwing when this runs after the host has
     * saved its state, for example from a bus event.
     */
    private void updateAccountInfo(boolean isLogin) {
        findViewById(R.id.fl_accountInfo).setVisibility(isLogin ? View.VISIBLE : View.GONE);
        if (accountFragment == null) {
            accountFragment = new AccountInfoFragment();
            accountFragment.statusListener = this;
        }
        if (isLogin) {
            if (!accountFragment.isAdded()) {
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fl_accountInfo, accountFragment);
                transaction.commitAllowingStateLoss();
            } else {
                accountFragment.lazyLoad();
            }
        }
        refreshInvestArea();
    }

    /**
     * Does nothing until the views are bound. On logout the tips are hidden, while on login they
     * are left for onAccountStatusChanged to decide.
     */
    private void updateLoginTitle(boolean isLogin) {
        if (loginText != null && myIcon != null) {
            if (tipsText != null && !isLogin) {
                tipsText.setVisibility(View.GONE);
            }
            loginText.setVisibility(isLogin ? View.GONE : View.VISIBLE);
            myIcon.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the two-step guide only to a logged-out user whose "home_guide" preference is still
     * false and only when the guide is not already on screen. The overlay views are built only
     * while guideImage is null, so repeated calls reuse them.
     */
    private void initContentViews() {
        if (guiderView != null && guiderView.getVisibility() != View.VISIBLE && !UserSession.isLogin()
                && !guiderView.getSystemSharePrefrence().getBoolean("home_guide", false)) {
            GuiderView view = guiderView.addStep(new GuiderView.GuideStep(9, R.drawable.home_guide_login, ""))
                    .addStep(new GuiderView.GuideStep(11, R.drawable.home_guide_help, "home_guide"));
            Context guideContext = view.viewContext;
            // build the guide overlay once: the step image plus the "got it" button
            if (view.guideImage == null) {
                view.setBackgroundColor(view.getResources().getColor(R.color.translucent_dark));
                view.guideImage = new ImageView(guideContext);
                view.initGuideImageParams();
                view.guideImageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                view.guideImage.setLayoutParams(view.guideImageParams);
                view.knowButton = new ImageView(guideContext);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.setMargins(0, 0, 0, view.getResources().getDimensionPixelSize(R.dimen.dp_18));
                view.knowButton.setLayoutParams(params);
                view.knowButton.setImageResource(R.drawable.home_guide_know);
                view.guideImage.setOnClickListener(view);
                view.knowButton.setOnClickListener(view);
                view.setOnClickListener(view);
                view.addView(view.guideImage);
                view.addView(view.knowButton);
            }
            if (view.steps != null && view.steps.size() > 0) {
                view.setVisibility(View.VISIBLE);
                view.showNextStep();
            }
        }
    }

    /**
     * The inflater is obtained lazily because it depends on the HomeGroupActivity instance
     * existing. Area "200" matches the ConfigEvent code that triggers a re-render.
     */
    private void refreshInvestArea() {
        if (inflater == null && HomeGroupActivity.getInstance() != null) {
            inflater = LayoutInflater.from(HomeGroupActivity.getInstance());
        }
        if (inflater != null && investLayout != null) {
            ActivityAreaRenderer.render("200", investLayout, inflater, getContext());
        }

        // When rendering added no children, the layout keeps a 50dp minimum height; otherwise the
        // minimum drops to 0 and the content sets the height.
        if (investLayout != null) {
            int minHeight = 0;
            if (investLayout.getChildCount() == 0) {
                minHeight = (int) getResources().getDimension(R.dimen.dp_50);
            }
            investLayout.setMinimumHeight(minHeight);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_home_page_v2;
    }

    /**
     * Falls back to the HomeGroupActivity instance while the fragment is detached, so late
     * callbacks still get a context. The result is null only if both are null.
     */
    @Override
    public Context getContext() {
        return getActivity() == null ? HomeGroupActivity.getInstance() : getActivity();
    }

    @Override
    protected final void initViews(View root) {

    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
    }

    @Override
    public final String getPageName() {
        return "示例钱包首页";
    }

    /**
     * Login events are received only while the page is visible. The banner controller is told
     * about every visibility change.
     */
    @Override
    public final void onVisibilityChanged(boolean visible, boolean fromResume) {
        super.onVisibilityChanged(visible, fromResume);
        if (visible) {
            if (!EventBus.getDefault().isRegistered(loginEventSubscriber)) {
                EventBus.getDefault().a(loginEventSubscriber, true);
            }
        } else {
            if (EventBus.getDefault().isRegistered(loginEventSubscriber)) {
                EventBus.getDefault().unregister(loginEventSubscriber);
            }
        }
        if (bannerController != null) {
            bannerController.setVisible(visible);
        }
    }

    /**
     * The tips are hidden first and shown in only three cases. A logged-in user without real-name
     * verification sees the catalog hint when the config flag allows it. Otherwise state "0" or
     * "2" shows the matching text from onViewCreated. Any other state, or a logged-out user,
     * leaves the tips hidden.
     */
    @Override
    public final void onAccountStatusChanged(String state) {
        tipsText.setVisibility(View.GONE);
        if (UserSession.isLogin()) {
            if (!UserSession.getInstance().isRealName() && ConfigManager.getBoolean("settingFloatVisible")) { //注册用户未实名认证时显示设置中心提示
                tipsText.setVisibility(View.VISIBLE);
                tipsText.setText(MessageCatalog.getText("BC000T000014"));
            } else {
                if ("0".equals(state)) {
                    tipsText.setText(stateZeroText);
                    tipsText.setVisibility(View.VISIBLE);
                } else if ("2".equals(state)) {
                    tipsText.setText(stateTwoText);
                    tipsText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A RESULT_OK for 8080 replays the last recorded click, because clickedViewId and clickedIndex
     * still hold it. Any OK result reloads the account fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8080:
                    handleShortcutClick();
                    break;
            }
            if (accountFragment != null) {
                accountFragment.lazyLoad();
            }
        }
        // Requests 1 (coupon page) and 2 (message center) rebuild the shortcuts whatever the
        // result, so the coupon badge follows the counts changed there. 8201 (novice page) asks
        // the toggle status again.
        if (requestCode == 1 || requestCode == 2) {
            setupShortcuts();
        }
        if (requestCode == 8201) {
            requestMsgCenterInfo();
        }
    }

    /**
     * The novice entry shows only when visible is true and a user is logged in. Its dot shows only
     * while the entry shows and "is_finance_novice_dot" is still true; that preference is cleared
     * by the first tap on the entry.
     */
    public final void onCodeValidChanged(boolean visible) {
        boolean financeDotFlag = PreferenceManager.getInstance().getBoolean("is_finance_novice_dot", true);
        if (financeNoviceIcon != null) {
            boolean visibility = visible && UserSession.isLogin();
            financeNoviceIcon.setVisibility(visibility ? View.VISIBLE : View.GONE);
            financeDotIcon.setVisibility(!visibility || !financeDotFlag ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (inflater == null && HomeGroupActivity.getInstance() != null) {
            inflater = LayoutInflater.from(HomeGroupActivity.getInstance());
        }
    }

    /**
     * Only the view id is recorded here. clickedIndex keeps its old value, but it is read only in
     * the grid branch.
     */
    @Override
    public void onClick(View view) {
        clickedViewId = view.getId();
        handleShortcutClick();
    }

    /**
     * The local session is synced before the first load. This fragment (for LoginResultEvent) and
     * eventSubscriber stay registered for the whole fragment lifetime. The isRegistered checks
     * avoid registering twice if onCreate runs again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (HomeGroupActivity.getInstance() != null) {
            inflater = LayoutInflater.from(HomeGroupActivity.getInstance());
        }
        if (UserSession.hasLocalSession()) {
            syncUserInfo();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().a(this, true);
        }
        if (!EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().a(eventSubscriber, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber);
        }
    }

    /**
     * Answers the LoginFlowTask started from handleShortcutClick, whose wait dialog it dismisses
     * in both outcomes. On success, if a pay password is still required, the pending click is run
     * again so its gates are checked once more.
     */
    public void onEvent(LoginResultEvent loginResultEvent) {
        if (loginResultEvent.success) {
            dismissWaitDialog();
            if (UserSession.getInstance().needSetPayPwd()) {
                handleShortcutClick();
            }
        } else {
            dismissWaitDialog();
            ToastUtils.show(loginResultEvent.message);
        }
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * When data is already loaded (state 1), the spinner is stopped right away and no home request
     * is sent. User info sync and the account reload happen in every case.
     */
    @Override
    public void onRefresh() {
        if (pageState == 1) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
                refreshLayout.setRefreshTime(System.currentTimeMillis());
            }
        } else {
            requestHomeData();
        }
        syncUserInfo();
        if (accountFragment != null && UserSession.isLogin()) {
            accountFragment.lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The spinner is stopped for any failed task. Only a failed home request moves pageState to 2,
     * so the next loadData or refresh retries it.
     */
    @Override
    public void onTaskError(String s, BaseResponse baseResponse) {
        super.onTaskError(s, baseResponse);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (isResponseMatch(homeRequest, baseResponse)) {
            pageState = 2;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse baseResponse) {
        // Work goes ahead when the context is null or the host Activity is not finishing. The cast
        // means a non-null context must be an Activity.
        if (getContext() == null || !((Activity) getContext()).isFinishing()) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
                refreshLayout.setRefreshTime(System.currentTimeMillis());
            }
            super.onTaskSuccess(baseResponse);
            if (isResponseMatch(homeRequest, baseResponse)) {
                MessageListResponse listResponse = (MessageListResponse) baseResponse;
                List<CacheEntry> cacheEntries = listResponse.cacheList;
                List<MsgInfo> msgInfoList = listResponse.msgList;
                // msgId is reset so an empty list leaves it null and hides the banner. The loop
                // keeps the fields of the last message only.
                msgId = null;
                for (int i = 0; i < msgInfoList.size(); i++) {
                    msgTitle = msgInfoList.get(i).title;
                    msgId = msgInfoList.get(i).msgId;
                    msgActionType = msgInfoList.get(i).actionType;
                    msgUrl = msgInfoList.get(i).url;
                    msgStatusKey = msgInfoList.get(i).statusKey;
                    msgTopicKey = msgInfoList.get(i).topicKey;
                }
                isDisplayFlag = prefs.getString("ISDISPLAY", "");
                String lastId = prefs.getString("ID", "");
                String moreTopKey = null;
                // Example: with ISDISPLAY "0" and stored ID "42", message "42" stays hidden and
                // message "43" is shown. moreTopKey is set only when the banner is shown, so the
                // hint logic below can recognise the shown message.
                if ((msgId == null || InputValidator.isEmpty(msgId))) {
                    messageLayout.setVisibility(View.GONE);
                } else {
                    if ("1".equals(isDisplayFlag) || InputValidator.isEmpty(isDisplayFlag) || isDisplayFlag == null) {
                        messageLayout.setVisibility(View.VISIBLE);
                        messageContentText.setText(msgTitle);
                        moreTopKey = msgTopicKey;
                    } else if ("0".equals(isDisplayFlag)) {
                        if (msgId.equals(lastId)) {
                            messageLayout.setVisibility(View.GONE);
                        } else if (!msgId.equals(lastId)) {
                            messageLayout.setVisibility(View.VISIBLE);
                            messageContentText.setText(msgTitle);
                            moreTopKey = msgTopicKey;
                        }
                    }
                }
                PreferenceManager p = prefs;
                String topF = msgStatusKey;
                // Sums the unread counts of all topics and notes the count of the shown message's
                // topic. Example: the shown topic has count 1 with a matching status key, and the
                // other topics total 0. Then counts is 1, and if the stored hint is 0, only the
                // flag is set and the hint stays 0. With a total of 3 instead, the stored hint
                // grows by 3.
                if (cacheEntries != null && !cacheEntries.isEmpty()) {
                    long counts = 0;
                    long onlyTopCount = 0;
                    boolean onlyTopMsg = false;
                    for (CacheEntry cache : cacheEntries) {
                        long num = cache.getCount();
                        if (InputValidator.isNotEmpty(moreTopKey) && moreTopKey.equals(cache.getTopicKey())) {
                            if (InputValidator.isNotEmpty(topF) && topF.equals(cache.getStatusKey())) {
                                onlyTopMsg = true;
                            }
                            onlyTopCount = num;
                        }
                        counts += num;
                    }
                    long lastCounts = p.getLong("msgCenterHintStatus", 0L);
                    // a single unread message that is the shown top message does not count as a hint
                    if (
                            onlyTopMsg && counts == onlyTopCount
                                    && counts == 1
                                    && 0 == lastCounts
                            ) {
                        p.putBoolean("msgCenterHasOnlyTopMsg", true);
                    } else {
                        // The hint counter accumulates across successful home responses until the
                        // message center or a banner tap resets it.
                        p.putLong("msgCenterHintStatus", lastCounts + counts);
                    }
                }
                if (cacheEntries != null && !cacheEntries.isEmpty()) {
                    CacheManager.saveAll(cacheEntries);
                }

                // The dot shows the cached total only when hints are enabled and the total is
                // above 0; otherwise it is hidden.
                boolean isMsgCenterOpen = MsgCenterHints.isHintEnabled(prefs);
                long count = 0L;
                if (isMsgCenterOpen) {
                    count = CacheManager.getTotalCount();
                    msgDotText.setText(String.valueOf(count));
                }
                msgDotText.setVisibility(isMsgCenterOpen && count > 0L ? View.VISIBLE : View.GONE);
                // The shortcuts are rebuilt so the coupon badge reflects the counts just saved.
                // Setting pageState to 1 then stops automatic reloads.
                setupShortcuts();
                pageState = 1;
            } else if (isResponseMatch(msgCenterRequest, baseResponse)) {
                if (baseResponse instanceof ToggleResponse) {
                    ToggleResponse toggleResponse = (ToggleResponse) baseResponse;
                    onCodeValidChanged("0".equals(toggleResponse.status));
                }
            }
        }
    }

    /**
     * -1 means no click has been recorded. These fields hold the last click across calls, so
     * onActivityResult (8080) and LoginResultEvent can replay it.
     */
    int clickedViewId = -1;
    int clickedIndex = -1;
    /**
     * Set from the host in onViewCreated. When true, handleShortcutClick checks verification and
     * pay-password setup before any action.
     */
    boolean isLoggedIn = false;

    /**
     * The list order fixes the grid positions: 0 scan, 1 pay code, 2 coupons, 3 bill. These match
     * the cases in handleShortcutClick, so reordering the list remaps the clicks. The coupon item
     * shows a "new" badge while the cache count for "999" is above 0. A new adapter is built on
     * every call.
     */
    private void setupShortcuts() {
        List<MenuItem2> shortcutList = new ArrayList<>();
        shortcutList.add(MenuItem2.create("", "扫一扫", R.drawable.saoyisao, 0, ""));
        shortcutList.add(MenuItem2.create("", "付款码", R.drawable.ic_qrcode_v2, 0, ""));
        shortcutList.add(MenuItem2.create("", "卡券包", R.drawable.ic_coupon_v2,
                CacheManager.getCount("999") > 0 ? R.drawable.flag_gridmenu_new : 0, "BC000P000013"));
        shortcutList.add(MenuItem2.create("", ShortcutAdapter.ShortcutKeys.BILL, R.drawable.ic_bill, 0, ""));

        ShortcutAdapter mAdapter = new ShortcutAdapter(getActivity(), shortcutList);
        mAdapter.startIndex = 0;
        mAdapter.buildItems();
        shortcutGrid.setAdapter(mAdapter);
    }

    @Override
    public final void onImageClick(int viewResId, int index) {
        clickedViewId = viewResId;
        clickedIndex = index;
        handleShortcutClick();
    }

    /**
     * Nothing is sent while the fragment has no host Activity.
     */
    private void syncUserInfo() {
        Activity activity = getHostActivity();
        if (activity != null) {
            UserInfoSender.send(true, "0", getHostActivity());
        }
    }

    /**
     * When isLoggedIn is set, an unverified session shows a non-cancelable wait dialog (created
     * once, then reused), starts LoginFlowTask and returns; the outcome arrives as a
     * LoginResultEvent. A user who must set a pay password is sent to that setup and the click is
     * dropped. Otherwise the grid branch switches on the position and the other branch on the view
     * id.
     */
    final void handleShortcutClick() {
        if (isLoggedIn) {
            if (!AppConfig.isSessionVerified()) {
                ProgressDialog dialog = progressDialog;
                if (dialog == null) {
                    progressDialog = new ProgressDialog(getActivity());
                    dialog = progressDialog;
                    dialog.setCancelable(false);
                }
                dialog.setMessage(getStringRes(R.string.wait_message));
                dialog.show();
                getContext();
                LoginFlowTask loginTask = new LoginFlowTask();
                loginTask.start();
                return;
            }
            if (UserSession.getInstance().needSetPayPwd()) {
                PayPwdSettingActivity.launch((Activity) getContext(), true);
                return;
            }
        }

        if (clickedViewId == shortcutGrid.getId()) {
            switch (clickedIndex) {
                case 0:
                    EventTracker.trackEvent(getContext(), "csaob_saoyisao");
                    ScanActivity.a(getContext());
                    break;
                case 1:
                    EventTracker.trackEvent(getActivity(), "bsaoc_fukuanma");
                    // The pay code action is deferred to the callback handed to
                    // addActivityListener. Inside it, a user without real-name verification is
                    // routed to verification instead of the pay code page.
                    addActivityListener(new BaseActivity.LoginCallback() {
                        @Override
                        public void onComplete() {
                            if (!UserSession.getInstance().isRealName()) {
                                RealNameNavigator.start(getActivity(), true, false, "shimingrukou_fukuanma");
                            } else {
                                startActivity(new Intent(getContext(), QRCodePayMainActivity.class));
                            }
                        }
                    });
                    break;
                case 2:
                    EventTracker.trackEvent(getContext(), "shouye_kaquanbao");
                    addActivityListener(new BaseActivity.LoginCallback() {
                        @Override
                        public void onComplete() {
                            // The hint counter is lowered by the coupon count and floored at 0.
                            // Example: hint 5 with 2 coupons becomes 3; hint 1 with 2 coupons
                            // becomes 0. The coupon count is then zeroed and the grid rebuilt so
                            // the badge disappears.
                            CacheEntry cache = CacheManager.getEntry("999");
                            long count = CacheManager.getCount("999");
                            PreferenceManager p = prefs;
                            long c = p.getLong("msgCenterHintStatus", 0L) - count;
                            if (c > 0L) {
                                p.putLong("msgCenterHintStatus", c);
                            } else {
                                p.putLong("msgCenterHintStatus", 0L);
                            }
                            msgDotText.setVisibility(MsgCenterHints.isHintEnabled(prefs)
                                    && CacheManager.getTotalCount() > 0L ? View.VISIBLE : View.GONE);
                            msgDotText.setText(String.valueOf(CacheManager.getTotalCount()));
                            if (count > 0) {
                                CacheManager.setCount(cache, 0L);
                            }
                            setupShortcuts();

                            // The access token is URL-encoded into the page address as a query
                            // parameter. Request code 1 makes onActivityResult rebuild the
                            // shortcuts on return.
                            String accessToken = UserSession.getInstance().accessToken;
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("extra_url",
                                    "https://www.wallet.example/mobsup/cardholder/cards.html?accessToken="
                                    + URLEncoder.encode(accessToken));
                            startActivityForResult(intent, 1);
                        }
                    });
                    break;
                case 3:
                    EventTracker.trackAction(getContext(), "shouye_zhangdan");
                    addActivityListener( new BaseActivity.LoginCallback() {
                        @Override
                        public void onComplete() {
                            startActivity(BillPageActivity.createIntent(getContext(), ""));
                        }
                    });
                default:
                    break;
            }
        } else {
            switch (clickedViewId) {
                // The real-name check must pass before the upload page opens. Its request code
                // 8018 is not handled in onActivityResult except for the general RESULT_OK account
                // reload.
                case R.id.tv_tips:
                    BaseActivity baseActivity = (BaseActivity) getContext();
                    VerifyCallback verifyCallback = new VerifyCallback() {
                        @Override
                        public final void onVerified() {
                            startActivityForResult(new Intent(getContext(), AuUploadImageActivity.class), 8018);
                        }
                    };
                    CheckItem[] checkItems = {new RealNameCheck("Wode_shimingrenzheng", true)};
                    new CheckRunner(baseActivity, verifyCallback, checkItems).run();
                    break;
                case R.id.messageContentTv:
                    // The read request goes out before the URL check. A message without a URL is
                    // therefore reported read but stays on screen, and nothing else changes.
                    RequestSender.send(RequestFactory.createMsgReadRequest(msgTopicKey, msgId), this);
                    if (msgUrl == null || InputValidator.isEmpty(msgUrl)) {
                        messageLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The topic's cached count is lowered only when it is above 0, so it cannot go
                    // negative. If msgId does not parse as a long, the error is logged and the
                    // handler carries on.
                    CacheEntry cache = CacheManager.getEntry(msgTopicKey);
                    try {
                        if (cache != null && cache.getCount() > 0) {
                            CacheManager.setCount(cache, cache.getCount() - 1);
                        }
                        MessageRecordStore.updateStatus(Long.parseLong(msgId), "1");
                    } catch (Exception e) {
                        LogUtils.error(getClass().getSimpleName(), "Exception is >>>" + e);
                    }
                    // Storing ISDISPLAY "0" together with this msgId makes the next home response
                    // hide this same message.
                    isDisplayFlag = "0";
                    prefs.putString("ISDISPLAY", isDisplayFlag);
                    prefs.putString("ID", msgId);
                    // Action types "0" and "1" open a web view, and "2" goes through the JS bridge
                    // router. Any other type only hides the banner.
                    if ("1".equals(msgActionType) || "0".equals(msgActionType)) {
                        if (msgUrl != null) {
                            WebViewActivity.start(getActivity(), msgUrl);
                        }
                    } else if ("2".equals(msgActionType)) {
                        if (msgUrl != null) {
                            JsBridgeRouter.open(getActivity(), msgUrl);
                        }
                    }
                    messageLayout.setVisibility(View.GONE);
                    PreferenceManager p = prefs;
                    p.putBoolean("msgCenterHasOnlyTopMsg", false);
                    // The hint is cleared only when exactly one unread message was counted, which
                    // is the one just opened.
                    if (1L == p.getLong("msgCenterHintStatus", 0L)) {
                        p.putLong("msgCenterHintStatus", 0L);
                    }
                    msgDotText.setVisibility(MsgCenterHints.isHintEnabled(prefs)
                            && CacheManager.getTotalCount() > 0L ? View.VISIBLE : View.GONE);
                    msgDotText.setText(String.valueOf(CacheManager.getTotalCount()));
                    break;
                case R.id.messageCloseIv:
                    // Closing persists the same hide state as opening, but the message is not
                    // marked read and no counts change.
                    isDisplayFlag = "0";
                    prefs.putString("ISDISPLAY", isDisplayFlag);
                    prefs.putString("ID", msgId);
                    messageLayout.setVisibility(View.GONE);
                    break;
                case R.id.tv_titlebar_login:
                    EventTracker.trackEvent(getContext(), "wode_lijidenglu");
                    if (getContext() instanceof BaseActivity) {
                        // The result callback is empty. The title bar changes on login come from
                        // loginEventSubscriber instead.
                        LoginGuard.checkLogin(true, (BaseActivity) getActivity(), new ActionCallback() {
                            @Override
                            public final void onResult(int requestCode, int resultCode, Intent data) {
                            }
                        });
                    }
                    break;
                case R.id.iv_my:
                    EventTracker.trackEvent(getContext(), "wode_shezhi");
                    Context context = getContext();
                    startActivityForResult(new Intent(context, IndividualCenterActivity.class), 8018);
                    break;
                case R.id.iv_help:
                    EventTracker.trackAction(getContext(), "Myinfo_Help");
                    WebViewActivity.start(getContext(), UrlProvider.getHelpUrl(UrlProvider.PageType.HOME_PAGE));
                    break;
                case R.id.messageButtonLayout:
                    EventTracker.trackEvent(getContext(), "shouye_xiaoxizhongxin");
                    // Opening the message center clears the hint counter and the only-top flag.
                    // Request code 2 rebuilds the shortcuts on return.
                    PreferenceManager p1 = prefs;
                    p1.putBoolean("msgCenterHasOnlyTopMsg", false);
                    p1.putLong("msgCenterHintStatus", 0L);
                    msgDotText.setVisibility(View.GONE);
                    Context context2 = getContext();
                    startActivityForResult(new Intent(context2, MessageCenterMainActivity.class), 2);
                    break;
                case R.id.rl_Finance_novice:
                    EventTracker.trackEvent(getContext(), "shouye_xinshoulibao");
                    // The dot preference is cleared on the first tap, so onCodeValidChanged keeps
                    // the dot hidden afterwards. Request code 8201 makes onActivityResult query
                    // the toggle status again.
                    financeDotIcon.setVisibility(View.GONE);
                    PreferenceManager.getInstance().putBoolean("is_finance_novice_dot", false);
                    Context context1 = getContext();
                    Intent intent1 = new Intent(context1, WebViewActivity.class);
                    intent1.putExtra("extra_url",
                            "https://www.wallet.example/seashell/webapp/novice/giftPacks/default.html");
                    startActivityForResult(intent1, 8201);
                    break;
            }
        }
    }

    /**
     * The request is kept in homeRequest so onTaskSuccess and onTaskError can match responses
     * against it.
     */
    private void requestHomeData() {
        homeRequest = RequestFactory.createHomeRequest(null, ScreenUtils.getScreenInfo());
        requestData(homeRequest, this, false);
    }

    /**
     * The request is kept in msgCenterRequest so its ToggleResponse can be matched in
     * onTaskSuccess.
     */
    private void requestMsgCenterInfo() {
        msgCenterRequest = RequestTask.create("M327", 2, ToggleResponse.class,
                new BasicMessage.MsgContent.Builder());
        RequestSender.send(msgCenterRequest, this);
    }

    private RequestTask msgCenterRequest;
    private FinaChangeRequest homeRequest;

    /**
     * A page that has not loaded yet or whose load failed (pageState 0 or 2) requests the home
     * data.
     */
    @Override
    protected final void loadData() {
        if (pageState != 1) {
            requestHomeData();
        }
    }

    /**
     * EventBus calls each onEvent method according to its parameter type. Config code "105"
     * updates the banner when the content is non-null, and code "200" re-renders the invest area.
     * Any other code is only logged, although bannerConfig is still replaced.
     */
    public Object eventSubscriber = new Object() {
        public final void onEvent(ConfigEvent<OmsCommonConfig> omsConfigWrapper) {
            LogUtils.info(TAG, "receive banner config update:" + omsConfigWrapper.code);
            bannerConfig = omsConfigWrapper.config;
            LogUtils.info(TAG, "receive banner path:" + bannerConfig.getRootPath());

            if ("105".equals(omsConfigWrapper.code)) {
                if (bannerConfig.getContent() != null && bannerController != null) {
                    bannerController.updateConfig(bannerConfig);
                }
            } else if ("200".equals(omsConfigWrapper.code)) {
                refreshInvestArea();
            }
        }

        public final void onEvent(RefreshAccountEvent refreshAccountEvent) {
            if (accountFragment != null) {
                accountFragment.lazyLoad();
            }
        }

        public final void onEvent(AccountChangeEvent accountChangeEvent) {
            refreshInvestArea();
        }
    };

    /**
     * Registered only while the page is visible. An event is handled only when lastUserId is empty
     * or differs from the event's user id, so the first event is always handled. The home request
     * is sent again only when a load has already been tried (pageState not 0); the initial load is
     * left to loadData. On login the toggle status is requested and the guide dismissed. On logout
     * the novice entry is hidden and the guide may be shown again.
     */
    private Object loginEventSubscriber = new Object() {
        public final void onEvent(AccountChangedEvent accountChangedEvent) {
            LogUtils.info(TAG, "user login status: " + accountChangedEvent.status);
            if (TextUtils.isEmpty(lastUserId) || !lastUserId.equals(accountChangedEvent.userId)) {
                lastUserId = accountChangedEvent.userId;
                bannerController.reset();
                refreshInvestArea();

                if (pageState != 0) {
                    requestHomeData();
                }

                if (getHostActivity() != null) {
                    UserInfoSender.send(true, "0", getHostActivity());
                }
                if (accountChangedEvent.isLogin()) {
                    requestMsgCenterInfo();
                } else if (accountChangedEvent.isLogout()) {
                    onCodeValidChanged(false);
                }
                updateLoginTitle(accountChangedEvent.isLogin());
                updateAccountInfo(accountChangedEvent.isLogin());

                if (accountChangedEvent.isLogin() && guiderView != null) {
                    guiderView.dismiss();
                } else if (accountChangedEvent.isLogout() && guiderView != null) {
                    initContentViews();
                }
            }
        }
    };
}
