/*
 * Sets up the greenDAO schema at version 1. A DaoMaster wraps a Database and registers seven DAO
 * classes with its base class. That registration builds the config map from which DaoSession later
 * creates DAO instances. The nested OpenHelper ties an Android database file name to
 * SCHEMA_VERSION, and DevOpenHelper adds the onUpgrade hook. Every DAO that DaoSession looks up
 * must be registered in the constructor, because the session reads each config from that map by
 * class.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalvonor.kuaiqian.framework.business.greendao.UserBasicInfoDao;
import com.dalvonor.kuaiqian.framework.business.greendao.UserInfoDao;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.UserMappingDao;
import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The same number goes to the AbstractDaoMaster base and to each OpenHelper. When the stored
     * version is lower than this value, the Android helper calls onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    static {
        ELibrary.getLibrary().i1("MjAwMA==");
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
    }

    public static void dropAllTables(Database db, boolean ifExists) {
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        static {
            // Initializing DevOpenHelper first initializes OpenHelper, its superclass, so this
            // block runs before the DevOpenHelper block. Neither one initializes the enclosing
            // DaoMaster.
            ELibrary.getLibrary().i1("MTY2Ng==");
        }

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Called by the Android helper when the database file is first created, not on later
         * opens.
         */
        @Override
        public void onCreate(Database db) {
        }
        
    }

    public static class DevOpenHelper extends OpenHelper {

        static {
            ELibrary.getLibrary().i1("MTk5OQ==");
        }

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Invoked when the version stored in the database file is lower than SCHEMA_VERSION, with
         * both numbers passed in. For example, raising SCHEMA_VERSION to 2 calls this with
         * oldVersion 1 and newVersion 2.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Wraps the Android SQLiteDatabase in greenDAO's StandardDatabase and delegates to the
     * Database constructor. Both entry points therefore register the same DAO set.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registerDaoClass call builds a DaoConfig for that DAO class and stores it in the
        // map under the class key. Registering the same class twice replaces the earlier config.
        registerDaoClass(OmsCommonFileDao.class);
        registerDaoClass(OmsDocumentDao.class);
        registerDaoClass(OmsZipResDao.class);
        registerDaoClass(OmsSwitchDao.class);
        registerDaoClass(UserBasicInfoDao.class);
        registerDaoClass(UserMappingDao.class);

        registerDaoClass(UserInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        return null;
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
		return null;
    }

    public static  DaoSession newDevSession(Context context, String name) {
        return null;
    }

}
