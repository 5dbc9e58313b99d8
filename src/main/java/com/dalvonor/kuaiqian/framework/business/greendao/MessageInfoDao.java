/*
 * Maps MessageInfo objects to and from rows of MESSAGE_INFO through the hooks that greenDAO's
 * AbstractDao calls during inserts, updates and queries. On a write, bindValues copies the
 * entity's fields into a reused prepared statement in column order. On a read, readEntity copies
 * cursor columns back into the fields. The column order in createTable, the bind indices, the
 * cursor offsets and the ordinals in Properties must all agree, so adding or moving a column means
 * changing all four together. The key is the nullable Long in the id field, which
 * updateKeyAfterInsert fills once SQLite assigns a row id.
 */
package com.dalvonor.kuaiqian.framework.business.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvonor.kuaiqian.framework.business.model.dao.MessageInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Data access for MESSAGE_INFO: the messages of the message centre, per user.
 */
public class MessageInfoDao extends AbstractDao<MessageInfo, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "MESSAGE_INFO";

    public MessageInfoDao(DaoConfig config) {
        super(config);
    }

    public MessageInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement gains IF NOT EXISTS, so running it against a database
     * that already has the table does nothing instead of failing. Because _id is AUTOINCREMENT,
     * SQLite hands out row ids that keep increasing and are not reused after deletes. INVALID_TIME
     * is the only NOT NULL column apart from the key, matching the primitive long field, which
     * cannot hold null.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_TOKEN\" TEXT," +
                "\"MSG_TYPE_ID\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"OUTLINE\" TEXT," +
                "\"STATUS\" TEXT," +
                "\"READ_STATUS\" TEXT," +
                "\"JUMP_MODE\" TEXT," +
                "\"JUMP_PATH\" TEXT," +
                "\"VALID_TIME\" TEXT," +
                "\"PAGE_TYPE\" TEXT," +
                "\"EXT_PARAM\" TEXT," +
                "\"INVALID_TIME\" INTEGER NOT NULL," +
                "\"PIC_URL\" TEXT);");
    }

    /**
     * With ifExists false, dropping a table that is not there raises an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_INFO\"");
    }

    /**
     * Binds through the android.database SQLiteStatement. The DatabaseStatement overload below
     * must stay identical field for field, or the two write paths would store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageInfo entity) {
        // A prepared statement is reused across entities, so the old bindings are cleared first. A
        // field that is null now then stays unbound, and SQLite reads it as NULL, instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
        // SQL parameters count from 1 while Properties ordinals count from 0, so each bind index
        // is the ordinal plus one: id is 1, title 4, picUrl 14. A null id leaves parameter 1 as
        // NULL, and SQLite then picks a fresh row id.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.userToken != null) {
            stmt.bindString(2, entity.userToken);
        }
        if (entity.msgTypeId != null) {
            stmt.bindString(3, entity.msgTypeId);
        }
        if (entity.title != null) {
            stmt.bindString(4, entity.title);
        }
        if (entity.outline != null) {
            stmt.bindString(5, entity.outline);
        }
        if (entity.status != null) {
            stmt.bindString(6, entity.status);
        }
        if (entity.readStatus != null) {
            stmt.bindString(7, entity.readStatus);
        }
        if (entity.jumpMode != null) {
            stmt.bindString(8, entity.jumpMode);
        }
        if (entity.jumpPath != null) {
            stmt.bindString(9, entity.jumpPath);
        }
        if (entity.validTime != null) {
            stmt.bindString(10, entity.validTime);
        }
        if (entity.pageType != null) {
            stmt.bindString(11, entity.pageType);
        }
        if (entity.extParam != null) {
            stmt.bindString(12, entity.extParam);
        }
        // Bound with no null check because the field is a primitive long; one that was never set
        // is stored as 0, which satisfies NOT NULL.
        stmt.bindLong(13, entity.invalidTime);
        if (entity.picUrl != null) {
            stmt.bindString(14, entity.picUrl);
        }
    }

    /**
     * Same mapping for statements reached through greenDAO's Database wrapper rather than a raw
     * SQLiteStatement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageInfo entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.userToken != null) {
            stmt.bindString(2, entity.userToken);
        }
        if (entity.msgTypeId != null) {
            stmt.bindString(3, entity.msgTypeId);
        }
        if (entity.title != null) {
            stmt.bindString(4, entity.title);
        }
        if (entity.outline != null) {
            stmt.bindString(5, entity.outline);
        }
        if (entity.status != null) {
            stmt.bindString(6, entity.status);
        }
        if (entity.readStatus != null) {
            stmt.bindString(7, entity.readStatus);
        }
        if (entity.jumpMode != null) {
            stmt.bindString(8, entity.jumpMode);
        }
        if (entity.jumpPath != null) {
            stmt.bindString(9, entity.jumpPath);
        }
        if (entity.validTime != null) {
            stmt.bindString(10, entity.validTime);
        }
        if (entity.pageType != null) {
            stmt.bindString(11, entity.pageType);
        }
        if (entity.extParam != null) {
            stmt.bindString(12, entity.extParam);
        }
        stmt.bindLong(13, entity.invalidTime);
        if (entity.picUrl != null) {
            stmt.bindString(14, entity.picUrl);
        }
    }

    /**
     * The key is at offset plus 0. The offset is above zero when this entity's columns do not
     * start the cursor row, as in a query that joins tables.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds an empty MessageInfo and fills it through the three-argument readEntity, so the
     * column mapping lives in one place.
     */
    @Override
    public MessageInfo readEntity(Cursor cursor, int offset) {
        MessageInfo entity = new MessageInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Each column is read at the offset plus the field's Properties ordinal. With offset 3, title
     * (ordinal 3) comes from cursor column 6 and picUrl (ordinal 13) from column 16. A NULL column
     * becomes a null field.
     */
    @Override
    public void readEntity(Cursor cursor, MessageInfo entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.userToken = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.msgTypeId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.title = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.outline = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.status = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.readStatus = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.jumpMode = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.jumpPath = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.validTime = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.pageType = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.extParam = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        // No isNull check is made, because the column is NOT NULL and the field is a primitive
        // long.
        entity.invalidTime = cursor.getLong(offset + 12);
        entity.picUrl = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
    }

    /**
     * Runs after an insert. It writes SQLite's new row id into the caller's object, so that object
     * now carries its key, and returns the id to greenDAO.
     */
    @Override
    protected final Long updateKeyAfterInsert(MessageInfo entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(MessageInfo entity) {
        // Null-safe: a null entity gives a null key rather than an exception.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(MessageInfo entity) {
        // Unlike getKey, this reads entity.id with no check, so the argument must not be null. An
        // object that was never inserted and never had an id set reports false.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks MessageInfo objects as changeable in place, in line with the writes that
        // updateKeyAfterInsert and the fill-in readEntity make to them.
        return true;
    }

    /**
     * Columns of MESSAGE_INFO, for query builders.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal (the cursor offset, and the bind index minus one), the
         * Java type, the entity field name, the primary-key flag and the column name. Only Id is
         * flagged as the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserToken = new Property(1, String.class, "userToken", false, "USER_TOKEN");
        public final static Property MsgTypeId = new Property(2, String.class, "msgTypeId", false, "MSG_TYPE_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Outline = new Property(4, String.class, "outline", false, "OUTLINE");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property ReadStatus = new Property(6, String.class, "readStatus", false, "READ_STATUS");
        public final static Property JumpMode = new Property(7, String.class, "jumpMode", false, "JUMP_MODE");
        public final static Property JumpPath = new Property(8, String.class, "jumpPath", false, "JUMP_PATH");
        public final static Property ValidTime = new Property(9, String.class, "validTime", false, "VALID_TIME");
        public final static Property PageType = new Property(10, String.class, "pageType", false, "PAGE_TYPE");
        public final static Property ExtParam = new Property(11, String.class, "extParam", false, "EXT_PARAM");
        /**
         * Declared as long.class, not Long.class, to match the primitive field and the NOT NULL
         * column.
         */
        public final static Property InvalidTime = new Property(12, long.class, "invalidTime", false, "INVALID_TIME");
        public final static Property PicUrl = new Property(13, String.class, "picUrl", false, "PIC_URL");
    }
}
