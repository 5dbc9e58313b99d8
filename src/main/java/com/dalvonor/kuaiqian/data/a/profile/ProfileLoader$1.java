/*
 * Response callback for a ProtoRequest, holding the ProfileLoader and the caller's
 * AbstractCallbackTask set at construction. onSuccess and onFailure take no action on what they
 * receive.
 */
package com.dalvonor.kuaiqian.data.a.profile;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class ProfileLoader$1
        implements ProtoRequest.ResponseCallback
{
    @Override
    public final void onSuccess(RequestWrapper response)
    {
    }

    @Override
    public final void onFailure(String errorCode, RequestWrapper response)
    {
    }

    final  ProfileLoader loader;

    final  AbstractCallbackTask callback;
    
    static {
        // Executes a single time when the class loads, passing a fixed string to ELibrary's i1.
        ELibrary.getLibrary().i1("MTUxMw==");
    }
    
    ProfileLoader$1(ProfileLoader profileLoader, AbstractCallbackTask task)
    {
        loader = profileLoader;
        callback = task;
    }
}
