/*
 * Response wrapper that, when a Wire message is delivered, copies the authorized bank id and bank
 * name strings out of the message content for two groups, general and debit.
 */
package com.dalvonor.kuaiqian.module.realname.data.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

public class BankListResponse extends RequestWrapper {
    /**
     * All four fields start as empty strings, so readers before delivery see "" rather than null.
     */
    public String bankIds = "";
    public String debitBankIds = "";
    public String bankNames = "";
    public String debitBankNames = "";

    @Override
    public final void deliverResponse(Message message, BaseRequest baseRequest) {
        // The cast throws ClassCastException if any Message other than an MbpMessage is delivered.
        MbpMessage mbpMessage = (MbpMessage) message;
        // Base handling runs before the fields are copied.
        super.deliverResponse(mbpMessage, baseRequest);
        this.bankIds = mbpMessage.msgContent.authBankIds;
        this.debitBankIds = mbpMessage.msgContent.authDebitBankIds;
        this.bankNames = mbpMessage.msgContent.authBankNames;
        this.debitBankNames = mbpMessage.msgContent.authDebitBankNames;
    }
}
