package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's usable coupons (M262).
 */
public class CouponListResponse extends BaseResponse {
    public List<Content.Voucher> coupons = new ArrayList<>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (message instanceof Content && ((Content) message).voucher != null) {
            coupons = new ArrayList<>(((Content) message).voucher);
        }
    }
}
