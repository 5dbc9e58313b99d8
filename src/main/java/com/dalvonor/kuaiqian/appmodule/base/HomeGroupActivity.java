/*
 * Runs the home screen: a CustomViewPager of five LazyFragment pages kept in step with five bottom
 * RadioButtons, so a checked button switches the page and a page change checks its button.
 * onCreate runs initViews to find the pager and buttons, bindListeners to connect them, onRefresh2
 * to create the fragments keyed by page code, initTabs to order pages, titles and colors from the
 * tab config loaded with code "400", and refreshCards to color the status bar. initTabs stores
 * each page code's position in JumpModel's static type fields, and selectTab, onActivityResult and
 * onNewIntent read those positions back. Sticky EventBus events, received from onStart until
 * onDestroy, open pages or dialogs, and back presses go through backPressListeners before
 * LogoutHelper.exitOnBackPress.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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
import com.dalvonor.kuaiqian.appmodule.setting.LogoutHelper;
import com.dalvonor.kuaiqian.appmodule.setting.AccountSecurityDialog;
import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.AccountMergeNoticeDialog;
import com.dalvonor.kuaiqian.appmodule.setting.personalcenter.PersonalCenterFragment;
import com.dalvonor.kuaiqian.data.model.Validatable;
import com.dalvonor.kuaiqian.data.model.JumpModel;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.app.event.AccountEvent;
import com.dalvonor.kuaiqian.framework.business.login.event.LoginSuccessEvent;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.UriRouter;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.TaskChain;
import com.dalvonor.kuaiqian.framework.business.login.LoginRequiredAction;
import com.dalvonor.kuaiqian.framework.business.jsbridge.callback.IntCallback;
import com.dalvonor.kuaiqian.framework.business.model.event.JumpEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.protocol.ProtocolJumpEvent;
import com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher;
import com.dalvonor.kuaiqian.framework.business.oms.config.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.model.HomeTabConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.HomeTabResConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.model.ProtocolMessage;
import com.dalvonor.kuaiqian.framework.widget.drawable.ColorParser;
import com.dalvonor.kuaiqian.framework.widget.drawable.ColorStateSpec;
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

/**
 * Implements IntCallback so that onCode can record a status-bar color for whichever page is
 * showing when a code arrives.
 */
public class HomeGroupActivity extends BaseActivity implements IntCallback {

