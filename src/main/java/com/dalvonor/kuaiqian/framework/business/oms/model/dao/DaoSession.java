/*
 * Holds one DAO instance per table for a single session over the Database it is given. The
 * constructor takes the config map built by DaoMaster and clones each DaoConfig. It then sets up
 * the identity scope for the requested type, creates the DAO around that copy, and registers the
 * DAO under its entity class. The base session uses that registration to send generic entity
 * operations to the right DAO. Four DAOs serve the OMS tables and three serve user tables whose
 * entity classes live in other packages.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.dao;

import com.dalvonor.kuaiqian.framework.business.request.item.CertRecord;
import com.dalvonor.kuaiqian.framework.business.request.item.MemberInfoEntity;
import com.dalvonor.kuaiqian.framework.business.greendao.UserBasicInfoDao;
import com.dalvonor.kuaiqian.framework.business.greendao.UserInfoDao;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.UserMappingDao;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.UserMappingEntity;
import com.edog.ELibrary;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Each session holds its own cloned copy of every config. This keeps its identity scope apart
     * from the template in DaoMaster's map and from the scopes of other sessions.
     */
    private final DaoConfig omsCommonFileDaoConfig;
    private final DaoConfig omsDocumentDaoConfig;
    private final DaoConfig omsZipResDaoConfig;
    private final DaoConfig omsSwitchDaoConfig;
    private final DaoConfig userBasicInfoDaoConfig;
    private final DaoConfig userMappingDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final OmsCommonFileDao omsCommonFileDao;
    private final OmsDocumentDao omsDocumentDao;
    private final OmsZipResDao omsZipResDao;
    private final OmsSwitchDao omsSwitchDao;
    private final UserBasicInfoDao userBasicInfoDao;
    private final UserMappingDao userMappingDao;
    private final UserInfoDao userInfoDao;

    static {
        ELibrary.getLibrary().i1("MjAwMQ==");
    }

    /**
     * daoConfigMap must hold an entry for each of the seven DAO classes. A missing entry makes get
     * return null, and the clone call then throws NullPointerException before any DAO is built.
     * The type argument selects the identity scope: IdentityScopeType.Session gives each DAO an
     * entity cache keyed by primary key, while None gives no cache.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone happens before initIdentityScope so that the scope attaches to this session's
        // copy and the shared config in the map stays unchanged.
        omsCommonFileDaoConfig = daoConfigMap.get(OmsCommonFileDao.class).clone();
        omsCommonFileDaoConfig.initIdentityScope(type);

        omsDocumentDaoConfig = daoConfigMap.get(OmsDocumentDao.class).clone();
        omsDocumentDaoConfig.initIdentityScope(type);

        omsZipResDaoConfig = daoConfigMap.get(OmsZipResDao.class).clone();
        omsZipResDaoConfig.initIdentityScope(type);

        omsSwitchDaoConfig = daoConfigMap.get(OmsSwitchDao.class).clone();
        omsSwitchDaoConfig.initIdentityScope(type);

        userBasicInfoDaoConfig = daoConfigMap.get(UserBasicInfoDao.class).clone();
        userBasicInfoDaoConfig.initIdentityScope(type);

        userMappingDaoConfig = daoConfigMap.get(UserMappingDao.class).clone();
        userMappingDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // The order is configs first, then DAOs, then registration. Each DAO needs its config
        // already initialized, and registerDao needs the DAO object.
        omsCommonFileDao = new OmsCommonFileDao(omsCommonFileDaoConfig, this);
        omsDocumentDao = new OmsDocumentDao(omsDocumentDaoConfig, this);
        omsZipResDao = new OmsZipResDao(omsZipResDaoConfig, this);
        omsSwitchDao = new OmsSwitchDao(omsSwitchDaoConfig, this);
        userBasicInfoDao = new UserBasicInfoDao(userBasicInfoDaoConfig, this);
        userMappingDao = new UserMappingDao(userMappingDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // registerDao maps an entity class to its DAO, and the base session's insert, update,
        // delete and load pick the DAO by the entity's class. For example, inserting an OmsZipRes
        // is handled by omsZipResDao.
        registerDao(OmsCommonFile.class, omsCommonFileDao);
        registerDao(OmsDocument.class, omsDocumentDao);
        registerDao(OmsZipRes.class, omsZipResDao);
        registerDao(OmsSwitch.class, omsSwitchDao);
        // The user entities have names that differ from their DAOs. A MemberInfoEntity goes to
        // userBasicInfoDao, and a CertRecord (registered below) goes to userInfoDao.
        registerDao(MemberInfoEntity.class, userBasicInfoDao);
        registerDao(UserMappingEntity.class, userMappingDao);

        registerDao(CertRecord.class, userInfoDao);
    }
    
    public void clear() {
    }

    public OmsCommonFileDao getOmsCommonFileDao() {
        return null;
    }

    public OmsDocumentDao getOmsDocumentDao() {
        return null;
    }

    public OmsZipResDao getOmsZipResDao() {
        return null;
    }

    public OmsSwitchDao getOmsSwitchDao() {
        return null;
    }

    public UserBasicInfoDao getUserBasicInfoDao() {
        return null;
    }

    public UserMappingDao getUserMappingDao() {
        return null;
    }

    public UserInfoDao getUserInfoDao() {
        return null;
    }

}
