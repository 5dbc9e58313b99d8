package com.dalvonor.kuaiqian.framework.business.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvonor.kuaiqian.framework.business.request.item.CertRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Data access for USER_INFO: one CertRecord per account key, holding tokens, login preferences and certificate state.
 */
public class UserInfoDao extends AbstractDao<CertRecord, String> {

    public static final String TABLENAME = "USER_INFO";

    public UserInfoDao(DaoConfig config) {
        super(config);
    }

    public UserInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"ACCOUNT\" TEXT PRIMARY KEY NOT NULL ," +
                "\"REAL_NAME\" TEXT," +
                "\"UID\" TEXT," +
                "\"_id\" TEXT," +
                "\"AUTHENTICATE\" TEXT," +
                "\"EXTRA\" TEXT," +
                "\"SIGNATURE\" TEXT," +
                "\"MEMBER_CODE\" TEXT," +
                "\"EXPIRES_IN\" TEXT," +
                "\"LOGIN_TOKEN\" TEXT," +
                "\"REFRESH_TOKEN\" TEXT," +
                "\"STATUS\" TEXT," +
                "\"USERNAME\" TEXT," +
                "\"CACHED_NAME\" TEXT," +
                "\"TOKEN\" TEXT," +
                "\"CERT_ID\" TEXT," +
                "\"KEYSTORE_PATH\" TEXT," +
                "\"ADMIN_PIN\" TEXT," +
                "\"USER_PIN\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"");
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CertRecord entity) {
        stmt.clearBindings();
        if (entity.account != null) {
            stmt.bindString(1, entity.account);
        }
        if (entity.realName != null) {
            stmt.bindString(2, entity.realName);
        }
        if (entity.uid != null) {
            stmt.bindString(3, entity.uid);
        }
        if (entity.id != null) {
            stmt.bindString(4, entity.id);
        }
        if (entity.authenticate != null) {
            stmt.bindString(5, entity.authenticate);
        }
        if (entity.extra != null) {
            stmt.bindString(6, entity.extra);
        }
        if (entity.signature != null) {
            stmt.bindString(7, entity.signature);
        }
        if (entity.memberCode != null) {
            stmt.bindString(8, entity.memberCode);
        }
        if (entity.expiresIn != null) {
            stmt.bindString(9, entity.expiresIn);
        }
        if (entity.loginToken != null) {
            stmt.bindString(10, entity.loginToken);
        }
        if (entity.refreshToken != null) {
            stmt.bindString(11, entity.refreshToken);
        }
        if (entity.status != null) {
            stmt.bindString(12, entity.status);
        }
        if (entity.username != null) {
            stmt.bindString(13, entity.username);
        }
        if (entity.cachedName != null) {
            stmt.bindString(14, entity.cachedName);
        }
        if (entity.token != null) {
            stmt.bindString(15, entity.token);
        }
        if (entity.certId != null) {
            stmt.bindString(16, entity.certId);
        }
        if (entity.keystorePath != null) {
            stmt.bindString(17, entity.keystorePath);
        }
        if (entity.adminPin != null) {
            stmt.bindString(18, entity.adminPin);
        }
        if (entity.userPin != null) {
            stmt.bindString(19, entity.userPin);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CertRecord entity) {
        stmt.clearBindings();
        if (entity.account != null) {
            stmt.bindString(1, entity.account);
        }
        if (entity.realName != null) {
            stmt.bindString(2, entity.realName);
        }
        if (entity.uid != null) {
            stmt.bindString(3, entity.uid);
        }
        if (entity.id != null) {
            stmt.bindString(4, entity.id);
        }
        if (entity.authenticate != null) {
            stmt.bindString(5, entity.authenticate);
        }
        if (entity.extra != null) {
            stmt.bindString(6, entity.extra);
        }
        if (entity.signature != null) {
            stmt.bindString(7, entity.signature);
        }
        if (entity.memberCode != null) {
            stmt.bindString(8, entity.memberCode);
        }
        if (entity.expiresIn != null) {
            stmt.bindString(9, entity.expiresIn);
        }
        if (entity.loginToken != null) {
            stmt.bindString(10, entity.loginToken);
        }
        if (entity.refreshToken != null) {
            stmt.bindString(11, entity.refreshToken);
        }
        if (entity.status != null) {
            stmt.bindString(12, entity.status);
        }
        if (entity.username != null) {
            stmt.bindString(13, entity.username);
        }
        if (entity.cachedName != null) {
            stmt.bindString(14, entity.cachedName);
        }
        if (entity.token != null) {
            stmt.bindString(15, entity.token);
        }
        if (entity.certId != null) {
            stmt.bindString(16, entity.certId);
        }
        if (entity.keystorePath != null) {
            stmt.bindString(17, entity.keystorePath);
        }
        if (entity.adminPin != null) {
            stmt.bindString(18, entity.adminPin);
        }
        if (entity.userPin != null) {
            stmt.bindString(19, entity.userPin);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CertRecord readEntity(Cursor cursor, int offset) {
        CertRecord entity = new CertRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CertRecord entity, int offset) {
        entity.account = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.realName = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.uid = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.id = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.authenticate = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.extra = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.signature = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.memberCode = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.expiresIn = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.loginToken = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.refreshToken = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.status = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.username = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.cachedName = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.token = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.certId = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.keystorePath = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.adminPin = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.userPin = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
    }

    @Override
    protected final String updateKeyAfterInsert(CertRecord entity, long rowId) {
        return entity.account;
    }

    @Override
    public String getKey(CertRecord entity) {
        return entity != null ? entity.account : null;
    }

    @Override
    public boolean hasKey(CertRecord entity) {
        return entity.account != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Columns of USER_INFO, for query builders.
     */
    public static class Properties {
        public final static Property Account = new Property(0, String.class, "account", true, "ACCOUNT");
        public final static Property RealName = new Property(1, String.class, "realName", false, "REAL_NAME");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Id = new Property(3, String.class, "id", false, "_id");
        public final static Property Authenticate = new Property(4, String.class, "authenticate", false, "AUTHENTICATE");
        public final static Property Extra = new Property(5, String.class, "extra", false, "EXTRA");
        public final static Property Signature = new Property(6, String.class, "signature", false, "SIGNATURE");
        public final static Property MemberCode = new Property(7, String.class, "memberCode", false, "MEMBER_CODE");
        public final static Property ExpiresIn = new Property(8, String.class, "expiresIn", false, "EXPIRES_IN");
        public final static Property LoginToken = new Property(9, String.class, "loginToken", false, "LOGIN_TOKEN");
        public final static Property RefreshToken = new Property(10, String.class, "refreshToken", false, "REFRESH_TOKEN");
        public final static Property Status = new Property(11, String.class, "status", false, "STATUS");
        public final static Property Username = new Property(12, String.class, "username", false, "USERNAME");
        public final static Property CachedName = new Property(13, String.class, "cachedName", false, "CACHED_NAME");
        public final static Property Token = new Property(14, String.class, "token", false, "TOKEN");
        public final static Property CertId = new Property(15, String.class, "certId", false, "CERT_ID");
        public final static Property KeystorePath = new Property(16, String.class, "keystorePath", false, "KEYSTORE_PATH");
        public final static Property AdminPin = new Property(17, String.class, "adminPin", false, "ADMIN_PIN");
        public final static Property UserPin = new Property(18, String.class, "userPin", false, "USER_PIN");
    }
}
