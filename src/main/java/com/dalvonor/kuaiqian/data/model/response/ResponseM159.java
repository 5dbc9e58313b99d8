/*
 * Response for turning password-free payment on, querying it or changing it. It has no body
 * fields, and fromMessage only delegates to BaseResponse.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 免密设置或关闭接口
 */
public class ResponseM159 extends BaseResponse<Content> {


    /**
     * The three business-type codes are the distinct strings "1" to "3", one per operation named
     * beside them.
     */
    public static final String BUSINESSTYPE_SET = "1"; // 开通设置
    public static final String BUSINESSTYPE_QUERY = "2"; // 免密支付查询
    public static final String BUSINESSTYPE_CHANGE = "3"; // 免密支付状态修改


    public ResponseM159() {


    }

    // empty mock data


    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);

    }


}
