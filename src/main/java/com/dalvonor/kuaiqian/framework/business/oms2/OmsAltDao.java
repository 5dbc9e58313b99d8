/*
 * Supplies the BaseDao with the greenDAO DAO it works on, taken from the shared session's
 * omsZipResDao field.
 */
package com.dalvonor.kuaiqian.framework.business.oms2;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;

import org.greenrobot.greendao.AbstractDao;

public final class OmsAltDao extends BaseDao {
    @Override
    public final AbstractDao getDao() {
        return BizDatabaseHelper.getDaoSession().omsZipResDao;
    }
}
