/*
 * Parses the result of a repayment request. fromMessage decrypts repayId and copies allowRepay,
 * msg and info as received. buildMock sets a success header with allowRepay "false" and leaves
 * repayId, msg and info null.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM194 extends BaseResponse<Content> {


    private String repayId;            //分期单号
    private String allowRepay;        //是否允许分期
    private String msg;                //不允许分期提示
    private String info;            //扩充信息

    public ResponseM194() {
    }

    public String getRepayId() {
        return repayId;
    }

    public void setRepayId(String repayId) {
        this.repayId = repayId;
    }

    public String getAllowRepay() {
        return allowRepay;
    }

    public void setAllowRepay(String allowRepay) {
        this.allowRepay = allowRepay;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> spec) {
        super.fromMessage(content, spec);
        // repayId is the only decrypted field here. allowRepay, msg and info are used exactly as
        // the message carries them, with no formatting.
        setRepayId(RsaCipher.decryptWithAesKey(content.repayId));
        setAllowRepay(content.allowRepay);
        setMsg(content.msg);
        setInfo(content.info);
    }


    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        this.setResponseCode("00");
        this.setResponseMsg("成功");
        this.setRequestId(getRequestId());
        this.setAllowRepay("false");        //是否允许分期
    }
}
