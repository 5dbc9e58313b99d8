/*
 * Copies UserManager's current user into a public field when each holder is built; nothing here
 * refreshes it afterwards.
 */
package com.dalvonor.kuaiqian.data.user;

import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.business.user.model.UserProfile;

public final class UserInfoHolder {

    public UserProfile user = UserManager.getCurrentUser();
}
