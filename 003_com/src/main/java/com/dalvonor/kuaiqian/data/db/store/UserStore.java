/*
 * A BaseDao store with no methods of its own, bound to userAppLoginInfoDao from IApplication's
 * database holder.
 */
package com.dalvonor.kuaiqian.data.db.store;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;

import org.greenrobot.greendao.AbstractDao;

public final class UserStore extends BaseDao {

    @Override
    protected final AbstractDao getDao() {
        return IApplication.getDatabaseDao().userAppLoginInfoDao;
    }
}
