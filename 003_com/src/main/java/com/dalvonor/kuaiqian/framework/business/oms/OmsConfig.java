/*
 * Resolves named string switches. getSwitchValue looks a name up in the OmsSwitch table through
 * the greenDAO DAO that getDao returns. Only when no row exists does it fall back to the built-in
 * DEFAULTS map, and it returns "" rather than null. The boolean and lookup helpers all read
 * through getSwitchValue and then interpret the raw string: "1" means on, comma-separated values
 * form lists, a two-character value packs two flags, and keyed values go to ValueUtils.getByKey.
 * anySwitchOn writes a batch of switches into the same table, so later reads see stored values
 * instead of defaults. Every database access creates a fresh OmsConfig instance, so no
 * per-instance state is shared between calls.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.util.ValueUtils;
import com.dalvonor.kuaiqian.framework.business.DatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsSwitch;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * oms开关配置及其默认值
 */
public final class OmsConfig extends BaseDao<OmsSwitch, String> {
    /**
     * Fallback values keyed by exact, case-sensitive switch name. The static block fills the map
     * once during class initialisation, and it is only read afterwards. Resource-backed entries
     * are resolved by StringRes.getString2 at that moment, so they reflect the resources available
     * when OmsConfig is first touched.
     */
    private static final Map<String, String> DEFAULTS = new HashMap<>();

