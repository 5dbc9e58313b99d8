package com.dalvonor.kuaiqian.framework.business.oms2;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsCommonFile;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * Web pages cached for resource 303: one row per URL with the path of its downloaded file.
 */
public final class CommonFileDao extends BaseDao {

    @SuppressWarnings("unchecked")
    public List<OmsCommonFile> queryAll() {
        return (List<OmsCommonFile>) loadAll();
    }

    public boolean clear() {
        return deleteAll();
    }

    @Override
    public AbstractDao getDao() {
        return BizDatabaseHelper.getDaoSession().omsCommonFileDao;
    }
}
