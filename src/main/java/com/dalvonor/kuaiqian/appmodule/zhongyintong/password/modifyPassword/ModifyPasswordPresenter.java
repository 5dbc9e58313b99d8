/*
 * Holds the view and CardRepository from its constructor, plus old, new, confirm password and SMS
 * code strings. The package's SMS and submit callbacks read its view field to report success.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password.modifyPassword;

import com.dalvonor.kuaiqian.data.card.CardRepository;

/**
 * 修改密码Presenter
 */
public final class ModifyPasswordPresenter {


    String oldPassword;

    String newPassword;

    String confirmPassword;

    String smsCode;

    /**
     * Package-private so both modify callbacks can read it; each checks it for null before calling
     * onSuccess.
     */
    ModifyPasswordContract.ModifyPasswordView view;

    CardRepository model;

    public ModifyPasswordPresenter(ModifyPasswordContract.ModifyPasswordView view, CardRepository model) {
        this.view = view;
        this.model = model;
    }
}
