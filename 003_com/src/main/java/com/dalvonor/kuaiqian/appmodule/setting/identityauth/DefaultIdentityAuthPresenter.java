/*
 * Presenter for the identity-authentication screen. It holds the view, the ProfileService instance
 * as its data source, and package-visible state (groups, group titles, name, number, status). Its
 * callback tasks fill that state from server results and then update the view from it.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import android.os.Bundle;

import com.dalvonor.kuaiqian.data.model.AuthenticationItem;
import com.dalvonor.kuaiqian.data.service.profile.ProfileApi;
import com.dalvonor.kuaiqian.data.service.profile.ProfileService;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class DefaultIdentityAuthPresenter implements IdentityAuthContract.IdentityAuthPresenter {
    private ProfileApi dataSource;
    String realName;
    String identityNumber;
    String authStatus;
    IdentityAuthContract.IdentityAuthView view;
    /**
     * Initial capacity 2 matches the basic and second groups that DefaultIdentityAuthPresenter$1
     * adds.
     */
    List<List<AuthenticationItem>> groups;
    String[] groupTitles;

    static {
        ELibrary.getLibrary().i1("MTI4Mw==");
    }

    public final void onDestroy() {
    }

    public final void onRefresh() {
    }

    public DefaultIdentityAuthPresenter(IdentityAuthContract.IdentityAuthView view) {
        dataSource = ProfileService.getInstance();
        groups = new ArrayList<>(2);
        this.view = view;
    }

    public final void onCreate() {
    }

    public final void onActivityResult(int requestCode, int resultCode, Bundle data) {
    }

    public final void onResume() {
    }

    public final void showAuthItems() {
    }

    private void loadAuthStatus() {
    }
}
