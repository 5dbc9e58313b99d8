/*
 * Holds a transaction id and an order sequence id that are set only through the setters.
 * fromMessage just delegates to BaseResponse and reads no body fields from Content.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM134 extends BaseResponse<Content> {
            
            // data body bengin 
            private String idTxn;
			/**
			 * The constructor assigns nothing, so both ids stay null until a setter is called.
			 */
			private String peOrderSeqId;
            // data body end

    public ResponseM134(){
            
            
            }

    // empty mock data

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);

	}

	public String getIdTxn() {
		return idTxn;
	}

	public String getPeOrderSeqId() {
		return peOrderSeqId;
	}

	public void setIdTxn(String idTxn) {
		this.idTxn = idTxn;
	}

	public void setPeOrderSeqId(String peOrderSeqId) {
		this.peOrderSeqId = peOrderSeqId;
	}
	
	

}
