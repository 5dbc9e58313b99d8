package com.jalvirex.mobile.video.base;

/**
 * 视频见证回调码
 */

public class VideoConstants {
    /**
     * 见证成功
     */
    public static String WITNESS_SUCCESS = "SYS:10000";

    /**
     * 经办人/主看席返回
     */
    public static String SEAT_REFRESH_IE = "SYS:10001";

    /**
     * 客户中途退出
     */
    public static String USER_LEAVE_ROOM = "SYS:10002";

    /**
     * 见证方未上班
     */
    public static String REJECT_REASON1 = "SYS:20001";

    /**
     * 见证方午休
     */
    public static String REJECT_REASON2 = "SYS:20002";

    /**
     * 见证方下班
     */
    public static String REJECT_REASON3 = "SYS:20003";

    /**
     * 见证业务高峰期
     */
    public static String REJECT_REASON4 = "SYS:20004";

    /**
     * 见证方已停业
     */
    public static String REJECT_REASON5 = "SYS:20005";

    /**
     * 见证方业务未开通
     */
    public static String REJECT_REASON6 = "SYS:20006";

    /**
     * 排队等待失败
     */
    public static String REJECT_QUEUE = "SYS:30001";
}
