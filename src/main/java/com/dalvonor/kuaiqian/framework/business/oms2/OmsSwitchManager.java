/*
 * Resolves feature switches by key, checking the local switch table first and then a fixed table
 * of defaults, and offers typed readers over those string values. Every reader goes through
 * getSwitchValue, which turns any miss into an empty string, so callers never get null from it.
 * The readers then treat that string as a "1" flag, a comma list, a pair of one-character flags or
 * a JSON object keyed by the argument. Switch rows are written through anySwitchOn. Both that
 * write and the lookups reach storage through fresh instances whose getDao returns the switch DAO
 * from the shared session.
 */
package com.dalvonor.kuaiqian.framework.business.oms2;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsSwitch;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.JsonUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;

/**
 * Reads OMS switch values from local storage and falls back to the built-in defaults below when no
 * row exists for a key.
 */
public final class OmsSwitchManager extends BaseDao {
    /**
     * Holds the fallback value for each known key. Static initializers run in textual order, so
     * this field initializer runs before the static block at the end of the class and the map
     * exists when the block fills it. Nothing in this class changes the map afterwards.
     */
    private static final Map<String, String> defaultValues = new HashMap();

    /**
     * Orders numeric strings by their float value rather than alphabetically, and only
     * getFreeSingleSumList uses it. It casts both arguments to String, so it suits only lists of
     * strings.
     */
    private static final class FloatStringComparator implements Serializable, Comparator {
        private FloatStringComparator() {
        }

        /**
         * An empty string also throws NumberFormatException here, so "" sorts as 0, the same as
         * text such as "abc".
         */
        private static float toFloat(String text) {
            try {
                return Float.parseFloat(text);
            } catch (NumberFormatException e) {
                // unparsable values stay at zero
                return 0.0f;
            }
        }

        @Override
        public final int compare(Object first, Object second) {
            // Float.compare gives a total order, so "-1" comes before "abc" (read as 0), which
            // comes before "0.5".
            return Float.compare(toFloat((String) first), toFloat((String) second));
        }
    }

    /**
     * A switch counts as on only when its value is exactly "1"; a missing key with no default is
     * off.
     */
    public static boolean isSwitchOn(String key) {
        // Other spellings such as "true", "01" or " 1" read as off.
        return "1".equals(getSwitchValue(key));
    }

