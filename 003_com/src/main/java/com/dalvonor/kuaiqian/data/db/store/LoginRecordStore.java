/*
 * A BaseDao store bound to the table behind userOpeningBankInfoDao, which getDao takes from
 * IApplication's database holder rather than from BizDatabaseHelper.
 */
package com.dalvonor.kuaiqian.data.db.store;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.data.db.dao.UserOpeningBankInfo;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;

/**
 * 登录记录操作
 */
public final class LoginRecordStore extends BaseDao {

    static {
        ELibrary.getLibrary().i1("MTUzOQ==");
    }

    @Override
    protected final AbstractDao getDao() {
        // Every BaseDao operation of this store runs against the DAO returned here.
        return IApplication.getDatabaseDao().userOpeningBankInfoDao;
    }

    public boolean saveLoginRecord(BankCardInfo bankCard, String password, String image, String recordUuid) {
        return false;
    }

    public String[] getLoginFields(BankCardInfo bankCard) {
        return null;
    }

    public UserOpeningBankInfo findLoginRecord(BankCardInfo bankCard) {
        return null;
    }
}
