/*
 * Builds one unit of work over the database. For each of nine DAOs it copies the master's config
 * and gives the copy an identity cache of the requested scope. It then builds the DAO on that copy
 * and registers the DAO under its entity class, so greenDAO's generic session calls can find it.
 * Because the configs are cloned, each session gets its own identity cache and the master's
 * configs stay unchanged.
 */
package com.dalvonor.kuaiqian.framework.business.greendao;

import com.dalvonor.kuaiqian.framework.business.model.dao.MessageInfo;
import com.dalvonor.kuaiqian.framework.business.model.dao.MessageTypeInfo;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsCommonFile;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsDocument;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsSwitch;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsZipRes;
import com.dalvonor.kuaiqian.framework.business.request.item.CertRecord;
import com.dalvonor.kuaiqian.framework.business.request.item.MemberInfoEntity;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.UserMapping;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public final class AppDaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each carries the identity scope set in the
     * constructor.
     */
    private final DaoConfig omsSwitchConfig;
    private final DaoConfig omsCommonFileConfig;
    private final DaoConfig omsZipResConfig;
    private final DaoConfig omsDocumentConfig;
    private final DaoConfig messageInfoConfig;
    private final DaoConfig messageTypeInfoConfig;
    private final DaoConfig userInfoConfig;
    private final DaoConfig userMappingConfig;
    private final DaoConfig userBasicInfoConfig;

    /**
     * Typed DAOs bound to this session and to the matching config above; callers reach each table
     * through these fields.
     */
    public final OmsSwitchDao omsSwitchDao;
    public final OmsCommonFileDao omsCommonFileDao;
    public final OmsZipResDao omsZipResDao;
    public final OmsDocumentDao omsDocumentDao;
    public final MessageInfoDao messageInfoDao;
    public final MessageTypeInfoDao messageTypeInfoDao;
    public final UserInfoDao userInfoDao;
    public final UserMappingDao userMappingDao;
    public final UserBasicInfoDao userBasicInfoDao;

    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // If the map lacks a DAO class, get returns null and clone throws NullPointerException;
        // the map from AppDaoMaster registers all nine. Cloning keeps initIdentityScope from
        // touching the master's config.
        omsSwitchConfig = daoConfigMap.get(OmsSwitchDao.class).clone();
        omsSwitchConfig.initIdentityScope(type);

        omsCommonFileConfig = daoConfigMap.get(OmsCommonFileDao.class).clone();
        omsCommonFileConfig.initIdentityScope(type);

        omsZipResConfig = daoConfigMap.get(OmsZipResDao.class).clone();
        omsZipResConfig.initIdentityScope(type);

        omsDocumentConfig = daoConfigMap.get(OmsDocumentDao.class).clone();
        omsDocumentConfig.initIdentityScope(type);

        messageInfoConfig = daoConfigMap.get(MessageInfoDao.class).clone();
        messageInfoConfig.initIdentityScope(type);

        messageTypeInfoConfig = daoConfigMap.get(MessageTypeInfoDao.class).clone();
        messageTypeInfoConfig.initIdentityScope(type);

        userInfoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoConfig.initIdentityScope(type);

        userMappingConfig = daoConfigMap.get(UserMappingDao.class).clone();
        userMappingConfig.initIdentityScope(type);

        userBasicInfoConfig = daoConfigMap.get(UserBasicInfoDao.class).clone();
        userBasicInfoConfig.initIdentityScope(type);

        // The DAOs are built only after every initIdentityScope call, because each DAO takes its
        // identity scope from the config when it is constructed.
        omsSwitchDao = new OmsSwitchDao(omsSwitchConfig, this);
        omsCommonFileDao = new OmsCommonFileDao(omsCommonFileConfig, this);
        omsZipResDao = new OmsZipResDao(omsZipResConfig, this);
        omsDocumentDao = new OmsDocumentDao(omsDocumentConfig, this);
        messageInfoDao = new MessageInfoDao(messageInfoConfig, this);
        messageTypeInfoDao = new MessageTypeInfoDao(messageTypeInfoConfig, this);
        userInfoDao = new UserInfoDao(userInfoConfig, this);
        userMappingDao = new UserMappingDao(userMappingConfig, this);
        userBasicInfoDao = new UserBasicInfoDao(userBasicInfoConfig, this);

        // registerDao maps each entity class to its DAO. Generic calls such as insert(entity) or
        // load(Class, key) look that DAO up by the object's class.
        registerDao(OmsSwitch.class, omsSwitchDao);
        registerDao(OmsCommonFile.class, omsCommonFileDao);
        registerDao(OmsZipRes.class, omsZipResDao);
        registerDao(OmsDocument.class, omsDocumentDao);
        registerDao(MessageInfo.class, messageInfoDao);
        registerDao(MessageTypeInfo.class, messageTypeInfoDao);
        // Entity and DAO names differ in two places. Session calls given a CertRecord go to
        // userInfoDao, and a MemberInfoEntity is registered to userBasicInfoDao.
        registerDao(CertRecord.class, userInfoDao);
        registerDao(UserMapping.class, userMappingDao);
        registerDao(MemberInfoEntity.class, userBasicInfoDao);
    }

}
