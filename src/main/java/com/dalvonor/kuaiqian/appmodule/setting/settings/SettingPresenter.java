/*
 * Holds the settings view and an AccountUtils instance in package-private fields that
 * SettingActivity and SettingPresenter$1 read directly.
 */
package com.dalvonor.kuaiqian.appmodule.setting.settings;

import com.dalvonor.kuaiqian.data.account3.AccountUtils;

public final class SettingPresenter {
    SettingContract.SettingView view;
    AccountUtils productService;

    public SettingPresenter(SettingContract.SettingView view) {
        this.view = view;
        productService = new AccountUtils();
    }
}
