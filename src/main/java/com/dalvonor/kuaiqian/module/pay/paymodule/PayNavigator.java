/*
 * Step controls for the pay flow, implemented by PayActivity: going back or closing, opening
 * password or SMS verification, refreshing pay methods, and toggling pay and SMS buttons and their
 * hints.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule;

public interface PayNavigator
{

    public abstract void back();

    public abstract void closePage();

    public abstract void openPasswordVerify();

    public abstract void openSmsVerify();

    public abstract void refreshPayMethods();

    public abstract void setPayEnabled(boolean flag);

    public abstract void setSmsEnabled(boolean flag);

    public abstract void showPasswordHint(String hint);

    public abstract void showSmsHint(String hint);
}
