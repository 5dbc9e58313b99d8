package com.dalvonor.kuaiqian.data.profile;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * Response callback that keeps the owning updater and the caller's task for use when a reply
 * arrives.
 */
public final class ProfileUpdater$1 implements ProtoRequest.ResponseCallback
{
    final ProfileUpdater profileUpdater;

    final AbstractCallbackTask val$callback;

    static
    {
        // Runs once when this class is first loaded, before any instance is constructed.
        ELibrary.getLibrary().i1("MTQ3NA==");
    }

    public ProfileUpdater$1(ProfileUpdater profileupdater, AbstractCallbackTask abstractcallbacktask)
    {
        profileUpdater = profileupdater;
        val$callback = abstractcallbacktask;
    }

    @Override
    public final void onFailure(String s, RequestWrapper requestwrapper)
    {
    }

    @Override
    public final void onSuccess(RequestWrapper requestwrapper)
    {
    }

}
