/*
 * Checks before registration whether the user already exists. After the base parsing it keeps only
 * userFlag, which can be compared with IS_SILENT_REGISTER.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 注册前用户是否存在
 *
 */
public class ResponseM317 extends BaseResponse<Content>{

    /**
     * USER_NOT_EXIST has the value "00", the same value that mocks in this package set as the
     * success response code.
     */
    public static final String USER_NOT_EXIST = "00"; //手机号或身份证没有注册过，前端模拟00
    public static final String ASSOCATE_CARD_EXIST = "C05P04Z"; //该卡已经关联了一个账号
    public static final String USER_FEIFANTONG_EXIST = "C05P05Z";
    public static final String USER_KUAIQIAN_EXIST = "C05P06Z";
    public static final String USER_FEIFAN_EXIST = "C05P07Z";
    public static final String CAN_NOT_FIND_MEMBER = "1001"; //查询会员，未查到会员信息

    /**
     * Equals the value "1" that userFlag holds for a silent registration. Compare the two with
     * equals, since both are Strings.
     */
    public static final String IS_SILENT_REGISTER = "1";

    /*是否是静默注册 1表示 0 表示不是*/
    private String userFlag;


    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);

        // If the message has no flag, userFlag is null, and null never equals IS_SILENT_REGISTER.
        setUserFlag(content.userFlag);
    }

    public String getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }
}
