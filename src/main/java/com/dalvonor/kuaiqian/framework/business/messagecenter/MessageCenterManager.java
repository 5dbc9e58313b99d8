/*
 * Front for the message center. Message-type counts live in a MessageTypeManager, banner hints in
 * a MessageInfoManager, and per-user flags in the latest user's preferences store, which is looked
 * up once and then kept. loadMessageCenter sends a signed M235 request and relays the reply to a
 * BusinessCallback. Two inner listeners either relay an M207 reply or discard a reply entirely.
 */
package com.dalvonor.kuaiqian.framework.business.messagecenter;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.MessageInfoManager;
import com.dalvonor.kuaiqian.framework.business.model.MessageTypeManager;
import com.dalvonor.kuaiqian.framework.business.model.dao.MessageTypeInfo;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM207;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM235;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

import java.util.ArrayList;

public final class MessageCenterManager {

    public MessageTypeManager msgInfo = new MessageTypeManager();
    public MessageInfoManager bannerInfo = new MessageInfoManager();
    /**
     * Filled lazily by getPrefs; it keeps pointing at the store of whichever user was latest on
     * first use, even if the latest user changes afterwards.
     */
    private UserCache prefs;

    public final MessageTypeInfo getMessage(String type) {
        return msgInfo.findTypeByCode(type);
    }

    public final void saveHint(long tid, String mesId) {
        bannerInfo.updateMessageStatus(tid, mesId);
    }

    public final void updateMessage(MessageTypeInfo info, long status) {
        msgInfo.updateCount(info, status);
    }

    public final void setUserId(String userId) {
        // Stored in the latest user's preferences under ID; setDisplayStatus writes ISDISPLAY the
        // same way.
        getPrefs().putString("ID", userId);
    }

    public final void setDisplayStatus(String status) {
        getPrefs().putString("ISDISPLAY", status);
    }

    public final void dismissHint(String mesId) {
        bannerInfo.trimOldMessages(mesId);
    }

    /**
     * Looks mesId up as a type code and returns that type's unread count, or 0 when no type
     * matches.
     */
    public final long getMessageStatus(String mesId) {
        MessageTypeInfo info = msgInfo.findTypeByCode(mesId);
        return info != null ? info.unreadCount : 0;
    }

    public final UserCache getPrefs() {
        if (prefs == null) {
            prefs = UserCache.forLatestUser();
        }
        return prefs;
    }

    public final boolean hasNewMessages() {
        UserCache prefs = getPrefs();
        boolean topMsg = prefs.getBoolean("msgCenterHasOnlyTopMsg", false);
        // There are new messages when the only-top-message flag is set or the stored hint status
        // is positive; the -1 default means an unset status counts as none.
        return topMsg || prefs.getLong("msgCenterHintStatus", -1L) > 0;
    }

    public final void loadMessageCenter(String news, String msgFeedback, final BusinessCallback<ResponseM235> callback) {
        SignedRequest request = BusinessRequestInit.initM235(null, news, msgFeedback);
        ResponseHandler handler = new ResponseHandler(request, new ResponseListener2() {

            @Override
            public final void onResponse(BaseResponse response) {
                // Replies of any other type are dropped, and the callback hears nothing.
                if (response instanceof ResponseM235) {
                    callback.onResult((ResponseM235) response);
                }
            }

            @Override
            public final void onError(String error, BaseResponse errorCode) {
                callback.onError(error, errorCode);
            }
        });
        handler.execute();
    }

    public final void saveMessages(ArrayList<MessageTypeInfo> messages) {
        msgInfo.syncTypes(messages);
    }

    /**
     * Relays an M207 reply to the callback's onResult and any error to its onError; replies of
     * other types are ignored.
     */
    final class ResponseM207Listener implements ResponseListener2 {
        final MessageCenterManager manager;
        final BusinessCallback callback;

        ResponseM207Listener(MessageCenterManager manager, BusinessCallback callback) {
            this.manager = manager;
            this.callback = callback;
        }

        public final void onResponse(BaseResponse response) {
            if ((response instanceof ResponseM207)) {
                callback.onResult((ResponseM207) response);
            }
        }

        public final void onError(String error, BaseResponse response) {
            callback.onError(error, response);
        }
    }


    /**
     * Listener for requests whose outcome is not needed: both success and error are discarded.
     */
    final class NoopListener implements ResponseListener2 {
        final MessageCenterManager manager;

        NoopListener(MessageCenterManager manager) {
            this.manager = manager;
        }

        public final void onResponse(BaseResponse response) {
        }
        public final void onError(String error, BaseResponse response) {
        }
    }

}
