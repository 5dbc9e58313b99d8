/*
 * Presenter for the personal center view. It creates a ConfigHolder model and keeps the view and
 * the last loaded AccountSummary in package-visible fields that its callback task writes. It
 * offers load, save and input-check entry points.
 */
package com.dalvonor.kuaiqian.appmodule.setting.personalcenter;

import com.dalvonor.kuaiqian.data.remote.config.ConfigHolder;
import com.dalvonor.kuaiqian.data.model.AccountSummary;
import com.edog.ELibrary;

public final class PersonalCenterPresenter {
    static {
        ELibrary.getLibrary().i1("MTMwMg==");
    }

    PersonalCenterContract.PersonalCenterView view;
    ConfigHolder model;
    /**
     * PersonalCenterPresenter$1 sets this when an account summary arrives; it stays null until
     * then.
     */
    AccountSummary userInfo;

    public PersonalCenterPresenter(PersonalCenterContract.PersonalCenterView view) {
        this.view = view;
        model = new ConfigHolder();
    }

    public final void loadUserInfo() {
    }

    public final void saveUserInfo() {
    }

    public final boolean checkInput() {
        return false;
    }
}
