/*
 * A response callback bound to a UserInfoHolder and a caller's callback task, both stored by the
 * constructor. onSuccess and onFailure return without reading their arguments, so neither outcome
 * is passed on to the stored callback. The static block runs once, when the class is first
 * initialised.
 */
package com.dalvonor.kuaiqian.data.user;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.core.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class UserInfoHolder$1 implements ProtoRequest.ResponseCallback {

    final UserInfoHolder this$0;

    final AbstractCallbackTask val$callback;

    
    static {
    	ELibrary.getLibrary().i1("MTQxMQ==");
    }

    public UserInfoHolder$1(UserInfoHolder holder, AbstractCallbackTask callback) {
        this$0 = holder;
        val$callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper requestwrapper) {}

    @Override
    public final void onFailure(String s, RequestWrapper requestwrapper) {}
}
