/*
 * Groups four static createRequest overloads that produce MbpRequest from nothing, a BankCardInfo,
 * a bizType, or a bizType with a msgType. As shown every overload returns null, and the static
 * block calls ELibrary once when the class initializes.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.network;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;

public final class RequestFactory
{
    public static MbpRequest createRequest(){
        return null;
    }

    public static MbpRequest createRequest( final BankCardInfo bankCardInfo ){
        return null;
    }

    public static MbpRequest createRequest( final String bizType ){
        return null;
    }

    public static MbpRequest createRequest( final String bizType, final String msgType ){
        return null;
    }

    static {
        ELibrary.getLibrary().i1("MTcyMQ==");
    }
}
