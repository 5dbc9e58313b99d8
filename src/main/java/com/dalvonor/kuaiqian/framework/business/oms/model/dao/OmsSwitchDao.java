/*
 * Maps OmsSwitch objects to the OMS_SWITCH table, which pairs a String key with a String value. It
 * extends greenDAO's AbstractDao with String as the key type, so each row is identified by the
 * text in KEY. DaoSession constructs it with its own config copy and registers it for the
 * OmsSwitch entity class.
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
 * DAO for table OMS_SWITCH.
*/
public class OmsSwitchDao extends AbstractDao<OmsSwitch, String> {

    public static final String TABLENAME = "OMS_SWITCH";

    static {
        // Executed once, when OmsSwitchDao itself is initialized. Reading OmsSwitchDao.Properties
        // alone does not trigger it.
        ELibrary.getLibrary().i1("MjAwNw==");
    }

    /**
     * Properties of entity OmsSwitch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is Key, flagged as primary key and stored in KEY. Ordinal 1 is Value, stored
         * in VALUE, and both properties hold String values.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }


    public OmsSwitchDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form of the constructor, called from DaoSession. The single-argument constructor
     * leaves no session attached.
     */
    public OmsSwitchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
    }

    public static void dropTable(Database db, boolean ifExists) {
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OmsSwitch entity) {
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OmsSwitch entity) {
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public OmsSwitch readEntity(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public void readEntity(Cursor cursor, OmsSwitch entity, int offset) {
    }

    @Override
    protected final String updateKeyAfterInsert(OmsSwitch entity, long rowId) {
        return null;
    }
    
    @Override
    public String getKey(OmsSwitch entity) {
        return null;
    }

    @Override
    public boolean hasKey(OmsSwitch entity) {
        return false;
    }

    /**
     * A true result here lets AbstractDao write the key produced by an insert back into the
     * OmsSwitch object.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
