/*
 * Maps OmsZipRes objects to the OMS_ZIP_RES table through greenDAO's AbstractDao, keyed by the
 * String column KEY. Properties lists the eight columns in the same order as the OmsZipRes fields
 * and constructor parameters. DaoSession creates this DAO with a cloned config and registers it
 * under OmsZipRes, so session-level inserts, updates and loads of that class reach it.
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
 * DAO for table OMS_ZIP_RES.
*/
public class OmsZipResDao extends AbstractDao<OmsZipRes, String> {

    public static final String TABLENAME = "OMS_ZIP_RES";

    static {
        // Runs when OmsZipResDao is first initialized. Accessing the nested Properties class
        // initializes only that nested class.
        ELibrary.getLibrary().i1("MjAwOQ==");
    }

    /**
     * Properties of entity OmsZipRes.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Key carries the primary-key flag. Each column name is the field name turned from
         * camelCase into upper case with underscores: unZipFileMd5 becomes UN_ZIP_FILE_MD5, and
         * isCaseUser becomes IS_CASE_USER. All eight properties are String, and ordinals 0 to 7
         * match the field order in OmsZipRes, so adding a column means using the next ordinal, 8.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property ResourceId = new Property(1, String.class, "resourceId", false, "RESOURCE_ID");
        public final static Property UserKey = new Property(2, String.class, "userKey", false, "USER_KEY");
        public final static Property ResourceUrl = new Property(3, String.class, "resourceUrl", false, "RESOURCE_URL");
        public final static Property IsCaseUser = new Property(4, String.class, "isCaseUser", false, "IS_CASE_USER");
        public final static Property ResourceVersion = new Property(5, String.class, "resourceVersion", false, "RESOURCE_VERSION");
        public final static Property Md5 = new Property(6, String.class, "md5", false, "MD5");
        public final static Property UnZipFileMd5 = new Property(7, String.class, "unZipFileMd5", false, "UN_ZIP_FILE_MD5");
    }


    public OmsZipResDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used by DaoSession with its cloned config. The config-only constructor creates a DAO with no
     * session.
     */
    public OmsZipResDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
    }

    public static void dropTable(Database db, boolean ifExists) {
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OmsZipRes entity) {
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OmsZipRes entity) {
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public OmsZipRes readEntity(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public void readEntity(Cursor cursor, OmsZipRes entity, int offset) {
    }

    @Override
    protected final String updateKeyAfterInsert(OmsZipRes entity, long rowId) {
        return null;
    }
    
    @Override
    public String getKey(OmsZipRes entity) {
        return null;
    }

    @Override
    public boolean hasKey(OmsZipRes entity) {
        return false;
    }

    /**
     * true lets AbstractDao update the entity's key through updateKeyAfterInsert once a row is
     * inserted.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
