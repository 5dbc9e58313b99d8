/*
 * Handles the M344 reply that sets the member's photo. On success the callback gets the reply's
 * message, then the returned photo is stored under key_face_id in the latest user's cache and a
 * PHOTO_UPDATED UserInfoEvent is posted on the default EventBus; errors are forwarded unchanged
 * and leave the cache alone.
 */
package com.dalvonor.kuaiqian.data.upload;

import com.dalvonor.kuaiqian.data.model.response.ResponseM344;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.model.event.UserInfoEvent;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

import org.greenrobot.eventbus.EventBus;

public final class UploadService$5 implements ResponseListener2 {
    public UploadService$5(UploadService service, BusinessCallback businessCallback) {
        uploadService = service;
        callback = businessCallback;
    }

    @Override
    public final void onResponse(BaseResponse baseResponse) {
        ResponseM344 response = (ResponseM344) baseResponse;
        // The callback runs before the cache write and the event, so code in onResult that reads
        // key_face_id still sees the previous value.
        callback.onResult(response.getResponseMsg());
        UserCache.forLatestUser().put("key_face_id", response.getPhoto());
        EventBus.getDefault().post(new UserInfoEvent(UserInfoEvent.Type.PHOTO_UPDATED));
    }

    @Override
    public final void onError(String errorCode, BaseResponse error) {
        callback.onError(errorCode, error);
    }

    final UploadService uploadService;
    final BusinessCallback callback;
}