    /**
     * 查找id对应的子View位置，找不到返回-1
     */
    private static int indexOfChild(RadioGroup group, int id) {
        // A linear scan of the group's direct children; the checked-change listener uses the
        // returned position directly as a pager position, so the children must stand in the same
        // order as the pages.
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (group.getChildAt(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public static void start(Context context, JumpModel model) {
        Intent intent = new Intent(context, HomeGroupActivity.class);
        // With CLEAR_TOP, any activities above an existing instance are removed. The
        // key_jump_model extra is read only in onNewIntent and never in onCreate.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_jump_model", model);
        context.startActivity(intent);
    }

    /**
     * 以递归的方式将下级所有Fragment寻径到
     */
    private void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // Clears the upper 16 bits, which onActivityResult uses to pick a fragment, so each
        // fragment sees only its own code: 0x00020005 becomes 5. Applying the mask again in the
        // recursive calls leaves the value unchanged.
        requestCode &= 0xFFFF;
        fragment.onActivityResult(requestCode, resultCode, data);
        // Each parent gets the result before its children, depth first. A null child list and null
        // entries are skipped.
        List<Fragment> childs = fragment.getChildFragmentManager().getFragments();
        if (null != childs) {
            for (Fragment child : childs) {
                if (child != null) {
                    dispatchActivityResult(child, requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * 跳转登录页并清空任务栈
     */
    private void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task, so the login
        // screen starts alone and Back cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Radio文本
     */
    private void setTabTitles(final List<String> list) {
        // Titles are applied only when the list has exactly one entry per button (five after
        // initViews). On any other size, no button text changes. Entry i goes to the i-th button
        // in the order set in initViews.
        final int count = list.size();
        if (count == tabRadioButtons.size()) {
            for (int i = 0; i < count; i++) {
                tabRadioButtons.get(i).setText(list.get(i));
            }
        }
    }

    /**
     * 选中对应的Tab
     *
     * @param id Tab位置
     */
    private void selectTab(int id) {
        // onPageSelected sets this flag just before it checks a button itself. Consuming the flag
        // here stops that programmatic check from switching the page again or logging a tab click.
        if (skipNextSelection) {
            skipNextSelection = false;
        } else {
            // The id is compared with positions stored in JumpModel, not with fixed numbers,
            // because initTabs can reorder the tabs. For example, if the config lists PC002 first,
            // getTypeThree() is 0 and a click on button 0 logs shouye_tab_kuaijie.
            if (id == JumpModel.getTypeTwo()) {
                setCurrentTab(id);
                StatAgent.onEvent(this, "shouye_tab_kuaizhuan");
            } else if (id == JumpModel.getTypeThree()) {
                setCurrentTab(id);
                StatAgent.onEvent(this, "shouye_tab_kuaijie");
            } else if (id == JumpModel.getTypeOne()) {
                setCurrentTab(id);
                StatAgent.onEvent(this, "shouye_tab_qianbao");
            } else if (id == JumpModel.getTypeFour()) {
                setCurrentTab(id);
                StatAgent.onEvent(this, "shouye_tab_kuaixiang");
            } else if (id == JumpModel.getTypeFive()) {
                final int tabId = id;
                // The fifth type's tab runs a TaskChain with a LoginRequiredAction. The page
                // switch and its statistic happen only in onSuccess. onFailure clicks the button
                // of the page still shown, which moves the radio check back to it.
                TaskChain stepChain = new TaskChain(this, new EmptyTaskListener() {
                    static {
                        ELibrary.getLibrary().i1("NDEw");
                    }

                    @Override
                    public void onSuccess() {
                        setCurrentTab(tabId);
                        StatAgent.onEvent(HomeGroupActivity.this, "shouye_tab_wode");
                    }

                    @Override
                    public void onFailure() {
                        clickCurrentTab();
                    }
                }, new LoginRequiredAction());
                stepChain.runNext();
            }
        }
    }

    /**
     * 设置底部Tab文字颜色
     */
    private void setTabTextColors(List<String> textColors) {
        // Entry t colors button t. Empty entries leave their button unchanged, and the loop stops
        // at the first non-empty entry whose index is past the last button.
        for (int t = 0; t < textColors.size(); t++) {
            String textColor = textColors.get(t);


            if (!TextUtils.isEmpty(textColor)) {
                if (t < tabRadioButtons.size()) {
                    //底部Tab的颜色数据
                    ColorStateList colorStateList;
                    //单个数据
                    ColorStateSpec colorStateSpec = new ColorStateSpec();
                    int normalColor = ColorParser.parseColor("#666666");
                    // A negative attribute means "not in this state", so this first entry matches
                    // any unchecked button. ColorStateList uses the first entry that matches, so
                    // an unchecked button stays gray even while it is pressed.
                    colorStateSpec.stateSets.add(new int[]{-android.R.attr.state_checked});
                    colorStateSpec.colors.add(normalColor);

                    // A result of -1 from ColorParser is treated as a failed parse, and the fixed
                    // default color is used instead.
                    int pressedColor = ColorParser.parseColor(textColor);
                    if (pressedColor == -1 && !TextUtils.isEmpty("#f54d4f")) {
                        pressedColor = ColorParser.parseColor("#f54d4f");
                    }
                    // Pressed, checked and selected all use the config color, so the spec ends
                    // with four state sets and four colors.
                    int checkedColor = pressedColor;
                    colorStateSpec.stateSets.add(new int[]{android.R.attr.state_pressed});
                    colorStateSpec.colors.add(pressedColor);

                    colorStateSpec.stateSets.add(new int[]{android.R.attr.state_checked});
                    colorStateSpec.colors.add(checkedColor);

                    int selectedColor = pressedColor;
                    colorStateSpec.stateSets.add(new int[]{android.R.attr.state_selected});
                    colorStateSpec.colors.add(selectedColor);

                    //设置颜色
                    if (colorStateSpec.stateSets.size() > 0
                            && colorStateSpec.stateSets.size() == colorStateSpec.colors.size()) {
                        // Copies both lists into the arrays ColorStateList needs, index for index,
                        // so state set i stays paired with color i.
                        int[][] statesArr = new int[colorStateSpec.stateSets.size()][];
                        for (int i = 0; i < colorStateSpec.stateSets.size(); i++) {
                            statesArr[i] = colorStateSpec.stateSets.get(i);
                        }

                        int[] colorArr = new int[colorStateSpec.colors.size()];
                        for (int i = 0; i < colorStateSpec.colors.size(); i++) {
                            colorArr[i] = colorStateSpec.colors.get(i);
                        }

                        colorStateSpec.colorStateList = new ColorStateList(statesArr, colorArr);
                        colorStateList = colorStateSpec.colorStateList;
                    } else {
                        colorStateList = null;
                    }

                    // 页签的颜色设置
                    tabRadioButtons.get(t).setTextColor(colorStateList);
                } else {
                    break;
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 257 is handled whatever the resultCode. It builds an AccountSecurityDialog tied
            // to this activity and, only when a user is logged in, shows the wait message and
            // sends the M267 request with the dialog as its handler.
            case 257:
                AccountSecurityDialog mPersonalPageLoader = new AccountSecurityDialog();
                mPersonalPageLoader.context = this;
                mPersonalPageLoader.showFinishNotice = true;
                if (UserSession.isLoggedIn()) {
                    mPersonalPageLoader.memberAuthRequest = AppRequestInit.initM267();
                    if (mPersonalPageLoader.context instanceof BaseActivity) {
                        ((BaseActivity) mPersonalPageLoader.context).showMessage(R.string.wait_message);
                    }
                    RequestFactory.send(mPersonalPageLoader.memberAuthRequest, mPersonalPageLoader);
                }
                break;
            default:
        }
        // The remaining codes are acted on only when the result is RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8097:
                    // 8097 moves to the page at JumpModel's third type position, passing through
                    // selectTab so the skip flag and the statistic apply.
                    selectTab(JumpModel.getTypeThree());
                    break;

                case 8080:
                    // 8080 repeats the selection for the index that the checked-change listener
                    // last stored in pendingTabIndex.
                    selectTab(pendingTabIndex);
                    break;

                default:
                    FragmentManager fm = getSupportFragmentManager();
                    // The upper 16 bits hold a fragment number. For requestCode 0x00020005, idx is
                    // 2; the post-decrement test sees 2 > 0 and leaves idx at 1, which must be
                    // below the fragment count, so the second fragment gets code 5. Negative codes
                    // fail both tests and are not dispatched.
                    int idx = requestCode >> 16;
                    if (null != fm.getFragments() && (idx == 0 || (idx-- > 0 && idx < fm.getFragments().size()))) {
                        Fragment f = fm.getFragments().get(idx);
                        if (null != f) {
                            dispatchActivityResult(f, requestCode, resultCode, data);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only the LogoutHelper exit path runs; the superclass is not called, so the default
        // finish does not happen here.
        LogoutHelper.exitOnBackPress(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. initViews must find viewPager before bindListeners and onRefresh2 use
        // it, and onRefresh2 must fill lazyFragments and create pagerAdapter before initTabs reads
        // them.
        setContentView(R.layout.activity_group_page);

        initViews();
        bindListeners();
        onRefresh2();
        initTabs();
        refreshCards();
        // A JUMP_PAGE action carries its target as string extras, passed on in the order
        // need_login, need_realname, jump_mode, jump_target.
        if ("com.dalvonor.kuaiqian.JUMP_PAGE".equals(getIntent().getAction())) {
            PageLauncher.openPageWithOptions(this,
                    getIntent().getStringExtra("need_login"),
                    getIntent().getStringExtra("need_realname"),
                    getIntent().getStringExtra("jump_mode"),
                    getIntent().getStringExtra("jump_target"));
        }
        // Any data URI is routed after the tabs exist, for the launch intent here and for later
        // intents in onNewIntent.
        handleDataUri(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is static, so clearing it here also drops entries that any other instance
        // added.
        backPressListeners.clear();
        // Registration happens in onStart but is undone only here, so events still arrive while
        // the activity is stopped.
        EventBus.getDefault().unregister(this);
        // The static context is replaced only if it still points to this activity, so a newer
        // instance that ran onRefresh2 keeps its own reference.
        if (appContext == this) {
            appContext = getApplicationContext();
        }
    }

    /**
     * 账户合并
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(AccountEvent event) {
        LogUtil2.info("receive account merge");
        // A sticky event is removed once handled, so a later subscriber registration does not
        // receive it again.
        EventBus.getDefault().removeStickyEvent(event);
        switch (event) {
            case ACCOUNT_MERGE_BEGIN:
                // The begin dialog is kept in accountMergeHelper so that a later success event can
                // dismiss it and reuse the same helper.
                accountMergeHelper = new AccountMergeNoticeDialog();
                accountMergeHelper.show(HomeGroupActivity.this, new AccountMergeNoticeDialog.DialogCallback() {
                    static {
                        ELibrary.getLibrary().i1("NDA1");
                    }

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case ACCOUNT_MERGE_SUCCESS:
                if (accountMergeHelper == null) {
                    accountMergeHelper = new AccountMergeNoticeDialog();
                } else {
                    accountMergeHelper.dismiss();
                }
                AccountMergeNoticeDialog.DialogCallback mergeCallback = new AccountMergeNoticeDialog.DialogCallback() {
                    static {
                        ELibrary.getLibrary().i1("NDA2");
                    }

                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                };
                // The completion dialog is built only when attachContext accepts this activity,
                // and the statistic is logged only in that case.
                if (accountMergeHelper.attachContext(this)) {
                    StatAgent.onEvent(this, "hebingzhanghu_wanchengyemian");
                    accountMergeHelper.callback = mergeCallback;
                    accountMergeHelper.buildDialog(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示商户被关闭的提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(LoginSuccessEvent event) {
        // Every LoginSuccessEvent shows the merchant-closed message. Its confirm button does
        // nothing beyond the dialog's default closing on click.
        EventBus.getDefault().removeStickyEvent(event);
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("NDA0");
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };

        AlertDialog.Builder builder = DialogUtils.createMessageDialogBuilder(this, "", getText(R.string.login_merchant_close));
        builder.setPositiveButton(getText(R.string.confirm), positiveListener);
        builder.create().show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ProtocolJumpEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // event.response is dereferenced without a check, so it must be non-null. Its fields are
        // passed through, with "0" as the second argument.
        ProtocolMessage data = event.response;
        PageLauncher.openPageWithSteps(this, data.status, "0", data.jumpModel, data.jumpTarget, data.pageType, data.extParameter);
    }

    /**
     * 返回消息对外
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(JumpEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Takes the same route as a JUMP_PAGE action in onCreate, but with "0" in place of
        // need_realname.
        PageLauncher.openPageWithOptions(this, event.isNeedLogin, "0", event.jumpMode, event.jumpTarget);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. The scan stops at the first listener whose isValid is true, and
        // then nothing else happens; otherwise the same exit path as onBackPressed runs. Other
        // keys go to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 拦截完成，已经处理完成
            boolean checked = false;
            if (backPressListeners != null && backPressListeners.size() > 0) {
                // 捕获事件
                for (Validatable checkable : backPressListeners) {
                    if (checkable.isValid()) {
                        checked = true;
                        break;
                    }
                }
            }
            if (checked) {
                return true;
            } else {
                LogoutHelper.exitOnBackPress(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A page name is compared with each adapter item's simple class name, for example
            // "LifeHomeFragment", and the pager moves to each match. The jump-model branch is
            // skipped, but handleDataUri still runs.
            String key = intent.getStringExtra("extra_page_name");
            if (!TextUtils.isEmpty(key)) {
                // 跳转其他Fragment
                int count = pagerAdapter.getCount();
                for (int i = 0; i < count; i++) {
                    pagerAdapter.getItem(i);
                    if (pagerAdapter.getItem(i) != null && key.equals(pagerAdapter.getItem(i).getClass().getSimpleName())) {
                        // 快速切换到相应Fragment
                        viewPager.setCurrentItem(i);
                    }
                }
            } else {
                // A KILL_APP action with no page name only calls IApplication.postDelayedInit.
                if ("com.dalvonor.kuaiqian.KILL_APP".equals(intent.getAction())) {
                    IApplication.postDelayedInit();
                } else {
                    JumpModel model = (JumpModel) intent.getParcelableExtra("key_jump_model");
                    // Without a model this method returns early, which also skips handleDataUri
                    // for this intent.
                    if (model == null) {
                        return;
                    }

                    // model.type is used directly as the pager position.
                    int type = model.type;
                    Fragment fragment = pagerAdapter.getItem(type);
                    if (fragment != null) {
                        // If the target is a LazyFragment that is neither added nor initialized,
                        // views, fragments and tabs are rebuilt in onCreate's order. onRefresh2
                        // then supplies a new adapter and new fragment instances, and the
                        // listeners from bindListeners stay on the views found again.
                        if (!fragment.isAdded() && (fragment instanceof LazyFragment) && !((LazyFragment) fragment).initialized) {
                            initViews();
                            onRefresh2();
                            initTabs();
                        }
                    }

                    // TabPageMarker pages and the four listed fragment types are shown without a
                    // smooth scroll. Any other page type leaves the pager where it is.
                    if (pagerAdapter.getItem(type) instanceof TabPageMarker) {
                        viewPager.setCurrentItem(type, false);
                        Fragment subFrag = pagerAdapter.getItem(type);
                        int position = model.flag;
                        int flag = model.state;
                    } else if (pagerAdapter.getItem(type) instanceof LifeHomeFragment
                            || pagerAdapter.getItem(type) instanceof PersonalCenterFragment
                            || pagerAdapter.getItem(type) instanceof HomePageFragment
                            || pagerAdapter.getItem(type) instanceof CreditsHomeFragment) {
                        viewPager.setCurrentItem(type, false);
                    }
                }
            }
            handleDataUri(intent);
        }
    }

    /**
     * 处理外部跳转链接(deep link)
     */
    private static void handleDataUri(Intent data) {
        // Only intents that carry a data URI are routed; all others are ignored.
        if (data != null && data.getData() != null) {
            UriRouter.handleUri(data.getData());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If a programmatic check is still flagged when the activity resumes, the button of the
        // page being shown is clicked.
        if (skipNextSelection) {
            clickCurrentTab();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard is needed because onStart runs each time the activity returns to the
        // foreground, while unregistering happens only in onDestroy; EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //---------------------------------------------------------------------------------------

    /**
     * 前一个位置
     */
    private int pendingTabIndex = -1;
    /**
     * Fragment列表
     */
    private Map<String, LazyFragment> lazyFragments = new HashMap<>();
    /**
     * ViewPager Adapter
     */
    private ViewPagerAdapter pagerAdapter;
    /**
     * Radio列表
     */
    private List<RadioButton> tabRadioButtons = new ArrayList<>();

    /**
     * 配置
     */
    private HomeTabConfig tabConfig = new HomeTabConfig();

    private static Context appContext;

    /**
     * onPageSelected sets this just before it checks a button itself. The next selectTab call
     * clears it instead of acting.
     */
    private boolean skipNextSelection;

    /**
     * Whether the tabs have been set up for the current fragments.
     */
    private boolean tabsInitialized;

    private RadioButton financialAccountButton;

    private RadioButton creditButton;

    private RadioButton walletButton;

    private RadioButton lifeButton;

    private RadioButton myButton;

    /**
     * Maps pager position to status-bar color. onCode stores a color for the current position, and
     * refreshCards adds the home position and reads the current one.
     */
    public Map<Integer, Integer> tabStatusBarColors = new HashMap<>();
    /**
     * 账户合并帮助类
     */
    private AccountMergeNoticeDialog accountMergeHelper;
    // 缓存StatusBar默认颜色值
    private static int defaultStatusBarColor = -1;
    /**
     * Like defaultStatusBarColor, -1 means not loaded yet. Both are static, so the first
     * refreshCards in the process fills them for all instances.
     */
    private static int homeStatusBarColor = -1;

    /**
     * Static list read by onKeyDown: any entry whose isValid returns true consumes the back key.
     */
    private static List<Validatable> backPressListeners = new ArrayList<>();

    /**
     * Listener handed to HomeTabResConfig while initTabs parses the tab config.
     */
    final class DrawableListener implements HomeTabResConfig.DrawableFetchListener {
        static {
            ELibrary.getLibrary().i1("NDEx");
        }

        @Override
        public void onDrawableGet(int code, Drawable d) {

        }
    }

    /**
     * A marker with no methods. onNewIntent tests for it with instanceof to decide whether a jump
     * model may switch to that page.
     */
    public interface TabPageMarker {
    }

    /**
     * 模拟点击当前Tab
     */
    private void clickCurrentTab() {

        // The page index is also used as the button index. If the list is too short, the radio
        // group's child at that index is clicked instead, and nothing happens if that is out of
        // range too.
        int currentTab = viewPager.getCurrentItem();
        if (tabRadioButtons != null && tabRadioButtons.size() > currentTab) {
            // 调用模拟点击
            tabRadioButtons.get(currentTab).performClick();
        } else {
            // 从radioGroup中查找
            ViewGroup radioGroup = (ViewGroup) findViewById(R.id.radio_group);
            if (radioGroup.getChildCount() > currentTab) {
                radioGroup.getChildAt(currentTab).performClick();
            }
        }
    }

    /**
     * 设置指定位置
     */
    private void setCurrentTab(int position) {
        // Nothing happens while the activity is finishing or before initViews has found the pager.
        // The switch is instant, not scrolled.
        if (isFinishing() || viewPager == null) {
            return;
        }

        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Holds the activity that last ran onRefresh2 until its onDestroy (then the application
     * context); it is null before that.
     */
    public static Context getAppContext() {
        return appContext;
    }

    private void refreshCards() {

        // Window.setStatusBarColor exists only from Lollipop on, so older devices keep their
        // status bar unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 更新状态栏颜色
            if (defaultStatusBarColor == -1) {
                // The window's own color is cached before any tab color replaces it, so pages
                // without an entry can return to it.
                defaultStatusBarColor = getWindow().getStatusBarColor();
            }

            if (homeStatusBarColor == -1) {
                homeStatusBarColor = getResources().getColor(R.color.home_status_bar_color);
            }

            // The home position gets the home color resource unless onCode has already stored a
            // color there.
            if (tabStatusBarColors.get(JumpModel.getTypeOne()) == null) {
                tabStatusBarColors.put(JumpModel.getTypeOne(), homeStatusBarColor);
            }

            // For example, with home at 0 and nothing from onCode, page 0 shows the home color and
            // page 3 the cached default.
            Integer statusBarColor = tabStatusBarColors.get(viewPager.getCurrentItem());
            if (statusBarColor == null) {
                statusBarColor = defaultStatusBarColor;
            }
            getWindow().setStatusBarColor(statusBarColor);
        }
    }

    /**
     * 初始化底部选项卡
     */
    private void initTabs() {
        boolean success = false;

        // init tab configs
        // init tab text\color\cards configs
        OmsConfigLoader loader = new OmsConfigLoader<HomeTabConfig>();
        // The config loaded with code "400" is used only when it holds at least one tab entry;
        // otherwise the fixed order is used.
        OmsConfigWrapper configWrapper = loader.loadConfig("400", HomeTabConfig.class);

        if (configWrapper.getContent() != null && ((HomeTabConfig) configWrapper.getContent()).getContentFileList() != null
                && ((HomeTabConfig) configWrapper.getContent()).getContentFileList().size() > 0) {

            tabConfig = (HomeTabConfig) configWrapper.getContent();
            List<HomeTabConfig.TabInfo> contentFileList = tabConfig.getContentFileList();

            List<String> textColors = new ArrayList<>();

            int icount = 0;

            List<String> names = new ArrayList<>();
            Map<String, Integer> cacheMap = new HashMap<>();

            // The tab list must have exactly as many entries as lazyFragments (five, from
            // onRefresh2). Every entry's jump target must name one of those fragments, or the loop
            // stops and the fixed order is used.
            if (contentFileList != null && contentFileList.size() == lazyFragments.size()) {
                List<LazyFragment> fragments = new ArrayList<>();
                for (HomeTabConfig.TabInfo dto : contentFileList) {
                    // A tab with isShowName false gets an empty title. Each entry's list position
                    // becomes its target's position in cacheMap.
                    names.add(dto.isShowName() ? dto.getTabIconName() : "");
                    cacheMap.put(dto.getJumpTarget(), icount);
                    textColors.add(dto.getCharactersColor());
                    icount++;
                    LazyFragment frag = lazyFragments.get(dto.getJumpTarget());
                    if (frag != null) {
                        fragments.add(frag);
                    } else {
                        success = false;
                        break;
                    }
                }

                // all check.
                if (fragments.size() != contentFileList.size()
                        || names.size() != contentFileList.size()
                        || cacheMap.size() != contentFileList.size()) {
                    success = false;
                } else {
                    success = true;
                    new HomeTabResConfig().setBatchNum(10)
                            .setDrawableFetchListener(new DrawableListener())
                            .parseTabJson(configWrapper, "400");
                    setTabTitles(names);
                    setTabTextColors(textColors);

                    //更新底部位置
                    JumpModel.setTypeOne(cacheMap.get("PC000"));
                    JumpModel.setTypeTwo(cacheMap.get("PC001"));
                    JumpModel.setTypeThree(cacheMap.get("PC002"));
                    JumpModel.setTypeFour(cacheMap.get("PC004"));
                    JumpModel.setTypeFive(cacheMap.get("PC005"));
                    // This runs after the JumpModel update, so the home color is stored under the
                    // new home position.
                    refreshCards();
                    // 重置Adapter
                    pagerAdapter.fragments.clear();
                    pagerAdapter.fragments.addAll(fragments);
                    viewPager.setAdapter(pagerAdapter);
                    // 设置当前的Item数据
                    // A select index that is not a decimal number shows the home tab.
                    try {
                        // A numeric index is used as given, so "2" opens the third page. ViewPager
                        // clamps values past either end.
                        viewPager.setCurrentItem(Integer.parseInt(tabConfig.getSelectIndex()), true);
                    } catch (NumberFormatException e) {
                        viewPager.setCurrentItem(JumpModel.getTypeOne(), true);
                    }
                }
            } else {
                success = false;
            }
        }

        if (!success) {
            initDefaultTabs();
        }
    }

    /**
     * Appends the pages in the fixed order PC000, PC001, PC002, PC004, PC005 to the adapter from
     * onRefresh2. JumpModel's positions are not changed here, so they keep their previous values.
     */
    private void initDefaultTabs() {
        // 重置Adapter
        pagerAdapter.addFragment(lazyFragments.get("PC000"));
        pagerAdapter.addFragment(lazyFragments.get("PC001"));
        pagerAdapter.addFragment(lazyFragments.get("PC002"));
        pagerAdapter.addFragment(lazyFragments.get("PC004"));
        pagerAdapter.addFragment(lazyFragments.get("PC005"));
        viewPager.setAdapter(pagerAdapter);
        // 设置当前的Item数据
        viewPager.setCurrentItem(JumpModel.getTypeOne());
    }

    private CustomViewPager viewPager;

    public void initViews() {
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        financialAccountButton = (RadioButton) findViewById(R.id.rb_financial_account);
        creditButton = (RadioButton) findViewById(R.id.rb_credit);
        walletButton = (RadioButton) findViewById(R.id.rb_wallet);
        myButton = (RadioButton) findViewById(R.id.rb_my);
        lifeButton = (RadioButton) findViewById(R.id.rb_life);
        // The list is cleared first so it stays at five entries when onNewIntent calls this again.
        // The order that follows fixes which button each position uses in setTabTitles,
        // setTabTextColors, onPageSelected and clickCurrentTab.
        tabRadioButtons.clear();
        tabRadioButtons.add(walletButton);
        tabRadioButtons.add(financialAccountButton);
        tabRadioButtons.add(creditButton);
        tabRadioButtons.add(lifeButton);
        tabRadioButtons.add(myButton);

    }

    @Override
    public void onCode(int code) {
        // Stores the code as the status-bar color for the page currently shown. It takes effect at
        // the next refreshCards, for example on the next page change.
        tabStatusBarColors.put(viewPager.getCurrentItem(), code);
    }

    public void bindListeners() {

        final RadioGroup rgs = (RadioGroup) findViewById(R.id.radio_group);

        // 点击BottomControl
        rgs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            static {
                ELibrary.getLibrary().i1("NDA3");
            }

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // pendingTabIndex records every checked change, including -1 when the id is not a
                // direct child, but only non-negative indices reach selectTab.
                int index = indexOfChild(group, checkedId);
                pendingTabIndex = index;
                if (index >= 0) {
                    selectTab(index);
                }
            }
        });

        rgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            static {
                ELibrary.getLibrary().i1("NDA5");
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step with the page; the check it causes is not a new
                // selection.
                if (position < tabRadioButtons.size() && !tabRadioButtons.get(position).isChecked()) {
                    // The flag must be set before setChecked, because the group's checked-change
                    // listener runs during that call and selectTab has to see the flag there.
                    skipNextSelection = true;
                    tabRadioButtons.get(position).setChecked(true);
                }
                // Runs on every page change so the status bar follows the page shown.
                refreshCards();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void onRefresh2() {
        // appContext becomes this activity. A new adapter and five new fragments replace any from
        // an earlier call, keyed by the page codes that initTabs and initDefaultTabs look up.
        appContext = this;
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        HomePageFragment fragmentHome = new HomePageFragment();
        FinancialMainFragment fragmentFinancial = new FinancialMainFragment();
        CreditsHomeFragment fragmentCredit = new CreditsHomeFragment();
        LifeHomeFragment fragmentLife = new LifeHomeFragment();
        PersonalCenterFragment fragmentMy = new PersonalCenterFragment();
        lazyFragments.clear();
        lazyFragments.put("PC000", fragmentHome);
        lazyFragments.put("PC001", fragmentFinancial);
        lazyFragments.put("PC002", fragmentCredit);
        lazyFragments.put("PC004", fragmentLife);
        lazyFragments.put("PC005", fragmentMy);

        viewPager.setOffscreenPageLimit(5); // 缓存5个Fragment(默认是1个, 底部控件的数量)
        tabsInitialized = false; // 重新初始化
    }
}
