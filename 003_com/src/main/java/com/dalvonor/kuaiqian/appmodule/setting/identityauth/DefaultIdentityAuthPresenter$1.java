/*
 * Turns an AccountInfo result into two lists of authentication items. The basic list holds real
 * name, ID card and face verification. The second list holds phone (only if verified), card,
 * education and driving licence. Both lists replace the presenter's groups, and the group titles
 * are replaced too. The current user is flagged as high-auth when the level is 3 or more. Then the
 * view shows progress and the presenter shows the items.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.data.model.AuthenticationItem;
import com.dalvonor.kuaiqian.data.model.AuthenticationItem.AuthenticationType;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;

import java.util.ArrayList;
import java.util.List;

final class DefaultIdentityAuthPresenter$1 extends AbstractCallbackTask {
    final DefaultIdentityAuthPresenter presenter;

    DefaultIdentityAuthPresenter$1(final DefaultIdentityAuthPresenter presenter, final UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }

    @Override
    public void onResult(final Object o) {
        super.onResult((Object)(AccountInfo)o);
        // Clearing first means a repeated result still leaves exactly two groups.
        this.presenter.groups.clear();
        final List<AuthenticationItem> basic = new ArrayList<AuthenticationItem>();
        // Real name is always true, and ID card and card are always false; the other states come
        // from AccountInfo.
        basic.add(AuthenticationItem.create(AuthenticationType.REALNAME, true));
        basic.add(AuthenticationItem.create(AuthenticationType.IDCARD, false));
        basic.add(AuthenticationItem.create(AuthenticationType.FACEVERITY, ((AccountInfo)o).faceVerified));
        final List<AuthenticationItem> more = new ArrayList<AuthenticationItem>();
        // The phone item is added only when verified, so the second group has three or four items.
        if(((AccountInfo)o).phoneVerified) {
            more.add(AuthenticationItem.create(AuthenticationType.PHONEVERIFY, ((AccountInfo)o).phoneVerified));
        }

        this.presenter.groupTitles = ((AccountInfo)o).getGroupTitles();
        more.add(AuthenticationItem.create(AuthenticationType.CARD, false));
        more.add(AuthenticationItem.create(AuthenticationType.EDUCATION, ((AccountInfo)o).educationVerified));
        more.add(AuthenticationItem.create(AuthenticationType.DRIVINGLICENSE, ((AccountInfo)o).drivingLicenseVerified));
        this.presenter.groups.add(basic);
        this.presenter.groups.add(more);
        // The level string is parsed as an int, so a non-numeric value throws
        // NumberFormatException here. "3" sets the flag, while "2" leaves it as it was, since it
        // is never cleared.
        if(Integer.parseInt(((AccountInfo)o).getAuthLevel()) >= 3){
            UserManager.getCurrentUser().highAuthLevel = true;
        }
        this.presenter.view.showProgress();
        this.presenter.showAuthItems();
    }
}
