/*
 * Maps OmsCommonFile objects, each a URL paired with a cache file path, to and from rows of
 * OMS_COMMON_FILE for greenDAO's AbstractDao. Unlike the message DAOs, it reaches the entity only
 * through getters and setters. bindValues writes the id, URL and path in column order, and
 * readEntity reads them back at the same positions. The Long key is assigned by SQLite and stored
 * back through setId after each insert.
 */
package com.dalvonor.kuaiqian.framework.business.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsCommonFile;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Data access for OMS_COMMON_FILE: downloaded OMS files and where they are cached.
 */
public class OmsCommonFileDao extends AbstractDao<OmsCommonFile, Long> {

    public static final String TABLENAME = "OMS_COMMON_FILE";

    public OmsCommonFileDao(DaoConfig config) {
        super(config);
    }

    public OmsCommonFileDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, an existing table is left as it is. URL and CACHE_FILE_PATH have no
     * UNIQUE constraint, so the same URL can be stored on more than one row.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"OMS_COMMON_FILE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"URL\" TEXT," +
                "\"CACHE_FILE_PATH\" TEXT);");
    }

    /**
     * With ifExists false, dropping a missing table raises an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OMS_COMMON_FILE\"");
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OmsCommonFile entity) {
        // Clearing the bindings stops a reused statement from keeping the previous entity's values
        // in fields that are null now. Unbound parameters are written as NULL.
        stmt.clearBindings();
        // Bind indices are the Properties ordinals plus one: id 1, url 2, cacheFilePath 3. A null
        // id stays unbound, so SQLite assigns a new row id.
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getUrl() != null) {
            stmt.bindString(2, entity.getUrl());
        }
        if (entity.getCacheFilePath() != null) {
            stmt.bindString(3, entity.getCacheFilePath());
        }
    }

    /**
     * Must bind exactly as the SQLiteStatement overload above does.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OmsCommonFile entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getUrl() != null) {
            stmt.bindString(2, entity.getUrl());
        }
        if (entity.getCacheFilePath() != null) {
            stmt.bindString(3, entity.getCacheFilePath());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates a blank OmsCommonFile and fills it through the three-argument readEntity.
     */
    @Override
    public OmsCommonFile readEntity(Cursor cursor, int offset) {
        OmsCommonFile entity = new OmsCommonFile();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OmsCommonFile entity, int offset) {
        // Columns are read at the offset plus the ordinal; with offset 1, url comes from column 2
        // and cacheFilePath from column 3.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCacheFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Runs after an insert and pushes SQLite's row id into the entity through setId, so the
     * caller's object carries its new key.
     */
    @Override
    protected final Long updateKeyAfterInsert(OmsCommonFile entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OmsCommonFile entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(OmsCommonFile entity) {
        // Calls getId on the argument with no null check, so null must not be passed here, unlike
        // getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Columns of OMS_COMMON_FILE, for query builders.
     */
    public static class Properties {
        /**
         * Ordinal, Java type, field name, primary-key flag and column name. The ordinal fixes both
         * the cursor offset and the bind index minus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property CacheFilePath = new Property(2, String.class, "cacheFilePath", false, "CACHE_FILE_PATH");
    }
}
