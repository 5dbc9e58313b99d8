package com.dalvonor.kuaiqian.data.db.store;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.data.db.dao.CategoryRecord;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * 消息存储操作
 */
public final class MessageStore extends BaseDao {

    static {
        ELibrary.getLibrary().i1("MTUzNw==");
    }

    /**
     * Inherited BaseDao operations act on the table behind messageInfoDao. The DAO is fetched from
     * IApplication on every call, so the database session must exist before any operation.
     */
    @Override
    public final AbstractDao getDao() {
        return BizDatabaseHelper.getDaoSession().messageInfoDao;
    }

    public boolean saveMessages(List<CategoryRecord> records) {
        return false;
    }

    public boolean updateMessage(long id, String readFlag) {
        return false;
    }

    public List<CategoryRecord> findMessages(String msgType, int sortOrder) {
        return null;
    }

    public String getMessageContent(String msgType) {
        return null;
    }

    public void clearMessages(String keepLatest) {
    }

    public boolean deleteMessage(String userKey) {
        return false;
    }
}