    static {
        // 注册协议阅读选中状态
        DEFAULTS.put("regProtocolIsChecked", StringRes.getString2(R.string.key_reg_protocol_is_checked));
        // 配置浮层icon是否显示
        DEFAULTS.put("settingFloatVisible", StringRes.getString2(R.string.key_setting_float_visible));
        DEFAULTS.put("partTransferCheckedLimit", StringRes.getString2(R.string.key_part_transfer_checked_limit));
        DEFAULTS.put("partTransferVisible", StringRes.getString2(R.string.key_part_transfer_visible));
        // 存管行
        DEFAULTS.put("depositBank", "");
        // 绑卡失败需提示的错误码
        DEFAULTS.put("bindCardErrorCodesForAlert", StringRes.getString2(R.string.key_bindcarderrorcodesforalert));
        // 申请时是否显示提额提示
        DEFAULTS.put("showIncreaseCreditTipWhenApply", StringRes.getString2(R.string.key_showincreasecredittipwhenapply));
        // 更多页中提额入口是否显示
        DEFAULTS.put("showIncreaseCreditInMore", StringRes.getString2(R.string.key_showincreasecreditinmore));
        // 友盟统计开关
        DEFAULTS.put("umengStat", StringRes.getString2(R.string.key_umeng_stat));
        // 内部统计开关
        DEFAULTS.put("kuaiqianStat", StringRes.getString2(R.string.key_kuaiqian_stat));
        // 内部统计上传策略
        DEFAULTS.put("statPolicy", StringRes.getString2(R.string.key_stat_policy));
        // 内部统计上传URL
        DEFAULTS.put("statUrl", "");
        // An empty default means getSwitchValue returns "" for this name until a row with this
        // name is stored.
        DEFAULTS.put("statRCUrl", "");
        // 统计首次上传延迟时间
        DEFAULTS.put("statFirstUploadDelay", "");
        // 统计是否仅在WIFI下上报
        DEFAULTS.put("statWifiOnly", StringRes.getString2(R.string.key_stat_wifi_only));

        // 短信自动填充模板列表
        DEFAULTS.put("SMSAutoFillPhoneTemplateList", "");

        DEFAULTS.put("professionList", StringRes.getString2(R.string.key_profession_list));
        // 查询优惠券默认金额
        DEFAULTS.put("searchVoucherDefaultAmount", StringRes.getString2(R.string.key_search_voucher_default_amount));
        DEFAULTS.put("professionIdList", StringRes.getString2(R.string.key_profession_id_list));
        // 支行信息
        DEFAULTS.put("branchInfoJsonForForCommon", StringRes.getString2(R.string.key_branch_info_json_for_forcommon));
        DEFAULTS.put("branchInfoJsonForKLLQuick", StringRes.getString2(R.string.key_branch_info_json_for_kll_quick));
        DEFAULTS.put("quickRolloutTime", StringRes.getString2(R.string.key_quick_rollout_time));
        // 身份证浮层是否强制显示
        DEFAULTS.put("idCardAlertForceVisible", StringRes.getString2(R.string.key_id_card_alert_force_visible));
        // 身份证浮层是否显示
        DEFAULTS.put("idCardAlertVisible", StringRes.getString2(R.string.key_id_card_alert_visible));
        DEFAULTS.put("professionAlertVisible", StringRes.getString2(R.string.key_profession_alert_visible));
        // 汇款最小金额
        DEFAULTS.put("remitMinimumLimit", StringRes.getString2(R.string.key_remitminimumlimit));
        // 汇款支持的银行列表
        DEFAULTS.put("remitSupportBankList", StringRes.getString2(R.string.key_remitsupportbanklist));
        // 汇款跳转到各手机银行app的参数
        DEFAULTS.put("remitAppJumpParamListForAndroid", StringRes.getString2(R.string.key_remitappjumppareamlistforandroid));
        // 升级提醒次数
        DEFAULTS.put("upgradeRemindTimes", StringRes.getString2(R.string.key_upgrade_remind_times));
        // 升级提醒间隔
        DEFAULTS.put("upgradeRemindInterval", StringRes.getString2(R.string.key_upgrade_remind_interval));
        // Android最新版本及其下载路径
        DEFAULTS.put("Android_Latest_Version_And_Path", StringRes.getString2(R.string.key_android_latest_version_and_path));
        // 支付完成后按订单类型展示的配置
        DEFAULTS.put("payFinishVCJsonByOrderTypeNew", StringRes.getString2(R.string.key_finish_for_general_pay));
        // 指纹支付是否显示
        DEFAULTS.put("fingerPrintVisible", StringRes.getString2(R.string.key_fingerer_show_switcher));

        // 指纹支付是否支持三星手机
        DEFAULTS.put("samsungFingerPrintVisible", StringRes.getString2(R.string.key_finger_samsung_support));
        // 邀请好友是否显示
        DEFAULTS.put("inviteFriendVisible", StringRes.getString2(R.string.key_invite_friednd_visible));
        // 注册后的推广
        DEFAULTS.put("promotionAfterRegister", "");

        // 接口域名列表
        DEFAULTS.put("hostList", StringRes.getString2(R.string.key_host_list));
        // 接口域名列表开关
        DEFAULTS.put("secureHostsEnabled", StringRes.getString2(R.string.key_host_list_enable));
        // 门票入口是否显示
        DEFAULTS.put("attractionTicketVisible", StringRes.getString2(R.string.key_arrractiontickervisible));
        // 生活便利入口是否显示
        DEFAULTS.put("lifeConvenienceVisible", StringRes.getString2(R.string.key_lifeconveriencevisible));
        // 数字签名开关
        DEFAULTS.put("digitalSignEnabled", StringRes.getString2(R.string.key_digital_sign_enabled));
        // 需要TW签名的接口
        DEFAULTS.put("apisNeedTWSign", StringRes.getString2(R.string.key_apis_need_tw_sign));
        // 保险理财总开关
        DEFAULTS.put("insuranceFinancingEnabled", "1");

        // 支付中，需要展示修改CVV2弹窗的错误码
        DEFAULTS.put("errCodesCVV2InPay", StringRes.getString2(R.string.key_general_pay_change_cvv2));
        // 支付中，需要切换支付方式的错误码
        DEFAULTS.put("errCodesSwitchPayMothedInPay", StringRes.getString2(R.string.key_general_pay_switch_payment));
        // 支付中，需要展示修改银行卡信息弹窗的错误码
        DEFAULTS.put("errCodesChangeCardInfoInPay", StringRes.getString2(R.string.key_general_pay_change_card_info));
        // M271切换支付方式的错误码
        DEFAULTS.put("m271ChangePayModeErrorCode", StringRes.getString2(R.string.key_m271_change_pay_mode_error_code));

        // 九宫格每行显示的个数
        DEFAULTS.put("sodukoItemsPerRow", StringRes.getString2(R.string.key_sodukoitemsperrow));
        // C扫B额度上限
        DEFAULTS.put("cScanBMaximumLimit", "200000");
        // "0" makes isSwitchOn return false for this name until a stored row with value "1"
        // overrides it.
        DEFAULTS.put("kljVisible", "0");
        // 转账功能总开关
        DEFAULTS.put("transferVisible", "1");
        // 是否支持给自己转账
        DEFAULTS.put("transferToSelfEnabled", "0");
        // 转账是否仅对白名单可用
        DEFAULTS.put("transferNeedWhiteList", "1");
        // 新手礼包是否启用
        DEFAULTS.put("novicePackage", "1");
        // 银行卡关联总开关以及二要素开关
        DEFAULTS.put("associatedCardEnabeld", "11");
        // 基金是否仅对白名单可用
        DEFAULTS.put("fundNeedWhiteList", "1");
        DEFAULTS.put("pEVisible", "0");
        // 默认登录模式
        DEFAULTS.put("defaultLoginMode", "0");
        // 我的体验金入口开关
        DEFAULTS.put("myExperienceMoneyVisible", "0");
        // 扫码信任列表
        DEFAULTS.put("scanTrustList", StringRes.getString2(R.string.key_scanTrustList));
        DEFAULTS.put("kyhIndexPromotionUrl", StringRes.getString2(R.string.key_kyhIndexPromotionUrl));
        DEFAULTS.put("phoneNoJsonForBanks", StringRes.getString2(R.string.key_phonenojsonforbanks));
        // 银行卡保险是否仅对白名单可用
        DEFAULTS.put("bankCardInsuranceNeedWhiteList", "1");
        // Unlike most switches, this default is a JSON object, so isSwitchOn on this name yields
        // false and callers must parse the value themselves.
        DEFAULTS.put("kyhProductShowVisible", "{\"quota\":\"1\",\"free\":\"1\"}");
        // 支付对应bannerid
        DEFAULTS.put("bannerIDForOrderTypesInPay", StringRes.getString2(R.string.bannerIDForOrderTypesInPay));
        DEFAULTS.put("freeSingleSumList", StringRes.getString2(R.string.key_freeSingleSumList));
        // 套餐分期开关
        DEFAULTS.put("packageFinancingVisble", "0");
        // 快利来+开关
        DEFAULTS.put("kuaililaiPlusVisble", "0");
        // 是否显示快捷登录
        DEFAULTS.put("quickLoginVisible", "1");
        // 是否显示充值
        DEFAULTS.put("rechargeVisible", "1");
        // 是否显示提现
        DEFAULTS.put("withdrawVisible", "1");
        // 原生收银台交易展示结果页的交易类型
        DEFAULTS.put("showNativePaySuccessPageList", "120001,130001,130002");
        // 热搜词
        DEFAULTS.put("hotSearchList", StringRes.getString2(R.string.hotSearchList));
        // 定位地址缓存时长
        DEFAULTS.put("addressCacheTime", "24");
        // 定位地址查询范围
        DEFAULTS.put("addressSearchLimit", "100");
        // NFC轮询间隔
        DEFAULTS.put("NFCPollingInterval", "3000");
        // 账单查询显示账单数目限制
        DEFAULTS.put("bankStatementNumLimit", "30");

    }

