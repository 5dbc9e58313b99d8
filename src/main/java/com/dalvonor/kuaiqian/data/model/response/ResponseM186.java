/*
 * Parses the payment-method query reply. fromMessage copies msg and status, decrypts the card id,
 * and turns each Content.PayType into a SplitPair whose combined half is the decrypted pay type
 * and whose other half is the plain type name. payTypeList is null before the first parse and
 * rebuilt on every parse, so afterwards it is never null, only possibly empty.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.SplitPair;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式查询接口
 */
public class ResponseM186 extends BaseResponse<Content> implements Serializable {

    /**
     * Fixed version id for Java serialization of this Serializable response.
     */
    private static final long serialVersionUID = 1L;

    private String msg;
    private String cardId;
    private String status;
    // Content.PayType of proto,to List<SplitPair>
    private List<SplitPair> payTypeList;

    public ResponseM186() {


    }


    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);
        setMsg(response.msg);
        // cardId is the one top-level value that arrives encrypted. msg and status are stored as
        // received.
        setCardId(RsaCipher.decryptWithAesKey(response.cardId));
        setStatus(response.status);
        List<SplitPair> list = new ArrayList<SplitPair>();
        // The loop runs only when EmptyUtils.isEmpty2 reports the pay-type list as non-empty.
        // Otherwise an empty list is stored.
        if (!EmptyUtils.isEmpty2(response.payTypes)) {
            for (Content.PayType pt : response.payTypes) {
                SplitPair pair = new SplitPair();
                pair.combined = RsaCipher.decryptWithAesKey(pt.payType);
                pair.other = pt.payTypeName;
                list.add(pair);
            }
        }
        setPayTypeList(list);
    }


    public String getCardId() {
        return cardId;
    }

    public String getMsg() {
        return msg;
    }

    public List<SplitPair> getPayTypeList() {
        return payTypeList;
    }

    public String getStatus() {
        return status;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPayTypeList(List<SplitPair> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
