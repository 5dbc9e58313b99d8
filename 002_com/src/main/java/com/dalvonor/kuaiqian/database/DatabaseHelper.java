package com.dalvonor.kuaiqian.database;

import android.content.Context;

import com.dalvonor.kuaiqian.greendao.AppDaoSession;
import com.dalvonor.kuaiqian.greendao.DaoMaster;
import com.edog.ELibrary;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库通用工具类.
 */
public final class DatabaseHelper extends DaoMaster.OpenHelper {
    static {
        ELibrary.getLibrary().i1("");
    }

    private static AppDaoSession daoSession;
    private static String secretKey;

    private DatabaseHelper(Context context, String name) {
        super(context, name);
    }

    public static void initialize() {
    }

    static void applySecretKey(String key) {
        setSecretKey(key);
    }

    public static boolean isEncrypted(Context context) {
        return false;
    }

    public static AppDaoSession getDaoSession() {
        return null;
    }

    private static void setSecretKey(String secretKey) {
    }

    static String getSecretKey() {
        return secretKey;
    }

    private static String getDefaultKey() {
        return null;
    }

    @Override
    public final void onCreate(Database db) {
    }

    /**
     * 版本升级处理.
     *
     * @param db         {@link Database}.
     * @param oldVersion 旧数据库版本号.
     * @param newVersion 新数据库版本号.
     */
    @Override
    public final void onUpgrade(Database db, int oldVersion, int newVersion) {

    }

}
