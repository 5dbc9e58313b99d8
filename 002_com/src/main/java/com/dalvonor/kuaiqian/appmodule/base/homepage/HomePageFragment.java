/*
 * Builds the home tab as a lazily loaded fragment that acts as the view for HomePagePresenter.
 * initView finds the widgets, wires clicks and pull-to-refresh, creates the presenter through
 * initData and registers an EventBus subscriber. On the first lazy load it shows the banner, fills
 * the OMS "200" quick-entry area, configures the nine-palace card and asks the presenter for data.
 * The presenter then calls the show/set methods here to paint the account name, balance, status
 * text, message notice and empty state. The flag that hides the balance is kept in the
 * ServiceHolder's storage. onResume reloads whenever the login state differs from what was last
 * painted.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.profile.ServiceHolder;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.TaskChain;
import com.dalvonor.kuaiqian.framework.business.login.LoginRequiredAction;
import com.dalvonor.kuaiqian.framework.business.messagecenter.MessageCenterManager;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsContentHelper;
import com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.model.event.CardEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.OmsEvent;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace.NinePalaceCard;
import com.dalvonor.kuaiqian.widget.MarqueeTextView;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends LazyFragment implements
        View.OnClickListener,
        HomePageContract.HomePageView,
        XRefreshLayout.RefreshListener
{
    static
    {
        ELibrary.getLibrary().i1("ODI5");
    }

    public Object eventSubscriber = new EventSubscriber();

    /** Public, since EventBus calls its methods by reflection. */
    public final class EventSubscriber
    {
        static
        {
            ELibrary.getLibrary().i1("ODIy");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(ConfigEvent<OmsCommonConfig> omscommonconfigconfigevent)
        {
            // Only the config keyed "105" goes to the banner, which matches the banner type set in
            // setBannerVisible. Events that arrive before initView has found the banner are
            // dropped.
            if ("105".equals(omscommonconfigconfigevent.key) && bannerView != null)
            {
                bannerView.applyConfig(omscommonconfigconfigevent.config);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(OmsEvent event)
        {
            // Any OmsEvent refills the quick-entry container with OMS content "200", the same call
            // onLazyLoad makes.
            if (messageContainer != null)
            {
                OmsContentHelper.fillLayout("200", messageContainer, getContext());
            }
        }
    }

    private Object stickyEventSubscriber = new Object()
    {
        static
        {
            ELibrary.getLibrary().i1("ODIz");
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public final void onEvent(CardEvent event)
        {
        }
    };
    private LayoutInflater layoutInflater2;
    private HomePagePresenter presenter2;
    /**
     * This field is package-private so that HomePageFragment$3 can hide and show it while the
     * refresh header moves.
     */
    RelativeLayout topBar;
    private RelativeLayout searchBar;
    private MarqueeTextView marqueeText;
    private LinearLayout marqueeContainer;
    private TextView statusText;
    private RelativeLayout msgBar;
    private TextView msgCountText;
    private LinearLayout messageContainer;
    private TextView noticeText;
    private XRefreshLayout refreshLayout;
    private BannerView bannerView;
    private NinePalaceCard ninePalaceCard;
    private ImageView searchIcon;
    private ImageView scanIcon;
    private ImageView msgIcon;
    private ImageView notificationIcon;
    private OmsConfigWrapper<OmsCommonConfig> omsConfig;
    private TextView accountNameText;
    private TextView balanceText;
    private ImageView eyeIcon;
    private TextView loginText;
    private RelativeLayout emptyLayout2;
    /**
     * Holds the last balance the presenter supplied, so that toggling the eye can repaint without
     * a request. Null means no balance is known yet and is shown as "--".
     */
    private String balance;
    /**
     * Records whether the last showAccountName call got a name; onResume compares it with the
     * session.
     */
    private boolean shownLoggedIn;

    @Override
    protected final int getContentLayoutId()
    {
        return R.layout.activity_home_page_v2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void initData(Bundle savedInstanceState)
    {
        // initView calls this method itself, so the presenter exists before any click, refresh or
        // lazy load reaches it.
        presenter2 = new HomePagePresenter(this, new ServiceHolder(), new MessageCenterManager());
        // The wealth tips for M305 statuses "0" and "2" come from the OMS text catalogue.
        try
        {
            // Any failure here, such as a lookup error or text that is not a JSON object, falls
            // back to the local strings. A JSON object that lacks a key gives an empty string for
            // that status, not the fallback.
            org.json.JSONObject tips = new org.json.JSONObject(ConfigLookup.getText("BC000T000032"));
            presenter2.statusOkText = tips.optString("0");
            presenter2.statusTwoText = tips.optString("2");
        } catch (Exception e)
        {
            presenter2.statusOkText = getString(R.string.home_status_not_open);
            presenter2.statusTwoText = getString(R.string.home_status_closed);
        }
    }

    @Override
    protected final void initView(View rootView)
    {
        topBar = (RelativeLayout) rootView.findViewById(R.id.rl_title_bar);
        scanIcon = (ImageView) rootView.findViewById(R.id.iv_scan);
        msgIcon = (ImageView) rootView.findViewById(R.id.iv_msg);
        msgCountText = (TextView) rootView.findViewById(R.id.tv_msg_count);
        refreshLayout = (XRefreshLayout) rootView.findViewById(R.id.swipe_container);
        accountNameText = (TextView) rootView.findViewById(R.id.tv_account_name);
        balanceText = (TextView) rootView.findViewById(R.id.tv_balance);
        eyeIcon = (ImageView) rootView.findViewById(R.id.iv_eye);
        loginText = (TextView) rootView.findViewById(R.id.tv_login);
        statusText = (TextView) rootView.findViewById(R.id.tv_status);
        msgBar = (RelativeLayout) rootView.findViewById(R.id.rl_notice);
        marqueeText = (MarqueeTextView) rootView.findViewById(R.id.mtv_notice);
        noticeText = (TextView) rootView.findViewById(R.id.tv_notice_label);
        bannerView = (BannerView) rootView.findViewById(R.id.bv_banner);
        messageContainer = (LinearLayout) rootView.findViewById(R.id.ll_quick_entry);
        ninePalaceCard = (NinePalaceCard) rootView.findViewById(R.id.npc_menu);
        emptyLayout2 = (RelativeLayout) rootView.findViewById(R.id.rl_empty);
        scanIcon.setOnClickListener(this);
        msgIcon.setOnClickListener(this);
        eyeIcon.setOnClickListener(this);
        balanceText.setOnClickListener(this);
        loginText.setOnClickListener(this);
        emptyLayout2.setOnClickListener(this);
        refreshLayout.setRefreshListener(this);
        refreshLayout.setHeaderMoveListener(new HomePageFragment$3(this));
        // Registration is guarded because EventBus throws if the same subscriber is registered
        // twice.
        initData(null);
        if (!EventBus.getDefault().isRegistered(eventSubscriber))
        {
            EventBus.getDefault().register(eventSubscriber);
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState)
    {
        super.onViewCreated(rootView, savedInstanceState);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregistering happens in onDestroy, not when the view goes, so the handlers above
        // null-check the widgets they touch.
        if (EventBus.getDefault().isRegistered(eventSubscriber))
        {
            EventBus.getDefault().unregister(eventSubscriber);
        }
    }

    /** Back from log-in (or log-out elsewhere): the page follows the session. */
    @Override
    public void onResume()
    {
        super.onResume();
        // For example, if the page was painted logged out (shownLoggedIn false) and the session is
        // now logged in, loadData runs again. Nothing happens until the lazy load has run and the
        // presenter exists.
        if (presenter2 != null && loaded && shownLoggedIn != UserSession.isLoggedIn())
        {
            presenter2.loadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    @Override
    protected final void onLazyLoad()
    {
        // The banner and the OMS areas load first, and the nine-palace card is set to data type
        // "501" with layout "2" and hidden before the account data is asked for.
        presenter2.loadBanner();
        OmsContentHelper.fillLayout("200", messageContainer, getContext());
        ninePalaceCard.dataType = "501";
        ninePalaceCard.layoutType = "2";
        ninePalaceCard.hide();
        presenter2.loadData();
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.iv_scan)
        {
            PageLauncher.openPageWithOptions(getContext(), "1", "0", "1", "BC018");
        } else if (id == R.id.iv_eye || id == R.id.tv_balance)
        {
            // Flips the stored flag and then repaints from the cached balance, so no request is
            // made.
            presenter2.dataModel.getService().putBoolean("home_balance_hidden", !isBalanceHidden());
            showBalance(balance);
        } else if (id == R.id.tv_login && getBaseActivity() != null)
        {
            // Runs a chain with LoginRequiredAction; HomePageFragment$4 refreshes the page when
            // the chain reports success.
            new TaskChain(getBaseActivity(), new HomePageFragment$4(this), new LoginRequiredAction()).runNext();
        } else if (id == R.id.iv_msg)
        {
            // opening the message centre clears the hint
            presenter2.sessionManager.getPrefs().putBoolean("msgCenterHasOnlyTopMsg", false);
            // Resets the hint counter to 0 together with the only-top flag. HomePagePresenter$3
            // tests this counter for 0 when it decides the only-top case on the next reply.
            presenter2.sessionManager.getPrefs().putLong("msgCenterHintStatus", 0L);
            msgCountText.setVisibility(View.GONE);
            startActivityForResult(new Intent(getContext(), com.dalvonor.kuaiqian.appmodule.msgcenter.MessageCenterMainActivity.class), 2);
        } else if (id == R.id.rl_empty)
        {
            // Tapping the empty layout retries through the same path as a pull-to-refresh.
            onRefresh();
        }
    }

    private boolean isBalanceHidden()
    {
        // The default is false, so the balance is shown until the user closes the eye.
        return presenter2.dataModel.getService().getBoolean("home_balance_hidden", false);
    }

    /**
     * A null name means logged out: the name, balance and eye are hidden, the login text is shown,
     * and the cached balance is dropped so the next login shows "--" until M330 answers.
     */
    @Override
    public final void showAccountName(String name)
    {
        shownLoggedIn = name != null;
        accountNameText.setText(name == null ? "" : name);
        accountNameText.setVisibility(name == null ? View.GONE : View.VISIBLE);
        balanceText.setVisibility(name == null ? View.GONE : View.VISIBLE);
        eyeIcon.setVisibility(name == null ? View.GONE : View.VISIBLE);
        loginText.setVisibility(name == null ? View.VISIBLE : View.GONE);
        if (name == null)
        {
            balance = null;
        }
        showBalance(balance);
    }

    /** Shows the balance, or a mask while the eye is closed; "--" until the server answers. */
    @Override
    public final void showBalance(String balance)
    {
        this.balance = balance;
        boolean hidden = isBalanceHidden();
        // The hidden flag takes precedence over a missing value: hidden with "12.00" gives "****",
        // and shown with null gives "--".
        balanceText.setText(hidden ? "****" : balance == null ? "--" : balance);
        eyeIcon.setImageResource(hidden ? R.drawable.ic_home_hide : R.drawable.ic_home_show);
        // The content description names the action a tap will perform, not the current state.
        eyeIcon.setContentDescription(getString(hidden ? R.string.home_balance_show : R.string.home_balance_hide));
    }

    @Override
    public final void showEmpty()
    {
        emptyLayout2.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideEmpty()
    {
        emptyLayout2.setVisibility(View.GONE);
    }

    @Override
    public final void onTransition(boolean activate, boolean animated)
    {
    }

    @Override
    public void onLoadMore()
    {
    }

    @Override
    public final void refreshMsgView()
    {
        msgIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setMsgDotVisible(boolean visible)
    {
        msgCountText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setMsgCount(String sMsgCount)
    {
        // Only the text is set here; whether it is visible is decided by setMsgDotVisible.
        msgCountText.setText(sMsgCount);
    }

    /** The top message runs as the notice. */
    @Override
    public final void setMsgTitle(String title)
    {
        marqueeText.setText(title == null ? "" : title);
        marqueeText.setContentDescription(title);
    }

    @Override
    public final void setMsgCenterVisible(boolean isVisible)
    {
        msgBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setSubtitle(String subtitle)
    {
    }

    @Override
    public final void setSubtitleVisible(boolean isVisible)
    {
    }

    @Override
    public final void setStatusText(String statusText)
    {
        this.statusText.setText(statusText);
        // Null or empty text hides the view, so a later setStatusVisible(true) cannot show an
        // empty label.
        this.statusText.setVisibility(statusText == null || statusText.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void setStatusVisible(boolean isVisible)
    {
        // The length check uses the TextView's current text, so visibility asked for before any
        // text arrives stays GONE.
        statusText.setVisibility(isVisible && statusText.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showRetry()
    {
    }

    @Override
    public final void hideLoading()
    {
    }

    @Override
    public final void showContent()
    {
    }

    @Override
    public final void showEmptyState()
    {
        statusText.setVisibility(View.GONE);
    }

    @Override
    public final void setNoticeText(String text)
    {
    }

    @Override
    public final void setBannerUrl(String bannerUrl)
    {
    }

    @Override
    public final void setBannerVisible(boolean isVisible)
    {
        if (isVisible)
        {
            // Type "105" matches the key that the ConfigEvent handler passes to this banner.
            bannerView.setBannerType("105");
            bannerView.setAutoScrollable(true);
        }
        bannerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh()
    {
        // Reloads the banner and the account data. finishRefresh is called from the presenter's
        // callbacks, not here.
        if (presenter2 != null)
        {
            bannerView.reload();
            presenter2.loadData();
        }
    }

    @Override
    public final void finishRefresh()
    {
        // Every load outcome calls this, including the logged-out path, so it checks isRefreshing
        // before stopping the spinner.
        if (refreshLayout.isRefreshing())
        {
            refreshLayout.setRefreshing(false);
        }
    }
}
