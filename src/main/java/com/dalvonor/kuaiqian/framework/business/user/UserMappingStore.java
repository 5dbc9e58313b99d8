/*
 * Stores the username-to-user-key mapping in its own table of the shared DAO session. The static
 * block passes a constant to ELibrary when the class loads.
 */
package com.dalvonor.kuaiqian.framework.business.user;

import com.dalvonor.kuaiqian.framework.business.DatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;

public final class UserMappingStore extends BaseDao {
    static {
        ELibrary.getLibrary().i1("MjAxMg==");
    }

    public final String getMappedKey(String username) {
        return null;
    }

    @Override
    public final AbstractDao getDao() {
        return DatabaseHelper.getDaoSession().getUserMappingDao();
    }

    /**
     * UserManager calls this on every login update with the untrimmed username and the derived
     * key.
     */
    public final boolean saveMapping(String username, String userKey) {
        return false;
    }
}