    /**
     * 判断开关是否开启
     *
     * @param switchName 开关名称
     * @return true | false
     */
    public static boolean isSwitchOn(String switchName) {
        // Only the exact string "1" counts as on, so "0", "", "11" or " 1" all give false. An
        // unknown name resolves to "" and is therefore off.
        return "1".equals(getSwitchValue(switchName));
    }

    /**
     * 判断某个值是否在指定开关控制的列表中
     *
     * @param switchName 开关名称
     * @param item       value值
     * @return true | false
     */
    public static boolean isInList(String switchName, String item) {
        String switchValue = getSwitchValue(switchName);
        // A blank or missing value means no item is in the list.
        if (StringUtils.isNotBlank(switchValue)) {
            // Java's split drops trailing empty strings, and each piece is compared with equals
            // without trimming. For "120001,130001", the item "130001" matches but " 130001" does
            // not.
            String[] splitList = switchValue.split(",");
            // The match loop runs only when StringUtils.isAllNotBlank accepts the pieces;
            // otherwise the method returns false.
            if (StringUtils.isAllNotBlank(splitList) && splitList.length > 0) {
                for (String split : splitList) {
                    if (split.equals(item)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Stores the given switches through insertAll on the OmsSwitch DAO and returns insertAll's
     * result. A null or empty list writes nothing and returns false. Rows written here take
     * precedence over DEFAULTS in later getSwitchValue calls.
     */
    public static boolean anySwitchOn(List<OmsSwitch> list) {
        return CollectionUtils.isEmpty(list) ? false : new OmsConfig().insertAll((Iterable<OmsSwitch>) list);
    }

    /**
     * Static synchronized, so lookups serialise on the OmsConfig class lock. A blank name returns
     * "" without touching the database.
     */
    public static synchronized String getSwitchValue(String switchName) {
        String value = "";
        if (!StringUtils.isBlank(switchName)) {
            // 从oms获取配置
            OmsSwitch omsSwitch = new OmsConfig().load(switchName);
            // 获取默认值
            if (omsSwitch != null) {
                // A stored row wins even if its value is null; that case ends as "" below rather
                // than falling back to the default.
                value = omsSwitch.getValue();
            } else {
                // A name with neither a row nor a default gives null here.
                value = DEFAULTS.get(switchName);
            }
            // Callers never receive null, so they can call string methods on the result directly.
            if (value == null) {
                value = "";
            }
        }
        return value;
    }

    /**
     * 关联银行卡功能是否可用
     * @return true | false
     */
    public static boolean isAssociatedCardEnabled() {
        // The value must be exactly two characters, and the first is the main switch. With the
        // default "11" this returns true, while "01" gives false. A one- or three-character value
        // gives false both here and in isAssociatedCardSecondEnabled.
        String switchValue = getSwitchValue("associatedCardEnabeld");
        if (StringUtils.isNotBlank(switchValue) && switchValue.length() == 2) {
            return "1".equals(switchValue.substring(0, 1));
        }
        return false;
    }

    /**
     * 交易完成后展示的配置
     *
     * @param payCode 交易类型
     * @return 对应配置
     */
    public static String getPayFinishVCJson(String payCode) {
        // The raw stored or default string goes to ValueUtils.getByKey together with payCode,
        // which does the lookup; no parsing happens here.
        String switchValue = getSwitchValue("payFinishVCJsonByOrderTypeNew");
        return ValueUtils.getByKey(switchValue, payCode);
    }

    /**
     * 关联银行卡二要素开关是否开启
     * @return true | false
     */
    public static boolean isAssociatedCardSecondEnabled() {
        String switchValue = getSwitchValue("associatedCardEnabeld");
        if (StringUtils.isNotBlank(switchValue) && switchValue.length() == 2) {
            // The second character is the second flag; for example, "10" makes the main switch on
            // and this one off.
            return "1".equals(switchValue.substring(1, 2));
        }
        return false;
    }

    /**
     * 获取Android最新版本及其下载路径
     *
     * @param channelId 渠道
     */
    public static String getAndroidLatestVersion(String channelId) {
        String switchValue = getSwitchValue("Android_Latest_Version_And_Path");
        // Same keyed lookup as getPayFinishVCJson, keyed by channel id instead of pay code.
        return ValueUtils.getByKey(switchValue, channelId);
    }

    /**
     * 获取交易bannerID
     *
     * @param payCode 交易类型
     */
    public static String getBannerIdForOrderTypes(String payCode) {
        String switchValue = getSwitchValue("bannerIDForOrderTypesInPay");
        // Same keyed lookup again, on the banner-id switch.
        return ValueUtils.getByKey(switchValue, payCode);
    }

    /**
     * Returns null, not an empty list, when the value is blank or splits into nothing; for
     * example, "," splits to a zero-length array and gives null. Otherwise every piece, including
     * empty inner pieces, is copied in order.
     */
    public static ArrayList<String> getFreeSingleSumList() {
        ArrayList<String> resultList = null;
        String switchValue = getSwitchValue("freeSingleSumList");
        if (!StringUtils.isBlank(switchValue)) {
            String[] splitList = switchValue.split(",");
            if (splitList != null && splitList.length != 0) {
                resultList = new ArrayList<>();
                for (int i = 0; i < splitList.length; i++) {
                    resultList.add(splitList[i]);
                }
                // ConstantComparator reports every pair as equal and Collections.sort is stable,
                // so the list keeps the split order.
                Collections.sort(resultList, new ConstantComparator());
            }
        }
        return resultList;
    }

    /**
     * Supplies the greenDAO OmsSwitch DAO from the shared session; the BaseDao load and insertAll
     * calls above operate through it.
     */
    @Override
    protected final AbstractDao<OmsSwitch, String> getDao() {
        return DatabaseHelper.getDaoSession().getOmsSwitchDao();
    }

    /**
     * Comparator used only by getFreeSingleSumList.
     */
    private static final class ConstantComparator implements Serializable, Comparator<String> {

        static {
            // Runs once, at class initialisation, which happens the first time
            // getFreeSingleSumList creates a comparator.
            ELibrary.getLibrary().i1("MTk4Mg==");
        }

        ConstantComparator() {
        }

        private static int compareKey(String value) {
            return 0;
        }

        @Override
        public int compare(String lhs, String rhs) {
            // Ignores rhs and returns compareKey(lhs), which always returns 0.
            return compareKey(lhs);
        }
    }

}
