/*
 * Holds six string fields describing a version entry. It also offers a static check that compares
 * the running app's version name with the one last saved in a cache under "app_version", and saves
 * the new name when it differs.
 */
package com.dalvonor.kuaiqian.framework.business.model;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.util.AppUtils;

import java.io.Serializable;

public final class AppVersionTracker implements Serializable {
    public String code;
    public String name;
    public String remark;
    public String title;
    public String type;
    public String value;

    public static boolean checkVersionChanged() {
        boolean changed;
        BillCache cache = BillCache.getInstance();
        String current = AppUtils.getAppVersionName(BaseApplication.getAppContext());
        String stored = cache.getString("app_version", "");
        // When nothing is saved yet, the current name is saved and reported as unchanged; with a
        // saved "A" and a current "B", the result is true and "B" is saved.
        if (TextUtils.isEmpty(stored)) {
            cache.putString2("app_version", current);
            changed = false;
        } else if (stored.equals(current)) {
            changed = false;
        } else {
            cache.putString2("app_version", current);
            changed = true;
        }
        return changed;
    }
}
