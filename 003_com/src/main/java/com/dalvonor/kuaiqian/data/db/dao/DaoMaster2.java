/*
 * Registers the four greenDAO entity DAOs under schema version 1 and creates DaoSession2 objects
 * from the master's database and its map of DAO configs. newSession(IdentityScopeType) passes the
 * inherited db and daoConfigMap to DaoSession2, which looks up all four DAO classes in that map.
 * Those classes must therefore be registered in the constructor before any session is made.
 */
package com.dalvonor.kuaiqian.data.db.dao;

import android.content.Context;

import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import com.dalvonor.kuaiqian.data.db.dao.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public final class DaoMaster2 extends AbstractDaoMaster
{
    static {
        ELibrary.getLibrary().i1("MTU0Ng==");
    }
    
    public DaoMaster2(final Database sdb) {
        // The schema version given to the superclass is 1, the same number DbOpenHelper passes to
        // its own superclass.
        super(sdb, 1);
        registerDaoClass(MessageTypeInfoDao.class);
        registerDaoClass(UserOpeningBankInfoDao.class);
        registerDaoClass(MessageInfoDao.class);
        registerDaoClass(UserAppLoginInfoDao.class);
    }
    
    public final DaoSession2 createSession() {
        return null;
    }
    
    @Override
    public final AbstractDaoSession newSession() {
        return this.createSession();
    }
    
    @Override
    public final AbstractDaoSession newSession(final IdentityScopeType identityScopeType) {
        return new DaoSession2(this.db, identityScopeType, this.daoConfigMap);
    }
    
    public abstract static class DbOpenHelper extends DatabaseOpenHelper
    {
        static {
            ELibrary.getLibrary().i1("Mzk1");
        }
        
        public DbOpenHelper(final Context context, final String name) {
            super(context, name, 1);
        }
        
        @Override
        public void onCreate(final Database db) {
        }
    }
}
