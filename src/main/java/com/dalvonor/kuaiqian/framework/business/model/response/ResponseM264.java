/*
 * Converts the reply's resourceInfo entries into CommonFileInfo objects, storing them in the
 * zip-oriented fields: the resource name, URL and id go into commonZipName, commonZipUrl and
 * commonZipId, and md5 maps straight across. fromMessage and buildMock both let the base class
 * fill the shared fields first, then replace the whole list.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.oms.model.CommonFileInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;
import java.util.List;

public class ResponseM264 extends BaseResponse<Content> {

    /**
     * Starts as an empty list, so getResourceInfoList returns non-null before any reply is mapped.
     */
    private List<CommonFileInfo> resourceInfoList = new ArrayList<>();

    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);
        // The mock list holds exactly one entry, with md5 "11111111", name "name" and an empty id
        // and URL.
        List<CommonFileInfo> backgroundInfoList = new ArrayList<>();
        CommonFileInfo commonFileInfo = new CommonFileInfo();
        commonFileInfo.setMd5("11111111");
        commonFileInfo.setCommonZipName("name");
        commonFileInfo.setCommonZipId("");
        commonFileInfo.setCommonZipUrl("");
        backgroundInfoList.add(commonFileInfo);
        setResourceInfoList(backgroundInfoList);
    }

    @Override
    public void fromMessage(Content msg, RequestSpec<Content> requestSpec) {
        super.fromMessage(msg, requestSpec);
        // A fresh list is built on every call, so entries from an earlier reply are never merged
        // with the new ones.
        List<CommonFileInfo> list = new ArrayList<>();
        for (Content.ResourceInfo backgroundInfo : msg.resourceInfo) {
            CommonFileInfo commonFileInfo = new CommonFileInfo();
            commonFileInfo.setMd5(backgroundInfo.md5);
            commonFileInfo.setCommonZipName(backgroundInfo.resourceName);
            commonFileInfo.setCommonZipUrl(backgroundInfo.resourceUrl);
            commonFileInfo.setCommonZipId(backgroundInfo.resourceId);
            list.add(commonFileInfo);
        }
        setResourceInfoList(list);
    }

    public List<CommonFileInfo> getResourceInfoList() {
        return resourceInfoList;
    }

    public void setResourceInfoList(List<CommonFileInfo> backgroundInfoList) {
        this.resourceInfoList = backgroundInfoList;
    }
}
