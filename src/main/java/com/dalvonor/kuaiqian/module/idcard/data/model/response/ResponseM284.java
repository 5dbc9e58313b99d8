/*
 * Holds the reply that reports a user's identity-card state: card number, name, certification
 * status, occupation code, an end flag and an end time. fromMessage fills these fields from the
 * network Content after the base class reads the shared fields, and it decrypts only the card
 * number. buildMock fills the same fields with fixed values instead. Per the field comments, the
 * constants list the values that status and signFlag carry.
 */
package com.dalvonor.kuaiqian.module.idcard.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * <p>
 * 身份认证信息响应实体。
 */
public class ResponseM284 extends BaseResponse<Content> {
    /** 身份证是否上传失败 **/
    public static final String STATUS_NO_UPLOADED = "-1";
    /** 已认证 */
    public static final String STATUS_HAS_CERTIFIED = "1";
    /** 未认证 */
    public static final String STATUS_NOT_CERTIFIED = "2";

    /**
     * 认证中。
     */
    public static final String STATUS_BEING_CERTIFIED = "0";

    /**
     * 认证结束标志。
     */
    public static final String SINGFLAG = "1";


    /**
     * 身份证号。
     */
    private String idCardNo;
    /**
     * 姓名。
     */
    private String name;
    /**
     * 身份证上传结果：STATUS_HAS_CERTIFIED已认证 、STATUS_NOT_CERTIFIED未认证、STATUS_BEING_CERTIFIED 认证中 ，身份证是否上传失败:STATUS_NO_UPLOADED
     */
    private String status;
    /**
     * 职业代码
     */
    private String occupation;

    /**
     * 上传结束标识:SINGFLAG 标识结束
     */
    private String signFlag;

    /**
     * 结束时间
     */
    private String endTime;

    public String getIdCardNo() {
        return idCardNo;
    }

    /**
     * 设置身份证号。
     *
     * @param idCardNo 身份证号
     */
    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getName() {
        return name;
    }

    /**
     * 设置姓名。
     *
     * @param name 姓名
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw string, so compare it with equals against the STATUS_ constants, which are
     * strings too.
     */
    public String getStatus() {
        return status;
    }


    /**
     * 设置身份证上传结果。
     *
     * @param status 上传结果
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getOccupation() {
        return occupation;
    }

    /**
     * 设置职业代码。
     *
     * @param occupation 职业代码
     */
    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * @return the signFlag
     */
    public String getSignFlag() {
        return signFlag;
    }

    /**
     * @param signFlag the signFlag to set
     */
    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    /**
     * @return the endTime
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * @param endTime the endTime to set
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        // The base class runs first, so the fixed values set below override anything it assigned.
        super.buildMock(requestSpec);
        setRequestId(getRequestId());
        // Status becomes STATUS_NO_UPLOADED ("-1"), and signFlag and endTime become empty strings.
        // This response therefore reads as not uploaded, with signFlag not equal to SINGFLAG.
        setStatus(STATUS_NO_UPLOADED);
        setSignFlag("");
        setOccupation("1A");
        setName("张三");
        setIdCardNo("000000200001010000");
        setResponseCode("00");
        setResponseMsg("成功");
        setEndTime("");
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        // The base class reads the common response fields before the identity fields are copied
        // from content.
        super.fromMessage(content, requestSpec);
        setName(content.name);
        // The card number arrives encrypted and is decrypted with RsaCipher.decryptWithAesKey.
        // Name, status, occupation, signFlag and endTime are stored exactly as received.
        setIdCardNo(RsaCipher.decryptWithAesKey(content.idCardNo));
        setStatus(content.status);
        setOccupation(content.occupation);
        setSignFlag(content.signFlag);
        setEndTime(content.endTime);
    }
}
