package com.dalvonor.kuaiqian.data.config;

import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;

import org.json.JSONObject;

/**
 * Part 001's configuration values: the OMS switches (stored, else their bundled defaults).
 */
public final class ConfigManager {

    private ConfigManager() {
    }

    public static String getValue(String key) {
        return OmsSwitchManager.getSwitchValue(key);
    }

    public static String getString(String key) {
        return OmsSwitchManager.getSwitchValue(key);
    }

    /** A switch read as a flag: "true" (any case) or "1". */
    public static boolean getBoolean(String key) {
        String value = getValue(key);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /** Whether the bank is listed in the quick transfer-out configuration (a JSON object keyed by bank code). */
    public static boolean isFastTransferSupported(String bankCode) {
        String json = getValue("branchInfoJsonForKLLQuick");
        if (bankCode == null || json == null || json.trim().isEmpty()) {
            return true;
        }
        try {
            return new JSONObject(json).has(bankCode);
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether a transfer out to the bank's card may arrive quickly. */
    public static boolean supportsQuickArrival(String bankId) {
        return isFastTransferSupported(bankId);
    }

    /** Whether the bank is listed among those where a quick transfer out arrives within three hours. */
    public static boolean supportsThreeHourArrival(String bankId) {
        return OmsSwitchManager.listContains("quickRolloutTime", bankId);
    }
}
