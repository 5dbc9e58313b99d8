/*
 * Carries an auth code from the server reply. fromMessage copies Content.authCode after the base
 * class parses the header, and buildMock supplies a fixed success code, message and sample auth
 * code for offline runs.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM142 extends BaseResponse<Content> {
            
            // data body bengin 
            private String authCode;
            // data body end

    public ResponseM142(){
            
            
            }

    @Override
    public void buildMock(RequestSpec<Content> query) {
        super.buildMock(query);
        setResponseCode("00");
        setResponseMsg("二维码获取");
        setAuthCode("123456789987654321");
    }

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);
        // Copied as-is. Until this line or buildMock runs, authCode is null because the
        // constructor sets nothing.
        setAuthCode(response.authCode);
    }

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
	
	

}
