package com.dalvonor.kuaiqian.data.settings;

import com.dalvonor.kuaiqian.framework.business.foundation.storage.NamedCache;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;

/**
 * 本地设置管理，用于管理标志位和开关状态
 *
 */
public final class SettingsStore {

    /**
     * Created eagerly; every method is static, so this instance carries no state.
     */
    private static SettingsStore instance = new SettingsStore();

    public static SettingsStore getInstance() {
        return instance;
    }

    /**
     * 查询开关配置值
     *
     * @param key 标志位或开关名称
     * @return 开关配置值
     */
    public static String encodeValue(String key) {
        // Returns the switch value from OmsConfig as it is; no encoding happens in this method.
        return OmsSwitchManager.getSwitchValue(key);
    }

    /**
     * 查询配置文本
     *
     * @param key 标志位或开关名称
     * @return 配置文本
     */
    public static String decodeValue(String key) {
        return OmsTextCache.getText(key);
    }

    /**
     * 标记开关置位
     *
     * @param flag 开关名
     */
    public static void enableFlag(String flag) {
        // Stores true; nothing in this class clears a flag.
        NamedCache.getInstance().putBoolean(flag, true);
    }

    /**
     * 保存字符串
     *
     * @param key 要保存的字符串名
     * @param value 要保存的字符串
     */
    public static void putString(String key, String value) {
        NamedCache.getInstance().putString(key, value);
    }

    /**
     * 获取字符串
     *
     * @param key 字符串名
     * @return 查询的字符串
     */
    public static String getString(String key) {
        // A key that was never stored reads as an empty string.
        return NamedCache.getInstance().getString(key, "");
    }

    /**
     * 获取标志位
     *
     * @param flag 要查询的标志位
     * @return 查询到的标志位是否已置位
     */
    public static boolean getBoolean(String flag) {
        // A flag that was never set reads as false.
        return NamedCache.getInstance().getBoolean(flag, false);
    }

}
