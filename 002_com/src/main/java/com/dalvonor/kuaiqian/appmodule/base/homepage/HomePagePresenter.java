package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.dalvonor.kuaiqian.data.service.home.HomeService;
import com.dalvonor.kuaiqian.data.profile.ServiceHolder;
import com.dalvonor.kuaiqian.framework.business.messagecenter.MessageCenterManager;
import com.edog.ELibrary;

public final class HomePagePresenter
{
    static
    {
        ELibrary.getLibrary().i1("ODMz");
    }

    private HomeService repository;
    MessageCenterManager sessionManager;
    ServiceHolder dataModel;
    HomePageContract.HomePageView view;
    /**
     * Starts at 0 and is set to 1 only after a message-center response has been fully applied.
     */
    int loadState;
    String statusOkText;
    String statusTwoText;
    String noticeText;
    String msgTitle;
    String msgId;
    String msgSubtitle;
    String msgUrl;
    // PC000 消息的标识，与消息类型一起用于判断是否只有置顶消息
    String msgExtra;
    String msgType;

    public HomePagePresenter(HomePageContract.HomePageView view, ServiceHolder serviceHolder,
                             MessageCenterManager sessionManager)
    {
        loadState = 0;
        // Empty defaults mean setStatusText receives "" rather than null when a status arrives
        // before these texts are assigned.
        statusOkText = "";
        statusTwoText = "";
        this.view = view;
        dataModel = serviceHolder;
        this.sessionManager = sessionManager;
        repository = new HomeService();
    }

    public final void loadData()
    {
    }

    public final void refreshData(boolean visible)
    {
    }

    public final void loadMsgTypes()
    {
    }

    public final void loadBanner()
    {
    }

    final void loadNinePalace()
    {
    }

    final void loadOmsConfig()
    {
    }

}
