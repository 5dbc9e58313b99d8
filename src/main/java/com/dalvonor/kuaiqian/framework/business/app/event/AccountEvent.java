package com.dalvonor.kuaiqian.framework.business.app.event;

/**
 * Steps of merging the user's accounts.
 */
public enum AccountEvent {
    ACCOUNT_MERGE_BEGIN,
    ACCOUNT_MERGE_SUCCESS
}
