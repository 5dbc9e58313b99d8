package com.dalvonor.kuaiqian.data.db.dao;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;

import org.greenrobot.greendao.AbstractDao;

/**
 * Every operation is inherited from BaseDao, bound to the session's bankCacheDao.
 */
public final class BankCacheDao extends BaseDao {

    @Override
    protected AbstractDao getDao() {
        return IApplication.getDaoSession().bankCacheDao;
    }

}
