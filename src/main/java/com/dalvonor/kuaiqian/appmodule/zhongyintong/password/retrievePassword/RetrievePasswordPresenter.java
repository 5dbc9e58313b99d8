/*
 * Holds the retrieve-password view and CardRepository from its constructor. It also keeps new
 * password, code, confirm password, token, phone and SMS code strings as package-visible state.
 * Both retrieve callbacks read its view to report success.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword;

import com.dalvonor.kuaiqian.data.card.CardRepository;

/**
 * 找回密码Presenter
 */
public final class RetrievePasswordPresenter {

    String newPassword;

    String code;

    String confirmPassword;

    String token;

    String phone;

    String smsCode;

    /**
     * Read by both callbacks at result time and checked for null first.
     */
    RetrievePasswordContract.RetrievePasswordView view;

    CardRepository model;

    public RetrievePasswordPresenter(RetrievePasswordContract.RetrievePasswordView view, CardRepository model) {
        this.view = view;
        this.model = model;
    }
}
