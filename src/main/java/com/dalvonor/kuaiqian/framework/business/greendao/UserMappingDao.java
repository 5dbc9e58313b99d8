/*
 * Maps UserMapping objects to the USER_MAPPING table, which has a non-null text USER_KEY primary
 * key and nullable text phone number and email columns. It follows the same greenDAO contract as
 * the other DAOs. Unlike them, it reads and writes the entity's fields directly rather than
 * through accessors, so those fields must stay reachable from this package. The column order, 0
 * userKey, 1 phoneNo, 2 email, is shared by createTable, the bind and read methods, and
 * Properties.
 */
package com.dalvonor.kuaiqian.framework.business.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvonor.kuaiqian.framework.business.user.model.dao.UserMapping;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserMappingDao extends AbstractDao<UserMapping, String> {

    public static final String TABLENAME = "USER_MAPPING";

    public UserMappingDao(DaoConfig config) {
        super(config);
    }

    /**
     * Called by AppDaoSession with a per-session copy of the config.
     */
    public UserMappingDao(DaoConfig config, AppDaoSession appDaoSession) {
        super(config, appDaoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false, a second CREATE fails because the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_MAPPING\" (" +
                "\"USER_KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: userKey
                "\"PHONE_NO\" TEXT," + // 1: phoneNo
                "\"EMAIL\" TEXT);"); // 2: email
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_MAPPING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserMapping entity) {
        // Clearing stops a null phoneNo or email from keeping the value bound for the previous
        // entity; unbound parameters store NULL. Bind indexes are ordinal plus one: userKey 1,
        // phoneNo 2, email 3.
        stmt.clearBindings();

        String userKey = entity.userKey;
        if (userKey != null) {
            stmt.bindString(1, userKey);
        }

        String phoneNo = entity.phoneNo;
        if (phoneNo != null) {
            stmt.bindString(2, phoneNo);
        }

        String email = entity.email;
        if (email != null) {
            stmt.bindString(3, email);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserMapping entity) {
        // Must bind exactly like the SQLiteStatement overload, because greenDAO uses whichever one
        // matches the statement type it holds.
        stmt.clearBindings();

        String userKey = entity.userKey;
        if (userKey != null) {
            stmt.bindString(1, userKey);
        }

        String phoneNo = entity.phoneNo;
        if (phoneNo != null) {
            stmt.bindString(2, phoneNo);
        }

        String email = entity.email;
        if (email != null) {
            stmt.bindString(3, email);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public UserMapping readEntity(Cursor cursor, int offset) {
        // Example: with offset 2, row columns 2, 3 and 4 become userKey, phoneNo and email, in the
        // order of the constructor's parameters.
        UserMapping entity = new UserMapping(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userKey
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNo
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // email
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserMapping entity, int offset) {
        // Overwrites all three fields in place, so any unsaved change on the object is lost.
        entity.userKey = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.phoneNo = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.email = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    @Override
    protected final String updateKeyAfterInsert(UserMapping entity, long rowId) {
        // USER_KEY is a text primary key, so SQLite's rowId is not the key and the existing
        // userKey is returned instead.
        return entity.userKey;
    }

    @Override
    public String getKey(UserMapping entity) {
        if (entity != null) {
            return entity.userKey;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserMapping entity) {
        // A UserMapping whose userKey is null counts as having no identity yet.
        return entity.userKey != null;
    }

    /**
     * Properties of entity UserMapping.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. The ordinals must agree with the cursor positions that
         * readKey and readEntity use.
         */
        public final static Property userKey = new Property(0, String.class, "userKey", true, "USER_KEY");
        public final static Property phoneNo = new Property(1, String.class, "phoneNo", false, "PHONE_NO");
        public final static Property email = new Property(2, String.class, "email", false, "EMAIL");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
