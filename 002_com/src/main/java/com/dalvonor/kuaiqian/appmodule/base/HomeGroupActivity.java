/*
 * Hosts the app's five-page home screen: a ViewPager of tab fragments under a bar of radio
 * buttons. The page order, titles and text colors come from a remote tab configuration when it
 * validates, and from a fixed order otherwise. loadTabConfig stores each tab code's page position
 * in JumpModel, and switchTab, showFallbackTabs and updateStatusBarColor read those positions
 * back. Page changes drive the status bar color, while onResume and onNewIntent re-sync the
 * checked tab with the visible page. Sticky EventBus events open account-merge and login dialogs
 * or launch pages through PageLauncher.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.homepage.HomePageFragment;
import com.dalvonor.kuaiqian.appmodule.credit.CreditsHomeFragment;
import com.dalvonor.kuaiqian.appmodule.financialaccount.FinancialMainFragment;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.appmodule.life.LifeHomeFragment;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.appmodule.setting.AccountSecurityDialog;
import com.dalvonor.kuaiqian.appmodule.setting.LogoutHelper;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.AccountMergeNoticeDialog;
import com.dalvonor.kuaiqian.appmodule.setting.personalcenter.PersonalCenterFragment;
import com.dalvonor.kuaiqian.data.model.JumpModel;
import com.dalvonor.kuaiqian.data.model.Validatable;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.account.event.AccountEvent;
import com.dalvonor.kuaiqian.framework.business.foundation.UriRouter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.TaskChain;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.login.LoginRequiredAction;
import com.dalvonor.kuaiqian.framework.business.login.event.LoginSuccessEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.JumpEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.protocol.ProtocolJumpEvent;
import com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher;
import com.dalvonor.kuaiqian.framework.business.oms.config.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.model.HomeTabConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.HomeTabResConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.model.ProtocolMessage;
import com.dalvonor.kuaiqian.framework.widget.drawable.ColorParser;
import com.dalvonor.kuaiqian.framework.widget.drawable.ColorStateBuilder;
import com.dalvonor.kuaiqian.framework.widget.view.CustomViewPager;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeGroupActivity extends BaseActivity implements com.dalvonor.kuaiqian.framework.business.jsbridge.host.JsBridgeHost {

	/**
	 * Set in initFragments and read through getAppContext, so it stays null until the first
	 * instance has run onCreate; it holds the application context, not the activity.
	 */
	private static Context appContext;
    /**
     * Both colors use -1 to mean not yet read, and both are static, so updateStatusBarColor reads
     * them once per process and every later instance shares them.
     */
    private static int defaultStatusBarColor = -1;
    private static int homeStatusBarColor = -1;
    private RadioButton financialTab;
    private RadioButton creditTab;
    /**
     * Child position of the checked radio button, set by the radio group's check listener; while
     * it is -1, onSendClicked skips its re-sync.
     */
    private int currentTab = -1;
    private RadioButton walletTab;
    private RadioButton lifeTab;
    private RadioButton myTab;
    private ViewPagerAdapter pagerAdapter;
    /**
     * With five pages, a limit of five keeps every page's fragment alive instead of letting the
     * pager destroy pages far from the current one.
     */
    private int offscreenPageLimit = 5;
    public CustomViewPager viewPager;
    private AccountMergeNoticeDialog accountMergeManager;
    /**
     * Static and cleared in onDestroy; onKeyDown treats any entry whose isValid returns true as
     * having claimed the back key.
     */
    private static List<Validatable> backHandlers = new ArrayList<>();


    /**
     * Maps tab codes to their fragments; these five codes are the only jump targets loadTabConfig
     * accepts, and PC003 has no entry.
     */
    private Map<String, LazyFragment> tabFragments = new HashMap<>();

    /**
     * Buttons in bar order: wallet, financial, credit, life, my; setTabTitles and applyTabColors
     * index this list by configured tab position.
     */
    private List<RadioButton> tabButtons = new ArrayList<>();

    /**
     * Replaced by the loaded content once loadTabConfig accepts a remote config; its tab list and
     * select index are read there.
     */
    private HomeTabConfig tabConfig = new HomeTabConfig();

    /**
     * Passed to HomeTabResConfig while the tab config is parsed; its drawable callback is empty,
     * so no fetched drawable is applied to a button here.
     */
    final class DrawableFetchCallback implements HomeTabResConfig.DrawableFetchListener {

        static {
            ELibrary.getLibrary().i1("ODE3");
        }

        @Override
        public void onDrawableGet(int index, Drawable drawable) {
        }

    }

    /**
     * Puts the JumpModel under key_jump_model, the key onNewIntent reads back. NEW_TASK lets a
     * non-activity context start the activity, and CLEAR_TOP removes any activities above an
     * existing instance in the task.
     */
    public static void start(Context context, JumpModel jumpModel) {
        Intent intent = new Intent(context, HomeGroupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_jump_model", jumpModel);
        context.startActivity(intent);
    }

    /**
     * Routes the intent's data URI through UriRouter; a null intent, or one without data, does
     * nothing.
     */
    private static void handleDataUri(Intent data) {
        if (data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                UriRouter.handleUri(uri);
            }
        }
    }

    // Returns the position of the child with the given id, or -1 if there is none.
    private static int findChildIndexById(RadioGroup group, int id) {
        int childCount = group.getChildCount();
        for (int index = 0; index < childCount; index++) {
            if (group.getChildAt(index).getId() == id) {
                return index;
            }
        }
        return -1;
    }

    private void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK, which Android honors only together with NEW_TASK, empties the task so the
        // login screen becomes its only activity and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_page);
        // The order matters: initViews sets viewPager and tabButtons for bindListeners,
        // initFragments builds the adapter and fragment map that loadTabConfig puts into the
        // pager, and loadTabConfig sets the JumpModel positions before updateStatusBarColor reads
        // the home position.
        initViews();
        bindListeners();
        initFragments();
        loadTabConfig();
        updateStatusBarColor();
        // A JUMP_PAGE launch carries its target, login flag and real-name flag in string extras,
        // which go to PageLauncher before any data URI is routed.
        if ("com.dalvonor.kuaiqian.JUMP_PAGE".equals(getIntent().getAction())) {
            PageLauncher.openPageWithOptions(this, getIntent().getStringExtra("need_login"), getIntent().getStringExtra("need_realname"), getIntent().getStringExtra("jump_mode"), getIntent().getStringExtra("jump_target"));
        }
        handleDataUri(getIntent());
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, while the subscription is removed only
        // in onDestroy, so the check keeps this instance from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // backHandlers is static, so clearing it here drops the handlers registered during this
        // instance's life.
        backHandlers.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivers a result to a fragment and then, depth first, to every non-null fragment in its
     * child manager. Only the low 16 bits of the request code reach each fragment, so 0x20005
     * arrives as 5.
     */
    private void dispatchResult(Fragment fragment, int requestCodeIndex, int resultCode, Intent data) {
        fragment.onActivityResult(0xffff & requestCodeIndex, resultCode, data);
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (childFragments != null) {
            for (Fragment f : childFragments) {
                if (null != f) {
                    dispatchResult(f, requestCodeIndex, resultCode, data);
                }
            }
        }
    }

    /**
     * Titles are applied only when there is exactly one per button; any other count leaves all
     * button texts unchanged.
     */
    private void setTabTitles(List<String> tabTitles) {
        int tabCount = tabTitles.size();
        if (tabCount != tabButtons.size()) {
            return;
        }

        for (int i = 0; i < tabCount; i++) {
            tabButtons.get(i).setText(tabTitles.get(i));
        }
    }

    /**
     * Set by onSendClicked just before it clicks a tab; the next switchTab call clears it and
     * returns without switching, so exactly one call is skipped.
     */
    private boolean ignoreTabChange;

    /**
     * checkId is a page position, compared against the positions loadTabConfig stored in
     * JumpModel; a value that matches none of them does nothing.
     */
    private void switchTab(int checkId) {
        if (ignoreTabChange) {
            ignoreTabChange = false;
            return;
        }
        // Each of the first four matches moves the pager without animation and records a stat
        // event named after its tab.
        if (checkId == JumpModel.b()) {
            setCurrentPage(checkId);
            StatAgent.onEvent(this, "shouye_tab_kuaizhuan");
        } else if (checkId == JumpModel.c()) {
            setCurrentPage(checkId);
            StatAgent.onEvent(this, "shouye_tab_kuaijie");
        } else if (checkId == JumpModel.a()) {
            setCurrentPage(checkId);
            StatAgent.onEvent(this, "shouye_tab_qianbao");
        } else if (checkId == JumpModel.e()) {
            setCurrentPage(checkId);
            StatAgent.onEvent(this, "shouye_tab_kuaixiang");
        } else if (checkId == JumpModel.d()) {
            // The PC005 position does not move the pager here. It runs a TaskChain whose
            // LoginRequiredAction step is started by runNext, with a listener whose callbacks are
            // empty.
            new TaskChain(this, new EmptyTaskListener() {
                static {
                    ELibrary.getLibrary().i1("ODE2");
                }

                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure() {

                }
            }, new LoginRequiredAction()).runNext();
        }
    }

    /**
     * Builds one text ColorStateList per button from the configured colors. Empty entries leave
     * that button's colors as they are, and the loop stops at the first index past the last
     * button.
     */
    private void applyTabColors(List<String> colors) {
        for (int i = 0; i < colors.size(); i++) {
            String color = colors.get(i);
            if (TextUtils.isEmpty(color)) {
                continue;
            }
            if (i >= tabButtons.size()) {
                return;
            }
            ColorStateBuilder colorStateBuilder = new ColorStateBuilder();
            // ColorStateList uses the first entry whose states match. Putting the unchecked entry
            // first gives every unchecked tab gray #666666, and checked tabs fall through to the
            // configured color.
            int defaultColor = ColorParser.parseColor("#666666");
            colorStateBuilder.states.add(new int[]{-android.R.attr.state_checked});
            colorStateBuilder.colors.add(Integer.valueOf(defaultColor));
            int selectedColor = ColorParser.parseColor(color);
            // A parse result of -1 is treated as a bad color and replaced by #f54d4f; -1 is also
            // the ARGB value of opaque white, so a configured white ends up as #f54d4f too.
            if (selectedColor == -1 && !TextUtils.isEmpty("#f54d4f")) {
                selectedColor = ColorParser.parseColor("#f54d4f");
            }
            colorStateBuilder.states.add(new int[]{android.R.attr.state_pressed});
            colorStateBuilder.colors.add(Integer.valueOf(selectedColor));

            colorStateBuilder.states.add(new int[]{android.R.attr.state_checked});
            colorStateBuilder.colors.add(Integer.valueOf(selectedColor));

            colorStateBuilder.states.add(new int[]{android.R.attr.state_selected});
            colorStateBuilder.colors.add(Integer.valueOf(selectedColor));

            ColorStateList colorStateList;
            // ColorStateList needs parallel arrays, so both lists are copied into arrays; with
            // four states and four colors always added above, the null branch is not reached.
            if (colorStateBuilder.states.size() != 0 && colorStateBuilder.states.size() == colorStateBuilder.colors.size()) {
                int[][] stateArray = new int[colorStateBuilder.states.size()][];
                for (int j = 0; j < colorStateBuilder.states.size(); j++) {
                    stateArray[j] = colorStateBuilder.states.get(j);
                }
                int[] colorArray = new int[colorStateBuilder.colors.size()];
                for (int j = 0; j < colorStateBuilder.colors.size(); j++) {
                    colorArray[j] = colorStateBuilder.colors.get(j).intValue();
                }
                colorStateBuilder.colorStateList = new ColorStateList(stateArray, colorArray);
                colorStateList = colorStateBuilder.colorStateList;
            } else {
                colorStateList = null;
            }
            tabButtons.get(i).setTextColor(colorStateList);
        }
    }

    /**
     * Moves the pager to a page position without a scroll animation; it does nothing if the
     * activity is finishing, the pager is missing or that page is already shown.
     */
    private void setCurrentPage(int checkId) {
        if (!isFinishing() && viewPager != null && viewPager.getCurrentItem() != checkId) {
            this.viewPager.setCurrentItem(checkId, false);
        }
    }

    /**
     * Returns null until some instance has run initFragments.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void initViews() {
        this.viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        this.financialTab = (RadioButton) findViewById(R.id.rb_financial_account);
        this.creditTab = (RadioButton) findViewById(R.id.rb_credit);
        this.walletTab = (RadioButton) findViewById(R.id.rb_wallet);
        myTab = (RadioButton) findViewById(R.id.rb_my);
        lifeTab = (RadioButton) findViewById(R.id.rb_life);

        // Clearing first means a second call, as from onNewIntent, re-reads the views without
        // doubling the buttons.
        tabButtons.clear();
        tabButtons.add(walletTab);
        tabButtons.add(financialTab);
        tabButtons.add(creditTab);
        tabButtons.add(lifeTab);
        tabButtons.add(myTab);
     }

    @Override
    public void rememberStatusBarColor(int color) {
        // Keyed by the page shown now, so a color stored while page 2 is visible is applied by
        // updateStatusBarColor only when page 2 is current again.
        statusBarColors.put(viewPager.getCurrentItem(), color);
    }

    @Override
    public void bindListeners() {
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            static {
                ELibrary.getLibrary().i1("ODEz");
            }

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Only the checked child's position is stored; this listener does not move the
                // pager.
                currentTab = findChildIndexById(radioGroup, checkId);
            }
        });

        radioGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            static {
                ELibrary.getLibrary().i1("ODE1");
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change re-applies the status bar color stored for the newly selected
                // page.
                updateStatusBarColor();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Maps page position to status bar color; filled by rememberStatusBarColor and by the home
     * default set in updateStatusBarColor.
     */
    public Map<Integer, Integer> statusBarColors = new HashMap<>();

    @Override
    public void initFragments() {
        appContext = getApplicationContext();
        // A fresh adapter on each call; loadTabConfig or showFallbackTabs later fills it and sets
        // it on the pager.
        this.pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        HomePageFragment homeFragment = new HomePageFragment();
        FinancialMainFragment financialMainFragment = new FinancialMainFragment();
        CreditsHomeFragment creditsHomeFragment = new CreditsHomeFragment();
        LifeHomeFragment lifeHomeFragment = new LifeHomeFragment();
        PersonalCenterFragment personalCenterFragment = new PersonalCenterFragment();
        tabFragments.clear();
        tabFragments.put("PC000", homeFragment);
        tabFragments.put("PC001", financialMainFragment);
        tabFragments.put("PC002", creditsHomeFragment);
        tabFragments.put("PC004", lifeHomeFragment);
        tabFragments.put("PC005", personalCenterFragment);

        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        preloadEnabled = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 257 is handled before the result code is checked, so it also runs for a
        // cancelled result.
        switch (requestCode) {
            case 257:
                AccountSecurityDialog mAccountSecurity = new AccountSecurityDialog();
                mAccountSecurity.context = this;
                mAccountSecurity.showFinishNotice = true;

                if (UserSession.getInstance() != null) {
                    // When clearInstance returns true, this shows a wait message on the activity
                    // and then sends a member auth request from AppRequestInit, with the dialog as
                    // its listener.
                    boolean needGetMemberAuthUrl = UserSession.getInstance().clearInstance();
                    if (needGetMemberAuthUrl) {
                        mAccountSecurity.memberAuthRequest = AppRequestInit.initM267();
                        if (mAccountSecurity.context instanceof BaseActivity) {
                            ((BaseActivity) mAccountSecurity.context).showMessage(R.string.wait_message);
                        }
                        RequestFactory.send(mAccountSecurity.memberAuthRequest, mAccountSecurity);
                    }
                }
                break;
        }
        // Every case below runs only for RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 8097:
                switchTab(JumpModel.c());
                break;
            case 8080:
                // 8080 re-runs the switch for the tab recorded by the radio group's listener.
                switchTab(currentTab);
                break;
            default:
                // For fragment results, the high 16 bits hold a fragment index: 0 selects the
                // first fragment directly, and any other value is decreased by one and
                // bounds-checked. For 0x20005 the index is 2, which becomes 1, so fragments.get(1)
                // and its children receive request code 5.
                int requestCodeIndex = requestCode >> 16;
                FragmentManager fManager = getSupportFragmentManager();
                List<Fragment> fragments = fManager.getFragments();
                if (fragments != null && (requestCodeIndex == 0 || --requestCodeIndex >= 0 && requestCodeIndex < fragments.size())) {
                    Fragment f = fragments.get(requestCodeIndex);
                    if (null != f) {
                        dispatchResult(f, requestCode, resultCode, data);
                    }
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // This path goes straight to LogoutHelper, without the backHandlers check that onKeyDown
        // makes.
        LogoutHelper.exitOnBackPress(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onSendClicked();
    }

    // Re-selects the tab of the current page when the tab and the page have drifted apart.
    private void onSendClicked() {
        int tabIndex = viewPager.getCurrentItem();
        if (currentTab >= 0 && tabIndex != currentTab) {
            // Set before the click so the resulting tab change is skipped by switchTab. For
            // example, with the pager on page 2 and currentTab 0, button 2 is clicked.
            ignoreTabChange = true;
            Logger2.debug("fix tab status inconsistent! viewpager is: " + tabIndex + " tab is: " + currentTab);
            if (tabButtons != null && tabButtons.size() > tabIndex) {
                tabButtons.get(tabIndex).performClick();
            } else {
                // Used when tabButtons has no button at that position; the radio group's child at
                // the same position is clicked if there is one.
                ViewGroup v = (ViewGroup) findViewById(R.id.radio_group);
                if (v.getChildCount() > tabIndex) {
                    v.getChildAt(tabIndex).performClick();
                }
            }
        }
    }

    private void updateStatusBarColor() {
        // setStatusBarColor exists only from API 21; on older versions the status bar is left as
        // it is.
        if (Build.VERSION.SDK_INT >= 21) {
            // The static -1 markers make these two reads happen once per process, and all
            // instances share the results.
            if (defaultStatusBarColor == -1) {
                defaultStatusBarColor = getWindow().getStatusBarColor();
            }
            if (homeStatusBarColor == -1) {
                homeStatusBarColor = getResources().getColor(R.color.home_status_bar_color);
            }

            // The home page gets the home color only if no color is already stored for it, so a
            // remembered color wins.
            if (statusBarColors.get(JumpModel.a()) == null) {
                statusBarColors.put(JumpModel.a(), homeStatusBarColor);
            }
            Integer colorInt = statusBarColors.get(viewPager.getCurrentItem());
            // Pages with no stored color use the window's original color, for example page 3 when
            // nothing was remembered for it.
            if (colorInt == null) {
                colorInt = defaultStatusBarColor;
            }
            getWindow().setStatusBarColor(colorInt);
        }
    }

    private void loadTabConfig() {
        OmsConfigLoader<HomeTabConfig> omsConfigLoader = new OmsConfigLoader<>();
        // Loads configuration id 400 as a HomeTabConfig; a missing wrapper, missing content or
        // empty tab list falls back to the fixed tab order.
        OmsConfigWrapper<HomeTabConfig> omsConfigWrapper = omsConfigLoader.loadConfig("400", HomeTabConfig.class);

        if (omsConfigWrapper == null || omsConfigWrapper.getContent() == null || omsConfigWrapper.getContent().getContentFileList() == null || omsConfigWrapper.getContent().getContentFileList().size() <= 0) {
            showFallbackTabs();
            return;
        }
        tabConfig = omsConfigWrapper.getContent();
        List<HomeTabConfig.TabInfo> tabInfoList = tabConfig.getContentFileList();
        List<String> tabNames = new ArrayList<>();
        List<String> tabColors = new ArrayList<>();
        final Map<String, Integer> indexes = new HashMap<>();

        // The config must list exactly as many tabs as tabFragments holds, which is five.
        if (tabInfoList == null || tabInfoList.size() != tabFragments.size()) {
            showFallbackTabs();
            return;
        }

        List<LazyFragment> actualFragments = new ArrayList<>();

        for (HomeTabConfig.TabInfo tabInfo : tabInfoList) {
            // A tab whose name is hidden gets an empty title, which keeps titles aligned with
            // their positions.
            tabNames.add(tabInfo.isShowName() ? tabInfo.getTabIconName() : "");

            // position of this tab in the configured order
            indexes.put(tabInfo.getJumpTarget(), tabNames.size() - 1);
            tabColors.add(tabInfo.getCharactersColor());
            LazyFragment fragment = tabFragments.get(tabInfo.getJumpTarget());
            if (fragment == null) {
                // An unknown jump target stops the loop, so actualFragments ends short and the
                // size check below takes the fallback.
                break;
            }
            actualFragments.add(fragment);
        }

        // Together these checks mean the five entries name five distinct known codes. A repeated
        // target, such as PC001 listed twice, leaves indexes with four keys and takes the
        // fallback, so every indexes.get below finds a value.
        if (actualFragments.size() != tabInfoList.size() || tabNames.size() != tabInfoList.size() || indexes.size() != tabInfoList.size()) {
            showFallbackTabs();
            return;
        }
        (new HomeTabResConfig()).setBatchNum(10).setDrawableFetchListener(new DrawableFetchCallback()).parseTabJson(omsConfigWrapper, "400");
        setTabTitles(tabNames);
        applyTabColors(tabColors);
        // Stores each code's page position in JumpModel for the no-argument getters to return; for
        // example, if PC005 is listed first, JumpModel.d() becomes 0.
        JumpModel.a(indexes.get("PC000"));
        JumpModel.b(indexes.get("PC001"));
        JumpModel.c(indexes.get("PC002"));
        JumpModel.e(indexes.get("PC004"));
        JumpModel.d(indexes.get("PC005"));
        // Runs again now that JumpModel holds the configured home position.
        updateStatusBarColor();
        // Clearing first keeps a repeated call, as from onNewIntent, from appending a second set
        // of pages.
        pagerAdapter.fragments.clear();
        pagerAdapter.fragments.addAll(actualFragments);
        viewPager.setAdapter(pagerAdapter);
        try {
            // A select index that is null or not a number makes parseInt throw
            // NumberFormatException, and the home tab's position is opened instead.
            viewPager.setCurrentItem(Integer.parseInt(tabConfig.getSelectIndex()), true);
        } catch (NumberFormatException e) {
            viewPager.setCurrentItem(JumpModel.a(), true);
        }
    }

    private void showFallbackTabs() {
        // Fixed page order used when the config is missing or invalid; the starting page is
        // whatever JumpModel.a() returns at this point.
        pagerAdapter.addFragment(tabFragments.get("PC000"));
        pagerAdapter.addFragment(tabFragments.get("PC001"));
        pagerAdapter.addFragment(tabFragments.get("PC002"));
        pagerAdapter.addFragment(tabFragments.get("PC004"));
        pagerAdapter.addFragment(tabFragments.get("PC005"));
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(JumpModel.a());

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {

            // The name is matched against each page fragment's simple class name. Every match
            // moves the pager, so when several pages match, the last one is shown.
            String name = intent.getStringExtra("extra_page_name");
            if (!TextUtils.isEmpty(name)) {
                int count = pagerAdapter.getCount();
                for (int i = 0; i < count; i++) {
                    pagerAdapter.getItem(i);
                    if (pagerAdapter.getItem(i) == null) {
                        continue;
                    }
                    String name1 = pagerAdapter.getItem(i).getClass().getSimpleName();
                    if (name.equals(name1)) {
                        viewPager.setCurrentItem(i);
                    }
                }
            } else if ("com.dalvonor.kuaiqian.KILL_APP".equals(intent.getAction())) {
                // The KILL_APP action only calls IApplication.postDelayedInit.
                IApplication.postDelayedInit();
            } else {//see JumpModel
                // The class loader must be set before the parcelable is read so that the JumpModel
                // can be unmarshalled.
                intent.setExtrasClassLoader(JumpModel.class.getClassLoader());
                JumpModel jm = intent.getParcelableExtra("key_jump_model");
                if (jm != null) {
                    if (jm == null) {
                        return;
                    }
                    // Field a of the JumpModel is used as a page position in the adapter.
                    int jumpType = jm.a;
                    Fragment fragment = pagerAdapter.getItem(jumpType);
                    // If the target page's fragment is not attached and is a BaseFragment with
                    // needRefresh false, the views, fragments and tab config are rebuilt. That
                    // gives the pager a new adapter and new fragment instances.
                    if (fragment != null && !fragment.isAdded() && fragment instanceof BaseFragment && !((BaseFragment) fragment).needRefresh) {
                        initViews();
                        initFragments();
                        loadTabConfig();
                    }

                    // The pager switches only to pages that implement HomeEventListener or are one
                    // of the four listed fragment types; for other pages it stays where it is, but
                    // the tab re-sync below still runs.
                    if (pagerAdapter.getItem(jumpType) instanceof HomeEventListener) {
                        viewPager.setCurrentItem(jumpType, false);
                        Fragment activeFragment = pagerAdapter.getItem(jumpType);
                        int jumpTarget = jm.b;
                        int jumpTargetFlag = jm.c;
                    } else if (pagerAdapter.getItem(jumpType) instanceof LifeHomeFragment
                            || pagerAdapter.getItem(jumpType) instanceof PersonalCenterFragment
                            || pagerAdapter.getItem(jumpType) instanceof HomePageFragment
                            || pagerAdapter.getItem(jumpType) instanceof CreditsHomeFragment) {
                        viewPager.setCurrentItem(jumpType, false);
                    }
                    onSendClicked();
                }


            }
            // Routes the data URI for every non-null intent, whichever branch ran above.
            handleDataUri(intent);
        }
    }

    /**
     * Sticky, so an event posted before the registration in onStart is still delivered; it is
     * removed on receipt so a later registration does not get it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(AccountEvent event) {
        Logger2.info("receive account merge");
        EventBus.getDefault().removeStickyEvent(event);
        switch (event) {
            case ACCOUNT_MERGE_BEGIN:
                // Each merge start creates a new notice dialog; both of its callbacks are empty.
                accountMergeManager = new AccountMergeNoticeDialog();

                AccountMergeNoticeDialog.DialogCallback dialogCallback = new AccountMergeNoticeDialog.DialogCallback() {
                    static {
                        ELibrary.getLibrary().i1("ODEx");
                    }

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                };
                accountMergeManager.show(this, dialogCallback);
                break;
            case ACCOUNT_MERGE_SUCCESS:
                // On success, an existing notice dialog is dismissed and reused, or a new one is
                // made if none exists. The result dialog appears only when canShow allows it, and
                // a stat event is logged first.
                if (accountMergeManager == null) {
                    accountMergeManager = new AccountMergeNoticeDialog();
                } else {
                    accountMergeManager.dismiss();
                }
                AccountMergeNoticeDialog mergeManager = accountMergeManager;
                AccountMergeNoticeDialog.DialogCallback dialogCallback2 = new AccountMergeNoticeDialog.DialogCallback() {
                    static {
                        ELibrary.getLibrary().i1("ODEy");
                    }

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                };
                if (mergeManager.canShow(this)) {
                    StatAgent.onEvent(this, "hebingzhanghu_wanchengyemian");
                    mergeManager.callback = dialogCallback2;
                    mergeManager.showResultDialog(false);
                }
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(LoginSuccessEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Shows a dialog with an empty title and a single confirm button; its click listener is
        // empty, so pressing the button only dismisses the dialog.
        String title = "";
        CharSequence message = getText(R.string.login_merchant_close);
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("ODEw");
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        AlertDialog.Builder builder = DialogUtils.createMessageDialogBuilder(this, title, message);
        builder.setPositiveButton(getText(R.string.confirm), clickListener);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ProtocolJumpEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        ProtocolMessage protocolMessage = event.message;
        // The message's fields pass straight to PageLauncher, with "0" as the second argument.
        PageLauncher.openPageWithSteps(this,
                protocolMessage.status, "0", protocolMessage.jumpModel, protocolMessage.jumpTarget,
                protocolMessage.pageType, protocolMessage.extParameter);

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(JumpEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Matches the JUMP_PAGE call in onCreate, except that "0" takes the place of the real-name
        // flag.
        PageLauncher.openPageWithOptions(this, event.needLogin, "0", event.jumpMode, event.jumpTarget);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The first registered handler whose isValid returns true consumes the key and stops
            // the exit. If there is none, LogoutHelper handles back; either way the key is
            // consumed.
            if (backHandlers != null && backHandlers.size() > 0) {
                for (Validatable handler : backHandlers) {
                    if (handler.isValid()) {
                        return true;
                    }
                }
            }
            LogoutHelper.exitOnBackPress(this);
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Marker interface with no methods; onNewIntent switches to a page whose fragment implements
     * it.
     */
    public interface HomeEventListener {

    }

}
