/*
 * Turns the security-question list in the server reply into a filtered list of strings.
 * fromMessage walks Content.safeProblem, keeps only the entries that carry real text, and stores
 * the new list through setSecurityQuestionList, replacing the empty list set in the constructor.
 */
package com.dalvonor.kuaiqian.data.model.response;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;
import java.util.List;

public class ResponseM127 extends BaseResponse<Content> {
            
            // data body bengin 
            private String securityQuestion;
			private List<String> securityQuestionList;
            // data body end

    public ResponseM127(){
                        this.securityQuestion = "";
						// Initialised to an empty list so getSecurityQuestionList returns an empty
						// list, not null, before fromMessage runs.
						this.securityQuestionList = new ArrayList<String>();
            
            }

    // empty mock data

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);
        List<String> list = new ArrayList<String>();
        for (String item : response.safeProblem) {
            // Drops null, empty and the literal text "null" while keeping the order of the rest.
            // For example, ["Q1", "", "null", null, "Q2"] becomes ["Q1", "Q2"].
            if (item != null && !TextUtils.isEmpty(item) && !"null".equals(item)) {
                list.add(item);
            }
        }
        setSecurityQuestionList(list);
	}

	public String getSecurityQuestion() {
		return securityQuestion;
	}

	public List<String> getSecurityQuestionList() {
		return securityQuestionList;
	}

	public void setSecurityQuestion(String securityQuestion) {
		this.securityQuestion = securityQuestion;
	}

	public void setSecurityQuestionList(List<String> securityQuestionList) {
		this.securityQuestionList = securityQuestionList;
	}
	
	

}
