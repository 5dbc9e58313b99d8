/*
 * Implements the IStorage contract on top of a ThinkiveDatabase handle, which it gets from the
 * given Android context. A static block makes one library call when the class first loads, before
 * any instance exists.
 */
package com.android.thinkive.framework.storage;

import android.content.Context;

import com.android.thinkive.framework.db.ThinkiveDatabase;
import com.edog.ELibrary;

public class DatabaseStorage implements IStorage{
	private Context mContext;
	
	private ThinkiveDatabase mJalvirexDatabase;
	
	private static final String AESKey = "AES_KEY_PLACEHOLDER_32_BYTES_XXX";
	
	static {
		ELibrary.getLibrary().i1("NDYx");
	}
	
	public DatabaseStorage(Context context) {
		mContext =  context;
		// The database handle is fetched once here and kept for the life of this object.
		mJalvirexDatabase = ThinkiveDatabase.getInstance(context);
	}
	@Override
	public String loadData(String key) {
		return null;
	}

	@Override
	public void saveData(String key, String value) {

	}

	@Override
	public void saveData(String key, String value, String isEncryData) {

	}

	@Override
	public void removeData(String key) {

	}

	@Override
	public void clear() {
	}
}
