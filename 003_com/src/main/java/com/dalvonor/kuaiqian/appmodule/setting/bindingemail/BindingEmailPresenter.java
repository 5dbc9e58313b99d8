/*
 * Presenter for email binding. It keeps the view and a new ProfileUpdater in package-visible
 * fields so the callback tasks in this package can reach them.
 */
package com.dalvonor.kuaiqian.appmodule.setting.bindingemail;

import com.dalvonor.kuaiqian.data.profile.ProfileUpdater;
import com.edog.ELibrary;

public final class BindingEmailPresenter {
    BindingEmailContract.BindingEmailView view;
    final ProfileUpdater dataSource;

    static {
        ELibrary.getLibrary().i1("MTI3Nw==");
    }

    public BindingEmailPresenter(BindingEmailContract.BindingEmailView view) {
        this.view = view;
        this.dataSource = new ProfileUpdater();
    }

    public final void sendVerificationEmail(String email) {
    }
}
