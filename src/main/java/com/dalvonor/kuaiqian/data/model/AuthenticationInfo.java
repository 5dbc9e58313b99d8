/*
 * Describes one authentication item of a kind listed in AuthType, together with the title, icon
 * resource and hint for that kind. Three static maps are filled once when the class loads, from
 * string resources and from ConfigLookup text keys. Entries built then keep those values. The
 * factory methods set the type and the mandatory flag, and createWithDetail also sets the detail
 * text. applyType then copies the matching title, icon and hint from the maps into the instance.
 */
package com.dalvonor.kuaiqian.data.model;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证信息
 *
 */
public final class AuthenticationInfo {

    /**
     * Every value has an entry in all three maps below. A value added without an ICON_IDS entry
     * makes applyType throw when it unboxes the null icon id.
     */
    public enum AuthType {
        CARD, EDUCATION, FACEVERITY, REALNAME, PHONEVERIFY, CARD_AUTHENTIED,
        DRIVINGLICENSE,//驾驶证认证
        IDCARD,//身份证信息详情
        VIDEO_AUTHENTIED//视频认证
    }

    public AuthType type;
    public String hint = "";
    public String title = "";
    public int iconRes;
    public boolean mandatory = false;
    private String note = "";
    //身份认证详情
    public String detail = "";

    /**
     * Keyed by AuthType and read only by applyType, after the static block has filled it.
     */
    private static Map<AuthType, String> TITLES = new HashMap<>();
    private static Map<AuthType, Integer> ICON_IDS = new HashMap<>();
    private static Map<AuthType, String> HINTS = new HashMap<>();

    /**
     * 内联静态初始化
     */
    static {
        //初始化种类类型
        TITLES.put(AuthType.CARD, StringRes.getString(R.string.bank_authentication));
        //学历认证
        TITLES.put(AuthType.EDUCATION, StringRes.getString(R.string.diploma_authentication));

        TITLES.put(AuthType.FACEVERITY, StringRes.getString(R.string.facevrif_authentication));
        TITLES.put(AuthType.REALNAME, StringRes.getString(R.string.creditcard_name_authenti_title));
        TITLES.put(AuthType.PHONEVERIFY, StringRes.getString(R.string.phone_belong_authentication));
        TITLES.put(AuthType.CARD_AUTHENTIED, StringRes.getString(R.string.certified_bank));
        TITLES.put(AuthType.DRIVINGLICENSE, StringRes.getString(R.string.driving_lince));
        TITLES.put(AuthType.IDCARD, StringRes.getString(R.string.settings_account_bind_id_card));
        TITLES.put(AuthType.VIDEO_AUTHENTIED, StringRes.getString(R.string.settings_video_authentied));

        //初始化图标文件的id
        ICON_IDS.put(AuthType.CARD, R.drawable.icon_identity_bankcard);
        //学历认证
        ICON_IDS.put(AuthType.EDUCATION, R.drawable.icon_identity_education);
        ICON_IDS.put(AuthType.FACEVERITY, R.drawable.icon_identity_faceverify);
        ICON_IDS.put(AuthType.REALNAME, R.drawable.icon_identity_realname);
        ICON_IDS.put(AuthType.PHONEVERIFY, R.drawable.icon_identity_phone);
        ICON_IDS.put(AuthType.CARD_AUTHENTIED, R.drawable.icon_identity_bankcard);

        ICON_IDS.put(AuthType.DRIVINGLICENSE, R.drawable.drive);
        // IDCARD and VIDEO_AUTHENTIED map to -1 here and to an empty hint, so for these two
        // iconRes holds -1 rather than a drawable id.
        ICON_IDS.put(AuthType.IDCARD, -1);
        ICON_IDS.put(AuthType.VIDEO_AUTHENTIED, -1);

        //初始化提示文字
        HINTS.put(AuthType.CARD, ConfigLookup.getText("BC000T000007"));
        //学历认证
        HINTS.put(AuthType.EDUCATION, ConfigLookup.getText("BC000T000008"));
        HINTS.put(AuthType.FACEVERITY, ConfigLookup.getText("BC000T000009"));
        HINTS.put(AuthType.REALNAME, StringRes.getString(R.string.certification_realname_improve_safe_level));
        HINTS.put(AuthType.PHONEVERIFY, StringRes.getString(R.string.certification_phone_owner_improve_safe_level));
        HINTS.put(AuthType.CARD_AUTHENTIED, StringRes.getString(R.string.certification_many_bank_improve_safe_level));

        //驾驶证认证文案
        HINTS.put(AuthType.DRIVINGLICENSE, ConfigLookup.getText("BC000T000036"));
        HINTS.put(AuthType.IDCARD, "");
        HINTS.put(AuthType.VIDEO_AUTHENTIED, "");
    }

    public static AuthenticationInfo createWithDetail(AuthType type, String detail, boolean mandatory) {
        AuthenticationInfo authenticationInfo = new AuthenticationInfo();
        authenticationInfo.type = type;
        authenticationInfo.detail = detail;
        // applyType leaves detail and mandatory alone, so setting them before or after the call
        // gives the same result.
        authenticationInfo.applyType();
        authenticationInfo.mandatory = mandatory;
        return authenticationInfo;
    }


    public static AuthenticationInfo create(AuthType type, boolean mandatory) {
        AuthenticationInfo authenticationInfo = new AuthenticationInfo();
        authenticationInfo.type = type;
        authenticationInfo.mandatory = mandatory;
        authenticationInfo.applyType();
        return authenticationInfo;
    }

    private void applyType() {
        // With a null type the fields keep their defaults: an empty title and hint, and iconRes 0.
        if (type != null) {
            title = TITLES.get(type);
            iconRes = ICON_IDS.get(type);
            hint = HINTS.get(type);
        }
    }

}
