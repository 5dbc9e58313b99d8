package com.dalvonor.kuaiqian.data.db.dao;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.data.db.entity.UserAppLoginInfo;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * Every operation is inherited from BaseDao, bound to the session's bankCacheDao.
 */
public final class BankCacheDao extends BaseDao {

    @Override
    public AbstractDao getDao() {
        return IApplication.getDaoSession().userAppLoginInfoDao;
    }

    /**
     * Stores one login record; the table keeps every record until clear.
     */
    public boolean save(UserAppLoginInfo info) {
        return insert(info) > 0;
    }

    /**
     * All stored login records, oldest first; empty when none.
     */
    public List<UserAppLoginInfo> getLoginPattern() {
        return loadAll();
    }

    public boolean clear() {
        return deleteAll();
    }

}
