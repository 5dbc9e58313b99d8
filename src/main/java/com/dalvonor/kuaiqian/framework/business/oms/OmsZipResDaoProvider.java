/*
 * Gives BaseDao its greenDAO access object for OmsZipRes records by fetching it from
 * DatabaseHelper's shared DaoSession on each getDao call.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

import com.dalvonor.kuaiqian.framework.business.DatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;

import org.greenrobot.greendao.AbstractDao;

/**
 * OMS - 资源包信息
 */
public final class OmsZipResDaoProvider extends BaseDao {
    @Override
    public final AbstractDao getDao() {
        return DatabaseHelper.getDaoSession().getOmsZipResDao();
    }
}
