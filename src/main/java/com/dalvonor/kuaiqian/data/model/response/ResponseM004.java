/*
 * Carries the token returned for this request. fromMessage copies Content.token after the base
 * class parses the shared header fields, and buildMock fills a fixed success response with a
 * sample token for offline use.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM004 extends BaseResponse<Content> {
            
            // data body bengin 
            private String token;

            // data body end

    /**
     * tip:短信验证码已经发送，请稍后再试。
     */
    public static final String ERROR_CODE_SMS_HAS_SENT = "R004P51Z";

            public ResponseM004(){
                        // Starting from an empty string means gettoken returns "" rather than null
                        // until fromMessage, buildMock or settoken replaces it.
                        this.token = "";
            
            
            }

    @Override
    public void buildMock(RequestSpec<Content> query) {
        super.buildMock(query);
        // Writes the request id the base class already holds back through its setter, after
        // super.buildMock has run.
        setRequestId(getRequestId());
        setResponseCode("00");
        setResponseMsg("成功");
        settoken("amx1a");
    }

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);
        settoken(response.token);
    }

	public String gettoken() {
		return token;
	}

	public void settoken(String token) {
		this.token = token;
	}
	
	

}
