/*
 * Builds an AccountSummary from the summarizeInfo block of a BasicMessage reply. deliverResponse
 * casts the message and lets the parent class handle it first. It then copies each summary field,
 * running the amount fields through RsaCrypto.decrypt and copying status flags, URLs, labels and
 * counts as received. bindRequest is overridden with an empty body, so nothing from the outgoing
 * request is attached.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.AccountSummary;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class AccountSummaryResponse extends RequestWrapper {
  public AccountSummary account;

  static {
    // Runs once when the class is first loaded, before any response is handled by an instance.
    ELibrary.getLibrary().i1("MTYyOA==");
  }

  @Override public final void deliverResponse(Message _msg, BaseRequest _request) {
    BasicMessage message = (BasicMessage) _msg;
    super.deliverResponse(message, _request);
    // A new AccountSummary is assigned on every delivery, even when summarizeInfo is missing, so
    // callers get an empty object rather than null or an earlier reply's data.
    account = new AccountSummary();
    BasicMessage.SummarizeInfo o = message.msgContent.summarizeInfo;
    if (o != null) {
      account.accStatus = o.accStatus;
      // Amount fields arrive encrypted and are decrypted one at a time, while flags such as
      // accStatus and kyhStatus are copied unchanged.
      account.memAcctcodeBalance = RsaCrypto.decrypt(o.memAcctcodeBalance);
      account.fpdBalance = RsaCrypto.decrypt(o.fpdBalance);
      account.totalAmt = RsaCrypto.decrypt(o.totalAmt);
      account.totalAssets = RsaCrypto.decrypt(o.totalAssets);
      account.kyhStatus = o.kyhStatus;
      account.amt = RsaCrypto.decrypt(o.amt);
      account.fee = RsaCrypto.decrypt(o.fee);
      account.totalFee = RsaCrypto.decrypt(o.totalFee);
      account.leftCashCreditAmt = RsaCrypto.decrypt(o.leftCashCreditAmt);
      account.cashCreditUrl = o.cashCreditUrl;
      account.kyhFrozenStatus = o.kyhFrozenStatus;
      account.kyhFrozenUrl = o.kyhFrozenUrl;
      account.voucherCount = o.voucherCount;
      account.ticketCount = o.ticketCount;
      account.cardCount = o.cardCount;
      account.isShowPreQuotaAmt = o.isShowPreQuotaAmt;
      account.preFcsAmt = RsaCrypto.decrypt(o.preFcsAmt);
      account.preFcsUrl = o.preFcsUrl;
      account.interestsBackBalance = RsaCrypto.decrypt(o.interestsBackBalance);
      account.leftFcsCreditName = o.leftFcsCreditName;
      account.leftFcsCreditAmt = RsaCrypto.decrypt(o.leftFcsCreditAmt);
      account.isShowCashInstallment = o.isShowCashInstallment;
      account.quotaShowType = o.quotaShowType;
      account.cashCreditAmtStatus = o.cashCreditAmtStatus;
      account.leftCashCreditAmtName = o.leftCashCreditAmtName;
      account.leftCreditAmtName = o.leftCreditAmtName;
      account.bankCardCount = o.bankCardCount;
    }
  }

  @Override public final void bindRequest(BaseRequest _baseRequest) {
  }
}