    /**
     * The value is split on commas with no trimming, and each element is compared
     * case-sensitively. For "a, b", the element is " b", so "b" does not match.
     */
    public static boolean listContains(String key, String value) {
        String switchValue = getSwitchValue(key);
        // An empty switch value, which includes an unknown key, goes straight to false.
        if (StringUtil.isNotEmpty(switchValue)) {
            String[] nameList = switchValue.split(",");
            // The loop runs only when StringUtil.allNotEmpty accepts the split array. A value like
            // ",,," splits to zero elements and fails the length check.
            if (StringUtil.allNotEmpty(nameList) && nameList.length > 0) {
                for (String element : nameList) {
                    // A null value never matches, because equals is called on the element and not
                    // on the argument.
                    if (element.equals(value)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Stores the given switches and returns what saveAll reports; a null or empty list returns
     * false and writes nothing.
     */
    public static boolean anySwitchOn(List<OmsSwitch> omsSwitches) {
        if (EmptyUtils.isEmpty(omsSwitches)) {
            return false;
        }
        // The new instance's getDao points at the switch table, so the inherited insertAll writes
        // the rows there.
        return new OmsSwitchManager().insertAll(omsSwitches);
    }

    /**
     * Synchronized on the class, so concurrent lookups are serialized. Never returns null: an
     * empty key gives "".
     */
    public static synchronized String getSwitchValue(String key) {
        // Starts as "", so an empty key returns it without touching storage or the defaults map.
        String result = "";
        if (!StringUtil.isEmpty(key)) {
            // Each call builds a short-lived instance only to reach the inherited load, which
            // looks the row up by key in the switch table.
            OmsSwitch storedSwitch = (OmsSwitch) new OmsSwitchManager().load(key);
            // A stored row always wins, even when its value is null. That case becomes "" and does
            // not fall back to the default.
            if (storedSwitch != null) {
                result = storedSwitch.getValue();
            } else {
                // A key with no row and no entry in defaultValues yields null here, and the check
                // below turns that into "".
                result = defaultValues.get(key);
            }
            if (result == null) {
                result = "";
            }
        }
        return result;
    }

    /**
     * The switch holds two one-character flags, and this reads the first one. With "10", the first
     * flag is on and the second is off. Any length other than 2 means off.
     */
    public static boolean isAssociatedCardEnabled() {
        String flags = getSwitchValue("associatedCardEnabeld");
        // The length check comes first, so a stored "1" or "111" gives false even though its first
        // character is "1".
        if (StringUtil.isNotEmpty(flags) && flags.length() == 2) {
            return "1".equals(flags.substring(0, 1));
        }
        return false;
    }

    /**
     * These lookups treat the switch value as a JSON object and read the field named by the
     * argument.
     */
    public static String getPayFinishVCByOrderType(String orderType) {
        return JsonUtils.getJsonString(getSwitchValue("payFinishVCJsonByOrderTypeNew"), orderType);
    }

    /**
     * Reads the second of the two flags; any length other than 2 means off.
     */
    public static boolean isAssociatedCardSecondEnabled() {
        String flags = getSwitchValue("associatedCardEnabeld");
        if (StringUtil.isNotEmpty(flags) && flags.length() == 2) {
            return "1".equals(flags.substring(1, 2));
        }
        return false;
    }

    /**
     * Reads the field named by deviceName from the JSON stored under the version-and-path switch.
     */
    public static String getLatestVersionPath(String deviceName) {
        return JsonUtils.getJsonString(getSwitchValue("Android_Latest_Version_And_Path"), deviceName);
    }

    /**
     * Does the same JSON lookup over the banner switch, keyed by the order type.
     */
    public static String getBannerIdForOrderType(String type) {
        return JsonUtils.getJsonString(getSwitchValue("bannerIDForOrderTypesInPay"), type);
    }

    /**
     * The inherited calls made through this class, load in getSwitchValue and insertAll in
     * anySwitchOn, use the DAO returned here. It is fetched from the shared session on each call.
     */
    @Override
    public final AbstractDao getDao() {
        return BizDatabaseHelper.getDaoSession().omsSwitchDao;
    }

    /**
     * Returns null when the switch is empty. A value made only of commas also returns null,
     * because String.split drops trailing empty strings and yields no entries.
     */
    public static ArrayList<String> getFreeSingleSumList() {
        String value = getSwitchValue("freeSingleSumList");
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        // Empty entries between commas are kept. "1,,2" gives three entries, the middle one empty.
        String[] temp = value.split(",");
        if (temp == null || temp.length == 0) {
            return null;
        }
        ArrayList<String> ret = new ArrayList<>();
        // Entries keep their original text, and parsing happens only inside the comparator, so
        // "05" stays "05" in the result.
        for (int i = 0; i < temp.length; i++) {
            ret.add(temp[i]);
        }
        // Sorting by float value turns "30,5,100" into 5, 30, 100, where plain string order would
        // give 100, 30, 5. Collections.sort is stable, so entries that compare equal, such as two
        // unparsable ones, keep their input order.
        Collections.sort(ret, new FloatStringComparator());
        return ret;
    }

    static {
        // Most defaults come from string resources, read once when the class is first initialized;
        // the rest are literals.
        defaultValues.put("regProtocolIsChecked", StringRes.getString(R.string.key_reg_protocol_is_checked));
        defaultValues.put("settingFloatVisible", StringRes.getString(R.string.key_setting_float_visible));
        defaultValues.put("partTransferCheckedLimit", StringRes.getString(R.string.key_part_transfer_checked_limit));
        defaultValues.put("partTransferVisible", StringRes.getString(R.string.key_part_transfer_visible));
        // A default of "" behaves the same as having no default, since getSwitchValue turns a
        // missing entry into "" anyway.
        defaultValues.put("depositBank", "");
        defaultValues.put("bindCardErrorCodesForAlert", StringRes.getString(R.string.key_bindcarderrorcodesforalert));
        defaultValues.put("showIncreaseCreditTipWhenApply", StringRes.getString(R.string.key_showincreasecredittipwhenapply));
        defaultValues.put("showIncreaseCreditInMore", StringRes.getString(R.string.key_showincreasecreditinmore));
        defaultValues.put("umengStat", StringRes.getString(R.string.key_umeng_stat));
        defaultValues.put("kuaiqianStat", StringRes.getString(R.string.key_kuaiqian_stat));
        defaultValues.put("statPolicy", StringRes.getString(R.string.key_stat_policy));
        defaultValues.put("statUrl", "");
        defaultValues.put("statRCUrl", "");
        defaultValues.put("statFirstUploadDelay", "");
        defaultValues.put("statWifiOnly", StringRes.getString(R.string.key_stat_wifi_only));
        defaultValues.put("SMSAutoFillPhoneTemplateList", "");
        defaultValues.put("professionList", StringRes.getString(R.string.key_profession_list));
        defaultValues.put("searchVoucherDefaultAmount", StringRes.getString(R.string.key_search_voucher_default_amount));
        defaultValues.put("professionIdList", StringRes.getString(R.string.key_profession_id_list));
        defaultValues.put("branchInfoJsonForForCommon", StringRes.getString(R.string.key_branch_info_json_for_forcommon));
        defaultValues.put("branchInfoJsonForKLLQuick", StringRes.getString(R.string.key_branch_info_json_for_kll_quick));
        defaultValues.put("quickRolloutTime", StringRes.getString(R.string.key_quick_rollout_time));
        defaultValues.put("idCardAlertForceVisible", StringRes.getString(R.string.key_id_card_alert_force_visible));
        defaultValues.put("idCardAlertVisible", StringRes.getString(R.string.key_id_card_alert_visible));
        defaultValues.put("professionAlertVisible", StringRes.getString(R.string.key_profession_alert_visible));
        defaultValues.put("remitMinimumLimit", StringRes.getString(R.string.key_remitminimumlimit));
        defaultValues.put("remitSupportBankList", StringRes.getString(R.string.key_remitsupportbanklist));
        defaultValues.put("remitAppJumpParamListForAndroid", StringRes.getString(R.string.key_remitappjumppareamlistforandroid));
        defaultValues.put("upgradeRemindTimes", StringRes.getString(R.string.key_upgrade_remind_times));
        defaultValues.put("upgradeRemindInterval", StringRes.getString(R.string.key_upgrade_remind_interval));
        defaultValues.put("Android_Latest_Version_And_Path", StringRes.getString(R.string.key_android_latest_version_and_path));
        defaultValues.put("payFinishVCJsonByOrderTypeNew", StringRes.getString(R.string.key_finish_for_general_pay));
        defaultValues.put("fingerPrintVisible", StringRes.getString(R.string.key_fingerer_show_switcher));
        defaultValues.put("samsungFingerPrintVisible", StringRes.getString(R.string.key_finger_samsung_support));
        defaultValues.put("inviteFriendVisible", StringRes.getString(R.string.key_invite_friednd_visible));
        defaultValues.put("promotionAfterRegister", "");
        defaultValues.put("hostList", StringRes.getString(R.string.key_host_list));
        defaultValues.put("secureHostsEnabled", StringRes.getString(R.string.key_host_list_enable));
        defaultValues.put("attractionTicketVisible", StringRes.getString(R.string.key_arrractiontickervisible));
        defaultValues.put("lifeConvenienceVisible", StringRes.getString(R.string.key_lifeconveriencevisible));
        defaultValues.put("digitalSignEnabled", StringRes.getString(R.string.key_digital_sign_enabled));
        defaultValues.put("apisNeedTWSign", StringRes.getString(R.string.key_apis_need_tw_sign));
        // With no stored row, isSwitchOn returns true for this key.
        defaultValues.put("insuranceFinancingEnabled", "1");
        defaultValues.put("errCodesCVV2InPay", StringRes.getString(R.string.key_general_pay_change_cvv2));
        defaultValues.put("errCodesSwitchPayMothedInPay", StringRes.getString(R.string.key_general_pay_switch_payment));
        defaultValues.put("errCodesChangeCardInfoInPay", StringRes.getString(R.string.key_general_pay_change_card_info));
        defaultValues.put("m271ChangePayModeErrorCode", StringRes.getString(R.string.key_m271_change_pay_mode_error_code));
        defaultValues.put("sodukoItemsPerRow", StringRes.getString(R.string.key_sodukoitemsperrow));
        defaultValues.put("cScanBMaximumLimit", "200000");
        defaultValues.put("kljVisible", "0");
        defaultValues.put("transferVisible", "1");
        defaultValues.put("transferToSelfEnabled", "0");
        defaultValues.put("transferNeedWhiteList", "1");
        defaultValues.put("novicePackage", "1");
        // Both associated-card flags default to on.
        defaultValues.put("associatedCardEnabeld", "11");
        defaultValues.put("fundNeedWhiteList", "1");
        defaultValues.put("pEVisible", "0");
        defaultValues.put("defaultLoginMode", "0");
        defaultValues.put("myExperienceMoneyVisible", "0");
        defaultValues.put("scanTrustList", StringRes.getString(R.string.key_scanTrustList));
        defaultValues.put("kyhIndexPromotionUrl", StringRes.getString(R.string.key_kyhIndexPromotionUrl));
        defaultValues.put("phoneNoJsonForBanks", StringRes.getString(R.string.key_phonenojsonforbanks));
        defaultValues.put("bankCardInsuranceNeedWhiteList", "1");
        // Unlike most entries, this default is a JSON object rather than a single flag.
        defaultValues.put("kyhProductShowVisible", "{\"quota\":\"1\",\"free\":\"1\"}");
        defaultValues.put("bannerIDForOrderTypesInPay", StringRes.getString(R.string.bannerIDForOrderTypesInPay));
        // Serves as the fallback for getFreeSingleSumList when no row is stored, and whatever the
        // resource holds goes through the same split and sort.
        defaultValues.put("freeSingleSumList", StringRes.getString(R.string.key_freeSingleSumList));
        defaultValues.put("packageFinancingVisble", "0");
        defaultValues.put("kuaililaiPlusVisble", "0");
        defaultValues.put("quickLoginVisible", "1");
        defaultValues.put("rechargeVisible", "1");
        defaultValues.put("withdrawVisible", "1");
        // A comma list in the form listContains expects, with no spaces after the commas, so each
        // code matches exactly when no row overrides it.
        defaultValues.put("showNativePaySuccessPageList", "120001,130001,130002,240007,240008");
        defaultValues.put("hotSearchList", StringRes.getString(R.string.hotSearchList));
        // Numeric defaults are kept as strings like every other value, and this class never parses
        // them.
        defaultValues.put("addressCacheTime", "24");
        defaultValues.put("addressSearchLimit", "100");
        defaultValues.put("NFCPollingInterval", "3000");
        defaultValues.put("bankStatementNumLimit", "30");
        defaultValues.put("videoInterviewVisible", "1");
        defaultValues.put("dynamicAllocationUseDefault", "0");
        defaultValues.put("educationCertificationVisible", "0");
        defaultValues.put("driverLicenseCertificationVisible", "0");
        defaultValues.put("pollingNumLImit", "100");
        defaultValues.put("pollingInterval", "2");
        defaultValues.put("QRcodePayModeIncludingBalance", "0");
        defaultValues.put("uploadPhotoMaxSize", "800");
    }
}
