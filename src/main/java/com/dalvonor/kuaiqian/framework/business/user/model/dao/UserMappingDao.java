/*
 * Maps UserMappingEntity objects to the USER_MAPPING table through greenDAO. The table has three
 * text columns, with userKey as the primary key. Writes go through bindValues, which maps the
 * fields to statement parameters 1 to 3. Reads go through readEntity and readKey, which map cursor
 * columns offset+0 to offset+2 back in the same order. This order must match Properties, so adding
 * or moving a column means changing all of these together. Keys come from the entity itself rather
 * than from the row id of an insert.
 */
package com.dalvonor.kuaiqian.framework.business.user.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvonor.kuaiqian.framework.business.oms.model.dao.DaoSession;
import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserMappingDao extends AbstractDao<UserMappingEntity, String> {
    static {
        ELibrary.getLibrary().i1("MjAxOQ==");
    }

    public static final String TABLENAME = "USER_MAPPING";

    public UserMappingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
    }

    public static void dropTable(Database db, boolean ifExists) {
    }

    /**
     * Bindings are cleared first, so a null field leaves its parameter unbound and SQLite reads it
     * as NULL instead of reusing the previous entity's value.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserMappingEntity entity) {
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

    /**
     * Does the same mapping as the SQLiteStatement overload, for greenDAO's Database abstraction.
     * Keep the two overloads in step.
     */
    @Override
    protected void bindValues(DatabaseStatement stmt, UserMappingEntity entity) {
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

    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public String getKey(UserMappingEntity entity) {
        if (entity != null) {
            return entity.userKey;
        }
        else {
            return null;
        }
    }

    /**
     * Unlike getKey, a null entity throws NullPointerException here. An empty-string userKey still
     * counts as a key.
     */
    @Override
    public boolean hasKey(UserMappingEntity entity) {
        return entity.userKey != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * A column holding SQL NULL becomes a null field, so loaded entities can carry nulls even
     * though the no-arg entity starts with empty strings.
     */
    @Override
    public UserMappingEntity readEntity(Cursor cursor, int offset) {
        UserMappingEntity entity = new UserMappingEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userKey
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNo
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // email
        );
        return entity;
    }

    /**
     * Refreshes an existing entity in place and overwrites all three fields.
     */
    @Override
    public void readEntity(Cursor cursor, UserMappingEntity entity, int offset) {
        entity.userKey = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.phoneNo = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.email = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    /**
     * The key is the entity's own string, so the SQLite rowId is ignored after an insert.
     */
    @Override
    protected String updateKeyAfterInsert(UserMappingEntity entity, long rowId) {
        return entity.userKey;
    }

    /**
     * Reads only the primary-key column, at the given offset.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Properties of entity UserMappingEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks USER_KEY as the primary key. Ordinal n matches cursor column
         * offset+n and bind parameter n+1.
         */
        public final static Property userKey = new Property(0, String.class, "userKey", true, "USER_KEY");
        public final static Property phoneNo = new Property(1, String.class, "phoneNo", false, "PHONE_NO");
        public final static Property email = new Property(2, String.class, "email", false, "EMAIL");
    }

}
