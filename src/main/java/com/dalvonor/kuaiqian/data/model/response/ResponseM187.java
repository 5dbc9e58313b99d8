/*
 * Response type with no body fields. fromMessage only delegates to BaseResponse, so its result is
 * whatever the base class parses.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM187 extends BaseResponse<Content> {
            public ResponseM187(){
            
            
            }

    // empty mock data

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        // Nothing beyond the base class's fields is read from Content.
        super.fromMessage(response, request);
	}

	
	

}
