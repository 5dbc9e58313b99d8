package com.dalvonor.kuaiqian.framework.business.request;

import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM228;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's session data, held by UserSession and keyed by the login name in content.
 */
public final class PaymentOrder {

    /** Login name (phone or e-mail) the session was opened with. */
    public final String content;
    /** Key derived at login; names the user's cached records. */
    public String signature;
    public Settings2 settings = new Settings2();
    /** Member identities: code "1" e-mail, "2" phone; value "1" when bound. */
    public final List<Item> channels = new ArrayList<>();
    /** Real-name flag, "1" when verified. */
    public String type;
    /** Phone-bound flag, "1" when bound. */
    public String title;
    /** Member code. */
    public String status;
    /** Security question. */
    public String reason;
    /** Pay password set: "true" or "false". */
    public String enabled;
    /** First-login flag. */
    public String token;
    /** Login token; empty for a guest. */
    public String bankName;
    /** Refresh token. */
    public String bankCode;
    /** Bound mobile number. */
    public String extra;
    public String message;
    /** White-list (inner member) status from M228; "" until asked. */
    public String version = "";
    /** Account level verified (level 3 or higher). */
    public boolean verified;
    /** Passed the multi-factor identity check in this session. */
    public boolean multiAuthPassed;
    /** Registration still waits for the user's confirmation; kept across re-init. */
    public boolean needConfirm;
    /** Login-password rule the server asks new passwords to match. */
    public String passwordRule;
    /** Bound cards; index 0 is the associated card. */
    public List<BankCard> cardList = new ArrayList<>();
    /** Bound cards (M078). */
    public List<BankCard> bankList = new ArrayList<>();
    /** Associated quick-pay cards (M328). */
    public List<BankCard> supportBankInfoList = new ArrayList<>();
    /** Face verification is set up for paying. */
    public boolean faceVerify;
    /** "true" once a bound card lets the user pay by quick pay. */
    public String quickPayEnabled;
    /** Bound cards (M078) as part 001's card pickers last loaded them. */
    public List<com.dalvonor.kuaiqian.model.BankInfo2> bankCardList = new ArrayList<>();

    /** The bound cards part 001's screens list (bankCardList). */
    public List<com.dalvonor.kuaiqian.model.BankInfo2> getBankCards() {
        return bankCardList;
    }

    public PaymentOrder(String content) {
        this.content = content == null ? "" : content;
    }

    public static boolean isTrue(String status) {
        return ResponseM228.isInWhiteList(status);
    }

    public String getSignature() {
        return signature;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isRealName() {
        return "1".equals(type);
    }

    public boolean isRealNameVerified() {
        return isRealName();
    }

    public boolean isSelected() {
        return isRealName();
    }

    public boolean hasPayPassword() {
        return "true".equals(enabled);
    }

    public boolean isEnabled() {
        return hasPayPassword();
    }

    /** One member identity: code is the type, name the content, value the status. */
    public static class Item {
        public String code;
        public String name;
        public String value;
    }

    public static class KeyValue {
        public String key;
        public String value;

        public KeyValue withKeyValue(String key, String value) {
            this.key = key;
            this.value = value;
            return this;
        }
    }

    /** Member details from the login and user-info responses. */
    public static class MemberDetail {
        public String memberId;
        public String memberCode;
        public String mebCode;
        public String loginName;
        public String name;
        public String realName;
        public String nickName;
        public String memberType;
        public String level;
        public String status;
        public String typeCode;
        public String userId;
        public String idCardNo;
        public String email;
        public String gender;
        public String birthday;
        public String headImageUrl;
        public String address;
        /** Creation date. */
        public String optionType;
        /** Merge-conflict flag. */
        public String color;
        /** Pay-password validate flag. */
        public String tip;
        /** ID-card validate flag. */
        public String label;
        /** Pay-password reset flag. */
        public String description;
        /** Conflicting accounts, pwid to sysFrom. */
        public List<KeyValue> options = new ArrayList<>();

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }
    }

    public static class MemberInfo extends MemberDetail {
    }

    public static class Settings2 extends MemberDetail {
    }
}
