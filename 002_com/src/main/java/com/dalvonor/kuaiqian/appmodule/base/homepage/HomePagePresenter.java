/*
 * Drives the home page from the session and three server calls. loadData either paints the
 * logged-out state, or shows the display name and sends M330 for the balance, M327 and the
 * message-centre query. Each reply calls back into the view separately, and they may arrive in any
 * order. The fields hold the status texts set by the fragment and the top-message details filled
 * in by HomePagePresenter$3.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM330;
import com.dalvonor.kuaiqian.data.service.home.HomeService;
import com.dalvonor.kuaiqian.data.profile.ServiceHolder;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.messagecenter.MessageCenterManager;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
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
     * Starts at 0; HomePagePresenter$3 sets it to 1 after handling the message reply.
     */
    int loadState;
    /**
     * The fragment fills this and statusTwoText right after construction; until then both are
     * empty.
     */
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
        statusOkText = "";
        statusTwoText = "";
        this.view = view;
        dataModel = serviceHolder;
        this.sessionManager = sessionManager;
        repository = new HomeService();
    }

    /** Logged out: only the OMS parts. Logged in: the account, then M327, M305 and M235. */
    public final void loadData()
    {
        if (!UserSession.isLoggedIn())
        {
            view.showAccountName(null);
            view.setStatusVisible(false);
            view.setMsgCenterVisible(false);
            view.hideEmpty();
            view.finishRefresh();
            return;
        }
        PaymentOrder order = UserSession.getInstance();
        String name = order.settings.nickName;
        // The name comes from the nickname, then the real name, then the masked phone. For
        // example, if both names are empty, maskPhone(order.content) is shown.
        if (StringUtil.isEmpty(name))
        {
            name = StringUtil.isEmpty(order.settings.realName) ? StringUtil.maskPhone(order.content)
                    : order.settings.realName;
        }
        view.showAccountName(name);
        // A successful reply hides the empty layout and shows the balance; a failed one shows the
        // empty layout. Both outcomes stop the refresh spinner.
        send(AppRequestInit.initM330(), new BusinessCallback(view, false)
        {
            @Override
            public final void onResult(Object result)
            {
                view.hideEmpty();
                view.showBalance(((ResponseM330) result).getSummarizeInfo().getMemAcctcodeBalance());
                view.finishRefresh();
            }

            @Override
            public final void onError(String msg, BaseResponse response)
            {
                view.finishRefresh();
                view.showEmpty();
            }
        });
        send(AppRequestInit.initM327(), new HomePagePresenter$1(this, view));
        loadMsgTypes();
    }

    /** M327 said whether the wealth tips apply; only then is the product status (M305) asked. */
    public final void refreshData(boolean visible)
    {
        view.setStatusVisible(visible);
        if (visible)
        {
            send(AppRequestInit.initM305(), new HomePagePresenter$2(this, view));
        }
    }

    public final void loadMsgTypes()
    {
        // The reply goes to HomePagePresenter$3, which sets the notice bar, the unread hint and
        // the message dot.
        sessionManager.loadMessageCenter("1", "", new HomePagePresenter$3(this, view));
    }

    public final void loadBanner()
    {
        // Only makes the banner visible, which sets its type to "105" and turns on auto-scroll.
        view.setBannerVisible(true);
    }

    final void loadNinePalace()
    {
    }

    final void loadOmsConfig()
    {
    }

    private static void send(SignedRequest request, final BusinessCallback callback)
    {
        // Every request from this presenter goes through RequestFactory with its BusinessCallback.
        RequestFactory.send(request, callback);
    }

}
