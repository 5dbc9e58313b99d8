/*
 * Contract for the real-name and card-binding service. loadIntent stores the flow's parameters and
 * getInfo exposes them. Each request method takes an AbstractCallbackTask typed to the response it
 * expects, and cancelRequest and shouldAlertBindError take no callback.
 */
package com.dalvonor.kuaiqian.module.realname.data.service;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.framework.business.model.response.MapExtDataResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.response.CardInfoResponse;
import com.dalvonor.kuaiqian.module.realname.data.response.RequestAckResponse;
import com.dalvonor.kuaiqian.module.realname.data.response.TokenResponse;

public interface RealNameService {

    /**
     * In RealNameServiceImpl this must precede requestSmsCode, verifySmsCode and cancelRequest,
     * which read the params it stores.
     */
    void loadIntent(Intent intent);

    void requestSmsCode(AbstractCallbackTask<TokenResponse> callback);

    RealNameParams getInfo();

    void queryBindingType(AbstractCallbackTask<MapExtDataResponse> callback);

    void queryCardType(String pan, AbstractCallbackTask<CardInfoResponse> callback);

    void cancelRequest();

    /**
     * In RealNameServiceImpl the answer comes from a configuration switch, not from a network
     * request.
     */
    boolean shouldAlertBindError();

    void queryCardInfo(String pan, AbstractCallbackTask<BankCardListResponse> callback);

    void verifySmsCode(String smsCode, String phonePassword, AbstractCallbackTask<RequestAckResponse> callback);

}
