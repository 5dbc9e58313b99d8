package com.dalvonor.kuaiqian.store.access;

import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.store.entity.ProtoMessage;

/**
 * Looks up the stored record of a member: the logged-in member's login token from the built session.
 */
public final class ProtoBuilder {

    private ProtoBuilder() {
    }

    /** The record of the member with this user id, or null when that member is not the one logged in. */
    public static ProtoMessage query(String userId) {
        AccountInfo3 current = UserSession.current();
        if (current == null || userId == null || !userId.equals(current.getUserId())) {
            return null;
        }
        return new ProtoMessage(com.dalvonor.kuaiqian.framework.business.account.UserSession.getInstance().bankName);
    }
}
