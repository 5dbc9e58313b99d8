/*
 * Exposes the user basic-info table of DatabaseHelper's shared DAO session to BaseDao, looking the
 * DAO up on each call.
 */
package com.dalvonor.kuaiqian.framework.business.user;

import com.dalvonor.kuaiqian.framework.business.DatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;

import org.greenrobot.greendao.AbstractDao;

public final class UserBasicInfoStore extends BaseDao {

    @Override
    public final AbstractDao getDao() {
        return DatabaseHelper.getDaoSession().getUserBasicInfoDao();
    }
}
