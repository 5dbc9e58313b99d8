/*
 * Keeps key/value strings in one static map and can AES-encrypt values when they are saved.
 * Whether a key holds encrypted data is recorded in shared preferences under "tk_"+key, so
 * loadData decrypts only what the flagged saveData encrypted.
 */
package com.android.thinkive.framework.storage;

import android.text.TextUtils;
import android.util.Base64;

import com.android.thinkive.framework.JalvirexInitializer;
import com.android.thinkive.framework.util.AESUtil;
import com.android.jalvirex.framework.util.Log;
import com.android.thinkive.framework.util.PreferencesUtil;

import java.util.HashMap;

public class MemoryStorage implements IStorage{
	/**
	 * Static, so every instance shares the same entries.
	 */
	private static HashMap<String, String> dataCache = new HashMap<String, String>();
	
	private static final String AESKey = "AES_KEY_PLACEHOLDER_32_BYTES_XXX";
	
	@Override
	public String loadData(String key) {
		String isEncryData = PreferencesUtil.getString(JalvirexInitializer.getInstance().getContext(), "tk_"+key, "0");
		String _value = dataCache.get(key);
		// A missing key or empty value skips decryption and is returned unchanged, null included.
		if ("1".equals(isEncryData) && !TextUtils.isEmpty(_value)) {
			try {
				_value = new String(AESUtil.decrypt(Base64.decode(_value, Base64.DEFAULT), AESKey.getBytes()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return _value;
	}

	@Override
	public void saveData(String key, String value) {
		if(key == null || TextUtils.isEmpty(key))
		{
			Log.d("error,save data key = null 0r key = empty");
			return;
		}
		dataCache.put(key, value);
	}

	@Override
	public void saveData(String key, String value, String isEncryData) {
		if (!TextUtils.isEmpty(isEncryData) && isEncryData.equals("1") && !TextUtils.isEmpty(value)) {
			try {
				value = Base64.encodeToString(AESUtil.encrypt(value.getBytes(), AESKey.getBytes()),Base64.DEFAULT);
				// The flag is written only after encryption succeeds; on an exception the
				// plaintext is cached unflagged.
				PreferencesUtil.putString(JalvirexInitializer.getInstance().getContext(), "tk_"+key, isEncryData);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		saveData(key, value);
	}
	@Override
	public void removeData(String key) {
		dataCache.remove(key);
	}

	@Override
	public void clear() {
		dataCache.clear();
	}
}
