/*
 * Builds one greenDAO session over a Database. For each of the four entity types it takes the
 * DaoConfig that DaoMaster2 registered, sets its identity scope to the given type, creates the DAO
 * and registers it against the entity class. The map must hold all four DAO classes: a missing key
 * makes map.get return null, and the clone call then throws NullPointerException.
 */
package com.dalvonor.kuaiqian.data.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public final class DaoSession2 extends AbstractDaoSession
{
    private final DaoConfig messageInfoDaoConfig;
    public final MessageInfoDao messageInfoDao;
    private final DaoConfig messageTypeInfoDaoConfig;
    public final MessageTypeInfoDao messageTypeInfoDao;
    private final DaoConfig userAppLoginInfoDaoConfig;
    public final UserAppLoginInfoDao userAppLoginInfoDao;
    private final DaoConfig userOpeningBankInfoDaoConfig;
    public final UserOpeningBankInfoDao userOpeningBankInfoDao;
    
    public DaoSession2(final Database db, final IdentityScopeType type, final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(db);
        // each DAO works on its own copy of the registered config
        (this.messageTypeInfoDaoConfig = map.get(MessageTypeInfoDao.class).clone()).initIdentityScope(type);
        (this.userOpeningBankInfoDaoConfig = map.get(UserOpeningBankInfoDao.class).clone()).initIdentityScope(type);
        (this.messageInfoDaoConfig = map.get(MessageInfoDao.class).clone()).initIdentityScope(type);
        (this.userAppLoginInfoDaoConfig = map.get(UserAppLoginInfoDao.class).clone()).initIdentityScope(type);
        // The AbstractDao constructor reads the identity scope from its config, so every
        // initIdentityScope call above has to run before these DAOs are built, or they would get
        // no scope.
        this.messageTypeInfoDao = new MessageTypeInfoDao(this.messageTypeInfoDaoConfig, this);
        this.userOpeningBankInfoDao = new UserOpeningBankInfoDao(this.userOpeningBankInfoDaoConfig, this);
        this.messageInfoDao = new MessageInfoDao(this.messageInfoDaoConfig, this);
        this.userAppLoginInfoDao = new UserAppLoginInfoDao(this.userAppLoginInfoDaoConfig, this);
        // registerDao maps each entity class to its DAO, which is how the session's generic
        // insert, update and load calls find the DAO for an object they are given.
        this.registerDao(MessageTypeInfo.class, this.messageTypeInfoDao);
        this.registerDao(UserOpeningBankInfo.class, this.userOpeningBankInfoDao);
        this.registerDao(MessageInfo.class, this.messageInfoDao);
        this.registerDao(UserAppLoginInfo.class, this.userAppLoginInfoDao);
    }
}
