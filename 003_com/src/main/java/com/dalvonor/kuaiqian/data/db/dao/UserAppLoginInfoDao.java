/*
 * Maps UserAppLoginInfo objects to rows of the USER_APP_LOGIN_INFO table for greenDAO: a Long key
 * in "_id" and six text columns. Both bindValues methods write the fields in column order, and
 * readKey and the readEntity pair read them back at the same positions. updateKeyAfterInsert
 * copies the new row id onto the entity so that getKey and hasKey can see it.
 */
package com.dalvonor.kuaiqian.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserAppLoginInfoDao extends AbstractDao<UserAppLoginInfo, Long> {

    public static final String TABLENAME = "USER_APP_LOGIN_INFO";

    static {
        ELibrary.getLibrary().i1("MTU0Mw==");
    }

    /**
     * Ordinal n is read at offset + n and bound at parameter n + 1; for example LoginResult,
     * ordinal 6, is read from offset + 6 and bound at index 7.
     */
    public static class Properties {
        // 主键 ID
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        // 登录类型
        public final static Property LoginType = new Property(1, String.class, "loginType", false, "LOGIN_TYPE");
        // 登录时间
        public final static Property LoginTime = new Property(2, String.class, "loginTime", false, "LOGIN_TIME");
        // WiFi 名称
        public final static Property WifiName = new Property(3, String.class, "wifiName", false, "WIFI_NAME");
        // IP 地址
        public final static Property Ip = new Property(4, String.class, "ip", false, "IP");
        // WiFi 域名
        public final static Property WifiDomain = new Property(5, String.class, "wifiDomain", false, "WIFI_DOMAIN");
        // 登录结果
        public final static Property LoginResult = new Property(6, String.class, "loginResult", false, "LOGIN_RESULT");
    }

    public UserAppLoginInfoDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    public static void createTable(Database db) {
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserAppLoginInfo entity) {
        // Clearing first matters because the statement is reused: a field that is null now leaves
        // its parameter unbound, and SQLite writes NULL instead of the previous row's value.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            // With a null id the key parameter stays unbound, and the row goes in with NULL there.
            stmt.bindLong(1, id);
        }

        String loginType = entity.loginType;
        if (loginType != null) {
            stmt.bindString(2, loginType);
        }

        String loginTime = entity.loginTime;
        if (loginTime != null) {
            stmt.bindString(3, loginTime);
        }

        String wifiName = entity.wifiName;
        if (wifiName != null) {
            stmt.bindString(4, wifiName);
        }

        String ip = entity.ip;
        if (ip != null) {
            stmt.bindString(5, ip);
        }

        String wifiDomain = entity.wifiDomain;
        if (wifiDomain != null) {
            stmt.bindString(6, wifiDomain);
        }

        String loginResult = entity.loginResult;
        if (loginResult != null) {
            stmt.bindString(7, loginResult);
        }
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, UserAppLoginInfo entity) {
        // Mirror of the method above for greenDAO's Database wrapper; keep the two in step when a
        // column changes.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String loginType = entity.loginType;
        if (loginType != null) {
            stmt.bindString(2, loginType);
        }

        String loginTime = entity.loginTime;
        if (loginTime != null) {
            stmt.bindString(3, loginTime);
        }

        String wifiName = entity.wifiName;
        if (wifiName != null) {
            stmt.bindString(4, wifiName);
        }

        String ip = entity.ip;
        if (ip != null) {
            stmt.bindString(5, ip);
        }

        String wifiDomain = entity.wifiDomain;
        if (wifiDomain != null) {
            stmt.bindString(6, wifiDomain);
        }

        String loginResult = entity.loginResult;
        if (loginResult != null) {
            stmt.bindString(7, loginResult);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks this entity's first column in the cursor row; a NULL key gives a null Long,
        // not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserAppLoginInfo readEntity(Cursor cursor, int offset) {
        // Every column here is nullable, so each one is checked with isNull; the argument order
        // must follow the UserAppLoginInfo constructor and the column order.
        UserAppLoginInfo entity = new UserAppLoginInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginType
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // loginTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // wifiName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ip
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wifiDomain
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // loginResult
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserAppLoginInfo entity, int offset) {
        // Overwrites every field of the given entity, including fields whose column is NULL.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.loginType = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.loginTime = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.wifiName = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.ip = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.wifiDomain = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.loginResult = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
    }

    @Override
    protected Long updateKeyAfterInsert(UserAppLoginInfo entity, long rowId) {
        // Stores the id of the new row on the entity and returns it as the key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(UserAppLoginInfo entity) {
        // Returns null for a null entity and for an entity that has not been inserted yet.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(UserAppLoginInfo entity) {
        // Dereferences entity, so it must not be null; false means the entity carries no id yet.
        return entity.id != null;

    }
}
