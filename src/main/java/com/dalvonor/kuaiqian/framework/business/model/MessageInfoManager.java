/*
 * Reads and writes message rows through the shared DAO session. Each query filters by the current
 * user's key, and most also filter by message type code. findMessages drops expired rows and rows
 * with status "2", and sorts the rest by newest valid time first. trimOldMessages relies on that
 * order to keep only the first hundred rows of a type. Every method except getDao and findMessages
 * is synchronized on this manager.
 */
package com.dalvonor.kuaiqian.framework.business.model;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.greendao.MessageInfoDao;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.model.dao.MessageInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public final class MessageInfoManager extends BaseDao {
    @Override
    public final AbstractDao getDao() {
        return BizDatabaseHelper.getDaoSession().messageInfoDao;
    }

    public final synchronized boolean updateMessageStatus(long msgId, String newStatus) {
        boolean updated = false;
        // Matching on both the user key and the id means a message with this id under another user
        // is not changed; returns false when nothing matches.
        MessageInfo info = (MessageInfo) first(create().where(MessageInfoDao.Properties.UserToken.eq(currentUserKey()), MessageInfoDao.Properties.Id.eq(Long.valueOf(msgId))).build());
        if (info != null) {
            info.status = newStatus;
            updated = update(info);
        }
        return updated;
    }

    public final List<MessageInfo> findMessages(String typeCode, int limit) {
        // An empty type code returns null rather than an empty list, so callers must null-check.
        if (TextUtils.isEmpty(typeCode)) {
            return null;
        }
        long nowMs = System.currentTimeMillis();
        QueryBuilder<MessageInfo> qb = create();
        // Only messages that have not expired (or never expire) and whose status is not "2"
        qb.where(MessageInfoDao.Properties.UserToken.eq(currentUserKey()), MessageInfoDao.Properties.MsgTypeId.eq(typeCode), qb.or(MessageInfoDao.Properties.InvalidTime.ge(nowMs), MessageInfoDao.Properties.InvalidTime.eq(0)), MessageInfoDao.Properties.Status.notEq("2")).orderDesc(MessageInfoDao.Properties.ValidTime);
        // A limit of zero or less returns every matching row.
        if (limit > 0) {
            qb.limit(limit);
        }
        return queryList(qb.build());
    }

    public final synchronized boolean deleteByKey2(String key) {
        boolean bRet;
        bRet = false;
        if (!TextUtils.isEmpty(key)) {
            bRet = executeDelete(create().where(MessageInfoDao.Properties.MsgTypeId.eq(key), MessageInfoDao.Properties.UserToken.eq(currentUserKey())).buildDelete());
        }
        return bRet;
    }

    public final synchronized boolean deleteAll2(List<MessageInfo> datas) {
        return deleteList(datas);
    }

    public final synchronized String getValueByKey(String key) {
        String value;
        value = null;
        if (!TextUtils.isEmpty(key)) {
            MessageInfo tab = (MessageInfo) first(create().where(MessageInfoDao.Properties.MsgTypeId.eq(key), MessageInfoDao.Properties.UserToken.eq(currentUserKey())).build());
            // Returns the matched row's id as a string rather than a stored value; null for an
            // empty key or no match.
            value = tab != null ? "" + tab.id : null;
        }
        return value;
    }

    public final synchronized void trimOldMessages(String typeCode) {
        List<MessageInfo> list = findMessages(typeCode, 0);
        // With 150 rows, rows 100 to 149, the oldest by valid time, are deleted; 100 or fewer
        // leaves everything. Expired rows and rows with status "2" are neither counted nor removed
        // here.
        if (list != null && !list.isEmpty() && list.size() > 100) {
            deleteList(list.subList(100, list.size()));
        }
    }
}
