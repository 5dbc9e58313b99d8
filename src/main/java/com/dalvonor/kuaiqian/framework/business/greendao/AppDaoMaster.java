/*
 * Sets up greenDAO schema version 2 for nine tables. createAllTables issues each table's CREATE
 * statement, and AppDaoOpenHelper calls it when the database is first created. The AppDaoMaster
 * constructor registers the same nine DAO classes, so their configs land in daoConfigMap. The
 * new-session methods hand that map and the open Database to each AppDaoSession, so a master must
 * be built on an open Database before any session is made.
 */
package com.dalvonor.kuaiqian.framework.business.greendao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public final class AppDaoMaster extends AbstractDaoMaster {

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db) {
        // ifNotExists is false, so each CREATE TABLE throws if that table already exists; call
        // this only on a database that has none of these tables.
        OmsSwitchDao.createTable(db, false);
        OmsCommonFileDao.createTable(db, false);
        OmsZipResDao.createTable(db, false);
        OmsDocumentDao.createTable(db, false);
        MessageInfoDao.createTable(db, false);
        MessageTypeInfoDao.createTable(db, false);
        UserInfoDao.createTable(db, false);
        UserMappingDao.createTable(db, false);
        UserBasicInfoDao.createTable(db, false);
    }

    public static abstract class AppDaoOpenHelper extends DatabaseOpenHelper {
        public AppDaoOpenHelper(Context context, String name) {
            // The version 2 passed here must match the one the AppDaoMaster constructor gives to
            // super; SQLiteOpenHelper compares it with the stored version to choose between
            // onCreate and an upgrade.
            super(context, name, 2);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 2");
            createAllTables(db);
        }
    }

    public AppDaoMaster(Database db) {
        super(db, 2);
        registerDaoClass(OmsSwitchDao.class);
        registerDaoClass(OmsCommonFileDao.class);
        registerDaoClass(OmsZipResDao.class);
        registerDaoClass(OmsDocumentDao.class);
        registerDaoClass(MessageInfoDao.class);
        registerDaoClass(MessageTypeInfoDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(UserMappingDao.class);
        registerDaoClass(UserBasicInfoDao.class);
    }

    public final AppDaoSession newAppDaoSession() {
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public final AbstractDaoSession newSession() {
        return newAppDaoSession();
    }

    @Override
    public final AbstractDaoSession newSession(IdentityScopeType type) {
        return new AppDaoSession(db, type, daoConfigMap);
    }
    
}
