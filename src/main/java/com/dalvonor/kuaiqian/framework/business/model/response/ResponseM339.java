/*
 * Holds a parsed result: repayCode and msg are stored as received, while existFlg, resendFlag and
 * endDate arrive as strings and are parsed into int and long. Each parse has its own try block, so
 * a missing or malformed value is logged through Logger2 and replaced by 0 without stopping the
 * remaining fields. buildMock gives a "00" response with empty or zero values. optionType is only
 * set through its setter.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.io.Serializable;

public class ResponseM339 extends BaseResponse<Content> implements Serializable {

    private String repayCode;
    private int existFlg;
    private String msg;
    private String optionType;
    private long endDate;
    private int resendFlag;

    /**
     * These string codes are not referenced anywhere in this class.
     */
    public static final String VIDEO_AUTH_REUSLT_NO_AUTH = "-1"; //未认证
    public static final String VIDEO_AUTH_REUSLT_FAIL = "0"; //认证失败
    public static final String VIDEO_AUTH_REUSLT_SUCEESS = "1"; //认证成功

    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        this.setResponseCode("00");
        repayCode = "";
        existFlg = 0;
        msg = "";
        endDate = 0l;
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> spec) {
        super.fromMessage(content, spec);

        // Both strings are stored as they come, null included.
        setRepayCode(content.repayCode);
        setMsg(content.msg);
        // This local shadows the field. For example, "1" parses to 1, while null or "abc" makes
        // parseInt throw, which is logged and leaves 0.
        int existFlg = 0;
        try {
            existFlg = Integer.parseInt(content.existFlg);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        setExistFlg(existFlg);
        int resendFlag = 0;
        try {
            resendFlag = Integer.parseInt(content.resendFlag);
        } catch (Exception e) {
            Logger2.logException(e);
        }

        setResendFlag(resendFlag);

        // Parsed as a long, so a value beyond int range such as "3000000000" is kept. A
        // non-numeric value falls back to 0.
        long endDate = 0L;
        try {
            endDate = Long.parseLong(content.endDate);
        } catch (Exception e) {
            Logger2.logException(e);
        }

        setEndDate(endDate);

    }

    public long getEndDate() {
        return endDate;
    }

    public int getExistFlg() {
        return existFlg;
    }

    public String getMsg() {
        return msg;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getRepayCode() {
        return repayCode;
    }

    public int getResendFlag() {
        return resendFlag;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setExistFlg(int existFlg) {
        this.existFlg = existFlg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setRepayCode(String repayCode) {
        this.repayCode = repayCode;
    }

    public void setResendFlag(int resendFlag) {
        this.resendFlag = resendFlag;
    }
}
