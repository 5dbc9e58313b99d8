/*
 * Declares the data operations of the real-name binding screen; RealNameService implements them as
 * a singleton around one RealNameParams. setIntent has to run first, because the service builds
 * params there and the other calls read it. Each request method reports through its
 * BusinessCallback, and some also copy response fields into the params' BankCard.
 */
package com.dalvonor.kuaiqian.module.realname.data.source;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM075;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM078;
import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM268;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM269;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM282;

public interface RealNameGateway {

    void setIntent(Intent intent);

    RealNameParams getParams();

    boolean needsLgAlert();

    void resendCode(BusinessCallback<ResponseM268> callback);

    void queryBankInfo(String cardNo, BusinessCallback<ResponseM078> callback);

    void submitBindCard(String msgCode, String password, BusinessCallback<ResponseM269> callback);

    void queryBankByPan(String newPan, BusinessCallback<ResponseM282> callback);

    void queryCardOptions(BusinessCallback<ResponseM075> callback);

    void preloadBankInfo();
}
