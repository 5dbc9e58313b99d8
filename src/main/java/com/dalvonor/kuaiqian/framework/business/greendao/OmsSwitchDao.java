/*
 * Maps OmsSwitch objects to and from rows of OMS_SWITCH for greenDAO's AbstractDao, using a key
 * and value table with the same shape as OMS_DOCUMENT. The caller sets the String key, and the DAO
 * never generates one, so any write needs a non-null key. bindValues writes the key and value in
 * column order, and readEntity reads them back at the same offsets.
 */
package com.dalvonor.kuaiqian.framework.business.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsSwitch;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Data access for OMS_SWITCH: the OMS feature switches, key to value.
 */
public class OmsSwitchDao extends AbstractDao<OmsSwitch, String> {

    public static final String TABLENAME = "OMS_SWITCH";

    public OmsSwitchDao(DaoConfig config) {
        super(config);
    }

    public OmsSwitchDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KEY is a TEXT primary key declared NOT NULL. A null key makes inserts fail, and a plain
        // insert of a key that is already there breaks the primary-key rule.
        db.execSQL("CREATE TABLE " + constraint + "\"OMS_SWITCH\" (" +
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," +
                "\"VALUE\" TEXT);");
    }

    /**
     * With ifExists false, dropping a missing table raises an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OMS_SWITCH\"");
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OmsSwitch entity) {
        // Clearing first makes a value that is null now go in as NULL, instead of whatever the
        // reused statement held from the previous switch. Key binds to 1 and value to 2.
        stmt.clearBindings();
        if (entity.getKey() != null) {
            stmt.bindString(1, entity.getKey());
        }
        if (entity.getValue() != null) {
            stmt.bindString(2, entity.getValue());
        }
    }

    /**
     * Must bind exactly as the SQLiteStatement overload does.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OmsSwitch entity) {
        stmt.clearBindings();
        if (entity.getKey() != null) {
            stmt.bindString(1, entity.getKey());
        }
        if (entity.getValue() != null) {
            stmt.bindString(2, entity.getValue());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Creates an empty OmsSwitch and fills it through the three-argument readEntity.
     */
    @Override
    public OmsSwitch readEntity(Cursor cursor, int offset) {
        OmsSwitch entity = new OmsSwitch();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Key is read from offset plus 0 and value from offset plus 1. A NULL value column gives a
     * null value.
     */
    @Override
    public void readEntity(Cursor cursor, OmsSwitch entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * The row id is not used; the key is the caller's string and is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(OmsSwitch entity, long rowId) {
        return entity.getKey();
    }

    @Override
    public String getKey(OmsSwitch entity) {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    public boolean hasKey(OmsSwitch entity) {
        // The argument is dereferenced with no check and must not be null. A switch with no key
        // reports false.
        return entity.getKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Columns of OMS_SWITCH, for query builders.
     */
    public static class Properties {
        /**
         * Key is ordinal 0 and the primary key; Value is ordinal 1.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }
}
