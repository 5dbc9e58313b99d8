package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.model.PayType;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The card credit repays from by itself (M186): repaymentFlag "Y" with the card's name and pay id
 * when it is set (hasDefault, defaultPayId), and the cards it may be set to (payTypes).
 */
public class BankCardSettingResponse extends BaseResponse implements Serializable {
    public String repaymentFlag;
    public String hasDefault;
    public String defaultPayId;
    public String cardName;
    public ArrayList<PayType> payTypes = new ArrayList<PayType>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content)) {
            return;
        }
        Content content = (Content) message;
        repaymentFlag = content.status;
        hasDefault = content.status;
        cardName = content.msg;
        defaultPayId = content.cardId == null ? null : RsaCipher.decryptWithAesKey(content.cardId);
        payTypes = readPayTypes(content);
    }

    /** The pay types of a reply: each card's pay id (decrypted) and label. */
    static ArrayList<PayType> readPayTypes(Content content) {
        ArrayList<PayType> payTypes = new ArrayList<PayType>();
        if (content.payTypes != null) {
            for (Content.PayType pt : content.payTypes) {
                PayType type = new PayType();
                type.code = RsaCipher.decryptWithAesKey(pt.payType);
                type.label = pt.payTypeName;
                payTypes.add(type);
            }
        }
        return payTypes;
    }
}
