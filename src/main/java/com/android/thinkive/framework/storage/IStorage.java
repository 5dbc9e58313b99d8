package com.android.thinkive.framework.storage;

/**
 * A key-value store the H5 pages keep data in; isEncryData "1" stores the value encrypted.
 */
public interface IStorage {
    String loadData(String key);

    void saveData(String key, String value);

    void saveData(String key, String value, String isEncryData);

    void removeData(String key);

    void clear();
}
