/*
 * Carries the result of identifying a card: its card type, bank name and bank id. fromMessage
 * copies them from Content after the base fields are read. Unlike the other responses here, the
 * three fields start as null and stay null until fromMessage or buildMock sets them. buildMock
 * fills in a fixed success reply with card type "1" and a sample bank.
 */
package com.dalvonor.kuaiqian.module.realname.data.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

 /**
 * m282
 * 识别卡
 */

public class ResponseM282 extends BaseResponse<Content> {

    // 卡类型
    private String cardType;
    // 银行名称
    private String bankName;
    // 银行id
    private String bankId;

 
    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
        setResponseCode("00");
        setResponseMsg("成功");
        setRequestId(getRequestId());
        setCardType("1");
        setBankName("工商银行");
        setBankId("ICBC");
    }
 
    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);
        // Each value is taken from Content as it is, so a field that is missing from the reply
        // leaves null here.
        setCardType(content.cardType);
        setBankId(content.bankId);
        setBankName(content.bankName);

    }
 
   
    public String getBankId() {
        return bankId;
    }
 
    public String getBankName() {
        return bankName;
    }
 
    public String getCardType() {
        return cardType;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

 
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
 
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
 }
