/*
 * Keeps mutable app-wide state in private static fields behind static accessors, with no
 * synchronization, so every caller in the process shares one copy. List getters hand out the
 * stored instance itself, so edits through any reference are seen by all callers. List setters
 * replace that instance with the caller's list as given, without copying or checking it. The state
 * lives only in memory and starts again from the field defaults each time the class is loaded.
 */
package com.dalvonor.kuaiqian.framework.business.config;

import android.os.Environment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static holder for app-wide flags, cached values and fixed keys.
 */
public final class AppSettings {

    /**
     * Read once at class initialization from the external storage root and never refreshed.
     */
    public static final String storagePath = Environment.getExternalStorageDirectory().getPath();

    /**
     * Starts false and resetBindingChecked only sets false, so isBindingChecked returns false
     * throughout.
     */
    private static boolean bindingChecked = false;
    /**
     * Starts true; markFirstLaunchDone is one-way, and nothing here sets it back to true.
     */
    private static boolean firstLaunch = true;
    private static boolean needReset = false;
    private static boolean adShown = false;
    /**
     * No method assigns this field, so isEnabled returns true for the life of the process.
     */
    private static boolean enabled = true;
    private static boolean autoSave = true;
    private static String lastAction = "";
    private static String lastError = "";
    private static String cachedPath = "";
    private static String cachedName = "";
    private static String cachedToken = "";
    private static String cachedCode = "";
    /**
     * Each list starts as an empty raw ArrayList; a setter can swap in another list, including
     * null, after which the getter returns that value.
     */
    private static List<String> pendingFiles = new ArrayList();
    private static List<String> selectedFiles = new ArrayList();
    private static List<String> uploadFiles = new ArrayList();
    private static List<String> imageFiles = new ArrayList();
    private static List<Map.Entry<String, String>> formFields = new ArrayList();
    private static List<Map.Entry<String, String>> extraFields = new ArrayList();
    private static String userName = "";
    private static String cardNumber = "";
    private static String token = "";
    private static String bankCode = "";
    private static boolean cardBound = false;
    private static boolean pinVerified = false;
    private static boolean splashShown = true;
    private static boolean offlineMode = false;
    private static boolean syncEnabled = true;
    private static boolean termsAccepted = false;
    /**
     * Defaults to "2" until setTransactionType replaces it.
     */
    private static String transactionType = "2";
    private static List<String> favoriteBanks = new ArrayList();
    public static boolean isBindingChecked() {
        return bindingChecked;
    }

    public static void resetBindingChecked() {
        bindingChecked = false;
    }

    public static boolean isFirstLaunch() {
        return firstLaunch;
    }

    /**
     * After this call isFirstLaunch returns false until the class is loaded again.
     */
    public static void markFirstLaunchDone() {
        firstLaunch = false;
    }

    public static void markNeedReset() {
        needReset = true;
    }

    public static boolean isAdShown() {
        return adShown;
    }

    /**
     * One-way, like markFirstLaunchDone: no method clears adShown.
     */
    public static void markAdShown() {
        adShown = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isAutoSave() {
        return autoSave;
    }

    /**
     * autoSave starts true and this only sets true, so isAutoSave returns true throughout.
     */
    public static void enableAutoSave() {
        autoSave = true;
    }

    public static String getCachedPath() {
        return cachedPath;
    }

    public static String getCachedName() {
        return cachedName;
    }

    public static String getCachedToken() {
        return cachedToken;
    }

    /**
     * Returns the live list, not a copy; adding to it changes what every later caller sees.
     */
    public static List<String> getPendingFiles() {
        return pendingFiles;
    }

    public static List<String> getSelectedFiles() {
        return selectedFiles;
    }

    public static List<String> getUploadFiles() {
        return uploadFiles;
    }

    public static List<String> getImageFiles() {
        return imageFiles;
    }

    public static List<Map.Entry<String, String>> getFormFields() {
        return formFields;
    }

    public static List<Map.Entry<String, String>> getExtraFields() {
        return extraFields;
    }

    public static String getCardNumber() {
        return cardNumber;
    }

    public static boolean isCardBound() {
        return cardBound;
    }

    public static boolean isPinVerified() {
        return pinVerified;
    }

    public static boolean isOfflineMode() {
        return offlineMode;
    }

    public static boolean isTermsAccepted() {
        return termsAccepted;
    }

    public static List<String> getFavoriteBanks() {
        return favoriteBanks;
    }

    /**
     * The getters from here to getRetryCount return fixed literals and read no field, so their
     * values never change at runtime.
     */
    public static String getEmptyValue() {
        return "";
    }

    public static String getDefaultCode() {
        return "00";
    }

    public static String getModifyKey() {
        return "isModify";
    }

    public static String getAmountKey() {
        return "amount";
    }

    public static String getPasswordKey() {
        return "password";
    }

    public static String getBankPrefix() {
        return "bank_";
    }

    public static String getPhoneExtraKey() {
        return "bundle_extra_phone";
    }

    public static String getHighResImageDir() {
        return "images_high/";
    }

    /**
     * A constant 3, independent of any field.
     */
    public static int getRetryCount() {
        return 3;
    }

    public static void resetTermsAccepted() {
        termsAccepted = false;
    }

    /**
     * Same effect as setPinVerified(false).
     */
    public static void resetPinVerified() {
        pinVerified = false;
    }

    public static void setTransactionType(String type) {
        transactionType = type;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setCardNumber(String number) {
        cardNumber = number;
    }

    public static void setToken(String value) {
        token = value;
    }

    public static void setBankCode(String code) {
        bankCode = code;
    }

    public static void setCardBound(boolean bound) {
        cardBound = bound;
    }

    public static void setPinVerified(boolean verified) {
        pinVerified = verified;
    }

    public static void setOfflineMode(boolean offline) {
        offlineMode = offline;
    }

    public static void setSyncEnabled(boolean value) {
        syncEnabled = value;
    }

    /**
     * Stores the caller's reference, so later edits the caller makes to that list show up through
     * getPendingFiles.
     */
    public static void setPendingFiles(List<String> list) {
        pendingFiles = list;
    }

    public static void setSelectedFiles(List<String> list) {
        selectedFiles = list;
    }

    public static void setUploadFiles(List<String> list) {
        uploadFiles = list;
    }

    public static void setImageFiles(List<String> list) {
        imageFiles = list;
    }

    /**
     * Replaces the whole entry list; entries from the previous list are not carried over.
     */
    public static void setFormFields(List<Map.Entry<String, String>> list) {
        formFields = list;
    }

    public static void setExtraFields(List<Map.Entry<String, String>> list) {
        extraFields = list;
    }
}
