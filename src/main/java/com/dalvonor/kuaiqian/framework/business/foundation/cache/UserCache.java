/*
 * Per-user preferences store named after the last user id saved in the bill store under
 * latest_user_key, or guest when none is saved; each call makes a new instance.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.cache;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.prefs.SharedPrefsHelper;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

public final class UserCache extends SharedPrefsHelper {

    private UserCache(String user) {
        super(BaseApplication.getApp(), user);
    }

    public static UserCache forLatestUser() {
        String user = BillCache.getInstance().getString("latest_user_key", "");
        if (TextUtils.isEmpty(user)) {
            user = "guest";
        }
        return new UserCache(user);
    }

}
