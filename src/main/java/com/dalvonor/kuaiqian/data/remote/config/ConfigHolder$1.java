/*
 * ResponseCallback that holds a ConfigHolder and a raw AbstractCallbackTask in final fields set in
 * the constructor. It implements the ResponseCallback nested in the framework's network.base
 * ProtoRequest, not the network.proto one used by the session callbacks.
 */
package com.dalvonor.kuaiqian.data.remote.config;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class ConfigHolder$1 implements ProtoRequest.ResponseCallback {

    static { ELibrary.getLibrary().i1("MTUxNw=="); }

    final ConfigHolder owner;
    final AbstractCallbackTask callback;

    /**
     * Both references are kept as given, with no null checks.
     */
    public ConfigHolder$1(ConfigHolder configHolder, AbstractCallbackTask callback) {
        owner = configHolder;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper wrapper) {

    }

    @Override
    public final void onFailure(String errorMsg, RequestWrapper wrapper) {


    }
}
