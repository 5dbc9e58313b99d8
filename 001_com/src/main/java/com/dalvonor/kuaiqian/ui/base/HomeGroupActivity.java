/*
 * Hosts the home screen's five tab pages in a view pager that a radio group drives, building the
 * tab set from a parsed tab configuration or, failing that, a fixed default order. onCreate runs
 * initViews, initListeners, refreshData, cancelHijackCheck and showHijackWarning in that order,
 * because the configuration step looks fragments up in the map that refreshData fills and indexes
 * into the radio list that initViews builds. Radio checks and page changes feed each other: a page
 * selection clicks the matching radio child, and a radio check calls onTabSelected, which moves
 * the pager and logs a tracking event. Event bus handlers react to account merge, shortcut,
 * payment, login result and forced logout events. Status bar colors, back key handlers and the app
 * context are static, so they are shared by every instance.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.AppConfig;
import com.dalvonor.kuaiqian.common.EventCodes;
import com.dalvonor.kuaiqian.model.BackKeyHandler;
import com.dalvonor.kuaiqian.model.JumpModel;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.event.ForceLogoutEvent;
import com.dalvonor.kuaiqian.model.event.LoginResultEvent;
import com.dalvonor.kuaiqian.model.event.ShortcutEvent;
import com.dalvonor.kuaiqian.model.event.payment.PaymentEvent;
import com.dalvonor.kuaiqian.model.json.HomeTabConfig;
import com.dalvonor.kuaiqian.model.json.OmsConfigWrapper;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.ui.credit.CreditsHomeFragmentV2;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialMainFragment;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.ui.life.LifeHomeFragment;
import com.dalvonor.kuaiqian.ui.login.LoginActivity;
import com.dalvonor.kuaiqian.ui.pay.PayHomeFragment;
import com.dalvonor.kuaiqian.ui.setting.BackNavigator;
import com.dalvonor.kuaiqian.ui.setting.PayPwdSettingActivity;
import com.dalvonor.kuaiqian.ui.setting.SettingTask;
import com.dalvonor.kuaiqian.ui.setting.accountmerge.AccountMergeActivity;
import com.dalvonor.kuaiqian.ui.setting.accountmerge.AccountMergeDialog;
import com.dalvonor.kuaiqian.ui.setting.localcache.ChatAdapter;
import com.dalvonor.kuaiqian.utils.ConfigParser;
import com.dalvonor.kuaiqian.utils.JumpRouter;
import com.dalvonor.kuaiqian.utils.DialogFactory;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.LoginFlowTask;
import com.dalvonor.kuaiqian.utils.RequestSender;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.utils.TabIconLoader;
import com.dalvonor.kuaiqian.widget.CustomViewPager;
import com.dalvonor.kuaiqian.widget.color.ColorParser;
import com.dalvonor.kuaiqian.widget.color.ColorStateBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import lib.analytics.EventTracker;

public class HomeGroupActivity extends BaseActivity {
    private static final String TAG = HomeGroupActivity.class.getSimpleName();
    private static final String TAB_TEXT_COLOR_NORMAL = "#666666";
    private static final String TAB_TEXT_COLOR_HIGHLIGHT = "#f54d4f";
    /**
     * Both colors use -1 as "not read yet" and are filled on the first showHijackWarning call;
     * being static, the first instance's values stay cached for later instances.
     */
    private static int defaultStatusBarColor = -1;
    private static int homeStatusBarColor = -1;
    /**
     * Consulted by onKeyDown in list order, where the first handler that returns true consumes the
     * back key; onDestroy clears it for all instances, since the list is static.
     */
    private static List<BackKeyHandler> backKeyHandlers = new ArrayList<BackKeyHandler>();
    /**
     * Points at the activity while it is alive (set in refreshData) and falls back to the
     * application context in onDestroy.
     */
    private static Context appContext;
    private ViewPagerAdapter pagerAdapter;
    private int pendingIndex = 0;
    /**
     * Position of the checked child within the radio group, or -1 before any check; kept so a tab
     * switch held back for login or pay password setup can be replayed later.
     */
    private int checkedIndex = -1;
    /**
     * When true, the next onTabSelected call does nothing except reset the flag, and onResume
     * re-checks the radio that matches the current page.
     */
    private boolean ignoreSelection;
    private AccountMergeDialog accountMergeDialog;
    /**
     * True only when the launching intent's "KEY_FROMER" extra equals "PATTERN_LOCK"; it makes
     * every radio check first require login and a pay password.
     */
    public boolean needPatternUnlock = false;

    CustomViewPager viewPager;
    /**
     * Maps a pager index to a status bar color. It is built once with a single entry keyed by the
     * home tab index at that moment, so every other page gets the default color.
     */
    Map<Integer, Integer> tabColorMap;
    private RadioButton financialRadio, creditRadio, walletRadio, payRadio, lifeRadio;
    /**
     * Keyed by the jump target codes PC000 to PC004 that the tab configuration uses, so configured
     * tabs can be matched to fragment instances.
     */
    private Map<String, LazyFragment> fragmentsByTarget = new HashMap<String, LazyFragment>();
    /**
     * Index i holds the radio for pager index i in the default order (wallet/home, financial,
     * credit, pay, life); configured titles, colors and icons are applied by this same index.
     */
    private List<RadioButton> radioButtons = new ArrayList<RadioButton>();
    /**
     * Starts empty and is replaced only when a parsed configuration has at least one tab; its
     * select index chooses the page shown after setup.
     */
    private HomeTabConfig tabConfig = new HomeTabConfig();

    /**
     * Marker with no methods, used only by onNewIntent to decide whether a requested page may be
     * shown.
     */
    public interface TabSwitchable {

    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Moves the pager to the tab and records a tracking event named after whichever JumpModel tab
     * index matches, so the event follows the fragment, not its position.
     */
    private void onTabSelected(int tabIndex) {
        if (ignoreSelection) {
            ignoreSelection = false;
            return;
        }
        // The current-item check ends the feedback loop: onPageSelected clicks the radio, which
        // calls back here, and by then the pager is already on that index, so it is not set again.
        if (!isFinishing() && viewPager != null && viewPager.getCurrentItem() != tabIndex) {
            viewPager.setCurrentItem(tabIndex, false);
        }
        if (tabIndex == JumpModel.getFinancialTab()) {
            EventTracker.track(this, "shouye_tab_kuaizhuan");
        } else if (tabIndex == JumpModel.getCreditTab()) {
            EventTracker.track(this, "shouye_tab_kuaijie");
        } else if (tabIndex == JumpModel.getHomeTab()) {
            EventTracker.track(this, "shouye_tab_qianbao");
        } else if (tabIndex == JumpModel.getPayTab()) {
            EventTracker.track(this, "shouye_tab_wode");
        } else if (tabIndex == JumpModel.getLifeTab()) {
            EventTracker.track(this, "shouye_tab_kuaixiang");
        }
    }


    /**
     * CLEAR_TOP removes activities above an existing instance; the JumpModel goes under
     * "key_jump_model", the key onNewIntent reads.
     */
    public static void start(Context context, JumpModel model) {
        Intent intent = new Intent(context, HomeGroupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_jump_model", model);
        context.startActivity(intent);
    }

    /**
     * Delivers a result depth first to a fragment and all of its child fragments. The low 16 bits
     * are the fragment's own request code, so 0x20005 reaches each fragment as 5; each recursive
     * call masks the full code again.
     */
    private void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (childFragments != null) {
            for (Fragment childFragment : childFragments) {
                if (childFragment != null) {
                    dispatchActivityResult(childFragment, requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Titles are applied only when their count equals the number of radios; a count mismatch
     * leaves every title unchanged.
     */
    private void setTabTitles(List<String> tabTitles) {
        int size = tabTitles.size();
        if (size == radioButtons.size()) {
            for (int i = 0; i < size; i++) {
                radioButtons.get(i).setText(tabTitles.get(i));
            }
        }
    }

    /**
     * For each non-empty color at index i, gives radio i a grey text color when unchecked and the
     * configured color when pressed, checked or selected. Empty entries keep the existing color,
     * and the loop returns at the first non-empty index that has no radio.
     */
    private void applyTabTextColors(List<String> colors) {
        int i = 0;
        while (i < colors.size()) {
            String highlightColor = colors.get(i);
            if (!TextUtils.isEmpty(highlightColor)) {
                if (i >= radioButtons.size()) {
                    return;
                }
                ColorStateBuilder builder = new ColorStateBuilder();
                int normalColor = ColorParser.parse(TAB_TEXT_COLOR_NORMAL);
                // The negative attribute id matches "not checked". A ColorStateList uses the first
                // state set that matches, so an unchecked button that is pressed still matches
                // this entry first and stays grey.
                builder.states.add(new int[]{-android.R.attr.state_checked});
                builder.colors.add(Integer.valueOf(normalColor));
                int checkedColor = ColorParser.parse(highlightColor);
                // A parsed value of -1 is replaced by the built-in highlight red; note that -1 is
                // also the int value of opaque white 0xFFFFFFFF.
                if (checkedColor == -1 && !TextUtils.isEmpty(TAB_TEXT_COLOR_HIGHLIGHT)) {
                    checkedColor = ColorParser.parse(TAB_TEXT_COLOR_HIGHLIGHT);
                }
                builder.states.add(new int[]{android.R.attr.state_pressed});
                builder.colors.add(Integer.valueOf(checkedColor));
                builder.states.add(new int[]{android.R.attr.state_checked});
                builder.colors.add(Integer.valueOf(checkedColor));
                builder.states.add(new int[]{android.R.attr.state_selected});
                builder.colors.add(Integer.valueOf(checkedColor));
                ColorStateList colorStateList;
                // Copies the parallel state and color lists into the arrays ColorStateList takes.
                // They must be non-empty and equal in length, otherwise null is passed on.
                if (builder.states.size() != 0 && builder.states.size() == builder.colors.size()) {
                    int[][] stateSets = new int[builder.states.size()][];
                    for (int j = 0; j < builder.states.size(); j++) {
                        stateSets[j] = builder.states.get(j);
                    }
                    int[] colorValues = new int[builder.colors.size()];
                    for (int j = 0; j < builder.colors.size(); j++) {
                        colorValues[j] = builder.colors.get(j).intValue();
                    }
                    builder.colorStateList = new ColorStateList(stateSets, colorValues);
                    colorStateList = builder.colorStateList;
                } else {
                    colorStateList = null;
                }
                radioButtons.get(i).setTextColor(colorStateList);
            }
            i++;
        }
    }

    /**
     * Sets the status bar color for the current page on Lollipop and later: the home tab gets
     * home_status_bar_color and every other index gets the window's original color. It runs after
     * setup, after configuration and on every page selection.
     */
    private void showHijackWarning() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Read before any color is applied, so it holds the window's original color rather
            // than the home color.
            if (defaultStatusBarColor == -1) {
                defaultStatusBarColor = getWindow().getStatusBarColor();
            }
            if (homeStatusBarColor == -1) {
                homeStatusBarColor = getResources().getColor(R.color.home_status_bar_color);
            }
            if (tabColorMap == null) {
                tabColorMap = new HashMap<Integer, Integer>();
                tabColorMap.put(JumpModel.getHomeTab(), homeStatusBarColor);
            }
            Integer color = tabColorMap.get(viewPager.getCurrentItem());
            if (color == null) {
                color = defaultStatusBarColor;
            }
            getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Builds the tab set from the configuration parsed under key "400". It falls back to the
     * default tabs when there is no content, when the list is empty, or when its length differs
     * from the five fragments in the map. Otherwise it collects titles, colors and a
     * target-to-position map in configured order.
     */
    private void cancelHijackCheck() {
        ConfigParser<HomeTabConfig> parser = new ConfigParser<HomeTabConfig>();
        OmsConfigWrapper<HomeTabConfig> configWrapper = parser.parse("400", HomeTabConfig.class);
        if (configWrapper.getContent() == null ||
                configWrapper.getContent().getContentFileList() == null ||
                !(configWrapper.getContent().getContentFileList().size() > 0)) {
            fallbackToDefaultTabs();
            return;
        }
        tabConfig = configWrapper.getContent();
        List<HomeTabConfig.TabInfo> tabs = tabConfig.getContentFileList();
        List<String> tabTextColors = new ArrayList<String>();
        List<String> tabTitles = new ArrayList<String>();
        Map<String, Integer> tabTargetIndexes = new HashMap<String, Integer>();
        // fragmentsByTarget holds exactly five entries after refreshData, so only a five-tab
        // configuration can be used.
        if (tabs == null || tabs.size() != fragmentsByTarget.size()) {
            fallbackToDefaultTabs();
            return;
        }
        List<Fragment> fragments = new ArrayList<Fragment>();
        int tabIndex = 0;
        for (HomeTabConfig.TabInfo tab : tabs) {
            // A tab whose isShowName is false gets an empty title, not its icon name.
            tabTitles.add(tab.isShowName() ? tab.getTabIconName() : "");
            tabTargetIndexes.put(tab.getJumpTarget(), tabIndex);
            tabTextColors.add(tab.getCharactersColor());
            tabIndex++;
            LazyFragment fragment = fragmentsByTarget.get(tab.getJumpTarget());
            // An unknown jump target stops the loop early, leaving fragments shorter than tabs,
            // which sends the code to the fallback below.
            if (fragment == null) {
                break;
            }
            fragments.add(fragment);
        }
        // All three sizes must equal the tab count. A duplicate target overwrites its map entry:
        // two tabs both set to PC001 give a map size of 4, and the default tabs are used instead.
        if (fragments.size() == tabs.size() && tabTitles.size() == tabs.size() && tabTargetIndexes.size() == tabs.size()) {
            TabIconLoader loader = new TabIconLoader();
            loader.threadCount = 10;
            // Each loaded icon is passed to TabIconHandler with its configured index, which is
            // also the radio index.
            loader.callback = new TabIconHandler();
            loader.tabs = configWrapper.getContent().getContentFileList();
            if (loader.tabs != null && loader.tabs.size() > 0) {
                loader.rootPath = configWrapper.getRootPath();
                loader.load(TabIconLoader.Mode.LOAD);
            }

            setTabTitles(tabTitles);
            applyTabTextColors(tabTextColors);

            // These lookups cannot return null here: the checks above force five distinct targets
            // that are all fragment keys, so the keys are exactly PC000 to PC004. From now on the
            // JumpModel indexes follow the configured order.
            JumpModel.setHomeTab(tabTargetIndexes.get("PC000"));
            JumpModel.setFinancialTab(tabTargetIndexes.get("PC001"));
            JumpModel.setCreditTab(tabTargetIndexes.get("PC002"));
            JumpModel.setPayTab(tabTargetIndexes.get("PC003"));
            JumpModel.setLifeTab(tabTargetIndexes.get("PC004"));
            showHijackWarning();
            ViewPagerAdapter adapter = pagerAdapter;
            // Replaces the adapter's fragment list with the configured order before the adapter is
            // attached.
            adapter.fragments.clear();
            adapter.fragments.addAll(fragments);
            viewPager.setAdapter(pagerAdapter);
            // The configured select index must be a decimal string. Integer.parseInt throws
            // NumberFormatException on anything else, including null; the home tab is then shown.
            try {
                viewPager.setCurrentItem(Integer.parseInt(tabConfig.getSelectIndex()), true);
            } catch (NumberFormatException e) {
                viewPager.setCurrentItem(JumpModel.getHomeTab(), true);
            }
            return;
        }
        fallbackToDefaultTabs();
    }

    /**
     * Appends the five fragments in PC000 to PC004 order and opens the JumpModel home tab; the
     * JumpModel indexes are not reset here. Each path that reaches this method comes from
     * refreshData, which creates a fresh adapter just before.
     */
    private void fallbackToDefaultTabs() {
        pagerAdapter.addFragment(fragmentsByTarget.get("PC000"));
        pagerAdapter.addFragment(fragmentsByTarget.get("PC001"));
        pagerAdapter.addFragment(fragmentsByTarget.get("PC002"));
        pagerAdapter.addFragment(fragmentsByTarget.get("PC003"));
        pagerAdapter.addFragment(fragmentsByTarget.get("PC004"));
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(JumpModel.getHomeTab());
    }

    @Override
    public final void initViews() {
        // Finds the pager and the five tab radios; onNewIntent calls this again when it rebuilds
        // the pages.
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        financialRadio = (RadioButton) findViewById(R.id.rb_financial_account);
        creditRadio = (RadioButton) findViewById(R.id.rb_credit);
        walletRadio = (RadioButton) findViewById(R.id.rb_wallet);
        payRadio = (RadioButton) findViewById(R.id.rb_pay);
        lifeRadio = (RadioButton) findViewById(R.id.rb_life);
        // Clearing first keeps a repeated call from onNewIntent from adding the radios twice.
        radioButtons.clear();
        radioButtons.add(walletRadio);
        radioButtons.add(financialRadio);
        radioButtons.add(creditRadio);
        radioButtons.add(payRadio);
        radioButtons.add(lifeRadio);
    }

    @Override
    public final void initListeners() {
        final RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                // The index is the checked view's position among the group's children, and stays
                // -1 when no child has that id (a cleared check reports -1).
                int index = -1;
                for (int i = 0, count = group.getChildCount(); i < count; ++i) {
                    if (group.getChildAt(i).getId() == checkedId) {
                        index = i;
                        break;
                    }
                }
                checkedIndex = index;
                // The radio shows as checked at once, but the page only changes after both gates
                // pass. If the user is not logged in, a loading view is shown and a login flow
                // starts, and onEvent(LoginResultEvent) later replays checkedIndex. If a pay
                // password is still needed, its setup screen opens first.
                if (needPatternUnlock) {
                    //手势解锁进入时，需先完成登录
                    if (!AppConfig.isLoggedIn()) {
                        showLoadingResIdNoCancel(R.string.wait_message);
                        LoginFlowTask task = new LoginFlowTask();
                        task.start();
                        return;
                    }
                    //本地此用户没有支付密码先去设置支付密码
                    UserSession session = UserSession.getInstance();
                    if (session.needsPayPwd()) {
                        //首次设置支付密码
                        PayPwdSettingActivity.launch(HomeGroupActivity.this, true);
                        return;
                    }
                }
                onTabSelected(checkedIndex);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(final int state) {
            }

            @Override
            public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(final int position) {
                // Assumes the radio group's children follow pager order; clicking the child checks
                // it, which runs the radio listener and onTabSelected for the same index.
                radioGroup.getChildAt(position).performClick();
                showHijackWarning();
            }
        });
    }

    @Override
    public final void refreshData() {
        // The static context is this activity instance until onDestroy replaces it with the
        // application context.
        appContext = this;
        // Each call creates a new adapter and five new fragment instances, so onNewIntent's
        // rebuild throws away the old pages.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        HomePageFragment homePageFragment = new HomePageFragment();
        FinancialMainFragment financialMainFragment = new FinancialMainFragment();
        CreditsHomeFragmentV2 creditFragment = new CreditsHomeFragmentV2();
        PayHomeFragment payHomeFragment = new PayHomeFragment();
        LifeHomeFragment lifeHomeFragment = new LifeHomeFragment();
        fragmentsByTarget.clear();
        fragmentsByTarget.put("PC000", homePageFragment);
        fragmentsByTarget.put("PC001", financialMainFragment);
        fragmentsByTarget.put("PC002", creditFragment);
        fragmentsByTarget.put("PC003", payHomeFragment);
        fragmentsByTarget.put("PC004", lifeHomeFragment);
        // A limit of 5 keeps every neighbour within five pages, which covers all five tabs, so no
        // page is torn down while switching.
        viewPager.setOffscreenPageLimit(5);
        finishOnLoginFailure = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 257:
                SettingTask task = new SettingTask();
                task.activity = this;
                task.loading = true;
                if (UserSession.getInstance() != null && UserSession.getInstance().isValid()) {
                    task.request = RequestFactory.createRequest();
                    if (task.activity instanceof BaseActivity) {
                        ((BaseActivity) task.activity).showLoadingResIdNoCancel(R.string.wait_message);
                    }
                    RequestSender.send(task.request, task);
                }
                break;
            default:
                break;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 8080:
                    onTabSelected(checkedIndex);
                    break;
                case 8097:
                    onTabSelected(JumpModel.getCreditTab());
                    break;
                default: {
                    FragmentManager fm = getSupportFragmentManager();
                    //高16位为发起请求的Fragment序号加一，0表示未标记
                    int index = requestCode >> 16;
                    if (fm.getFragments() != null && (index == 0 || (--index >= 0 && index < fm.getFragments().size()))) {
                        Fragment fragment = fm.getFragments().get(index);
                        if (fragment != null) {
                            dispatchActivityResult(fragment, requestCode, resultCode, data);
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        BackNavigator.navigateBack(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_page);
        String backMark = getIntent().getStringExtra("KEY_FROMER");
        needPatternUnlock = "PATTERN_LOCK".equals(backMark);
        initViews();
        initListeners();
        refreshData();
        cancelHijackCheck();
        showHijackWarning();
        // A JUMP_PAGE intent is routed only after the tabs exist, passing its four string extras
        // to JumpRouter.
        if ("com.dalvonor.kuaiqian.JUMP_PAGE".equals(getIntent().getAction())) {
            JumpRouter.jump(this,
                    getIntent().getStringExtra("need_login"), getIntent().getStringExtra("need_realname"),
                    getIntent().getStringExtra("jump_mode"), getIntent().getStringExtra("jump_target"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer instance's context from being replaced when an older instance is
        // destroyed later.
        if (appContext == this) {
            appContext = getApplicationContext();
        }
        backKeyHandlers.clear();
        EventBus.getDefault().b(this);
    }

    /**
     * Puts a loaded icon on top of radio `index`. Icons whose larger side is more than 4 px under
     * the dp_23 size are stretched to a dp_23 square; for example, if dp_23 resolves to 46 px, a
     * 40x40 icon (40 < 42) is drawn at 46x46, while a 44x30 icon keeps its intrinsic size.
     */
    final class TabIconHandler implements TabIconLoader.Callback {

        @Override
        public final void onTabIconLoaded(final int index, final Drawable drawable) {
            if (drawable != null) {
                HomeGroupActivity activity = HomeGroupActivity.this;
                // The index is used directly; configured tab positions match radio positions
                // because both come from the same ordered list.
                TextView button = radioButtons.get(index);

                Resources resources = activity.getResources();
                int iconMinimalWidth = resources.getDimensionPixelSize(R.dimen.dp_23);
                int drawableWidth = drawable.getIntrinsicWidth();
                int drawableHeight = drawable.getIntrinsicHeight();
                if (Math.max(drawableWidth, drawableHeight) < iconMinimalWidth - 4) {
                    drawable.setBounds(0, 0, iconMinimalWidth, iconMinimalWidth);
                    button.setCompoundDrawables(null, drawable, null, null);
                } else {
                    button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
            }
        }
    }

    /**
     * BEGIN shows a new dialog whose cancel dismisses it and whose proceed opens
     * AccountMergeActivity. SUCCESS dismisses the existing dialog or creates one, and only when
     * attach returns true does it log the completion page and show it, with proceed dismissing it.
     */
    public void onEvent(EventCodes.AccountMergeEvent event) {
        LogUtils.info(TAG, "receive account merge");
        EventBus.getDefault().e(event);
        switch (event) {
            case ACCOUNT_MERGE_BEGIN:
                accountMergeDialog = new AccountMergeDialog();
                accountMergeDialog.show(HomeGroupActivity.this, new AccountMergeDialog.AccountMergeListener() {
                    @Override
                    public void onCancel() {
                        accountMergeDialog.dismiss();
                    }

                    @Override
                    public void onProceed() {
                        Intent hebingIntent = new Intent(HomeGroupActivity.this, AccountMergeActivity.class);
                        startActivity(hebingIntent);
                    }
                });
                break;

            case ACCOUNT_MERGE_SUCCESS:
                if (accountMergeDialog == null) {
                    accountMergeDialog = new AccountMergeDialog();
                } else {
                    accountMergeDialog.dismiss();
                }
                AccountMergeDialog dialog = accountMergeDialog;
                AccountMergeDialog.AccountMergeListener listener = new AccountMergeDialog.AccountMergeListener() {

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onProceed() {
                        accountMergeDialog.dismiss();

                    }
                };
                if (dialog.attach(this)) {
                    EventTracker.track(this, "hebingzhanghu_wanchengyemian");
                    dialog.listener = listener;
                    dialog.showDialog(false);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Routes a shortcut through JumpRouter, passing "0" in the place the JUMP_PAGE path in
     * onCreate fills from "need_realname".
     */
    public void onEvent(ShortcutEvent event) {
        EventBus.getDefault().e(event);
        JumpRouter.jump(this, event.needLogin, "0", event.jumpMode, event.jumpTarget);
    }

    /**
     * Same routing as the shortcut handler, with the event's two extra values passed on.
     */
    public void onEvent(PaymentEvent event) {
        EventBus.getDefault().e(event);
        JumpRouter.jump(this, event.needLogin, "0", event.jumpMode, event.jumpTarget, event.extra1, event.extra2);
    }

    /**
     * Completes the login started by a gated radio check: the loading view is dismissed, and on
     * success pager changes are enabled and either pay password setup opens or the stored
     * checkedIndex is applied. On failure only a toast appears, so the radio stays checked while
     * the pager stays on its old page.
     */
    public void onEvent(LoginResultEvent event) {
        dismissLoading();
        if (event.success) {
            if (viewPager != null) {
                viewPager.setChangeable(true);
            }
            //当设置支付密码标志为true
            UserSession session = UserSession.getInstance();
            if (session.needsPayPwd()) {
                //首次设置支付密码
                PayPwdSettingActivity.launch(this, true);
            } else {
                onTabSelected(checkedIndex);
            }
        } else {
            ToastUtils.show(event.message);
        }
    }

    /**
     * Shows a dialog with a single confirm button; confirming starts LoginActivity in a cleared
     * new task and then clears the ChatAdapter singleton.
     */
    public void onEvent(final ForceLogoutEvent event) {
        EventBus.getDefault().e(event);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(final DialogInterface dialog, final int which) {
                Intent intent = new Intent(HomeGroupActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                ChatAdapter.getInstance().clear();
            }
        };
        AlertDialog.Builder builder = DialogFactory.create(this, "", getText(R.string.login_merchant_close));
        builder.setPositiveButton(getText(R.string.confirm), listener);
        builder.create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        boolean consumed = false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (backKeyHandlers != null && backKeyHandlers.size() > 0) {
                for (BackKeyHandler handler : backKeyHandlers) {
                    consumed = handler.handle();
                    if (consumed) {
                        return consumed;
                    }
                }
            }
            BackNavigator.navigateBack(this);
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            if ("com.dalvonor.kuaiqian.KILL_APP".equals(intent.getAction())) {
                IApplication.exitApp();
                return;
            }
            final JumpModel model = intent.getParcelableExtra("key_jump_model");
            if (model != null && model != null) {
                final int tabIndex = model.tabIndex;
                Fragment fragment = pagerAdapter.getItem(tabIndex);
                if (fragment != null && !fragment.isAdded() && fragment instanceof BaseFragment) {
                    boolean viewCreated = ((BaseFragment) fragment).viewCreated;
                    if (!viewCreated) {
                        initViews();
                        refreshData();
                        cancelHijackCheck();
                    }
                }
                // The pager moves only for TabSwitchable pages or the four fragment types listed;
                // a page of any other type leaves the pager where it is.
                if (pagerAdapter.getItem(tabIndex) instanceof TabSwitchable) {
                    viewPager.setCurrentItem(tabIndex);
                    TabSwitchable page = (TabSwitchable) pagerAdapter.getItem(tabIndex);
                    int backMask = model.extra1;
                    int jumpMode = model.extra2;
                } else if (pagerAdapter.getItem(tabIndex) instanceof LifeHomeFragment ||
                        pagerAdapter.getItem(tabIndex) instanceof PayHomeFragment ||
                        pagerAdapter.getItem(tabIndex) instanceof HomePageFragment ||
                        pagerAdapter.getItem(tabIndex) instanceof CreditsHomeFragmentV2) {
                    viewPager.setCurrentItem(tabIndex);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ignoreSelection) {
            int item = viewPager.getCurrentItem();
            RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
            switch (item) {
                case 0:
                    radioGroup.check(R.id.rb_financial_account);
                    break;
                case 1:
                    radioGroup.check(R.id.rb_credit);
                    break;
                case 2:
                    radioGroup.check(R.id.rb_wallet);
                    break;
                case 3:
                    radioGroup.check(R.id.rb_pay);
                    break;
                case 4:
                    radioGroup.check(R.id.rb_life);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().a(this)) {
            EventBus.getDefault().a(this, true);
        }
    }
}
