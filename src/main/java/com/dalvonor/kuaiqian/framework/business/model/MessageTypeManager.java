/*
 * Keeps the local table of message types, for the current user and a shared guest token, in step
 * with a server list, and reports unread totals. syncTypes first deletes each local type whose
 * code the server list lacks, together with its messages. It then merges each server entry: an
 * existing row has the incoming unread count added and its non-empty text fields replaced, and a
 * new entry is inserted under the guest token or the current user key. Lookups match a type code
 * under either the current user key or the guest token. The unread total counts only types shown
 * in the message center.
 */
package com.dalvonor.kuaiqian.framework.business.model;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.greendao.MessageTypeInfoDao;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.model.dao.MessageTypeInfo;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public final class MessageTypeManager extends BaseDao {
    @Override
    public final AbstractDao getDao() {
        return BizDatabaseHelper.getDaoSession().messageTypeInfoDao;
    }

    /**
     * Returns true when a type with a code was merged or inserted. Returns false for null, for an
     * empty code, or for any exception, which is logged rather than thrown.
     */
    private synchronized boolean saveOrMergeType(MessageTypeInfo messageTypeInfo) {
        boolean result = false;
        synchronized (this) {
            try {
                if (messageTypeInfo != null) {
                    if (!TextUtils.isEmpty(messageTypeInfo.typeCode)) {
                        MessageTypeInfo typeInfo = findTypeByCode(messageTypeInfo.typeCode);
                        // Guest types are only matched against the guest token
                        if ("1".equals(messageTypeInfo.guestFlag)) {
                            String code = messageTypeInfo.typeCode;
                            if (TextUtils.isEmpty(code)) {
                                typeInfo = null;
                            } else {
                                QueryBuilder<MessageTypeInfo> qb = create();
                                qb.where(MessageTypeInfoDao.Properties.TypeCode.eq(code), MessageTypeInfoDao.Properties.UserToken.eq("token_guest"));
                                typeInfo = (MessageTypeInfo) first(qb.build());
                            }
                        }
                        if (typeInfo != null) {
                            // Unread counts add up rather than replace: a stored 3 plus an
                            // incoming 2 gives 5.
                            typeInfo.unreadCount += messageTypeInfo.unreadCount;
                            // Empty incoming text fields leave the stored values as they are.
                            if (!TextUtils.isEmpty(messageTypeInfo.title)) {
                                typeInfo.title = messageTypeInfo.title;
                            }
                            if (!TextUtils.isEmpty(messageTypeInfo.updateTime)) {
                                typeInfo.updateTime = messageTypeInfo.updateTime;
                            }
                            if (!TextUtils.isEmpty(messageTypeInfo.iconUrl)) {
                                typeInfo.iconUrl = messageTypeInfo.iconUrl;
                            }
                            if (!TextUtils.isEmpty(messageTypeInfo.summary)) {
                                typeInfo.summary = messageTypeInfo.summary;
                            }
                        } else {
                            // New guest types are stored under the guest token; other types keep
                            // any token they carry and get the current user key only when none is
                            // set.
                            if ("1".equals(messageTypeInfo.guestFlag)) {
                                messageTypeInfo.userToken = "token_guest";
                            } else if (TextUtils.isEmpty(messageTypeInfo.userToken)) {
                                messageTypeInfo.userToken = currentUserKey();
                            }
                            insert(messageTypeInfo);
                        }
                        result = true;
                    }
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        return result;
    }

    /**
     * Removes the code's rows under both the current user key and the guest token; an empty code
     * deletes nothing and returns false.
     */
    private synchronized boolean deleteType(String type) {
        boolean bRet;
        bRet = false;
        if (!TextUtils.isEmpty(type)) {
            QueryBuilder<MessageTypeInfo> qb = create();
            qb.where(MessageTypeInfoDao.Properties.TypeCode.eq(type), MessageTypeInfoDao.Properties.UserToken.in(currentUserKey(), "token_guest"));
            bRet = executeDelete(qb.buildDelete());
        }
        return bRet;
    }

    /**
     * Returns the first row with this code under either token, or null for an empty code or no
     * match. No ordering is set, so which row comes first when both tokens have one is not fixed
     * here.
     */
    public final MessageTypeInfo findTypeByCode(String code) {
        MessageTypeInfo type = null;
        if (!TextUtils.isEmpty(code)) {
            QueryBuilder<MessageTypeInfo> qb = create();
            qb.where(MessageTypeInfoDao.Properties.TypeCode.eq(code), MessageTypeInfoDao.Properties.UserToken.in(currentUserKey(), "token_guest"));
            type = (MessageTypeInfo) first(qb.build());
        }
        return type;
    }

    /**
     * Sets the unread count outright, unlike the merge, which adds to it; a null type is ignored.
     */
    public final synchronized void updateCount(MessageTypeInfo type, long count) {
        if (type != null) {
            type.unreadCount = count;
            update(type);
        }
    }

    public final synchronized void syncTypes(List<MessageTypeInfo> typeInfoList) {
        // A null or empty server list changes nothing, so it never clears local types.
        if (typeInfoList != null) {
            if (!typeInfoList.isEmpty()) {
                HashMap<String, MessageTypeInfo> serverTypeMap = new HashMap<>();
                for (MessageTypeInfo typeInfo : typeInfoList) {
                    // Entries without a code stay out of the map but still reach saveOrMergeType
                    // later, which skips them; duplicate codes collapse to one key, which only
                    // matters for the presence check below.
                    if (StringUtil.isNotEmpty(typeInfo.typeCode)) {
                        serverTypeMap.put(typeInfo.typeCode, typeInfo);
                    }
                }
                QueryBuilder<MessageTypeInfo> qb = create();
                // Loads local types for the current user key and the guest token alike.
                qb.whereOr(MessageTypeInfoDao.Properties.UserToken.eq(currentUserKey()), MessageTypeInfoDao.Properties.UserToken.eq("token_guest"));
                qb.orderDesc(MessageTypeInfoDao.Properties.UpdateTime);
                List<MessageTypeInfo> localTypes = queryList(qb.build());
                if (localTypes != null) {
                    Iterator<MessageTypeInfo> it = localTypes.iterator();
                    MessageInfoManager infoManager = new MessageInfoManager();
                    // Remove local types (and their messages) that the server no longer sends
                    while (it.hasNext()) {
                        MessageTypeInfo localTypeInfo = it.next();
                        if (localTypeInfo != null) {
                            String type = localTypeInfo.typeCode;
                            // Deleting rows does not alter the in-memory list being iterated.
                            // Messages are removed only under the current user key, while the type
                            // row is removed under both tokens.
                            if (!serverTypeMap.containsKey(type)) {
                                deleteType(type);
                                infoManager.deleteByKey2(type);
                            }
                        }
                    }
                }
                // The map is needed only for the deletion pass above.
                serverTypeMap.clear();
                // Every server entry, including ones without a code, goes through the merge, and
                // its boolean result is ignored.
                for (MessageTypeInfo typeInfo2 : typeInfoList) {
                    saveOrMergeType(typeInfo2);
                }
            }
        }
    }

    /**
     * Returns only types flagged "1" for the message center, under either token, with the newest
     * update time first.
     */
    public final List<MessageTypeInfo> findVisibleTypes() {
        QueryBuilder<MessageTypeInfo> qb = create();
        qb.where(MessageTypeInfoDao.Properties.IsDisMsgCenter.eq("1"), MessageTypeInfoDao.Properties.UserToken.in(currentUserKey(), "token_guest"));
        qb.orderDesc(MessageTypeInfoDao.Properties.UpdateTime);
        return queryList(qb.build());
    }

    public final synchronized long getTotalUnread() {
        long count;
        count = 0;
        List<MessageTypeInfo> list = findVisibleTypes();
        if (list != null && !list.isEmpty()) {
            for (MessageTypeInfo info : list) {
                // Zero and negative counts are skipped, so counts 3, -1 and 2 total 5.
                count = info.unreadCount > 0 ? count + info.unreadCount : count;
            }
        }
        return count;
    }
}
