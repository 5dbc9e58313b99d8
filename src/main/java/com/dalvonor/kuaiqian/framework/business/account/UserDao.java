/*
 * Binds the shared BaseDao operations to the session's userBasicInfoDao, so data calls made
 * through this class target that DAO.
 */
package com.dalvonor.kuaiqian.framework.business.account;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;

import org.greenrobot.greendao.AbstractDao;

public final class UserDao extends BaseDao {

    @Override
    public final AbstractDao getDao() {
        return BizDatabaseHelper.getDaoSession().userBasicInfoDao;
    }
}
