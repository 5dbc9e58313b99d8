/*
 * Turns the login-status result into fields. After the inherited handling, the string flags, user
 * code, phone numbers, security question and user flag are copied from the content, and two
 * booleans are derived by exact string comparison.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

/**
 * 检查登录状态的Response
 */
public class LoginStatusResponse extends RequestWrapper {

    static {
        ELibrary.getLibrary().i1("MTk0MA==");
    }

    private String firstLoginFlag = "";
    private String userFlag;
    public String existFlag;
    public String realNameFlag;
    public String bindPhoneFlag = "";
    public String userMebCode;
    /**
     * The empty-string defaults last only until delivery. The copied values can be null when the
     * server leaves a field out.
     */
    public String phoneNo = "";
    public String shortPhones = "";
    public String securityQuestion;
    public boolean hasPan = false;
    public boolean zeroBalance = false;

    @Override
    public final void bindRequest(BaseRequest request) {
    }

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) response;
        super.deliverResponse(mbpMessage, request);
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        existFlag = msgContent.existFlg;
        realNameFlag = msgContent.realNameFlg;
        userMebCode = mbpMessage.msgContent.userMebCode;
        bindPhoneFlag = msgContent.bindPhoneFlg;
        firstLoginFlag = msgContent.firstLoginFlg;
        // hasPan is true only for the exact string "1"; "0", null or any other value gives false.
        // zeroBalance likewise needs the balance to equal "0" exactly, so "0.00" yields false.
        hasPan = "1".equals(msgContent.pan);
        zeroBalance = "0".equals(msgContent.memAcctcodeBalance);
        phoneNo = msgContent.phoneNo;
        shortPhones = msgContent.shortPhones;
        securityQuestion = msgContent.securityQuestion;
        userFlag = msgContent.userFlag;
    }

}
