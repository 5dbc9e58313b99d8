/*
 * Maps MessageTypeInfo objects to and from rows of MESSAGE_TYPE_INFO for greenDAO's AbstractDao.
 * bindValues writes the fields into a reused prepared statement in column order, and readEntity
 * reads them back from a cursor at the matching offsets. The key is a nullable Long in the id
 * field, which is assigned by SQLite and copied back by updateKeyAfterInsert. The column list in
 * createTable, the bind indices, the read offsets and the Properties ordinals have to be changed
 * together, because each one is positional.
 */
package com.dalvonor.kuaiqian.framework.business.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvonor.kuaiqian.framework.business.model.dao.MessageTypeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Data access for MESSAGE_TYPE_INFO: the message categories and their unread counts, per user.
 */
public class MessageTypeInfoDao extends AbstractDao<MessageTypeInfo, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "MESSAGE_TYPE_INFO";

    public MessageTypeInfoDao(DaoConfig config) {
        super(config);
    }

    public MessageTypeInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, creating a table that already exists is skipped instead of failing.
     * UNREAD_COUNT is declared NOT NULL to match the primitive long field. Every other column
     * besides _id accepts NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_TYPE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_TOKEN\" TEXT," +
                "\"TYPE_CODE\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"SUMMARY\" TEXT," +
                "\"ICON_URL\" TEXT," +
                "\"UPDATE_TIME\" TEXT," +
                "\"UNREAD_COUNT\" INTEGER NOT NULL," +
                "\"GUEST_FLAG\" TEXT," +
                "\"IS_DIS_BEFORE_LOGIN\" TEXT," +
                "\"IS_DIS_MSG_CENTER\" TEXT," +
                "\"MSG_TYPE\" TEXT," +
                "\"MSG_EXTRA\" TEXT);");
    }

    /**
     * With ifExists false, dropping a missing table raises an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_TYPE_INFO\"");
    }

    /**
     * Binds through the android.database SQLiteStatement. Keep it identical to the
     * DatabaseStatement overload below.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageTypeInfo entity) {
        // Clearing the bindings first stops a statement that is reused from carrying the previous
        // entity's values into fields that are null now. Those parameters stay unbound and are
        // written as NULL.
        stmt.clearBindings();
        // Bind index is the Properties ordinal plus one, because SQL parameters start at 1. For
        // example, typeCode (ordinal 2) binds to 3 and msgExtra (ordinal 12) to 13. A null id is
        // left unbound, so SQLite assigns a new row id.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.userToken != null) {
            stmt.bindString(2, entity.userToken);
        }
        if (entity.typeCode != null) {
            stmt.bindString(3, entity.typeCode);
        }
        if (entity.title != null) {
            stmt.bindString(4, entity.title);
        }
        if (entity.summary != null) {
            stmt.bindString(5, entity.summary);
        }
        if (entity.iconUrl != null) {
            stmt.bindString(6, entity.iconUrl);
        }
        if (entity.updateTime != null) {
            stmt.bindString(7, entity.updateTime);
        }
        // unreadCount is a primitive long and is always bound; a count that was never set goes in
        // as 0.
        stmt.bindLong(8, entity.unreadCount);
        if (entity.guestFlag != null) {
            stmt.bindString(9, entity.guestFlag);
        }
        if (entity.isDisBeforeLogin != null) {
            stmt.bindString(10, entity.isDisBeforeLogin);
        }
        if (entity.isDisMsgCenter != null) {
            stmt.bindString(11, entity.isDisMsgCenter);
        }
        if (entity.msgType != null) {
            stmt.bindString(12, entity.msgType);
        }
        if (entity.msgExtra != null) {
            stmt.bindString(13, entity.msgExtra);
        }
    }

    /**
     * The same mapping for statements reached through greenDAO's Database wrapper.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageTypeInfo entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.userToken != null) {
            stmt.bindString(2, entity.userToken);
        }
        if (entity.typeCode != null) {
            stmt.bindString(3, entity.typeCode);
        }
        if (entity.title != null) {
            stmt.bindString(4, entity.title);
        }
        if (entity.summary != null) {
            stmt.bindString(5, entity.summary);
        }
        if (entity.iconUrl != null) {
            stmt.bindString(6, entity.iconUrl);
        }
        if (entity.updateTime != null) {
            stmt.bindString(7, entity.updateTime);
        }
        stmt.bindLong(8, entity.unreadCount);
        if (entity.guestFlag != null) {
            stmt.bindString(9, entity.guestFlag);
        }
        if (entity.isDisBeforeLogin != null) {
            stmt.bindString(10, entity.isDisBeforeLogin);
        }
        if (entity.isDisMsgCenter != null) {
            stmt.bindString(11, entity.isDisMsgCenter);
        }
        if (entity.msgType != null) {
            stmt.bindString(12, entity.msgType);
        }
        if (entity.msgExtra != null) {
            stmt.bindString(13, entity.msgExtra);
        }
    }

    /**
     * The key sits at offset plus 0. The offset shifts when the columns of this table are not
     * first in the cursor row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates an empty MessageTypeInfo and fills it through the three-argument readEntity, so the
     * mapping is written only once.
     */
    @Override
    public MessageTypeInfo readEntity(Cursor cursor, int offset) {
        MessageTypeInfo entity = new MessageTypeInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Each field is read from the offset plus its Properties ordinal. With offset 2, updateTime
     * (ordinal 6) comes from column 8 and unreadCount (ordinal 7) from column 9. NULL text columns
     * become null fields.
     */
    @Override
    public void readEntity(Cursor cursor, MessageTypeInfo entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.userToken = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.typeCode = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.title = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.summary = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.iconUrl = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.updateTime = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        // Read with no isNull check, because the column is NOT NULL and the field is a primitive.
        entity.unreadCount = cursor.getLong(offset + 7);
        entity.guestFlag = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.isDisBeforeLogin = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.isDisMsgCenter = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.msgType = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.msgExtra = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
    }

    /**
     * Copies the row id that SQLite chose into the entity after an insert, so the caller's object
     * gets its key, and returns that id to greenDAO.
     */
    @Override
    protected final Long updateKeyAfterInsert(MessageTypeInfo entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(MessageTypeInfo entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(MessageTypeInfo entity) {
        // The entity is dereferenced with no check, so null must not be passed. An unsaved object
        // with no id reports false.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks MessageTypeInfo objects as changeable in place, matching the writes that
        // updateKeyAfterInsert and the fill-in readEntity make.
        return true;
    }

    /**
     * Columns of MESSAGE_TYPE_INFO, for query builders.
     */
    public static class Properties {
        /**
         * Arguments are the ordinal, Java type, entity field name, primary-key flag and column
         * name. The ordinal must equal the column's position in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserToken = new Property(1, String.class, "userToken", false, "USER_TOKEN");
        public final static Property TypeCode = new Property(2, String.class, "typeCode", false, "TYPE_CODE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Summary = new Property(4, String.class, "summary", false, "SUMMARY");
        public final static Property IconUrl = new Property(5, String.class, "iconUrl", false, "ICON_URL");
        public final static Property UpdateTime = new Property(6, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * long.class rather than Long.class, in step with the primitive field and the NOT NULL
         * column.
         */
        public final static Property UnreadCount = new Property(7, long.class, "unreadCount", false, "UNREAD_COUNT");
        public final static Property GuestFlag = new Property(8, String.class, "guestFlag", false, "GUEST_FLAG");
        public final static Property IsDisBeforeLogin = new Property(9, String.class, "isDisBeforeLogin", false, "IS_DIS_BEFORE_LOGIN");
        public final static Property IsDisMsgCenter = new Property(10, String.class, "isDisMsgCenter", false, "IS_DIS_MSG_CENTER");
        public final static Property MsgType = new Property(11, String.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgExtra = new Property(12, String.class, "msgExtra", false, "MSG_EXTRA");
    }
}
