/*
 * Builds a greenDAO session that holds one DAO for login records and one for opening-bank records.
 * Each DAO gets its own copy of a shared configuration, with an identity scope, and both are
 * registered with the session.
 */
package com.dalvonor.kuaiqian.greendao;

import com.dalvonor.kuaiqian.data.db.entity.UserAppLoginInfo;
import com.dalvonor.kuaiqian.data.db.entity.UserOpeningBankInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 用于获取所有的DAO对象。
 */
public final class AppDaoSession extends AbstractDaoSession {

    private final DaoConfig loginInfoDaoConfig;
    private final DaoConfig bankInfoDaoConfig;

    public final UserAppLoginInfoDao userAppLoginInfoDao;

    public final UserOpeningBankInfoDao userOpeningBankInfoDao;

    public AppDaoSession(Database db, IdentityScopeType type,
                         Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                                 daoConfigMap) {

        super(db);


        // Cloning keeps the identity scope set below private to this session. The map must hold an
        // entry for each DAO class, or the clone call fails on null.
        loginInfoDaoConfig = daoConfigMap.get(UserAppLoginInfoDao.class)
                .clone();
        loginInfoDaoConfig.initIdentityScope(type);

        bankInfoDaoConfig = daoConfigMap.get(UserOpeningBankInfoDao.class)
                .clone();
        bankInfoDaoConfig.initIdentityScope(type);

        userAppLoginInfoDao = new UserAppLoginInfoDao(loginInfoDaoConfig,
                this);

        userOpeningBankInfoDao = new UserOpeningBankInfoDao(bankInfoDaoConfig,
                this);

        // Registration maps each entity class to its DAO for the base session's generic lookups.
        registerDao(UserAppLoginInfo.class, userAppLoginInfoDao);
        registerDao(UserOpeningBankInfo.class, userOpeningBankInfoDao);
    }


}
