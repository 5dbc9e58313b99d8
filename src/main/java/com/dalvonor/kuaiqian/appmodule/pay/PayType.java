/*
 * Lists pay types, each carrying a six-digit code string in its public code field; codes in a
 * group share a prefix, and DEFAULT carries 999999.
 */
package com.dalvonor.kuaiqian.appmodule.pay;

/**
 * 支付类型
 */
public enum PayType {

    MOBILE_RECHARGE("110001"), // 充话费
    MOVIE_TICKETS("110002"), // 电影票
    YI_KA_TONG("110003"), // 翼卡通

    PIC_B_SCAN_C("120001"),
    PIC_C_SCAN_B("130001"),
    RMB_C_SCAN_B("130002"),

    PIC_KUAI_QIAN_KA("140001"),
    POS_KUAI_QIAN_KA("140002"),

    FINANCE_BUY("150001"), // 理财-购买

    FINANCE_SHOU_RANG("150002"), // 理财-受让

    CREDIT_CARD_PAY("160001"),

    KUAI_YI_FU("170001"), // 快易付

    DEFAULT("999999"); // 默认


    public String code;

    PayType(String code) {
        this.code = code;
    }
}
