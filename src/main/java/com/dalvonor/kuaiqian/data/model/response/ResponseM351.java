/*
 * Holds an abnormal-state start time and a product id from a reply; fromMessage overwrites each
 * one only when the reply sends a non-empty value.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

public class ResponseM351 extends BaseResponse<Content> {

    /**
     * Kept as text in yyyy-MM-dd HH:mm:ss form; nothing in this class parses it.
     */
    private String mStartDate;  // 異常開始時間 格式：yyyy-MM-dd HH:mm:ss
    private String mTermId;     // 产品标志



    @Override
    public void buildMock(RequestSpec<Content> spec) {
        super.buildMock(spec);
        setResponseCode("00");

        mStartDate = "2017-04-07 12:24:20";
        mTermId = "12345";
    }

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);

        // Checking StringUtil.isNotEmpty first means an empty or missing value keeps the earlier
        // one, such as the mock's values, instead of wiping it.
        if(StringUtil.isNotEmpty(message.startDate)){
            setStartDate(message.startDate);
        }

        if(StringUtil.isNotEmpty(message.termId)){
            setTermId(message.termId);
        }
    }

    public String getStartDate() {
        return mStartDate;
    }

    public String getTermId() {
        return mTermId;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public void setTermId(String termId) {
        mTermId = termId;
    }
}
