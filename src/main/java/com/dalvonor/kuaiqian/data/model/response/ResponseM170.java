/*
 * Parses a bound bank card plus remark, status, total amount and start date from the server reply.
 * fromMessage builds a BankCard only when Content.shortPan is non-empty, copying each other card
 * field only when it has text, so BankCard keeps its own defaults for missing values. Without a
 * shortPan, bankInfo is set to null. The four plain string fields are likewise overwritten only by
 * non-empty values.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.io.Serializable;

public class ResponseM170 extends BaseResponse<Content> implements Serializable {

    // data body bengin
    private BankCard bankInfo;
    private String remark;
    private String status;
    private String totalAmt;
    private String startDate;
    // data body end

    public ResponseM170() {

    }

    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
        setRequestId(getRequestId());
        setResponseCode("00");
        setResponseMsg("成功");
        // The mock reply carries no card, matching a parsed reply without shortPan.
        setBankInfo(null);

    }


    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);
        // bank stays null unless shortPan has text, so a null getBankInfo means the reply carried
        // no masked card number.
        BankCard bank = null;
        if (StringUtil.isNotEmpty(response.shortPan)) {
            bank = new BankCard();
            if (StringUtil.isNotEmpty(response.bankId)) {
                bank.cardName = response.bankId;
            }
            if (StringUtil.isNotEmpty(response.bankName)) {
                bank.cardPhone = response.bankName;
            }
            if (StringUtil.isNotEmpty(response.phoneNo)) {
                // This is the only card value passed through RsaCipher.decryptWithAesKey before
                // storing. The other card fields are copied as received.
                bank.bindTime = RsaCipher.decryptWithAesKey(response.phoneNo);
            }
            if (StringUtil.isNotEmpty(response.cardType)) {
                bank.cardType = response.cardType;
            }
            if (StringUtil.isNotEmpty(response.name)) {
                bank.validity = response.name;
            }
            if (StringUtil.isNotEmpty(response.branchBank)) {
                bank.bankCode = response.branchBank;
            }
            if (StringUtil.isNotEmpty(response.province)) {
                bank.bankName = response.province;
            }
            if (StringUtil.isNotEmpty(response.city)) {
                bank.cardHolder = response.city;
            }
            if (StringUtil.isNotEmpty(response.bankNameID)) {
                bank.cardBin = response.bankNameID;
            }
            if (StringUtil.isNotEmpty(response.shortPan)) {
                bank.maskedCardNo = response.shortPan;
            }
            if (StringUtil.isNotEmpty(response.memberBankAcctId)) {
                bank.cardAlias = response.memberBankAcctId;
            }
        }
        // Always called, so any previous card is replaced, with null when shortPan is empty.
        setBankInfo(bank);
        // These four setters run only for non-empty values, so a blank remark in a later reply
        // leaves the earlier remark in place. Fields that are never filled stay null, since the
        // constructor sets nothing.
        if (StringUtil.isNotEmpty(response.remark)) {
            setRemark(response.remark);
        }
        if (StringUtil.isNotEmpty(response.status)) {
            setStatus(response.status);
        }
        if (StringUtil.isNotEmpty(response.totalAmt)) {
            setTotalAmt(response.totalAmt);
        }
        if (StringUtil.isNotEmpty(response.startDate)) {
            setStartDate(response.startDate);
        }

    }


    public BankCard getBankInfo() {
        return bankInfo;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setBankInfo(BankCard bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }
}
