/*
 * Maps UserAppLoginInfo objects to rows of a seven-column SQLite table for greenDAO. One column
 * order runs through the whole class: a Property's ordinal n is column n in createTable, statement
 * parameter n+1 in bindValues and cursor column offset+n in readKey and readEntity, so adding or
 * moving a column means changing all of them together. Inserts leave the key null and take the row
 * id SQLite assigns through updateKeyAfterInsert, after which getKey and hasKey report the object
 * as stored.
 */
package com.dalvonor.kuaiqian.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvonor.kuaiqian.data.db.entity.UserAppLoginInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_APP_LOGIN_INFO".
 */
public class UserAppLoginInfoDao extends AbstractDao<UserAppLoginInfo, Long> {

    public static final String TABLENAME = "USER_APP_LOGIN_INFO";

    /**
     * Properties of entity UserAppLoginInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in "_id"; the other six are nullable text columns
         * whose ordinals must match their place in createTable.
         */
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        public final static Property LoginId = new Property(1, String.class, "loginId", false, "LOGIN_ID");
        public final static Property LoginType = new Property(2, String.class, "loginType", false, "LOGIN_TYPE");
        public final static Property DeviceId = new Property(3, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceModel = new Property(4, String.class, "deviceModel", false, "DEVICE_MODEL");
        public final static Property LoginTime = new Property(5, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property AppVersion = new Property(6, String.class, "appVersion", false, "APP_VERSION");
    }

    public UserAppLoginInfoDao(DaoConfig config) {
        super(config);
    }

    public UserAppLoginInfoDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true a second call does nothing; with false SQLite raises an error if
        // the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so it aliases SQLite's rowid, which is why the rowId given
        // to updateKeyAfterInsert is the entity's key.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_APP_LOGIN_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: key
                "\"LOGIN_ID\" TEXT," + // 1: loginId
                "\"LOGIN_TYPE\" TEXT," + // 2: loginType
                "\"DEVICE_ID\" TEXT," + // 3: deviceId
                "\"DEVICE_MODEL\" TEXT," + // 4: deviceModel
                "\"LOGIN_TIME\" TEXT," + // 5: loginTime
                "\"APP_VERSION\" TEXT);"); // 6: appVersion
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails; either way every stored
        // login row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_APP_LOGIN_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserAppLoginInfo entity) {
        // Parameters left unbound are NULL, so clearing first keeps a previous entity's values out
        // of columns whose fields are null here.
        stmt.clearBindings();

        Long key = entity.key;
        // A null key leaves _id NULL, so SQLite picks the next id on insert.
        if (key != null) {
            stmt.bindLong(1, key);
        }

        String loginId = entity.loginId;
        if (loginId != null) {
            stmt.bindString(2, loginId);
        }

        String loginType = entity.loginType;
        if (loginType != null) {
            stmt.bindString(3, loginType);
        }

        String deviceId = entity.deviceId;
        if (deviceId != null) {
            stmt.bindString(4, deviceId);
        }

        String deviceModel = entity.deviceModel;
        if (deviceModel != null) {
            stmt.bindString(5, deviceModel);
        }

        String loginTime = entity.loginTime;
        if (loginTime != null) {
            stmt.bindString(6, loginTime);
        }

        String appVersion = entity.appVersion;
        if (appVersion != null) {
            stmt.bindString(7, appVersion);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserAppLoginInfo entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
        // stay in step field for field.
        stmt.clearBindings();

        Long key = entity.key;
        if (key != null) {
            stmt.bindLong(1, key);
        }

        String loginId = entity.loginId;
        if (loginId != null) {
            stmt.bindString(2, loginId);
        }

        String loginType = entity.loginType;
        if (loginType != null) {
            stmt.bindString(3, loginType);
        }

        String deviceId = entity.deviceId;
        if (deviceId != null) {
            stmt.bindString(4, deviceId);
        }

        String deviceModel = entity.deviceModel;
        if (deviceModel != null) {
            stmt.bindString(5, deviceModel);
        }

        String loginTime = entity.loginTime;
        if (loginTime != null) {
            stmt.bindString(6, loginTime);
        }

        String appVersion = entity.appVersion;
        if (appVersion != null) {
            stmt.bindString(7, appVersion);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, normally 0; the key is
        // the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserAppLoginInfo readEntity(Cursor cursor, int offset) {
        // Argument order must match the entity constructor's parameters; at offset 0, for example,
        // column 5 becomes loginTime, and a SQL NULL in any column gives a null field.
        UserAppLoginInfo entity = new UserAppLoginInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // loginType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceModel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // loginTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // appVersion
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserAppLoginInfo entity, int offset) {
        // Refills an existing object in place, overwriting every field, setting it to null
        // wherever the column is NULL.
        entity.key = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.loginId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.loginType = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.deviceId = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.deviceModel = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.loginTime = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.appVersion = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserAppLoginInfo entity, long rowId) {
        // Writes the new row id back so the caller's object now carries its key.
        entity.key = rowId;
        return rowId;
    }

    @Override
    public Long getKey(UserAppLoginInfo entity) {
        // A null entity yields a null key instead of failing.
        if (entity != null) {
            return entity.key;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserAppLoginInfo entity) {
        // Unlike getKey this reads the field directly, so it needs a non-null entity; false means
        // no key was ever set or written back.
        return entity.key != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True: the entity's fields are assignable, which readEntity with an existing object and
        // updateKeyAfterInsert both rely on.
        return true;
    }

}
