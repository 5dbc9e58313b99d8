/*
 * Ties the two DAOs to schema version 1. The constructor registers each DAO class so its config
 * lands in daoConfigMap, and each session built by newSession is given that map and the same
 * database. createAllTables and dropAllTables run both tables' DDL in turn, and OpenHelper creates
 * the tables when a fresh database is opened.
 */
package com.dalvonor.kuaiqian.greendao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserAppLoginInfoDao.createTable(db, ifNotExists);
        UserOpeningBankInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserAppLoginInfoDao.dropTable(db, ifExists);
        UserOpeningBankInfoDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserAppLoginInfoDao.class);
        registerDaoClass(UserOpeningBankInfoDao.class);
    }

    @Override
    public AppDaoSession newSession() {
        // Defaults to the session identity scope, so within one session a row read twice by key
        // yields the same entity object.
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        return new AppDaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false here: onCreate runs on a new database, and a table that already
            // existed would make SQLite raise an error.
            createAllTables(db, false);
        }
    }
}
