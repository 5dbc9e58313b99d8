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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home page screen that implements HomePageView for HomePagePresenter and acts as the
 * XRefreshLayout refresh listener.
 */
public class HomePageFragment extends LazyFragment implements
        View.OnClickListener,
        HomePageContract.HomePageView,
        XRefreshLayout.RefreshListener
{
    static
    {
        ELibrary.getLibrary().i1("ODI5");
    }

    /**
     * Handlers run on the main thread, so they may update views directly. Config and OMS events
     * come through separate onEvent overloads.
     */
    public Object eventSubscriber = new Object()
    {
        static
        {
            ELibrary.getLibrary().i1("ODIy");
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(ConfigEvent<OmsCommonConfig> omscommonconfigconfigevent)
        {
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(OmsEvent omsevent)
        {
        }
    };

    /**
     * Sticky subscription: a CardEvent posted before this object registers is still delivered at
     * registration. It runs on the main thread like the other subscriber.
     */
    private Object stickyEventSubscriber = new Object()
    {
        static
        {
            ELibrary.getLibrary().i1("ODIz");
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public final void onEvent(CardEvent cardevent)
        {
        }
    };
    private LayoutInflater layoutInflater2;
    private HomePagePresenter presenter2;
    private RelativeLayout topBar;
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
    }

    @Override
    protected final void initView(View rootView)
    {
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
    }

    @Override
    public void onClick(View v)
    {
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
    }

    @Override
    public final void setMsgDotVisible(boolean visible)
    {
    }

    @Override
    public final void setMsgCount(String sMsgCount)
    {
    }

    @Override
    public final void setMsgTitle(String s)
    {
    }

    @Override
    public final void setMsgCenterVisible(boolean isVisible)
    {
    }

    @Override
    public final void setSubtitle(String s)
    {
    }

    @Override
    public final void setSubtitleVisible(boolean isVisible)
    {
    }

    @Override
    public final void setStatusText(String statusText)
    {
    }

    @Override
    public final void setStatusVisible(boolean isVisible)
    {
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
    }

    @Override
    public final void setNoticeText(String s)
    {
    }

    @Override
    public final void setBannerUrl(String bannerUrl)
    {
    }

    @Override
    public final void setBannerVisible(boolean isVisible)
    {
    }

    @Override
    public void onRefresh()
    {
    }

    @Override
    public final void finishRefresh()
    {
    }
}
