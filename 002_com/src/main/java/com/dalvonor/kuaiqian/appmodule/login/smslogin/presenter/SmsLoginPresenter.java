package com.dalvonor.kuaiqian.appmodule.login.smslogin.presenter;

import com.dalvonor.kuaiqian.appmodule.login.smslogin.SmsLoginContract;
import com.dalvonor.kuaiqian.data.security.SecurityRepository;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM321;

/**
 * Holds the state shared with the numbered callbacks, which read view, username and response
 * directly.
 */
public final class SmsLoginPresenter {

    public SecurityRepository repository;
    public SmsLoginContract.SmsLoginView view;
    /**
     * Assigned by the login callback before any of its checks read it.
     */
    ResponseM321 response;
    public String username;

    public SmsLoginPresenter(SecurityRepository repository, SmsLoginContract.SmsLoginView view) {
        this.repository = repository;
        this.view = view;
    }

}
