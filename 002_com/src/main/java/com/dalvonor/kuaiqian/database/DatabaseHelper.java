package com.dalvonor.kuaiqian.database;

import android.content.Context;

import com.dalvonor.kuaiqian.greendao.AppDaoSession;
import com.dalvonor.kuaiqian.greendao.DaoMaster;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.edog.ELibrary;

import org.greenrobot.greendao.database.Database;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * 数据库通用工具类.
 */
public final class DatabaseHelper extends DaoMaster.OpenHelper {
    static {
        ELibrary.getLibrary().i1("");
    }

    private static AppDaoSession daoSession;
    private static String secretKey;
    private static final String DB_NAME = "kuaiqianbao_app.db";
    private static final byte[] SQLITE_HEADER = "SQLite format 3\0".getBytes();

    private DatabaseHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Opens the app database once. SQLCipher is not available, so the file is plain SQLite; a file
     * left encrypted by an earlier install can't be read and is replaced (it holds caches only).
     */
    public static synchronized void initialize() {
        if (daoSession != null) {
            return;
        }
        Context context = BaseApplication.getAppContext();
        if (isEncrypted(context)) {
            context.deleteDatabase(DB_NAME);
        }
        DatabaseHelper helper = new DatabaseHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    static void applySecretKey(String key) {
        setSecretKey(key);
    }

    /**
     * True when the database file exists but does not start with the plain SQLite header.
     */
    public static boolean isEncrypted(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        if (file == null || !file.exists() || file.length() == 0) {
            return false;
        }
        byte[] head = new byte[SQLITE_HEADER.length];
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            int read = in.read(head);
            return read != head.length || !Arrays.equals(head, SQLITE_HEADER);
        } catch (IOException e) {
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static AppDaoSession getDaoSession() {
        if (daoSession == null) {
            initialize();
        }
        return daoSession;
    }

    private static void setSecretKey(String secretKey) {
        DatabaseHelper.secretKey = secretKey;
    }

    static String getSecretKey() {
        return secretKey;
    }

    private static String getDefaultKey() {
        return secretKey;
    }

    @Override
    public final void onCreate(Database db) {
        super.onCreate(db);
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
        // The tables hold caches only, so an upgrade rebuilds them.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }

}
