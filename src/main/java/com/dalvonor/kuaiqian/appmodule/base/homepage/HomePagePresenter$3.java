/*
 * Handles the M235 message-centre reply for the home page. It copies the PC000 entry into the
 * presenter's notice fields and decides from the cached ISDISPLAY and ID values whether the notice
 * bar shows. It then updates the unread-hint counters in the user cache and syncs the type list
 * into the manager. Finally it sets the unread count and dot on the view and marks loadState 1.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.messagecenter.MessageCenterManager;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.dao.MessageTypeInfo;
import com.dalvonor.kuaiqian.framework.business.model.dao.MsgInfo;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM235;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.edog.ELibrary;

import java.util.List;

final class HomePagePresenter$3 extends BusinessCallback
{
    static
    {
        ELibrary.getLibrary().i1("ODMy");
    }

    final HomePagePresenter presenter;

    HomePagePresenter$3(HomePagePresenter owner, PageView pageView)
    {
        super(pageView, false);
        presenter = owner;
    }

    @Override
    public final void onResult(Object result)
    {
        ResponseM235 response = (ResponseM235) result;
        super.onResult(response);
        presenter.view.hideLoading();
        presenter.view.showContent();
        HomePagePresenter homePagePresenter = presenter;
        String topMsgType = null;
        List msgTypelist = response.getMsgTypelist();
        List msgInfo = response.getMsgInfo();
        if (msgInfo.size() > 0)
        {
            // If several PC000 entries arrive, the last one wins. The fields are not cleared
            // first, so a reply without PC000 leaves the previous reply's values in place.
            for (MsgInfo info : (List<MsgInfo>) msgInfo)
            {
                if ("PC000".equals(info.typeCode))
                {
                    topMsgType = info.msgType;
                    homePagePresenter.msgTitle = info.title;
                    homePagePresenter.msgId = info.msgId;
                    homePagePresenter.msgSubtitle = info.subtitle;
                    homePagePresenter.msgUrl = info.url;
                    homePagePresenter.msgExtra = info.msgExtra;
                    homePagePresenter.msgType = info.msgType;
                }
            }
        }
        String isDisplay = homePagePresenter.sessionManager.getPrefs().getString("ISDISPLAY", "");
        String cachedId = homePagePresenter.sessionManager.getPrefs().getString("ID", "");
        // A missing msgId hides the bar. ISDISPLAY "1" or empty shows it. "0" shows it only when
        // msgId differs from the cached ID, so "0" with ID "m1" and msgId "m1" hides it. Any other
        // value leaves the bar unchanged.
        if (StringUtil.isEmpty(homePagePresenter.msgId))
        {
            homePagePresenter.view.setMsgCenterVisible(false);
        } else if (!"1".equals(isDisplay) && !StringUtil.isEmpty(isDisplay))
        {
            if ("0".equals(isDisplay))
            {
                if (homePagePresenter.msgId.equals(cachedId))
                {
                    homePagePresenter.view.setMsgCenterVisible(false);
                } else if (!homePagePresenter.msgId.equals(cachedId))
                {
                    homePagePresenter.view.setMsgCenterVisible(true);
                    homePagePresenter.view.setMsgTitle(homePagePresenter.msgTitle);
                    topMsgType = homePagePresenter.msgType;
                }
            }
        } else
        {
            homePagePresenter.view.setMsgCenterVisible(true);
            homePagePresenter.view.setMsgTitle(homePagePresenter.msgTitle);
            topMsgType = homePagePresenter.msgType;
        }
        MessageCenterManager manager = homePagePresenter.sessionManager;
        String topMsgExtra = homePagePresenter.msgExtra;
        UserCache userCache = manager.getPrefs();
        // Unread counts are summed over all types, and the count of the top message's type is kept
        // apart. Example: one type with count 1 that matches the top type and msgExtra, with a
        // hint of 0, sets msgCenterHasOnlyTopMsg and leaves the hint at 0. Otherwise a hint of 2
        // and a total of 3 stores 5.
        if (msgTypelist != null && !msgTypelist.isEmpty())
        {
            long totalCount = 0L;
            long topMsgCount = 0L;
            int topMsgFlag = 0;
            for (MessageTypeInfo typeInfo : (List<MessageTypeInfo>) msgTypelist)
            {
                long count = typeInfo.unreadCount;
                if (StringUtil.isNotEmpty(topMsgType) && topMsgType.equals(typeInfo.msgType))
                {
                    if (StringUtil.isNotEmpty(topMsgExtra) && topMsgExtra.equals(typeInfo.msgExtra))
                    {
                        topMsgFlag = 1;
                    }
                    topMsgCount = count;
                }
                totalCount += count;
            }
            long hintStatus = userCache.getLong("msgCenterHintStatus", 0L);
            if (topMsgFlag != 0 && totalCount == topMsgCount && totalCount == 1L && 0L == hintStatus)
            {
                userCache.putBoolean("msgCenterHasOnlyTopMsg", true);
            } else
            {
                userCache.putLong("msgCenterHintStatus", hintStatus + totalCount);
            }
        }
        if (msgTypelist != null && !msgTypelist.isEmpty())
        {
            homePagePresenter.sessionManager.msgInfo.syncTypes(msgTypelist);
        }
        // The count text is set only when the manager reports new messages, and the dot shows only
        // when the synced total unread is also above 0.
        boolean msgCenterEnabled = homePagePresenter.sessionManager.hasNewMessages();
        int unreadFlag = 0;
        if (msgCenterEnabled)
        {
            long unreadCount = homePagePresenter.sessionManager.msgInfo.getTotalUnread();
            unreadFlag = unreadCount > 0L ? 1 : 0;
            homePagePresenter.view.setMsgCount(String.valueOf(unreadCount));
        }
        homePagePresenter.view.setMsgDotVisible(msgCenterEnabled && unreadFlag != 0);
        homePagePresenter.view.refreshMsgView();
        homePagePresenter.loadState = 1;
    }

    @Override
    public final void onError(String msg, BaseResponse response)
    {
    }

    @Override
    public final void onError(String msg, Object errorResponse)
    {
        // Casts and delegates to the BaseResponse overload. A null errorResponse passes through, but any
        // object that is not a BaseResponse throws ClassCastException.
        onError(msg, (BaseResponse) errorResponse);
    }
}
