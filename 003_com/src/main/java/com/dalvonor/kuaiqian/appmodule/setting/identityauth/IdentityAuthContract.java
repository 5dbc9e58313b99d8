/*
 * Contract between the identity-authentication screen and its presenter. The presenter follows
 * activity lifecycle events plus refresh. The view, a UiCallback, receives identity info, grouped
 * items with titles, errors, and pass or fail outcomes.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import android.os.Bundle;

import com.dalvonor.kuaiqian.data.model.AuthenticationItem;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.List;

public interface IdentityAuthContract {
    interface IdentityAuthPresenter {
        void onCreate();

        void onActivityResult(int requestCode, int resultCode, Bundle bundle);

        void onDestroy();

        void onResume();

        void onRefresh();
    }

    interface IdentityAuthView extends UiCallback {
        void showIdentityInfo(String realName, String identityNumber, String status);

        /**
         * DefaultIdentityAuthPresenter$3 passes identityNumber and authStatus as the last two
         * arguments.
         */
        void showAuthGroups(List<List<AuthenticationItem>> authGroups, String[] groupTitles, String realName, String status);

        void showGroupTitles(String[] groupTitles);

        void showError(String error);

        void onAuthFailed();

        void onAuthPassed();

        void refreshAuthItems();
    }
}
