/*
 * Maps a server reply's commonZipInfo entries into CommonFileInfo objects that callers read
 * through getCommonFileInfoList. In both fromMessage and buildMock the base class handles the
 * shared reply fields first. This class then adds the list, or a fixed response code for mock
 * replies.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.oms.model.CommonFileInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class ResponseM255 extends BaseResponse<Content> {
    /**
     * Stays null until fromMessage sees a non-empty commonZipInfo list or a caller sets it.
     */
    private List<CommonFileInfo> commonFileInfoList;

    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
        setRequestId(getRequestId());
        // Mock replies always report response code "00".
        setResponseCode("00");
    }

    @Override
    public void fromMessage(Content msg, RequestSpec<Content> requestSpec) {
        super.fromMessage(msg, requestSpec);
        // When isEmpty2 reports the list empty, the field is not reset and keeps whatever value it
        // already had.
        if (!EmptyUtils.isEmpty2(msg.commonZipInfo)) {
            // Sized to the incoming list. Each entry's id, name, url and md5 copy across one to
            // one, in reply order.
            List<CommonFileInfo> commonFileInfoList1 = new ArrayList<>(msg.commonZipInfo.size());
            for (Content.CommonZipInfo commonZipInfo : msg.commonZipInfo) {
                CommonFileInfo commonFileInfo = new CommonFileInfo();
                commonFileInfo.setCommonZipId(commonZipInfo.commonZipId);
                commonFileInfo.setCommonZipName(commonZipInfo.commonZipName);
                commonFileInfo.setCommonZipUrl(commonZipInfo.commonZipUrl);
                commonFileInfo.setMd5(commonZipInfo.md5);
                commonFileInfoList1.add(commonFileInfo);
            }
            setCommonFileInfoList(commonFileInfoList1);
        }
    }

    public List<CommonFileInfo> getCommonFileInfoList() {
        return commonFileInfoList;
    }

    public void setCommonFileInfoList(List<CommonFileInfo> commonFileInfoList) {
        this.commonFileInfoList = commonFileInfoList;
    }
}
