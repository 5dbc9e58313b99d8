/*
 * Converts an OmsMessage resource list into CommonFileInfo entries. For each resource, md5 is set
 * directly, and the resource's name, url and id go to the zip name, zip url and zip id setters.
 * The finished list replaces files in one assignment.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.oms.model.CommonFileInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.OmsMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class ResourceListResponse extends RequestWrapper {

    static {
        ELibrary.getLibrary().i1("MTk0Mw==");
    }

    public List<CommonFileInfo> files = new ArrayList<>();
    private String curRequestTime;

    @Override
    public final void bindRequest(BaseRequest request) {
    }

    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        OmsMessage omsMessage = (OmsMessage) response;
        super.deliverResponse(omsMessage, request);
        OmsMessage.MsgContent msgContent = omsMessage.msgContent;
        // Stored privately from the content alongside the file list.
        curRequestTime = msgContent.curRequestTime;
        List<CommonFileInfo> list = new ArrayList<>();
        for (OmsMessage.ResourceInfo info : msgContent.resourceInfo) {
            CommonFileInfo fileInfo = new CommonFileInfo();
            fileInfo.setMd5(info.md5);
            fileInfo.setCommonZipName(info.resourceName);
            fileInfo.setCommonZipUrl(info.resourceUrl);
            fileInfo.setCommonZipId(info.resourceId);
            list.add(fileInfo);
        }
        // files is replaced rather than appended to, so an empty resourceInfo list leaves files
        // empty instead of keeping earlier entries.
        files = list;
    }
}
