/*
 * Declares a greenDAO open helper for the DaoMaster schema. Static methods open a database by user
 * name, hand out the DaoSession kept in a static field, and close the database. Loading the class
 * first calls ELibrary.getLibrary().i1.
 */
package com.dalvonor.kuaiqian.framework.business;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.oms.model.dao.DaoMaster;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.DaoSession;
import com.edog.ELibrary;

import org.greenrobot.greendao.database.Database;

public final class DatabaseHelper extends DaoMaster.OpenHelper {
	private static DaoSession daoSession;

	static {
		ELibrary.getLibrary().i1("MTY2Nw==");
	}

	public static void initDatabase(String userName) {
	}

	public static DaoSession getDaoSession() {
		return null;
	}

	public static void closeDatabase() {
	}

	/**
	 * The constructor is private, so only DatabaseHelper's own code can create one.
	 */
	private DatabaseHelper(Context context, String name) {
		super(context, name);
	}

	public final void onCreate(Database db) {
	}

	public final void onUpgrade(Database db, int oldVersion, int newVersion) {
	}
}
