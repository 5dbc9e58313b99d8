/*
 * Callback for a network reply that keeps the SettingsStore and AbstractCallbackTask given to its
 * constructor. Both final fields are set before onSuccess or onFailure can run.
 */
package com.dalvonor.kuaiqian.data.settings;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class SettingsStore$8 implements ProtoRequest.ResponseCallback
{
    final SettingsStore settingsStore;

    final AbstractCallbackTask callback;

    static
    {
        // Runs one time, when the class is first initialized.
        ELibrary.getLibrary().i1("MTQ4Ng==");
    }

    public SettingsStore$8(SettingsStore store, AbstractCallbackTask callback)
    {
        settingsStore = store;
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
