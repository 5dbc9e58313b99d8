package com.dalvonor.kuaiqian.framework.business.foundation.context;

/**
 * Runs once the page knows the user is logged in (after a login it asked for, if needed).
 */
public interface LoadCallback {
    void onLoaded();
}
