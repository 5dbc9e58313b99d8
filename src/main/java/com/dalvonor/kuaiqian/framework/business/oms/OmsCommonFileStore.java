/*
 * Gives access to stored OMS common-file rows through the OmsCommonFile dao of DatabaseHelper's
 * session. getAllFiles returns every row through the inherited loadAll.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

import com.dalvonor.kuaiqian.framework.business.DatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;

import org.greenrobot.greendao.AbstractDao;

/**
 * OMS文件存储
 * 
 */
public final class OmsCommonFileStore extends BaseDao {

	@Override
	public final AbstractDao getDao() {
		return DatabaseHelper.getDaoSession().getOmsCommonFileDao();
	}

	/** Every stored OMS file (url and local cache path). */
	@SuppressWarnings("unchecked")
	public final java.util.List<com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsCommonFile> getAllFiles() {
		return loadAll();
	}
}
