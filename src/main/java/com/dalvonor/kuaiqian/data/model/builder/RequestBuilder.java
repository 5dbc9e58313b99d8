package com.dalvonor.kuaiqian.data.model.builder;

import com.dalvonor.kuaiqian.data.model.response.ResponseM172;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

/**
 * The wealth (fixed-term product) requests: the holdings.
 */
public final class RequestBuilder {

    private RequestBuilder() {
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
}
