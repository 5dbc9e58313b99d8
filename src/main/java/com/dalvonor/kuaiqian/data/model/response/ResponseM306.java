/*
 * Reply to the total-investment query. After BaseResponse parses the common fields, totalAmt is
 * copied from the message as a string and never parsed as a number.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 投资总金额查询
 *
 */
public class ResponseM306 extends BaseResponse<Content>{


    /*总投资金额*/
    private String totalAmt;

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);

        // Passed through as text, so any formatting or null from the server reaches callers
        // unchanged.
        setTotalAmt(content.totalAmt);

    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }
}
