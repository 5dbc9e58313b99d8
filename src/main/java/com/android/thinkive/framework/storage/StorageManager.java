/*
 * Pairs one MemoryStorage with one DatabaseStorage, both built in the private constructor. A
 * static block makes one library call when the class loads.
 */
package com.android.thinkive.framework.storage;

import com.android.thinkive.framework.JalvirexInitializer;
import com.edog.ELibrary;

public class StorageManager {
	
	private static StorageManager sInstance;
	
	MemoryStorage mMemoryStorage;
	
	DatabaseStorage mDataStorage;
	
	static {
		ELibrary.getLibrary().i1("NDYy");
	}
	
	/**
	 * Private, so instances are created only inside this class; the database store gets its
	 * context from JalvirexInitializer.
	 */
	private StorageManager() {
		// Uses whatever context JalvirexInitializer holds at construction time, so that
		// initializer must be set up before this runs.
		mDataStorage = new DatabaseStorage(JalvirexInitializer.getInstance().getContext());
		mMemoryStorage = new MemoryStorage();
	}
	
	public static StorageManager getInstance() {

		return null;
	}
	
	public String getMemoryEncryData(String key) {

		return null;
	}
	
	public void encrySaveToMemory(String key,String value) {

	}
	
	public String getDiskEncryData(String key) {

		return null;
	}
	
	public void encrySaveToDisk(String key,String value) {

	}
	
	public void removeMemoryData(String key) {

	}
	
	public void removeDiskData(String key) {

	}
}
