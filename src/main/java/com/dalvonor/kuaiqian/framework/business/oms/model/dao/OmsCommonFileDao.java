/*
 * Maps OmsCommonFile objects to the OMS_COMMON_FILE table through greenDAO's AbstractDao, using a
 * Long primary key. Properties describes the three columns with their ordinals and column names,
 * which query conditions can refer to. DaoSession builds this DAO with its own cloned config and
 * registers it for OmsCommonFile.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table OMS_COMMON_FILE.
*/
public class OmsCommonFileDao extends AbstractDao<OmsCommonFile, Long> {

    public static final String TABLENAME = "OMS_COMMON_FILE";

    static {
        // Runs when this class is first initialized. Reading the nested Properties fields
        // initializes only Properties, so it does not run this block.
        ELibrary.getLibrary().i1("MjAwMw==");
    }

    /**
     * Properties of entity OmsCommonFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key (fourth argument true), and it uses the
         * column name _id rather than ID. Ordinals 0, 1 and 2 give each column's position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property CacheFilePath = new Property(2, String.class, "cacheFilePath", false, "CACHE_FILE_PATH");
    }


    /**
     * This constructor creates a DAO with no session. DaoSession uses the two-argument form, which
     * also ties the DAO to that session.
     */
    public OmsCommonFileDao(DaoConfig config) {
        super(config);
    }
    
    public OmsCommonFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
    }

    public static void dropTable(Database db, boolean ifExists) {
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OmsCommonFile entity) {
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OmsCommonFile entity) {
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public OmsCommonFile readEntity(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public void readEntity(Cursor cursor, OmsCommonFile entity, int offset) {
    }

    @Override
    protected final Long updateKeyAfterInsert(OmsCommonFile entity, long rowId) {
        return null;
    }
    
    @Override
    public Long getKey(OmsCommonFile entity) {
        return null;
    }

    @Override
    public boolean hasKey(OmsCommonFile entity) {
        return false;
    }

    /**
     * Returning true lets AbstractDao write the key produced by an insert back into the entity,
     * through updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
