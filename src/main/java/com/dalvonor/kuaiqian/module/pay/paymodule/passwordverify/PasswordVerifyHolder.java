/*
 * Bundles the shared business holder with the password-verification view, so the keyboard callback
 * can reach both when sending the verification request.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.passwordverify;

import com.dalvonor.kuaiqian.framework.business.sharedholder.SharedHolder;

/**
 * 密码验证holder
 */
public final class PasswordVerifyHolder {

    PasswordVerifyContract.PasswordVerifyView listener;
    SharedHolder business;

    public PasswordVerifyHolder(SharedHolder business, PasswordVerifyContract.PasswordVerifyView listener) {
        this.listener = listener;
        this.business = business;
    }
}
