/*
 * Copies a repayment result from a Content answer and decrypts the repay id; other message types
 * leave all fields null.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * A repayment taken (M194): its message and info, whether repaying goes on (allowRepay) and its id.
 */
public class CreditRepayResponse extends BaseResponse {
    public String msg;
    public String info;
    public String allowRepay;
    public String repayId;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content)) {
            return;
        }
        Content content = (Content) message;
        msg = content.msg;
        info = content.info;
        allowRepay = content.allowRepay;
        // A missing repayId stays null instead of going to the decrypter.
        repayId = content.repayId == null ? null : RsaCipher.decryptWithAesKey(content.repayId);
    }
}
