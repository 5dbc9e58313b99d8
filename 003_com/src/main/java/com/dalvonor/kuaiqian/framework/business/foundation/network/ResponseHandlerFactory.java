/*
 * Declares a generic factory from a Wire-typed BaseRequest and a callback to a
 * BaseResponseHandler. As shown it returns null for every input, and its static block calls
 * ELibrary once when the class initializes.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.network;

import com.dalvonor.kuaiqian.framework.business.foundation.update.BaseResponseHandler;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public final class ResponseHandlerFactory
{
    public static < E extends Message > BaseResponseHandler< ? > createHandler(final BaseRequest< E > baseRequest, final ProtoRequest.ResponseCallback responseCallback){
        return null;
    }

    static {
        ELibrary.getLibrary().i1("MTcyMg==");
    }
}
