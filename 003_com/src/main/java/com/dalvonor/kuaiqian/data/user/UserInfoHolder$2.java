/*
 * A second response callback for UserInfoHolder, holding the holder and a caller's callback task
 * in final fields set only by the constructor. Both handlers ignore the response and error string
 * and return at once, so the stored callback is not invoked from here.
 */
package com.dalvonor.kuaiqian.data.user;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.core.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class UserInfoHolder$2 implements ProtoRequest.ResponseCallback {

    final UserInfoHolder this$0;

    final AbstractCallbackTask val$callback;

    static {
    	ELibrary.getLibrary().i1("MTQxMg==");
    }

    public UserInfoHolder$2(UserInfoHolder holder, AbstractCallbackTask callback) {
        this$0 = holder;
        val$callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper requestwrapper) {}

    @Override
    public final void onFailure(String s, RequestWrapper requestwrapper) {}
}
