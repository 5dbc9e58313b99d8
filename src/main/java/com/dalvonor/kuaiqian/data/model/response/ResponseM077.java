/*
 * Holds an account's name and balance from the server reply. fromMessage copies the name as-is and
 * passes the balance through AmountFormatter.divideByTenToLong before storing it, so
 * getmemAcctcodeBalance returns the formatted string, not the raw wire value.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

public class ResponseM077 extends BaseResponse<Content> {
            
            // data body bengin 
            private String memAcctcodeName;
			private String memAcctcodeBalance;
            // data body end

    public ResponseM077(){
                        // Both fields start as empty strings, so the getters return "" rather than
                        // null until fromMessage or a setter replaces them.
                        this.memAcctcodeName = "";
						this.memAcctcodeBalance = "";
            
            }

    // empty mock data

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        // The base class parses the shared response header first, and the body fields are copied
        // afterwards.
        super.fromMessage(response, request);
        setmemAcctcodeName(response.memAcctcodeName);
		setmemAcctcodeBalance(AmountFormatter.divideByTenToLong(response.memAcctcodeBalance));
	}

	public String getmemAcctcodeBalance() {
		return memAcctcodeBalance;
	}

	public String getmemAcctcodeName() {
		return memAcctcodeName;
	}

	public void setmemAcctcodeBalance(String memAcctcodeBalance) {
		this.memAcctcodeBalance = memAcctcodeBalance;
	}

	public void setmemAcctcodeName(String memAcctcodeName) {
		this.memAcctcodeName = memAcctcodeName;
	}
	
	

}
