/*
 * Keeps app-wide session and account state in static fields: flags, ids and tokens, lists of
 * banks, payees, accounts and cards, and fixed key strings and codes. Plain getters and setters
 * read and write these fields with no locking or copying, so every caller in the process shares
 * one copy of this state. A lazily created singleton also carries this app's ApplicationInfo and
 * stat app key.
 */
package com.dalvonor.kuaiqian.framework.business.a;

import android.os.Environment;

import com.dalvonor.kuaiqian.framework.business.config.AppSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppConfig {
	/**
	 * Root location of external storage.
	 */
	public static final String externalStoragePath = Environment
			.getExternalStorageDirectory().getPath();

	private static boolean syncPending = false;

	public static boolean isSyncPending() {
		return syncPending;
	}

	public static void clearSyncPending() {
		syncPending = false;
	}

	private static boolean showTips = true;

	public static boolean isShowTips() {
		return showTips;
	}

	public static void hideTips() {
		showTips = false;
	}

	private static boolean forceUpdate = false;

	public static void enableForceUpdate() {
		forceUpdate = true;
	}

	private static boolean upgrading = false;

	public static boolean isUpgrading() {
		return upgrading;
	}

	public static void markUpgrading() {
		upgrading = true;
	}

	private static boolean cacheEnabled = true;

	public static boolean isCacheEnabled() {
		return cacheEnabled;
	}

	private static boolean animationEnabled = true;

	public static boolean isAnimationEnabled() {
		return animationEnabled;
	}

	public static void enableAnimation() {
		animationEnabled = true;
	}

	private static String userName = "";
	private static String phoneNumber = "";
	private static String orderId = "";
	private static String merchantId = "";
	private static String sessionToken = "";
	private static String bankCode = "";

	public static String getOrderId() {
		return orderId;
	}

	public static String getMerchantId() {
		return merchantId;
	}

	public static String getSessionToken() {
		return sessionToken;
	}

	/**
	 * The getter returns this list itself, not a copy, so a caller that adds to it changes what
	 * every later getCardList call sees.
	 */
	private static List<String> cardList = new ArrayList<String>(); 

	public static List<String> getCardList() {
		return cardList;
	}

	/**
	 * Stores the caller's list by reference, so passing null makes getCardList return null.
	 */
	public static void setCardList(List<String> cardList) {
		AppConfig.cardList = cardList;
	}

	/**
	 * The same rule holds for these lists: setters store the given reference and getters return it
	 * as is.
	 */
	private static List<String> bankList = new ArrayList<String>();
	private static List<String> payeeList = new ArrayList<String>();
	private static List<String> accountList = new ArrayList<String>();
	private static List<Map.Entry<String, String>> accountEntries = new ArrayList<Map.Entry<String, String>>();
	private static List<Map.Entry<String, String>> cardEntries = new ArrayList<Map.Entry<String, String>>();
	public static List<String> getBankList() {
		return bankList;
	}

	public static List<String> getPayeeList() {
		return payeeList;
	}

	public static List<String> getAccountList() {
		return accountList;
	}

	public static List<Map.Entry<String, String>> getAccountEntries() {
		return accountEntries;
	}

	public static List<Map.Entry<String, String>> getCardEntries() {
		return cardEntries;
	}

	/**
	 * In this block, needSms and autoLogin start true and the other flags false; apiVersion starts
	 * as "2" and the other strings start empty.
	 */
	private static String tradeNo = "";
	private static String referenceNo = "";
	private static String channel = "";
	private static String remark = "";
	private static boolean realName = false;
	private static boolean verified = false;
	private static boolean needSms = true;
	private static boolean pinSet = false;
	private static boolean autoLogin = true;
	private static boolean merging = false;
	private static String deviceId = "";
	private static String apiVersion = "2";
	private static List<String> history = new ArrayList<String>();

	public static void setTradeNo(String tradeNo) {
		AppConfig.tradeNo = tradeNo;
	}

	public static void setReferenceNo(String referenceNo) {
		AppConfig.referenceNo = referenceNo;
	}

	/** Keeps the keyboard sequence the server sent, as AppSettings' transaction type (as M220 does). */
	public static void setKeyboardSeq(String keyboardSeq) {
		AppSettings.setTransactionType(keyboardSeq);
	}

	public static void setChannel(String channel) {
		AppConfig.channel = channel;
	}

	public static void setRemark(String remark) {
		AppConfig.remark = remark;
	}

	public static void setRealName(boolean realName) {
		AppConfig.realName = realName;
	}

	/**
	 * This writes the same field as setVerified, so either setter changes what isVerified returns.
	 */
	public static void setVerifiedStatus(boolean verified) {
		AppConfig.verified = verified;
	}

	public static void setPinSet(boolean pinSet) {
		AppConfig.pinSet = pinSet;
	}

	public static boolean isMerging() {
		return merging;
	}

	public static void stopMerging() {
		AppConfig.merging = false;
	}

	/**
	 * getDeviceIdValue returns this same field.
	 */
	public static String getDeviceId() {
		return deviceId;
	}

	public static void setDeviceId(String deviceId) {
		AppConfig.deviceId = deviceId;
	}

	public static void setApiVersion(String apiVersion) {
		AppConfig.apiVersion = apiVersion;
	}

	public static String getReferenceNo() {
		return referenceNo;
	}

	public static boolean isRealName() {
		return realName;
	}

	public static boolean isVerified() {
		return verified;
	}

	public static boolean isPinSet() {
		return pinSet;
	}

	public static String getDeviceIdValue() {
		return deviceId;
	}

	/**
	 * Returns the live history list, which starts empty and has no setter, so callers add to it
	 * through this reference.
	 */
	public static List<String> getHistory() {
		return history;
	}

	public static void setAutoLogin(boolean auto) {
		autoLogin = auto;
	}

	/**
	 * A constant 3, not a stored field.
	 */
	public static int getMaxRetry() {
		return 3;
	}

	public static void setVerified(boolean flag) {
		verified = flag;
	}

	public static void setBankList(List<String> banks) {
		bankList = banks;
	}

	public static void setPayeeList(List<String> payees) {
		payeeList = payees;
	}

	public static void setAccountList(List<String> accounts) {
		accountList = accounts;
	}

	public static void setAccountEntries(List<Map.Entry<String, String>> accounts) {
		accountEntries = accounts;
	}

	public static void setCardEntries(List<Map.Entry<String, String>> cards) {
		cardEntries = cards;
	}

	/**
	 * Each of these returns a fixed literal, so editing one changes the key for every caller.
	 */
	public static String getExpectedRevenueKey() {
		return "expected_revenue";
	}

	public static String getAmountKey() {
		return "amount";
	}

	public static String getPasswordKey() {
		return "password";
	}

	public static String getSuccessCode() {
		return "00";
	}

	/**
	 * The path ends with '/', so a file name can be appended directly: images_high/ plus logo.png
	 * gives images_high/logo.png.
	 */
	public static String getImagesHighPath() {
		return "images_high/";
	}

	/**
	 * Appending a code, for example 01, gives bank_01.
	 */
	public static String getBankPrefix() {
		return "bank_";
	}

	public static String getMemAcctcodeBalanceKey() {
		return "memAcctcodeBalance";
	}
	
	public static String getBundlePhoneKey() {
		return "bundle_extra_phone";
	}
	
	public static String getEmptyString() {
		return "";
	}

	public static String getIsModifyKey() {
		return "isModify";
	}

	private static AppConfig instance;
	/** This app's package information and its app id (the stat app key). */
	public android.content.pm.ApplicationInfo appInfo;
	public String appId;

	/**
	 * The first call creates the instance, filling appInfo from BaseApplication.getInstance() and
	 * appId from AppInfo.getAppKey(); later calls return that same object. If
	 * BaseApplication.getInstance() returns null at that point, this throws NullPointerException.
	 */
	public static AppConfig getInstance() {
		if (instance == null) {
			instance = new AppConfig();
			instance.appInfo = com.dalvonor.kuaiqian.framework.core.system.BaseApplication.getInstance().getApplicationInfo();
			instance.appId = com.dalvonor.kuaiqian.framework.core.stat.AppInfo.getAppKey();
		}
		return instance;
	}
}
