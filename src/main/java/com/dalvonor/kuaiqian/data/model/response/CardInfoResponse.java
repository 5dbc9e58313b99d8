/*
 * Turns a quick-pay card authentication reply into a BankCardInfo plus status, remark, amount,
 * flag and start time. deliverResponse runs the base handling, stores the header's request id in
 * url, and builds the card object only when a short card number is present. Every other field is
 * copied only when non-blank, so a blank value leaves the previous field value untouched. The
 * phone number is the only value that is decrypted.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.edog.ELibrary;
import com.squareup.wire.Message;

/**
 * 快捷支付银行卡支付鉴权 response 响应
 */
public class CardInfoResponse extends RequestWrapper {

    // 银行卡信息
    public BankCardInfo cardInfo;
    // 备注
    public String remark;
    // 状态 非空
    public String status;
    // 交易金额
    private String totalAmt;
    /**
     * Transaction flag, set only when the reply carries a non-blank value.
     */
    private String txnFlag;
    // 交易时间
    public String startDate;

    static{ELibrary.getLibrary().i1("MTY0Mg==");}

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message msg, BaseRequest request) {

        MbpMessage mbpMessage = (MbpMessage) msg;
        super.deliverResponse(mbpMessage, request);
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        this.url = mbpMessage.header.requestId;

        // 不为空 初始化所有的值
        BankCardInfo cardInfo = null;
        // A blank or missing short card number means no card: cardInfo ends as null, replacing any
        // earlier card on this object, so readers must null-check it.
        if (StringUtils.isNotBlank(msgContent.shortPan)) {
            cardInfo = new BankCardInfo();
            // Each card attribute is set only when non-blank, so absent values keep whatever
            // BankCardInfo starts with.
            if (StringUtils.isNotBlank(msgContent.bankId)) {
                cardInfo.bankId = msgContent.bankId;
            }
            if (StringUtils.isNotBlank(msgContent.bankName)) {
                cardInfo.bankName = msgContent.bankName;
            }
            if (StringUtils.isNotBlank(msgContent.phoneNo)) {
                // The phone number arrives encrypted and is decrypted before it is stored.
                cardInfo.phoneNo = RsaCrypto.decrypt(msgContent.phoneNo);
            }
            if (StringUtils.isNotBlank(msgContent.cardType)) {
                cardInfo.cardType = msgContent.cardType;
            }
            if (StringUtils.isNotBlank(msgContent.name)) {
                cardInfo.name = msgContent.name;
            }
            if (StringUtils.isNotBlank(msgContent.branchBank)) {
                cardInfo.branchBank = msgContent.branchBank;
            }
            if (StringUtils.isNotBlank(msgContent.province)) {
                cardInfo.province = msgContent.province;
            }
            if (StringUtils.isNotBlank(msgContent.city)) {
                cardInfo.city = msgContent.city;
            }
            if (StringUtils.isNotBlank(msgContent.bankNameID)) {
                cardInfo.bankNameID = msgContent.bankNameID;
            }
            // This condition is always true here, because the outer check already required a
            // non-blank shortPan, so shortPan is always filled in.
            if (StringUtils.isNotBlank(msgContent.shortPan)) {
                cardInfo.shortPan = msgContent.shortPan;
            }
            if (StringUtils.isNotBlank(msgContent.memberBankAcctId)) {
                cardInfo.memberBankAcctId = msgContent.memberBankAcctId;
            }
        }
        this.cardInfo = cardInfo;

		// Unlike cardInfo, a blank remark, status, amount, flag or date does not overwrite; the
		// field keeps its previous value, which is null on a fresh object.
		if (StringUtils.isNotBlank(msgContent.remark)) {
			this.remark = msgContent.remark;
		}

		//  状态 非空
		if (StringUtils.isNotBlank(msgContent.status)) {
			this.status = msgContent.status;
		}

		//  交易金额
		if (StringUtils.isNotBlank(msgContent.totalAmt)) {
			this.totalAmt = msgContent.totalAmt;
		}

        //  交易标志
        if (StringUtils.isNotBlank(msgContent.txnFlag)) {
            this.txnFlag = msgContent.txnFlag;
        }

        // 交易时间
        if (StringUtils.isNotBlank(msgContent.startDate)) {
            this.startDate = msgContent.startDate;
        }

    }
}
