/*
 * Maps MemberInfoEntity objects to and from rows of USER_BASIC_INFO for greenDAO's AbstractDao,
 * giving one row per account string. The account field is the key and is supplied by the caller
 * rather than generated, so it must be set before the entity is written. bindValues copies all 23
 * String fields, one per column, into a reused prepared statement, and readEntity reads them back
 * at the same positions. Every field is a String with a null check, so any of them except the key
 * can round-trip as null. Adding a field means updating createTable, both bindValues overloads,
 * readEntity and Properties in the same order.
 */
package com.dalvonor.kuaiqian.framework.business.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvonor.kuaiqian.framework.business.request.item.MemberInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Data access for USER_BASIC_INFO: the cached member details of each account.
 */
public class UserBasicInfoDao extends AbstractDao<MemberInfoEntity, String> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_BASIC_INFO";

    public UserBasicInfoDao(DaoConfig config) {
        super(config);
    }

    public UserBasicInfoDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, a table that already exists is left unchanged instead of causing an
     * error. ACCOUNT is the TEXT primary key and is NOT NULL. The other 22 columns are TEXT with
     * no constraint, so each can be NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column names such as IDENTITY_1NAME must be spelled exactly as in Properties, because
        // query builders use those strings.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BASIC_INFO\" (" +
                "\"ACCOUNT\" TEXT PRIMARY KEY NOT NULL ," +
                "\"MEB_CODE\" TEXT," +
                "\"NAME\" TEXT," +
                "\"MEMBER_TYPE\" TEXT," +
                "\"LEVEL\" TEXT," +
                "\"REAL_NAME\" TEXT," +
                "\"ID_NUMBER\" TEXT," +
                "\"IDENTITY_1NAME\" TEXT," +
                "\"IDENTITY_1VALUE\" TEXT," +
                "\"IDENTITY_2NAME\" TEXT," +
                "\"IDENTITY_2VALUE\" TEXT," +
                "\"REAL_NAME_FLG\" TEXT," +
                "\"BIND_PHONE_FLG\" TEXT," +
                "\"GLOBAL_MERCHANT_ID\" TEXT," +
                "\"ACC_RECHARGE_MER_ID\" TEXT," +
                "\"SECURITY_QUESTION\" TEXT," +
                "\"PAY_PASSWORD\" TEXT," +
                "\"APP_NAME\" TEXT," +
                "\"APP_VALUE\" TEXT," +
                "\"APP_CODE\" TEXT," +
                "\"APP_TITLE\" TEXT," +
                "\"APP_TYPE\" TEXT," +
                "\"APP_REMARK\" TEXT);");
    }

    /**
     * With ifExists false, dropping a missing table raises an SQL error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BASIC_INFO\"");
    }

    /**
     * Binds through the android.database SQLiteStatement. The DatabaseStatement overload below
     * must bind the same fields to the same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberInfoEntity entity) {
        // The statement is reused across entities, so clearing it stops a field that is null now
        // from inheriting the previous member's value. The unbound parameter is written as NULL.
        stmt.clearBindings();
        // Each bind index is the Properties ordinal plus one, because SQL parameters start at 1.
        // Account binds to 1. A null account is left unbound, and the NOT NULL key then rejects
        // the row.
        if (entity.account != null) {
            stmt.bindString(1, entity.account);
        }
        if (entity.mebCode != null) {
            stmt.bindString(2, entity.mebCode);
        }
        if (entity.name != null) {
            stmt.bindString(3, entity.name);
        }
        if (entity.memberType != null) {
            stmt.bindString(4, entity.memberType);
        }
        if (entity.level != null) {
            stmt.bindString(5, entity.level);
        }
        if (entity.realName != null) {
            stmt.bindString(6, entity.realName);
        }
        if (entity.idNumber != null) {
            stmt.bindString(7, entity.idNumber);
        }
        // The identity pairs fill four consecutive parameters: identity1Name 8, identity1Value 9,
        // identity2Name 10, identity2Value 11.
        if (entity.identity1Name != null) {
            stmt.bindString(8, entity.identity1Name);
        }
        if (entity.identity1Value != null) {
            stmt.bindString(9, entity.identity1Value);
        }
        if (entity.identity2Name != null) {
            stmt.bindString(10, entity.identity2Name);
        }
        if (entity.identity2Value != null) {
            stmt.bindString(11, entity.identity2Value);
        }
        if (entity.realNameFlg != null) {
            stmt.bindString(12, entity.realNameFlg);
        }
        if (entity.bindPhoneFlg != null) {
            stmt.bindString(13, entity.bindPhoneFlg);
        }
        if (entity.globalMerchantId != null) {
            stmt.bindString(14, entity.globalMerchantId);
        }
        if (entity.accRechargeMerId != null) {
            stmt.bindString(15, entity.accRechargeMerId);
        }
        if (entity.securityQuestion != null) {
            stmt.bindString(16, entity.securityQuestion);
        }
        // payPassword has ordinal 16 and so binds to parameter 17.
        if (entity.payPassword != null) {
            stmt.bindString(17, entity.payPassword);
        }
        // The six app fields occupy parameters 18 to 23, ending with appRemark at 23, which is
        // also the column count.
        if (entity.appName != null) {
            stmt.bindString(18, entity.appName);
        }
        if (entity.appValue != null) {
            stmt.bindString(19, entity.appValue);
        }
        if (entity.appCode != null) {
            stmt.bindString(20, entity.appCode);
        }
        if (entity.appTitle != null) {
            stmt.bindString(21, entity.appTitle);
        }
        if (entity.appType != null) {
            stmt.bindString(22, entity.appType);
        }
        if (entity.appRemark != null) {
            stmt.bindString(23, entity.appRemark);
        }
    }

    /**
     * The same binding for greenDAO's Database wrapper; keep it in step with the overload above.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberInfoEntity entity) {
        // Cleared for the same reason as in the SQLiteStatement overload: a reused statement would
        // otherwise keep stale values for fields that are null now.
        stmt.clearBindings();
        if (entity.account != null) {
            stmt.bindString(1, entity.account);
        }
        if (entity.mebCode != null) {
            stmt.bindString(2, entity.mebCode);
        }
        if (entity.name != null) {
            stmt.bindString(3, entity.name);
        }
        if (entity.memberType != null) {
            stmt.bindString(4, entity.memberType);
        }
        if (entity.level != null) {
            stmt.bindString(5, entity.level);
        }
        if (entity.realName != null) {
            stmt.bindString(6, entity.realName);
        }
        if (entity.idNumber != null) {
            stmt.bindString(7, entity.idNumber);
        }
        if (entity.identity1Name != null) {
            stmt.bindString(8, entity.identity1Name);
        }
        if (entity.identity1Value != null) {
            stmt.bindString(9, entity.identity1Value);
        }
        if (entity.identity2Name != null) {
            stmt.bindString(10, entity.identity2Name);
        }
        if (entity.identity2Value != null) {
            stmt.bindString(11, entity.identity2Value);
        }
        if (entity.realNameFlg != null) {
            stmt.bindString(12, entity.realNameFlg);
        }
        if (entity.bindPhoneFlg != null) {
            stmt.bindString(13, entity.bindPhoneFlg);
        }
        if (entity.globalMerchantId != null) {
            stmt.bindString(14, entity.globalMerchantId);
        }
        if (entity.accRechargeMerId != null) {
            stmt.bindString(15, entity.accRechargeMerId);
        }
        if (entity.securityQuestion != null) {
            stmt.bindString(16, entity.securityQuestion);
        }
        if (entity.payPassword != null) {
            stmt.bindString(17, entity.payPassword);
        }
        if (entity.appName != null) {
            stmt.bindString(18, entity.appName);
        }
        if (entity.appValue != null) {
            stmt.bindString(19, entity.appValue);
        }
        if (entity.appCode != null) {
            stmt.bindString(20, entity.appCode);
        }
        if (entity.appTitle != null) {
            stmt.bindString(21, entity.appTitle);
        }
        if (entity.appType != null) {
            stmt.bindString(22, entity.appType);
        }
        if (entity.appRemark != null) {
            stmt.bindString(23, entity.appRemark);
        }
    }

    /**
     * The account key is at offset plus 0 and is read as a String, since the key type is String,
     * not Long.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * Creates an empty MemberInfoEntity and fills it through the three-argument readEntity, so the
     * mapping exists only once.
     */
    @Override
    public MemberInfoEntity readEntity(Cursor cursor, int offset) {
        MemberInfoEntity entity = new MemberInfoEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Each field is read from the offset plus its Properties ordinal, and a NULL column becomes a
     * null field. With offset 4, account comes from column 4, payPassword (ordinal 16) from column
     * 20 and appRemark (ordinal 22) from column 26.
     */
    @Override
    public void readEntity(Cursor cursor, MemberInfoEntity entity, int offset) {
        entity.account = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.mebCode = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.name = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.memberType = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.level = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.realName = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.idNumber = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        // The identity pairs are read from ordinals 7 to 10, in the same order in which they are
        // bound.
        entity.identity1Name = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.identity1Value = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.identity2Name = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.identity2Value = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.realNameFlg = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.bindPhoneFlg = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.globalMerchantId = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.accRechargeMerId = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.securityQuestion = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.payPassword = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        // The app fields run from ordinal 17 to 22; a cursor with fewer columns after the offset
        // cannot be read by this method.
        entity.appName = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.appValue = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.appCode = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.appTitle = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.appType = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        entity.appRemark = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
    }

    /**
     * The SQLite row id is not used, because the key is the account string. The method returns
     * whatever account the entity already holds.
     */
    @Override
    protected final String updateKeyAfterInsert(MemberInfoEntity entity, long rowId) {
        return entity.account;
    }

    @Override
    public String getKey(MemberInfoEntity entity) {
        // Returns null for a null entity rather than throwing.
        return entity != null ? entity.account : null;
    }

    @Override
    public boolean hasKey(MemberInfoEntity entity) {
        // Reads entity.account directly, so the argument must not be null. A member with no
        // account reports false and cannot be stored.
        return entity.account != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks MemberInfoEntity objects as changeable in place, which the fill-in readEntity
        // relies on when it writes into an existing object.
        return true;
    }

    /**
     * Columns of USER_BASIC_INFO, for query builders.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, entity field name, primary-key flag and
         * column name. Only Account is flagged as the key.
         */
        public final static Property Account = new Property(0, String.class, "account", true, "ACCOUNT");
        public final static Property MebCode = new Property(1, String.class, "mebCode", false, "MEB_CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property MemberType = new Property(3, String.class, "memberType", false, "MEMBER_TYPE");
        public final static Property Level = new Property(4, String.class, "level", false, "LEVEL");
        public final static Property RealName = new Property(5, String.class, "realName", false, "REAL_NAME");
        public final static Property IdNumber = new Property(6, String.class, "idNumber", false, "ID_NUMBER");
        /**
         * The ordinal must equal the column's position in createTable. Identity1Name is 7, so it
         * is read at offset plus 7 and bound to parameter 8.
         */
        public final static Property Identity1Name = new Property(7, String.class, "identity1Name", false, "IDENTITY_1NAME");
        public final static Property Identity1Value = new Property(8, String.class, "identity1Value", false, "IDENTITY_1VALUE");
        public final static Property Identity2Name = new Property(9, String.class, "identity2Name", false, "IDENTITY_2NAME");
        public final static Property Identity2Value = new Property(10, String.class, "identity2Value", false, "IDENTITY_2VALUE");
        public final static Property RealNameFlg = new Property(11, String.class, "realNameFlg", false, "REAL_NAME_FLG");
        public final static Property BindPhoneFlg = new Property(12, String.class, "bindPhoneFlg", false, "BIND_PHONE_FLG");
        public final static Property GlobalMerchantId = new Property(13, String.class, "globalMerchantId", false, "GLOBAL_MERCHANT_ID");
        public final static Property AccRechargeMerId = new Property(14, String.class, "accRechargeMerId", false, "ACC_RECHARGE_MER_ID");
        public final static Property SecurityQuestion = new Property(15, String.class, "securityQuestion", false, "SECURITY_QUESTION");
        /**
         * Ordinal 16: cursor column offset plus 16 and bind parameter 17.
         */
        public final static Property PayPassword = new Property(16, String.class, "payPassword", false, "PAY_PASSWORD");
        public final static Property AppName = new Property(17, String.class, "appName", false, "APP_NAME");
        public final static Property AppValue = new Property(18, String.class, "appValue", false, "APP_VALUE");
        public final static Property AppCode = new Property(19, String.class, "appCode", false, "APP_CODE");
        public final static Property AppTitle = new Property(20, String.class, "appTitle", false, "APP_TITLE");
        public final static Property AppType = new Property(21, String.class, "appType", false, "APP_TYPE");
        /**
         * The last ordinal, 22, sets the table's width of 23 columns.
         */
        public final static Property AppRemark = new Property(22, String.class, "appRemark", false, "APP_REMARK");
    }
}
