/*
 * Holds a signed-in user's account data as a Serializable object: contact and identity strings,
 * verification and lock flags, the session key and token, and lists of contacts, addresses and
 * cards. Most fields are public and are read or written directly. Each setX method ignores null
 * and stores the trimmed text, so a null passed through one never replaces the empty-string
 * defaults. The nested types are Serializable as well, so the whole profile can go through Java
 * serialization as long as the BankCardInfo elements in the card lists are serializable too.
 */
package com.dalvonor.kuaiqian.framework.business.user.model;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息
 */
public final class UserProfile implements Serializable {
    static {
        ELibrary.getLibrary().i1("MjAxNg==");
    }

    /**
     * token过期状态默认false
     */
    public boolean tokenExpired = false;
    /**
     * 手机号是否绑定/是否验证过
     */
    public boolean phoneBound = false;
    /**
     * 邮件是否绑定/是否验证过
     */
    public boolean emailBound = false;
    /**
     * 真实性是否验证过
     */
    public boolean realNameVerified = false;
    /**
     * 用户登录使用的用户名
     */
    public String userName = "";
    /**
     * 手机号
     */
    public String phoneNo = "";
    /**
     * 邮箱
     */
    public String email = "";
    /**
     * 真实姓名
     */
    public String realName = "";
    /**
     * 身份证号
     */
    public String idCardNo = "";
    /**
     * 银行卡号
     */
    public String bankCardNo = "";
    /**
     * 住址
     */
    public String address = "";
    /**
     * 头像地址
     */
    public String avatarUrl = "";
    /**
     * 昵称
     */
    public String nickName = "";
    /**
     * 用户设置
     */
    public UserSettings settings = new UserSettings();
    //用户常用联系人
    public ArrayList<ContactInfo> contacts = new ArrayList<ContactInfo>();
    //用户常用住址
    public ArrayList<ProfileItem> addresses = new ArrayList<ProfileItem>();
    /**
     * Debit and credit cards are kept in separate lists. getBankCards and getCreditCards return
     * these same list objects, so a caller that changes a returned list changes the profile.
     */
    public List<BankCardInfo> bankCards = new ArrayList<BankCardInfo>();
    public List<BankCardInfo> creditCards = new ArrayList<BankCardInfo>();
    /**
     * 隐藏卡
     */
    private List<BankCardInfo> hiddenCards = new ArrayList<BankCardInfo>();
    /**
     * 用户是否被锁定
     */
    public boolean locked = false;
    /**
     * 用户会话密钥
     */
    public String sessionKey;
    /**
     * 用户票据
     */
    public String sessionToken;
    /**
     * 上次登录时间
     */
    public String lastLoginTime = "";
    /**
     * 上次登录IP地址
     */
    public String lastLoginIp = "";

    /**
     * Trims the login name, so a null argument throws NullPointerException. Every other field
     * keeps its default.
     */
    public UserProfile(String userName) {
        this.userName = userName.trim();
    }

    public final static class KeyValue implements Serializable {
        static {
            ELibrary.getLibrary().i1("MjAxMw==");
        }

        public String key, value;

        /**
         * Fills this existing instance and returns it, so it works as a chained setter rather than
         * a factory. Values are stored untrimmed and may be null.
         */
        public final KeyValue create(String key, String value) {
            this.key = key;
            this.value = value;
            return this;
        }
    }

    /**
     * 用户设置
     */
    public static final class UserSettings implements Serializable {
        static {
            ELibrary.getLibrary().i1("MjAxNA==");
        }

        /**
         * 每日限额
         */
        public String dailyLimit = "100";
        /**
         * 银行卡银行代码
         */
        public String bankCode = "";
        /**
         * 银行卡银行名称
         */
        public String bankName = "";
        /**
         * 银行卡卡号
         */
        public String cardNo = "";
        /**
         * 卡有效期
         */
        public String expireDate = "";
        /**
         * 联系电话
         */
        public String phoneNo = "";
        /**
         * 联系邮箱
         */
        public String email = "";
        /**
         * 联系地址
         */
        public String address = "";
        /**
         * 备注
         */
        public String remark = "";

        public String channel = "";

        /**
         * Extra settings as KeyValue entries. The list starts empty and, being a list, can hold
         * the same key more than once.
         */
        public List<UserProfile.KeyValue> extras = new ArrayList<UserProfile.KeyValue>();

        /**
         * A null argument leaves the default "100" in place. Any other value is stored trimmed,
         * with no check that it is numeric.
         */
        public final void setDailyLimit(String dailyLimit) {
            if (dailyLimit != null) {
                this.dailyLimit = dailyLimit.trim();
            }
        }

        public final void setBankCode(String bankCode) {
            if (bankCode != null) {
                this.bankCode = bankCode.trim();
            }
        }

    }

    /**
     * 联系人对象
     */
    public static final class ContactInfo implements Serializable {
        public String name = "";
        public String phone = "";
        public String email = "";
    }

    public final static class ProfileItem implements Serializable {
        static {
            ELibrary.getLibrary().i1("MjAxNQ==");
        }

        /**
         * All three fields default to empty strings, and the setters below never store null.
         */
        public String name = "", value = "", type = "";

        public final void setValue(String value) {
            if (value != null) {
                this.value = value.trim();
            }
        }

        public final void setType(String type) {
            if (type != null) {
                this.type = type.trim();
            }
        }

        public final void setName(String name) {
            if (name != null) {
                this.name = name.trim();
            }
        }
    }

    public final String getNickName() {
        return nickName;
    }

    public final void setNickName(String nickName) {
        if (nickName != null) {
            this.nickName = nickName.trim();
        }
    }

    /**
     * Worked out here rather than read from the emailBound field. It is true only when email is
     * non-empty and status parses as true, which Boolean.parseBoolean accepts in any case, e.g.
     * "TRUE". With status at "false" and email "a@b", it returns false.
     */
    public final boolean isEmailBound() {
        return !TextUtils.isEmpty(email) && Boolean.parseBoolean(status);
    }

    public final List<BankCardInfo> getBankCards() {
        return bankCards;
    }

    public final List<BankCardInfo> getCreditCards() {
        return creditCards;
    }

    public final boolean isLocked() {
        return locked;
    }

    /**
     * Kept as text and read only through Boolean.parseBoolean, so any value other than "true"
     * (ignoring case) counts as false.
     */
    private String status = "false";


}
