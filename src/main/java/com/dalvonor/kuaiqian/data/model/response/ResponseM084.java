/*
 * Response type with no body fields and no overrides, so all parsing and mock behaviour come from
 * BaseResponse.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

public class ResponseM084 extends BaseResponse<Content> {

    public ResponseM084(){
            
                        
            }

    // empty mock data
    

}
