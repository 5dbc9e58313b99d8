package com.dalvonor.kuaiqian.data.model.builder;

import com.dalvonor.kuaiqian.data.model.response.ResponseM139;
import com.dalvonor.kuaiqian.data.model.response.ResponseM172;
import com.dalvonor.kuaiqian.data.model.response.ResponseM203;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

/**
 * The wealth (fixed-term product) requests: product detail, holdings and the purchase agreement.
 */
public final class RequestBuilder {

    private RequestBuilder() {
    }

    /** M139: the detail of one product. */
    public static SignedRequest createProductRequest(final String productCode) {
        return new SignedRequest("M139", ResponseM139.class) {
            @Override
            public void fillContent(Content.Builder builder) {
                builder.productCode(productCode);
            }
        };
    }

    /** M172: the user's holdings; a productCode narrows them to that product, null lists them all. */
    public static SignedRequest createHoldListRequest(final String productCode) {
        return new SignedRequest("M172", ResponseM172.class) {
            @Override
            public void fillContent(Content.Builder builder) {
                builder.productCode(productCode);
            }
        };
    }

    /** M203: signs the purchase agreement of productCode for amount cents (type "1"; balance as typed). */
    public static SignedRequest createOrderRequest(final String productCode, final String type, final String amount,
                                                   final String balance) {
        return new SignedRequest("M203", ResponseM203.class) {
            @Override
            public void fillContent(Content.Builder builder) {
                builder.productCode(productCode).type(type).amt(amount).payAmount(balance);
            }
        };
    }
}
