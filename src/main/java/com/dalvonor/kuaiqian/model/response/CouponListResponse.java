/*
 * Collects the usable vouchers of an answer twice: as raw Content.Voucher entries, and as
 * CouponInfo for the purchase page. It also turns any bank limits into AccountInfo4 rows with
 * decrypted single amounts. Each list starts empty and is filled only when its part of the answer
 * is present.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's usable coupons (M262).
 */
public class CouponListResponse extends BaseResponse implements java.io.Serializable {
    public List<Content.Voucher> coupons = new ArrayList<>();
    /** The same coupons as the purchase page reads them. */
    public ArrayList<com.dalvonor.kuaiqian.model.CouponInfo> couponInfos = new ArrayList<>();
    /** The banks' single limits per pay route, when the answer holds limits (M237). */
    public List<com.dalvonor.kuaiqian.model.AccountInfo4> records = new ArrayList<>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        if (c.voucher != null) {
            // A copy of the message's list replaces the initial empty one.
            coupons = new ArrayList<>(c.voucher);
            for (Content.Voucher v : c.voucher) {
                com.dalvonor.kuaiqian.model.CouponInfo info = new com.dalvonor.kuaiqian.model.CouponInfo();
                info.voucherNo = v.voucherNo;
                info.faceValue = v.voucherAmount;
                // faceValue and interestsAmount both take the voucher amount.
                info.interestsAmount = v.voucherAmount;
                info.payAmount = v.payAmount;
                couponInfos.add(info);
            }
        }
        // Limits are read independently of vouchers, so an answer may carry either, both or
        // neither.
        if (c.bankLimitAmountDto != null) {
            for (Content.BankLimitAmountDto dto : c.bankLimitAmountDto) {
                com.dalvonor.kuaiqian.model.AccountInfo4 limit = new com.dalvonor.kuaiqian.model.AccountInfo4();
                limit.bankCode = dto.bankId;
                limit.cardType = dto.cardType;
                limit.productCode = dto.productCode;
                limit.singleLimit = com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher.decryptWithAesKey(dto.singleAmount);
                records.add(limit);
            }
        }
    }
}
