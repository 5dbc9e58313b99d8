/*
 * Renders the personal center tab: the user's name and masked phone, balance and asset amounts,
 * optional entries and configured menu bars, and routes each tap to a web page, an activity or the
 * real-name flow. initView binds the views and creates a PersonalCenterPresenter, then runs
 * initData for visibility and user info and asks the presenter for the summary, which returns
 * through showSummary and stopRefreshing. Two EventBus subscribers share the presenter and the
 * assetsHidden flag: one is registered when the view is built, the other the first time the tab
 * becomes visible. onDestroy unregisters both.
 */
package com.dalvonor.kuaiqian.appmodule.setting.personalcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.bill.BillPageActivity;
import com.dalvonor.kuaiqian.appmodule.credit.CreditRepaymentActivity;
import com.dalvonor.kuaiqian.appmodule.financialaccount.FinancialAssetsActivity;
import com.dalvonor.kuaiqian.appmodule.setting.RealnameAuthenticatedDescActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountbalance.AccountBalanceActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountdetail.AccountDetailActivity;
import com.dalvonor.kuaiqian.appmodule.setting.settings.SettingActivity;
import com.dalvonor.kuaiqian.data.model.JumpModel;
import com.dalvonor.kuaiqian.data.model.SummarizeInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.TaskChain;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.GatewayUrls;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.HelpUrls;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.login.LoginOrRealNameAction;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameDialogs;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.util.AvatarLoader;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.model.event.CardEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.RefreshEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.UserInfoEvent;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsContentHelper;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace.NinePalaceCard;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.ReflectUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.drawable.DrawableFactory;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.SpanUtils;
import com.dalvonor.kuaiqian.module.idcard.auth.finishresult.AuthentiedUpImgCheckingActivity;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterFragment extends LazyFragment implements View.OnClickListener, HomeGroupActivity.TabPageMarker, PersonalCenterContract.PersonalCenterView, XRefreshLayout.RefreshListener {
    private TextView nameText, phoneText, realNameEntranceText, realNameTipText, guaranteeingText;
    private ImageView avatarIcon, hideIcon;
    private FormInputView accountBalanceView, financeAssetsView, creditQuotaView;
    private FormInputView repaymentView, applyKyhView, experienceMoneyView, purchaseView;
    private FormInputView inviteView, installmentQuotaView, withdrawQuotaView;
    private LinearLayout omsMyLayout, omsPersonalLayout;
    private TextView assetsText;
    private NinePalaceCard ninePalaceCard;
    private XRefreshLayout refreshLayout;

    /**
     * Created in initView before initData and before any listener is registered, since both go
     * through it.
     */
    private PersonalCenterPresenter presenter;
    /**
     * Last non-null summary handed to showSummary; until it is set, showErrorView updates only the
     * hide icon.
     */
    private SummarizeInfo summary;
    /**
     * True replaces the balance, finance total and total assets with asterisks; loaded from the
     * presenter's stored flag and flipped by the hide icon.
     */
    private boolean assetsHidden;

    /**
     * Registered in initView and removed in onDestroy; handlers run on the main thread because
     * they touch views.
     */
    private Object mainEventListener = new Object() {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(RefreshEvent event) {
            // Any RefreshEvent re-requests the summary; the presenter skips the request when no
            // user is logged in.
            presenter.loadSummary();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(UserInfoEvent event) {
            // VERIFY only reloads the avatar through the presenter; UPDATED re-applies the
            // real-name dependent prompts and the name and phone; other types are ignored.
            if (event.type == UserInfoEvent.Type.VERIFY) {
                presenter.rebuildSession();
            } else if (event.type == UserInfoEvent.Type.UPDATED) {
                setMsgCenterVisible(UserSession.getInstance().isRealName());
                refreshUserInfo();
            }
        }
    };

    /**
     * Registered only in onVisibleChanged; being sticky, it also receives the most recently posted
     * CardEvent at the moment of registration, not just later ones.
     */
    private Object sessionEventListener = new Object() {
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public final void onEvent(CardEvent event) {
            // Only a zero-status card event acts: the hidden flag is re-read, the summary
            // requested again and initData rerun to refresh visibility and user info.
            if (event.isStatusZero()) {
                assetsHidden = presenter.isAssetHidden();
                presenter.loadSummary();
                initData(null);
            }
        }
    };

    /**
     * Fills the nine-palace card's message templates from the summary: each key the card reports
     * is read as the SummarizeInfo field of that same name through ReflectUtil, and the
     * key-to-value map is handed to the card's presenter. A null or empty key list leaves the card
     * untouched; the adapter is notified afterwards so the grid redraws with the new texts.
     */
    private void fillMessageItems(SummarizeInfo summarizeInfo) {
        List<String> keyList = ninePalaceCard.getMessageTextKeyList();
        if (keyList != null && !keyList.isEmpty()) {
            new ReflectUtil();
            Map<String, String> datas = new HashMap<>();
            for (String key : keyList) {
                datas.put(key, ReflectUtil.getFieldString(summarizeInfo, key));
            }
            ninePalaceCard.presenter.fillMessageTemplates(datas);
            ninePalaceCard.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds both configured bar containers from codes 801 and 802; called from initData and on
     * every pull-to-refresh.
     */
    private void showEmptyView() {
        OmsContentHelper.fillBarLayout(getContext(), "801", omsMyLayout);
        OmsContentHelper.fillBarLayout(getContext(), "802", omsPersonalLayout);
    }

    /**
     * Applies assetsHidden to the screen and is called from showSummary and from the hide-icon
     * tap. For example, with hidden true and a loaded summary, all three amounts show six
     * asterisks; with no summary only the icon changes.
     */
    private void showErrorView() {
        hideIcon.setImageResource(assetsHidden ? R.drawable.ic_home_hide : R.drawable.ic_home_show);
        if (summary != null) {
            String memAcctBalance = assetsHidden ? "******" : summary.getMemAcctcodeBalance();
            accountBalanceView.setValue(memAcctBalance);

            String financeTotal = assetsHidden ? "******" : summary.getTotalAmt();
            financeAssetsView.setValue(financeTotal);

            String assets = assetsHidden ? "******" : summary.getTotalAssets();
            // The total line is HTML: the label, four non-breaking spaces, then the amount in
            // grey, turned into styled text by Html.fromHtml.
            String text = getString(R.string.total_money)
                    + "&nbsp;&nbsp;&nbsp;&nbsp;<font color='#959595'>" + assets + "<font>";
            assetsText.setText(Html.fromHtml(text));
        }
    }

    /**
     * Computes a name and a phone display string from the session, then writes each to its view
     * only when it is non-empty, so empty values keep whatever text is already shown.
     */
    private void refreshUserInfo() {
        PaymentOrder session = UserSession.getInstance();
        String[] array;
        // Without a session both slots are empty, so neither view is changed.
        if (session == null) {
            array = new String[]{"", ""};
        } else {
            boolean realName = session.isRealName();
            String certName = session.settings.realName;
            // A real-name user shows the certificate name; anyone else sees the fixed unreal_name
            // text.
            String displayName = realName ? certName : StringRes.getString(R.string.unreal_name);
            String phone = "";
            String firstContact = "";
            // type "1" updates the bound flag, a confirmed type "2" contact is the number shown
            for (PaymentOrder.Item contact : session.channels) {
                if (contact != null) {
                    if ("1".equals(contact.code)) {
                        AppSettings.setCardBound("1".equals(contact.value));
                        firstContact = contact.name;
                    }
                    // phone keeps its earlier value unless this contact has code 2 and value 1, so
                    // when several contacts qualify the last one in the list wins.
                    phone = "2".equals(contact.code) && "1".equals(contact.value) ? contact.name : phone;
                }
            }
            String shownPhone = (new String[]{firstContact, phone})[1];
            // Strings longer than 7 characters go through StringUtil.maskPhone, so an 11-digit
            // number is masked while one of 7 or fewer characters is shown as is.
            array = new String[]{displayName, shownPhone.length() > 7 ? StringUtil.maskPhone(shownPhone) : shownPhone};
        }
        if (StringUtil.isNotEmpty(array[0])) {
            nameText.setText(array[0]);
        }
        if (StringUtil.isNotEmpty(array[1])) {
            phoneText.setText(array[1]);
        }
    }

    /**
     * Runs the login-or-real-name action through a TaskChain. Only on success does it rerun
     * initData and open the real-name description page. The fragment's context must be a
     * BaseActivity for the cast to work.
     */
    private void startRealNameAuth() {
        new TaskChain((BaseActivity) getContext(), new EmptyTaskListener() {
            @Override
            public final void onSuccess() {
                initData(null);
                startActivity(new Intent(PersonalCenterFragment.this.getContext(), RealnameAuthenticatedDescActivity.class));
            }
        }, new LoginOrRealNameAction("shimingrukou_accountdetail", false)).runNext();
    }

    @Override
    public final int setLayoutResId() {
        return R.layout.fragment_personal_center;
    }

    /**
     * Called by the presenter when the account status is 1; the intent carries a custom action
     * string before the balance page starts.
     */
    @Override
    public final void openAccountBalance() {
        Intent intent = new Intent(getContext(), AccountBalanceActivity.class);
        intent.setAction("com.dalvonor.kuaiqian.BALANCE_FROM_SETTING_ACTION");
        startActivity(intent);
    }

    /**
     * Sets up every state that does not need the summary and is rerun after a zero-status card
     * event and after real-name success. Visibility comes from the session and OMS switches, the
     * mask flag from the presenter, then the tab colour, user info, bars and the nine-palace card.
     */
    @Override
    protected final void initData(Bundle bundle) {
        presenter.view.setMsgCenterVisible(UserSession.getInstance().isRealName());
        ConfigLookup.getInstance();
        // An optional entry is shown only when its switch value is exactly "1"; a missing or
        // different value hides it.
        presenter.view.setExperienceVisible("1".equals(OmsSwitchManager.getSwitchValue("myExperienceMoneyVisible")));
        ConfigLookup.getInstance();
        presenter.view.setPurchaseVisible("1".equals(OmsSwitchManager.getSwitchValue("packageFinancingVisble")));
        ConfigLookup.getInstance();
        presenter.view.setInviteVisible("1".equals(OmsSwitchManager.getSwitchValue("inviteFriendVisible")));
        // Read again on each call; while logged out the presenter always reports hidden.
        assetsHidden = presenter.isAssetHidden();
        // Stores red as the status bar colour under this tab's type key; the context must be a
        // HomeGroupActivity for the cast.
        HomeGroupActivity homeGroupActivity = (HomeGroupActivity) getContext();
        int key = JumpModel.getTypeFive();
        int value = getResources().getColor(R.color.red);
        homeGroupActivity.tabStatusBarColors.put(key, value);
        refreshUserInfo();
        showEmptyView();
        // The card may be missing from the layout; when present it is typed and hidden here, and
        // fillMessageItems fills its texts once a summary arrives.
        if (ninePalaceCard != null) {
            ninePalaceCard.layoutType = "3";
            ninePalaceCard.dataType = "145";
            ninePalaceCard.hide();
        }
    }

    /**
     * Binds every view, creates the presenter, runs initData, attaches click and refresh
     * listeners, registers the main listener and starts the first summary load, in that order.
     */
    @Override
    protected final void initView(View v) {
        nameText = (TextView) v.findViewById(R.id.tv_name);
        hideIcon = (ImageView) v.findViewById(R.id.iv_hide);
        avatarIcon = (ImageView) v.findViewById(R.id.iv_icon);
        phoneText = (TextView) v.findViewById(R.id.tv_phone);
        assetsText = (TextView) v.findViewById(R.id.tv_assets);
        inviteView = (FormInputView) v.findViewById(R.id.fv_invite);
        guaranteeingText = (TextView) v.findViewById(R.id.tv_guaranteeing);
        ninePalaceCard = (NinePalaceCard) v.findViewById(R.id.ninePalace);
        // The badge background is built in code from the orange colour with a corner value of 16.
        guaranteeingText.setBackgroundDrawable(DrawableFactory.createRoundedShape(getResources().getColor(R.color.guaranteeing_orange),
                getResources().getColor(R.color.guaranteeing_orange),
                16));
        realNameTipText = (TextView) v.findViewById(R.id.tv_realName_tip);
        realNameEntranceText = (TextView) v.findViewById(R.id.tv_realName_entrance);

        repaymentView = (FormInputView) v.findViewById(R.id.fv_repayment);
        applyKyhView = (FormInputView) v.findViewById(R.id.fv_apply_kyh);
        creditQuotaView = (FormInputView) v.findViewById(R.id.fv_credit_quota);
        accountBalanceView = (FormInputView) v.findViewById(R.id.fv_accountBalance);
        financeAssetsView = (FormInputView) v.findViewById(R.id.fv_finance_assets);
        withdrawQuotaView = (FormInputView) v.findViewById(R.id.fv_withdraw_quota);
        experienceMoneyView = (FormInputView) v.findViewById(R.id.fv_experience_money);
        installmentQuotaView = (FormInputView) v.findViewById(R.id.fv_installment_quota);

        purchaseView = (FormInputView) v.findViewById(R.id.fv_purchase);
        omsMyLayout = (LinearLayout) v.findViewById(R.id.ll_oms_my);
        omsPersonalLayout = (LinearLayout) v.findViewById(R.id.ll_oms_personal);
        refreshLayout = (XRefreshLayout) v.findViewById(R.id.refreshLayout);
        // The presenter must exist before the next line, because initData calls presenter.view and
        // presenter.isAssetHidden.
        presenter = new PersonalCenterPresenter(this);
        initData(null);
        v.findViewById(R.id.fv_help).setOnClickListener(this);
        v.findViewById(R.id.fv_order).setOnClickListener(this);
        v.findViewById(R.id.fv_insurance).setOnClickListener(this);
        v.findViewById(R.id.rl_accountInfo).setOnClickListener(this);
        hideIcon.setOnClickListener(this);
        creditQuotaView.setOnClickListener(this);
        inviteView.setOnClickListener(this);
        purchaseView.setOnClickListener(this);

        applyKyhView.setOnClickListener(this);
        experienceMoneyView.setOnClickListener(this);
        repaymentView.setOnClickListener(this);
        realNameTipText.setOnClickListener(this);
        installmentQuotaView.setOnClickListener(this);

        refreshLayout.setRefreshListener(this);
        guaranteeingText.setOnClickListener(this);
        financeAssetsView.setOnClickListener(this);
        withdrawQuotaView.setOnClickListener(this);
        accountBalanceView.setOnClickListener(this);
        realNameEntranceText.setOnClickListener(this);


        // The guard prevents a second registration, which EventBus rejects with an exception, if
        // the view is built again.
        if (!EventBus.getDefault().isRegistered(mainEventListener)) {
            EventBus.getDefault().register(mainEventListener);
        }

        // Only the bottom padding is replaced, with the dp_60 dimension; the other three sides
        // keep their current values.
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), getResources().getDimensionPixelOffset(R.dimen.dp_60));
        // First summary request; the result arrives through showSummary and ends any refresh
        // through stopRefreshing.
        presenter.loadSummary();
    }

    /**
     * Ignores null. Otherwise it caches the summary, redraws the amounts under the current mask,
     * sets the balance title from the account status and fills the nine-palace messages.
     */
    @Override
    public final void showSummary(SummarizeInfo summarizeInfo) {
        if (summarizeInfo != null) {
            summary = summarizeInfo;
            showErrorView();
            CharSequence text = presenter.getAccountBalanceTitle();
            CharSequence title;
            // A non-empty status text, for example the closed text for status 2, gives the status
            // title with the text in parentheses. Alongside it are passed a tip-colour span and a
            // 13dip size span, where true selects dip units. Status 1, an unknown status or a
            // missing one gives the plain title.
            if (text != null && text.length() > 0) {
                title = SpanUtils.createSpannable(new Object[]{
                        new ForegroundColorSpan(getResources().getColor(R.color.tip_color)),
                        new AbsoluteSizeSpan(13, true)},
                        getString(R.string.home_account_title_status, text),
                        "(" + text + ")");
            } else {
                title = getString(R.string.home_account_title);
            }
            accountBalanceView.setName(title);
            fillMessageItems(summarizeInfo);
        }
    }

    /**
     * Every caller passes the user's real-name state. True shows the guaranteeing badge and hides
     * both real-name prompts; false shows the entrance and tip and hides the badge.
     */
    @Override
    public final void setMsgCenterVisible(boolean isOpening) {
        guaranteeingText.setVisibility(isOpening ? View.VISIBLE : View.GONE);
        realNameEntranceText.setVisibility(isOpening ? View.GONE : View.VISIBLE);
        realNameEntranceText.setBackgroundDrawable(DrawableFactory.createDefaultRounded());
        realNameTipText.setVisibility(!isOpening ? View.VISIBLE : View.GONE);
        realNameTipText.setText(ConfigLookup.getText("BC000T000014"));
    }

    /**
     * When the tab becomes visible, registers the sticky card listener if it is not registered
     * yet. It requests a summary only if the presenter has none and a user is logged in, so
     * returning to the tab does not refetch once data is loaded.
     */
    @Override
    public final void onVisibleChanged(boolean isVisibleToUser, boolean isReallyVisible) {
        super.onVisibleChanged(isVisibleToUser, isReallyVisible);
        boolean b = EventBus.getDefault().isRegistered(sessionEventListener);
        if (isVisibleToUser) {
            if (!b) {
                EventBus.getDefault().register(sessionEventListener);
            }
            if (presenter.summary == null && UserSession.isLoggedIn()) {
                presenter.loadSummary();
            }
        }
    }

    /**
     * Called for account status 0 or 2; passes request code 8018, the same code openIdCardUpload
     * uses.
     */
    @Override
    public final void openIdCardVerify() {
        getModuleApi().verifyIdCard("1", 8018);
    }

    /**
     * Called from the presenter's rebuildSession with the stored face id, using the default
     * portrait resource as the placeholder argument.
     */
    @Override
    public final void loadAvatar(String avatar) {
        AvatarLoader.uploadPhoto(avatarIcon, avatar, R.drawable.ic_my_head_portrait);
    }

    @Override
    public final void setExperienceVisible(boolean isOpening) {
        experienceMoneyView.setVisibility(isOpening ? View.VISIBLE : View.GONE);
    }

    /**
     * Called for account status 3; started for a result so that a RESULT_OK return reloads the
     * summary in onActivityResult.
     */
    @Override
    public final void openIdCardUpload() {
        Intent intent = new Intent(getContext(), AuthentiedUpImgCheckingActivity.class);
        intent.putExtra("status", "0");
        startActivityForResult(intent, 8018);
    }

    @Override
    public final void openWebPage(String url) {
        WebViewActivity.start(getContext(), url);
    }

    @Override
    public final void setPurchaseVisible(boolean isOpening) {
        purchaseView.setVisibility(isOpening ? View.VISIBLE : View.GONE);
        purchaseView.setName(ConfigLookup.getText("BC100T000002"));
    }

    @Override
    public final void openOmsPage(String elmtCode) {
        PageLauncher.openUrlOrPage(getContext(), elmtCode);
    }

    @Override
    public final void setInviteVisible(boolean isOpening) {
        inviteView.setVisibility(isOpening ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final void onLazyLoad() {
    }

    @Override
    public final void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Returns the hosting activity while attached and otherwise the app-wide context from
     * HomeGroupActivity, so the result is non-null when detached.
     */
    @Override
    public Context getContext() {
        return getActivity() == null ? HomeGroupActivity.getAppContext() : getActivity();
    }

    /**
     * Reloads the summary for any request code whenever the result is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            presenter.loadSummary();
        }
    }

    /**
     * Dispatches on the clicked view's id. Most branches log a StatAgent event and open a web
     * page, an OMS page or an activity; three ids share the help page, and ids with no case do
     * nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.fv_order:
                presenter.view.openWebPage(GatewayUrls.payUrl + "?pos=orderlist");
                StatAgent.onEvent(getContext(), "wode_dingdan");
                break;
            case R.id.fv_experience_money:

                StatAgent.onEvent(getContext(), "shezhi_tiyanjin");
                openWebPage(GatewayUrls.uploadUrl);
                break;
            case R.id.fv_repayment:
                StatAgent.onEventWithMessage(getContext(), "xinyongedu_kuaijierukou", getString(R.string.home_credit_want_withdraw));
                startActivity(new Intent(getContext(), CreditRepaymentActivity.class));
                break;
            case R.id.fv_apply_kyh:
                presenter.view.openOmsPage("BC012");
                StatAgent.onEvent(getContext(), "wode_kuaiyihua");
                break;
            case R.id.fv_finance_assets:
                StatAgent.onEvent(getContext(), "wode_licaizichan");
                startActivity(new Intent(getBaseActivity(), FinancialAssetsActivity.class));
                break;
            case R.id.fv_withdraw_quota:
                StatAgent.onEventWithMessage(getContext(), "xinyongedu_kuaijierukou", getString(R.string.wyaohuankuan));
                openOmsPage("BC012");
                break;
            case R.id.fv_purchase:
                StatAgent.onEvent(getContext(), "wode_pintuan");
                openWebPage("https://www.wallet.example/seashell/html/activity/161115_lcpt/index.html?start=2");
                break;
            case R.id.fv_invite:
                StatAgent.onEvent(getContext(), "wode_yaoqing");
                openWebPage("https://www.wallet.example/seashell/html/activity/yaoqing0613/my.html");
                break;
            case R.id.fv_insurance:
                StatAgent.onEvent(getContext(), "wode_baodan");
                openWebPage(GatewayUrls.queryUrl);
                break;
            // Users without real-name authentication get the tips dialog; authenticated ones are
            // routed by account status in the presenter. The statistics event is logged in both
            // cases.
            case R.id.fv_accountBalance:
                if (!UserSession.getInstance().isRealName()) {
                    RealNameDialogs.showAuthTipsSimple(getContext(), true, false, "shimingrukou_zhifuzhanghuyue");
                } else {
                    presenter.onAccountBalanceClick();
                }
                StatAgent.onEventWithMessage(getContext(), "wode_zhanghuyue", getString(R.string.home_account_title));
                break;
            // The row itself and its value and arrow ids all open the same help page.
            case R.id.fv_help:
            case R.id.et_formValue:
            case R.id.iv_formArrow:
                StatAgent.onEvent(getContext(), "myinfo_help");
                WebViewActivity.start(getContext(), HelpUrls.buildHelpUrl(HelpUrls.HelpGroup.HOME_PAGE));
                break;
            // Both real-name prompts run the same flow and differ only in the logged event.
            case R.id.tv_realName_entrance:
                StatAgent.onEvent(getContext(), "wode_shiming1");
                startRealNameAuth();
                break;
            case R.id.rl_accountInfo:
                StatAgent.onEvent(getContext(), "shezhi_gerenxinxi");
                startActivity(new Intent(getContext(), AccountDetailActivity.class));
                break;
            case R.id.tv_realName_tip:
                StatAgent.onEvent(getContext(), "Wode_shimingrenzheng");
                startRealNameAuth();
                break;
            case R.id.tv_guaranteeing:
                openWebPage("https://www.wallet.example/seashell/webapp/billtrunk/agreement/zhhx_tk.html");
                break;
            // Flips the mask, persists it through the presenter and redraws the amounts right
            // away.
            case R.id.iv_hide:
                assetsHidden = !assetsHidden;
                presenter.saveAssetStatus(assetsHidden);
                showErrorView();
                break;
        }
    }

    /**
     * Both listeners are removed only here; the guards skip one that was never registered, such as
     * the sticky listener when the tab was never shown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(mainEventListener)) {
            EventBus.getDefault().unregister(mainEventListener);
        }
        if (EventBus.getDefault().isRegistered(sessionEventListener)) {
            EventBus.getDefault().unregister(sessionEventListener);
        }
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Reloads the card, the summary and the bars; the spinner is stopped by the presenter's
     * success or error callback, not here.
     */
    @Override
    public void onRefresh() {
        if (ninePalaceCard != null) {
            ninePalaceCard.reloadData();
        }
        presenter.loadSummary();
        showEmptyView();
    }

    /**
     * Styles the toolbar: red background and settings title. The title, the right image and the
     * left-menu text are recoloured or set only when this.paused is true and, for the last two,
     * when the matching retryCount bit is set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 24 equals 0x10 plus 8, the same two bits the checks below test on retryCount.
        setToolbarFlags(24);
        setTitleRes(R.string.my_setting);
        String leftMenuText = this.getString(R.string.trade_details);
        // flag 0x10: left menu text, flag 8: right image
        if (this.paused && (this.retryCount & 0x10) != 0) {
            ((TextView) this.toolbar.findViewById(com.dalvonor.kuaiqian.framework.business.R.id.tv_left_menu)).setText(leftMenuText);
        }
        // The title is first coloured black and only switched to white further down when paused is
        // true.
        this.toolbar.findViewById(com.dalvonor.kuaiqian.framework.business.R.id.toolbar).setBackgroundColor(this.getResources().getColor(R.color.red));
        ((TextView) this.toolbar.findViewById(com.dalvonor.kuaiqian.framework.business.R.id.title_id))
                .setTextColor(this.getResources().getColor(com.dalvonor.kuaiqian.framework.business.R.color.black));
        int titleColor = this.getResources().getColor(R.color.white);
        if (this.paused) {
            ((TextView) this.toolbar.findViewById(com.dalvonor.kuaiqian.framework.business.R.id.title_id)).setTextColor(titleColor);
        }
        if (this.paused && (this.retryCount & 8) != 0) {
            ((ImageView) this.toolbar.findViewById(com.dalvonor.kuaiqian.framework.business.R.id.toolbar_right_image))
                    .setImageResource(R.drawable.ic_my_setting);
        }
        int leftMenuColor = this.getResources().getColor(R.color.white);
        if (this.paused && (this.retryCount & 0x10) != 0) {
            ((TextView) this.toolbar.findViewById(com.dalvonor.kuaiqian.framework.business.R.id.tv_left_menu)).setTextColor(leftMenuColor);
        }
        findView(R.id.v_bottomLine).setVisibility(View.GONE);
    }

    /**
     * Logs an event and opens the settings page for the toolbar's back action.
     */
    @Override
    protected final void onBackClick() {
        StatAgent.onEvent(getContext(), "wode_shezhi");
        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    /**
     * Logs an event and opens the bill page for the toolbar's more action.
     */
    @Override
    protected final void onMoreClick() {
        StatAgent.onEvent(getContext(), "wode_zhangdan");
        startActivity(new Intent(getContext(), BillPageActivity.class));
    }
}
