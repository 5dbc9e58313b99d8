/*
 * Holds the SMS login state that its callback classes share: the username, the data service, the
 * View2 they report to and the last login response.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.presenter;

import com.dalvonor.kuaiqian.appmodule.login.smslogin.SmsLoginContract;
import com.dalvonor.kuaiqian.data.a.service.DataService;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginExtResponse;

/**
 * 类SmsLoginPresenter<br>
 * 短信登录
 */

public final class SmsLoginPresenter
{


    /**
     * 用户名
     */
    public String username;

    public DataService repository;

    public SmsLoginContract.View2 view;

    /**
     * Written by the login callback from each response; it is package-private so that callbacks in
     * the same package can set it.
     */
    LoginExtResponse user;

    /******************************************* constructor *****************************************/
    public SmsLoginPresenter(DataService paramDataService, SmsLoginContract.View2 paramView2)
    {
        this.repository = paramDataService;
        this.view = paramView2;
    }
}
