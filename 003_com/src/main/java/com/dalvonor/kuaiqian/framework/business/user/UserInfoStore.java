/*
 * Reads and writes per-user certificate records (CertRecord) in the user-info table of the shared
 * greenDAO session that DatabaseHelper provides. UserManager creates a new instance for each login
 * update. It then passes the server response to saveLoginInfo, saveUserDetails or saveUserProfile,
 * or asks loadUserInfo for the record, keyed in each case by the profile's nick name. The static
 * block hands a constant to ELibrary once, when the class is first loaded.
 */
package com.dalvonor.kuaiqian.framework.business.user;

import com.dalvonor.kuaiqian.framework.business.DatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.model.response.AccountInfoResponse;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginExtResponse;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginResponse2;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.CertRecord;
import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;

public final class UserInfoStore extends BaseDao {
    private UserBasicInfoStore basicInfoStore;

    static {
        ELibrary.getLibrary().i1("MjAxMA==");
    }

    private void updateFields(String username, String newPassword, String newSessionToken, String sessionKey) {
    }

    public final CertRecord findUserInfo(String realName) {
        return null;
    }

    @Override
    protected final AbstractDao getDao() {
        // The DAO is fetched from DatabaseHelper's session on every call rather than being kept in
        // a field.
        return DatabaseHelper.getDaoSession().getUserInfoDao();
    }

    /**
     * UserManager's callbacks assign fields on the record they receive at once, so onResult must
     * be given a non-null record.
     */
    public final void loadUserInfo(final String username, final ResultCallback<CertRecord> resultCallback) {
    }

    public final boolean saveLoginInfo(String username, AccountInfoResponse response) {
        return false;
    }

    public final boolean saveUserDetails(String username, LoginResponse2 response) {
        return false;
    }

    public final boolean saveUserProfile(String username, LoginExtResponse response) {
        return false;
    }

    public final boolean saveSession(String username, String sessionKey) {
        return false;
    }

    public final UserBasicInfoStore getBasicInfoStore() {
        return null;
    }

    public final void removeUser(String username) {
    }

    public final CertRecord getUserInfo() {
        return null;
    }

    public final void clearUserInfo(String username) {
    }

    public final void removeMapping(String username) {
    }

    public final void removeSession(String username) {
    }
}
