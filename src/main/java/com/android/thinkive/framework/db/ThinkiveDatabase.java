/*
 * Opens the SQLite file thinkive.db at schema version 1 through one lazily created helper shared
 * by the whole process. onCreate and onUpgrade are empty, so this class creates no tables.
 */
package com.android.thinkive.framework.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The framework's database, opened once per process.
 */
public class ThinkiveDatabase extends SQLiteOpenHelper {

    private static ThinkiveDatabase instance;

    private ThinkiveDatabase(Context context) {
        super(context, "thinkive.db", null, 1);
    }

    public static synchronized ThinkiveDatabase getInstance(Context context) {
        if (instance == null) {
            // Stores the application context, not the caller's, because the helper lives as long
            // as the process.
            instance = new ThinkiveDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
