/*
 * Subclass of greenDAO's generated DaoMaster.OpenHelper. The constructor is private, so only this
 * class's own static methods can create an instance. Those methods share one static DaoSession
 * field. onCreate and onUpgrade override the helper's schema hooks but do no table work.
 */
package com.dalvonor.kuaiqian.database;

import android.content.Context;

import com.dalvonor.kuaiqian.data.db.dao.DaoMaster;
import com.dalvonor.kuaiqian.data.db.dao.DaoSession;
import com.edog.ELibrary;

import org.greenrobot.greendao.database.Database;

public final class DatabaseHelper extends DaoMaster.OpenHelper {
	private static DaoSession daoSession;

	static {
		ELibrary.getLibrary().i1("Mzk2");
	}

	private DatabaseHelper(Context context, String name) {
		super(context, name);
	}

	public static void initDatabase() {
	}

	public static DaoSession getDaoSession() {
		return null;
	}

	public static void closeDatabase() {
	}

	@Override
	public final void onCreate(Database db) {
	}

	@Override
	public final void onUpgrade(Database db, int oldVersion, int newVersion) {
	}
}
