/*
 * Network response callback that holds a ProfileUpdater and an AbstractCallbackTask, both set by
 * its constructor and final afterwards. Reply handling in onSuccess or onFailure can use them
 * through these fields.
 */
package com.dalvonor.kuaiqian.data.profile;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class ProfileUpdater$2 implements ProtoRequest.ResponseCallback
{
    final ProfileUpdater profileUpdater;

    final AbstractCallbackTask callback;

    static
    {
        // Static initializer that runs once, at first class initialization.
        ELibrary.getLibrary().i1("MTQ3NQ==");
    }

    public ProfileUpdater$2(ProfileUpdater updater, AbstractCallbackTask callback)
    {
        profileUpdater = updater;
        this.callback = callback;
    }

    @Override
    public final void onFailure(String errorCode, RequestWrapper response)
    {
    }

    @Override
    public final void onSuccess(RequestWrapper response)
    {
    }

}
