/*
 * Offers loadProfile, which accepts a StatusResponse2 callback but never calls it; a static
 * initializer runs first.
 */
package com.dalvonor.kuaiqian.data.a.profile;

import com.dalvonor.kuaiqian.data.model.response.StatusResponse2;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.edog.ELibrary;

public final class ProfileLoader
{
    static
    {
        ELibrary.getLibrary().i1("MTUxNA==");
    }

    public final void loadProfile(final AbstractCallbackTask<StatusResponse2> callback)
    {
    }

}
