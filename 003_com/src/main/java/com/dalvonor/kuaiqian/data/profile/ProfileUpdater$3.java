/*
 * Callback that writes the two strings given at construction into the UserBasicInfo it receives,
 * first as realName and second as job.
 */
package com.dalvonor.kuaiqian.data.profile;

import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.UserBasicInfo;

public final class ProfileUpdater$3 implements BaseDao.ResultCallback {
    final ProfileUpdater profileUpdater;
    final String first;
    final String second;

    public ProfileUpdater$3(ProfileUpdater profileupdater, String s, String s1) {
        profileUpdater = profileupdater;
        first = s;
        second = s1;
    }

    @Override
    public final void onResult(Object o) {
        // The cast throws ClassCastException if the result is not a UserBasicInfo.
        UserBasicInfo result = (UserBasicInfo) o;
        result.realName = first;
        result.job = second;
    }
}
