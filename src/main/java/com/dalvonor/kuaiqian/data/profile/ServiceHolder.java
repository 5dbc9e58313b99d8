/*
 * Holds one UserCache, fetched for the latest user on the first getService call and reused
 * afterwards, so a later change of user is not picked up.
 */
package com.dalvonor.kuaiqian.data.profile;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;

public final class ServiceHolder {

    private static ServiceHolder instance = new ServiceHolder();

    private UserCache service;

    public final UserCache getService() {
        if (service == null) {
            service = UserCache.forLatestUser();
        }
        return service;
    }
}
