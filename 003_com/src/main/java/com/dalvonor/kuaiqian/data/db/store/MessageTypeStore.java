package com.dalvonor.kuaiqian.data.db.store;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * 消息类型操作
 */
public final class MessageTypeStore extends BaseDao {

    static {
        ELibrary.getLibrary().i1("MTUzOA==");
    }

    @Override
    public final AbstractDao getDao() {
        return BizDatabaseHelper.getDaoSession().messageTypeInfoDao;
    }

    public void saveAll(List<MessageRecord> records) {
    }

    public List<MessageRecord> loadAll2() {
        return null;
    }

    // 累加所有消息类型中大于 0 的未读数
    public synchronized long getTotalUnreadCount() {
        List<MessageRecord> records = loadAll2();
        long total;
        if (records != null && !records.isEmpty()) {
            total = 0L;
            for (MessageRecord record : records) {
                total = record.unreadCount > 0L ? record.unreadCount + total : total;
            }
        } else {
            total = 0L;
        }
        return total;
    }

    private boolean hasProperty(MessageRecord info) {
        return false;
    }

    public void updateUnreadCount(MessageRecord msgTypeVO, long result) {
    }

    private boolean hasType(String key) {
        return false;
    }

    public MessageRecord findByMsgType(String msgTypeId) {
        return null;
    }
}
