/*
 * Stores messages as MessageInfo rows in the messageInfoDao of BizDatabaseHelper's session and
 * hands them back as CategoryRecord objects. Each row is tagged with currentUserKey() in
 * userToken, and the reads filter on that token and on msgTypeId. getMessageContent and findCursor
 * reuse findMessages and take the first row of the descending or the ascending id order.
 */
package com.dalvonor.kuaiqian.data.db.store;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.data.db.dao.CategoryRecord;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.greendao.MessageInfoDao;
import com.dalvonor.kuaiqian.framework.business.model.dao.MessageInfo;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 消息存储操作
 */
public final class MessageStore extends BaseDao {

    static {
        ELibrary.getLibrary().i1("MTUzNw==");
    }

    @Override
    public final AbstractDao getDao() {
        return BizDatabaseHelper.getDaoSession().messageInfoDao;
    }

    /** Stores the messages by their ids; a message this user kept before keeps its read flag. */
    public boolean saveMessages(List<CategoryRecord> records) {
        // saved starts true and each insert result is ANDed in, so one failed row makes the result
        // false while the loop still saves the rest; an empty list returns true.
        boolean saved = true;
        for (CategoryRecord record : records) {
            // A record without an id is not looked up, so it takes its own flag.
            MessageInfo row = record.id != null ? (MessageInfo) load(record.id) : null;
            // Example: a stored row of this user with readStatus "1" and an incoming flag "0"
            // keeps "1"; if the stored row belongs to another user, the incoming "0" is used.
            String readStatus = row != null && currentUserKey().equals(row.userToken) ? row.readStatus : record.flag;
            // A new object replaces the loaded one, so columns the record leaves null are not
            // carried over from the old row when insertOrReplace writes it.
            row = new MessageInfo();
            row.id = record.id;
            row.userToken = currentUserKey();
            row.msgTypeId = record.msgTypeId;
            row.title = record.title;
            row.outline = record.outline != null ? record.outline : record.content;
            row.status = record.status;
            // A message with neither a kept flag nor an incoming flag is saved with "0".
            row.readStatus = readStatus != null ? readStatus : "0";
            row.jumpMode = record.jumpMode;
            row.jumpPath = record.jumpPath;
            row.validTime = record.validTime;
            row.pageType = record.pageType;
            row.extParam = record.extParamter;
            row.invalidTime = record.invalidTime;
            row.picUrl = record.picUrl;
            saved &= insertOrReplace(row) >= 0;
            // Copies the id back to the caller's record, which picks up a key assigned during the
            // insert when the record had none.
            record.id = row.id;
        }
        return saved;
    }

    /** Sets a message's read flag ("1" read); false if there is no such message. */
    public boolean updateMessage(long id, String readFlag) {
        MessageInfo row = (MessageInfo) load(id);
        if (row == null) {
            return false;
        }
        row.readStatus = readFlag;
        return update(row);
    }

    private static CategoryRecord toRecord(MessageInfo row) {
        // MessageInfo keeps one column where CategoryRecord has two, so outline fills both outline
        // and content, validTime fills both validTime and createTime, and picUrl fills both picUrl
        // and imageUrl.
        CategoryRecord record = new CategoryRecord();
        record.id = row.id;
        record.msgTypeId = row.msgTypeId;
        record.title = row.title;
        record.outline = row.outline;
        record.content = row.outline;
        record.status = row.status;
        record.flag = row.readStatus;
        record.jumpMode = row.jumpMode;
        record.jumpPath = row.jumpPath;
        record.validTime = row.validTime;
        record.createTime = row.validTime;
        record.pageType = row.pageType;
        record.extParamter = row.extParam;
        record.invalidTime = row.invalidTime;
        record.picUrl = row.picUrl;
        record.imageUrl = row.picUrl;
        return record;
    }

    /** The current user's messages of a type, newest first (sortOrder 0) or oldest first. */
    public List<CategoryRecord> findMessages(String msgType, int sortOrder) {
        QueryBuilder<MessageInfo> qb = create();
        qb.where(MessageInfoDao.Properties.UserToken.eq(currentUserKey()), MessageInfoDao.Properties.MsgTypeId.eq(msgType));
        // Any sortOrder other than 0 gives ascending order. Example: stored ids 3, 7 and 9 come
        // back as 9, 7, 3 for 0 and as 3, 7, 9 for 1.
        if (sortOrder == 0) {
            qb.orderDesc(MessageInfoDao.Properties.Id);
        } else {
            qb.orderAsc(MessageInfoDao.Properties.Id);
        }
        List<CategoryRecord> records = new ArrayList<CategoryRecord>();
        for (Object row : queryList(qb.build())) {
            records.add(toRecord((MessageInfo) row));
        }
        return records;
    }

    /** The title of the newest message of a type, or null. */
    public String getMessageContent(String msgType) {
        List<CategoryRecord> records = findMessages(msgType, 0);
        return records.isEmpty() ? null : records.get(0).title;
    }

    /** Removes the current user's messages of a type. */
    public void clearMessages(String msgType) {
        QueryBuilder<MessageInfo> qb = create();
        qb.where(MessageInfoDao.Properties.UserToken.eq(currentUserKey()), MessageInfoDao.Properties.MsgTypeId.eq(msgType));
        executeDelete(qb.buildDelete());
    }

    /** Removes every message of a user. */
    public boolean deleteMessage(String userKey) {
        QueryBuilder<MessageInfo> qb = create();
        // Filters on the given userKey rather than on the current user, so it can clear any
        // account's messages.
        qb.where(MessageInfoDao.Properties.UserToken.eq(userKey));
        return executeDelete(qb.buildDelete());
    }

    /** The id of the oldest stored message of a type (where the next page starts), or null. */
    public String findCursor(String msgType) {
        List<CategoryRecord> records = findMessages(msgType, 1);
        // Example: with ids 3, 7 and 9 stored, the ascending list starts at 3 and the method
        // returns "3".
        return records.isEmpty() ? null : String.valueOf(records.get(0).id);
    }
}
