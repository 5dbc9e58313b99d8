package com.dalvonor.kuaiqian.data.b.service;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;

public final class ServiceHolder {
    private UserCache service;

    /**
     * Loads the latest user's cache once and reuses it until refresh is true.
     */
    public final UserCache getService(boolean refresh) {
        if (this.service == null || refresh) {
            this.service = UserCache.forLatestUser();
        }
        return this.service;
    }

}
