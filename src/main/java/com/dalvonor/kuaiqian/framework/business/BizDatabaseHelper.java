/*
 * Keeps one process-wide greenDAO session for the business database, built lazily from the static
 * encryptionKey either on first getDaoSession call or when the task callback runs initDaoSession.
 * Opening tries an encrypted writable database first and uses a plain writable one if that fails.
 * Schema upgrades from version 1 pass the nine DAO classes to MigrationHelper before the upgrade
 * is logged.
 */
package com.dalvonor.kuaiqian.framework.business;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.greendao.AppDaoMaster;
import com.dalvonor.kuaiqian.framework.business.greendao.AppDaoSession;
import com.dalvonor.kuaiqian.framework.business.greendao.MessageInfoDao;
import com.dalvonor.kuaiqian.framework.business.greendao.MessageTypeInfoDao;
import com.dalvonor.kuaiqian.framework.business.greendao.OmsCommonFileDao;
import com.dalvonor.kuaiqian.framework.business.greendao.OmsDocumentDao;
import com.dalvonor.kuaiqian.framework.business.greendao.OmsSwitchDao;
import com.dalvonor.kuaiqian.framework.business.greendao.OmsZipResDao;
import com.dalvonor.kuaiqian.framework.business.greendao.UserBasicInfoDao;
import com.dalvonor.kuaiqian.framework.business.greendao.UserInfoDao;
import com.dalvonor.kuaiqian.framework.business.greendao.UserMappingDao;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;

public final class BizDatabaseHelper extends AppDaoMaster.AppDaoOpenHelper {
    /**
     * Null until initDaoSession succeeds; only initDaoSession assigns it and nothing clears it.
     */
    private static AppDaoSession daoSession;
    /**
     * Read only when the session is first built, so changing it afterwards has no effect on the
     * open session.
     */
    public static String encryptionKey;

    private BizDatabaseHelper(Context context, String databaseName) {
        super(context, databaseName);
    }

    /**
     * Always yields "kuaiqianbao_biz_release.db", since the format argument is a fixed literal.
     */
    public static String getDbFileName() {
        return String.format("kuaiqianbao_biz_%s.db", "release");
    }

    public static AppDaoSession getDaoSession() {
        // The unsynchronized null test skips the lock once a session exists; initDaoSession
        // re-checks under its lock.
        if (BizDatabaseHelper.daoSession == null) BizDatabaseHelper.initDaoSession(encryptionKey);
        return BizDatabaseHelper.daoSession;
    }

    @Override
    public final void onCreate(final Database db) {
        super.onCreate(db);
    }

    // Only databases at version 1 are migrated; every upgrade is logged.
    @Override
    public final void onUpgrade(final Database db, final int oldVersion, final int newVersion) {
        // Any other old version skips migration and goes straight to logging.
        switch (oldVersion) {
            case 1:
                MigrationHelper.migrate(db, MessageInfoDao.class, MessageTypeInfoDao.class, OmsCommonFileDao.class, OmsDocumentDao.class, OmsSwitchDao.class, OmsZipResDao.class, UserBasicInfoDao.class, UserInfoDao.class, UserMappingDao.class);
        }

        final StringBuilder builder = new StringBuilder().append(this.getDatabaseName());
        final String value = "Upgrading schema from version ";
        // For oldVersion 1 and newVersion 2 the message is the database name followed directly by
        // "Upgrading schema from version 1 to 2".
        final String message = builder.append(value).append(oldVersion).append(" to ").append(newVersion).toString();
        Logger2.info(message);
    }

    /**
     * Synchronized on the class, so concurrent first callers build at most one session; after that
     * the call does nothing, and a different password is ignored.
     */
    static synchronized void initDaoSession(final String password) {
        if (BizDatabaseHelper.daoSession == null) {
            final BizDatabaseHelper bizDatabaseHelper = new BizDatabaseHelper(BaseApplication.getAppContext(), getDbFileName());
            Database encryptedWritableDb;
            try {
                encryptedWritableDb = bizDatabaseHelper.getEncryptedWritableDb(password);
            } catch (DaoException | NoClassDefFoundError | UnsatisfiedLinkError e) {
                // SQLCipher is not in this build: the database is opened unencrypted.
                Logger2.error("SQLCipher unavailable, opening the database unencrypted: " + e);
                encryptedWritableDb = bizDatabaseHelper.getWritableDb();
            }
            // The static field is assigned only after the AppDaoMaster and session are built.
            BizDatabaseHelper.daoSession = new AppDaoMaster(encryptedWritableDb).newAppDaoSession();
        }
    }
}
