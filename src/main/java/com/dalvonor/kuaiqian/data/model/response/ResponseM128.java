/*
 * Parses the security-question list from the server reply. fromMessage walks Content.safeProblem,
 * keeps the entries that carry real text, and stores them as a fresh list, replacing the empty
 * list the constructor sets.
 */
package com.dalvonor.kuaiqian.data.model.response;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;
import java.util.List;

public class ResponseM128 extends BaseResponse<Content> {
            
            // data body bengin 
			private List<String> securityQuestionList;
            // data body end

    public ResponseM128(){
                        // Empty rather than null, so callers can iterate the list before any
                        // response is parsed.
                        this.securityQuestionList = new ArrayList<String>();
            
            }

    // empty mock data

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);
        List<String> list = new ArrayList<String>();
        for (String item : response.safeProblem) {
            // An entry is skipped when it is null, empty, or the four-character text "null", so
            // ["a", "null", ""] yields ["a"].
            if (item != null && !TextUtils.isEmpty(item) && !"null".equals(item)) {
                list.add(item);
            }
        }
        setSecurityQuestionList(list);
	}

	public List<String> getSecurityQuestionList() {
		return securityQuestionList;
	}

	public void setSecurityQuestionList(List<String> securityQuestionList) {
		this.securityQuestionList = securityQuestionList;
	}
	
	

}
