/*
 * Keeps one summary row per message category as MessageTypeInfo in messageTypeInfoDao, readable by
 * the current user and by the shared "token_guest" owner. saveAll merges incoming MessageRecord
 * data into these rows through find and copy. loadAll2, findByMsgType and getTotalUnreadCount read
 * the rows back as MessageRecord through toRecord.
 */
package com.dalvonor.kuaiqian.data.db.store;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.greendao.MessageTypeInfoDao;
import com.dalvonor.kuaiqian.framework.business.model.dao.MessageTypeInfo;

import org.greenrobot.greendao.query.QueryBuilder;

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
        for (MessageRecord record : records) {
            // Null records and those with an empty msgTypeId are skipped rather than failing the
            // loop.
            if (!hasProperty(record)) {
                continue;
            }
            MessageTypeInfo row = find(record.msgTypeId);
            // When no row exists yet, a new one is owned by the current user; an existing guest
            // row is updated where it is and keeps its owner.
            if (row == null) {
                row = new MessageTypeInfo();
                row.userToken = currentUserKey();
                row.typeCode = record.msgTypeId;
                row.unreadCount = record.unreadCount;
                copy(record, row);
                insert(row);
            } else {
                // Incoming unread counts add to the stored one: a stored 2 and an incoming 3 give
                // 5.
                row.unreadCount += record.unreadCount;
                copy(record, row);
                update(row);
            }
        }
    }

    /** The category's texts (those given) onto its row. */
    private static void copy(MessageRecord record, MessageTypeInfo row) {
        // Empty or null texts keep the stored value, but the two display flags are always
        // overwritten, even with null.
        if (!TextUtils.isEmpty(record.msgTypeName)) {
            row.title = record.msgTypeName;
        }
        if (!TextUtils.isEmpty(record.lastRecordTitle)) {
            row.summary = record.lastRecordTitle;
        }
        if (!TextUtils.isEmpty(record.lastRecordTime)) {
            row.updateTime = record.lastRecordTime;
        }
        if (!TextUtils.isEmpty(record.picUrl)) {
            row.iconUrl = record.picUrl;
        }
        row.isDisBeforeLogin = record.isDisBeforeLogin;
        row.isDisMsgCenter = record.isDisMsgCenter;
    }

    private static MessageRecord toRecord(MessageTypeInfo row) {
        // The constructor fills the stored fields; the lines after it repeat typeCode, title,
        // summary, iconUrl and updateTime under second names.
        MessageRecord record = new MessageRecord(row.id, row.userToken, row.typeCode, row.title, row.updateTime,
                row.summary, row.unreadCount, row.isDisBeforeLogin, row.iconUrl, row.isDisMsgCenter);
        record.typeId = row.typeCode;
        record.type = row.typeCode;
        record.typeName = row.title;
        record.title = row.title;
        record.preview = row.summary;
        record.iconUrl = row.iconUrl;
        record.createTime = row.updateTime;
        return record;
    }

    /** The current user's row of a category (or the guests' one), or null. */
    private MessageTypeInfo find(String msgTypeId) {
        QueryBuilder<MessageTypeInfo> qb = create();
        // No order is set, so when both a user row and a guest row exist, which one first returns
        // is left to the database.
        qb.where(MessageTypeInfoDao.Properties.TypeCode.eq(msgTypeId),
                MessageTypeInfoDao.Properties.UserToken.in(currentUserKey(), "token_guest"));
        return (MessageTypeInfo) first(qb.build());
    }

    public List<MessageRecord> loadAll2() {
        QueryBuilder<MessageTypeInfo> qb = create();
        qb.where(MessageTypeInfoDao.Properties.UserToken.in(currentUserKey(), "token_guest"));
        qb.orderDesc(MessageTypeInfoDao.Properties.UpdateTime);
        List<MessageRecord> records = new ArrayList<MessageRecord>();
        for (Object row : queryList(qb.build())) {
            records.add(toRecord((MessageTypeInfo) row));
        }
        return records;
    }

    // 累加所有消息类型中大于 0 的未读数
    public synchronized long getTotalUnreadCount() {
        List<MessageRecord> records = loadAll2();
        long total;
        if (records != null && !records.isEmpty()) {
            total = 0L;
            for (MessageRecord record : records) {
                // Counts that are zero or negative are skipped: counts 3, -1 and 2 give 5.
                total = record.unreadCount > 0L ? record.unreadCount + total : total;
            }
        } else {
            total = 0L;
        }
        return total;
    }

    private boolean hasProperty(MessageRecord info) {
        return info != null && !TextUtils.isEmpty(info.msgTypeId);
    }

    public void updateUnreadCount(MessageRecord msgTypeVO, long unreadCount) {
        // Sets the count outright rather than adding to it; with an invalid record or no row,
        // neither the database nor msgTypeVO changes.
        MessageTypeInfo row = hasProperty(msgTypeVO) ? find(msgTypeVO.msgTypeId) : null;
        if (row != null) {
            row.unreadCount = unreadCount;
            update(row);
            msgTypeVO.unreadCount = unreadCount;
        }
    }

    private boolean hasType(String key) {
        return !TextUtils.isEmpty(key) && find(key) != null;
    }

    public MessageRecord findByMsgType(String msgTypeId) {
        // hasType has already run find, so the query runs a second time to build the result.
        return hasType(msgTypeId) ? toRecord(find(msgTypeId)) : null;
    }
}
