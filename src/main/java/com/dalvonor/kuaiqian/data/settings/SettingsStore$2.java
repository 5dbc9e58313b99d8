package com.dalvonor.kuaiqian.data.settings;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * Response callback that keeps the store and the caller's task for use when a reply arrives.
 */
public final class SettingsStore$2 implements ProtoRequest.ResponseCallback
{
    final SettingsStore settingsStore;

    final AbstractCallbackTask val$callback;

    static
    {
        // Runs once when this class is first loaded, before any instance is constructed.
        ELibrary.getLibrary().i1("MTQ4MA==");
    }

    public SettingsStore$2(SettingsStore settingsstore, AbstractCallbackTask abstractcallbacktask)
    {
        settingsStore = settingsstore;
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
