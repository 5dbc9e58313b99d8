/*
 * Maps OmsDocument objects to the OMS_DOCUMENT table, a two-column table of string keys and string
 * values. It works through greenDAO's AbstractDao with a String primary key, so keys are supplied
 * by the caller rather than taken from the row id. DaoSession creates it with a cloned config and
 * registers it for OmsDocument.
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
 * DAO for table OMS_DOCUMENT.
*/
public class OmsDocumentDao extends AbstractDao<OmsDocument, String> {

    public static final String TABLENAME = "OMS_DOCUMENT";

    static {
        // Runs on first initialization of this class, separately from the nested Properties class,
        // which the JVM initializes on its own.
        ELibrary.getLibrary().i1("MjAwNQ==");
    }

    /**
     * Properties of entity OmsDocument.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key, at ordinal 0, is the primary key (fourth argument true) in column KEY. Value, at
         * ordinal 1, is an ordinary String column named VALUE.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }


    public OmsDocumentDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor, which passes the session's cloned config and the session
     * itself. The one-argument form leaves the DAO without a session.
     */
    public OmsDocumentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
    }

    public static void dropTable(Database db, boolean ifExists) {
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OmsDocument entity) {
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OmsDocument entity) {
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public OmsDocument readEntity(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public void readEntity(Cursor cursor, OmsDocument entity, int offset) {
    }

    @Override
    protected final String updateKeyAfterInsert(OmsDocument entity, long rowId) {
        return null;
    }
    
    @Override
    public String getKey(OmsDocument entity) {
        return null;
    }

    @Override
    public boolean hasKey(OmsDocument entity) {
        return false;
    }

    /**
     * true allows AbstractDao to call updateKeyAfterInsert on an entity after it has been
     * inserted.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
