/*
 * For each DAO class in argument order: an existing table is renamed to its name plus _TEMP, the
 * DAO's static createTable builds the new one, shared columns are copied across and _TEMP is
 * dropped. A table that did not exist is only created.
 */
package com.dalvonor.kuaiqian.framework.business;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Moves the tables of the given DAOs to the current schema: the rows are copied aside, each table
 * is created anew through its DAO's createTable, and the columns both versions share are copied
 * back.
 */
final class MigrationHelper {

    private MigrationHelper() {
    }

    /**
     * Opens no transaction itself, so to keep one table's rename, create and copy together, call
     * it inside a transaction.
     */
    @SafeVarargs
    static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            String temp = table + "_TEMP";
            boolean existed = tableExists(db, table);
            if (existed) {
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
            }
            // For greenDAO DAOs the true argument is ifNotExists; the old table has just been
            // renamed, so a new one is created.
            invoke(daoClass, "createTable", db, true);
            if (existed) {
                List<String> oldColumns = columns(db, temp);
                List<String> shared = new ArrayList<>();
                // Old (A, B, C) and new (A, C, D) give "A","C": B is dropped and D takes its
                // default in copied rows.
                for (String column : config.allColumns) {
                    if (oldColumns.contains(column)) {
                        shared.add("\"" + column + "\"");
                    }
                }
                // With no shared columns the new table stays empty, but the _TEMP table is still
                // dropped.
                if (!shared.isEmpty()) {
                    String list = TextUtils.join(",", shared);
                    db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + temp + "\"");
                }
                db.execSQL("DROP TABLE \"" + temp + "\"");
            }
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> columns(Database db, String table) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still reports the table's column names.
            cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static void invoke(Class<?> daoClass, String name, Database db, boolean flag) {
        try {
            Method method = daoClass.getDeclaredMethod(name, Database.class, boolean.class);
            method.invoke(null, db, flag);
        } catch (Exception e) {
            // Any reflection failure or exception from createTable ends migrate here, so DAO
            // classes later in the list are not migrated.
            throw new IllegalStateException("Cannot " + name + " for " + daoClass.getSimpleName(), e);
        }
    }
}
