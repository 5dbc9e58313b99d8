/*
 * Maps MessageRecord objects to rows of the MESSAGE_TYPE_INFO table for greenDAO, with ten columns
 * and a Long key in "_id". Writing goes through the two bindValues methods, one per statement
 * type, and reading goes through readKey and the two readEntity methods. All of them rely on the
 * same column order, fixed by the ordinals in Properties. After an insert, updateKeyAfterInsert
 * stores the new row id on the entity, and getKey and hasKey read that id back.
 */
package com.dalvonor.kuaiqian.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MessageTypeInfoDao extends AbstractDao<MessageRecord, Long> {

    public static final String TABLENAME = "MESSAGE_TYPE_INFO";

    static {
        ELibrary.getLibrary().i1("MTU0Mg==");
    }

    /**
     * Each Property's ordinal is its column position: readEntity reads it at offset plus the
     * ordinal, and bindValues binds it at the ordinal plus one, since SQL parameters count from 1.
     * Example: MsgTypeName has ordinal 3, so it is read from offset + 3 and bound at index 4.
     * Adding or moving a column means changing all of these places together.
     */
    public static class Properties {
        // 主键 ID
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        // 关联的用户标识
        public final static Property UserKey = new Property(1, String.class, "userKey", false, "USER_KEY");
        // 消息分类编号
        public final static Property MsgTypeId = new Property(2, String.class, "msgTypeId", false, "MSG_TYPE_ID");
        // 消息分类名称
        public final static Property MsgTypeName = new Property(3, String.class, "msgTypeName", false, "MSG_TYPE_NAME");
        // 最后接收时间
        public final static Property LastRecordTime = new Property(4, String.class, "lastRecordTime", false, "LAST_RECORD_TIME");
        // 最后一条消息标题
        public final static Property LastRecordTitle = new Property(5, String.class, "lastRecordTitle", false, "LAST_RECORD_TITLE");
        // 未读消息数量
        public final static Property UnreadCount = new Property(6, long.class, "unreadCount", false, "UNREAD_COUNT");
        // 是否在登录前展示
        public final static Property IsDisBeforeLogin = new Property(7, String.class, "isDisBeforeLogin", false, "IS_DIS_BEFORE_LOGIN");
        // 分类图标地址
        public final static Property PicUrl = new Property(8, String.class, "picUrl", false, "PIC_URL");
        // 是否展示在消息中心
        public final static Property IsDisMsgCenter = new Property(9, String.class, "isDisMsgCenter", false, "IS_DIS_MSG_CENTER");
    }

    public MessageTypeInfoDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    public static void createTable(Database db) {
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MessageRecord mvo) {
        // The compiled statement can be reused for many rows, so clearing it first keeps the last
        // row's values out of columns whose field is null now; a parameter left unbound is written
        // as NULL.
        stmt.clearBindings();

        Long id = mvo.id;
        if (id != null) {
            // A null id leaves parameter 1 unbound, so the row goes in with NULL for the key.
            stmt.bindLong(1, id);
        }
 
        String userKey = mvo.userKey;
        if (userKey != null) {
            stmt.bindString(2, userKey);
        }
 
        String msgTypeId = mvo.msgTypeId;
        if (msgTypeId != null) {
            stmt.bindString(3, msgTypeId);
        }
 
        String msgTypeName = mvo.msgTypeName;
        if (msgTypeName != null) {
            stmt.bindString(4, msgTypeName);
        }
 
        String lastRecordTime = mvo.lastRecordTime;
        if (lastRecordTime != null) {
            stmt.bindString(5, lastRecordTime);
        }
 
        String lastRecordTitle = mvo.lastRecordTitle;
        if (lastRecordTitle != null) {
            stmt.bindString(6, lastRecordTitle);
        }
        // unreadCount is a primitive long, so it is always bound with no null check; zero is
        // stored as 0.
        stmt.bindLong(7, mvo.unreadCount);
 
        String isDisBeforeLogin = mvo.isDisBeforeLogin;
        if (isDisBeforeLogin != null) {
            stmt.bindString(8, isDisBeforeLogin);
        }
 
        String picUrl = mvo.picUrl;
        if (picUrl != null) {
            stmt.bindString(9, picUrl);
        }
 
        String isDisMsgCenter = mvo.isDisMsgCenter;
        if (isDisMsgCenter != null) {
            stmt.bindString(10, isDisMsgCenter);
        }
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, MessageRecord mvo) {
        stmt.clearBindings();

        Long id = mvo.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userKey = mvo.userKey;
        if (userKey != null) {
            stmt.bindString(2, userKey);
        }
 
        String msgTypeId = mvo.msgTypeId;
        if (msgTypeId != null) {
            stmt.bindString(3, msgTypeId);
        }
 
        String msgTypeName = mvo.msgTypeName;
        if (msgTypeName != null) {
            stmt.bindString(4, msgTypeName);
        }
 
        String lastRecordTime = mvo.lastRecordTime;
        if (lastRecordTime != null) {
            stmt.bindString(5, lastRecordTime);
        }
 
        String lastRecordTitle = mvo.lastRecordTitle;
        if (lastRecordTitle != null) {
            stmt.bindString(6, lastRecordTitle);
        }
        stmt.bindLong(7, mvo.unreadCount);
 
        String isDisBeforeLogin = mvo.isDisBeforeLogin;
        if (isDisBeforeLogin != null) {
            stmt.bindString(8, isDisBeforeLogin);
        }
 
        String picUrl = mvo.picUrl;
        if (picUrl != null) {
            stmt.bindString(9, picUrl);
        }
 
        String isDisMsgCenter = mvo.isDisMsgCenter;
        if (isDisMsgCenter != null) {
            stmt.bindString(10, isDisMsgCenter);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key sits at offset
        // + 0; a NULL key becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessageRecord readEntity(Cursor cursor, int offset) {
        // The arguments follow the MessageRecord constructor's order, which must match the column
        // order; unreadCount is read without an isNull check because it feeds a primitive.
        MessageRecord entity = new MessageRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userKey
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msgTypeId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msgTypeName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastRecordTime
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastRecordTitle
                cursor.getLong(offset + 6), // unreadCount
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isDisBeforeLogin
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // picUrl
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // isDisMsgCenter
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageRecord entity, int offset) {
        // Refills an existing entity in place, with the same column mapping as the constructor
        // call above.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.userKey = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.msgTypeId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.msgTypeName = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.lastRecordTime = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.lastRecordTitle = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.unreadCount = cursor.getLong(offset + 6);
        entity.isDisBeforeLogin = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.picUrl = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.isDisMsgCenter = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
    }

    @Override
    protected Long updateKeyAfterInsert(MessageRecord entity, long rowId) {
        // The row id SQLite gave the new row becomes the entity's id, so hasKey turns true and
        // later updates and deletes can find the row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(MessageRecord entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(MessageRecord entity) {
        // The entity must not be null here; an entity whose id is still null counts as not stored
        // yet.
        return entity.id != null;

    }
}
