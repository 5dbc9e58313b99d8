/*
 * Turns an OMS reply into a list of downloadable zip file descriptions. deliverResponse casts the
 * message, lets the base class handle it, then copies each zip entry's id, name, URL and MD5 into
 * a new CommonFileInfo and publishes the list through the public files field.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.oms.model.CommonFileInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.OmsMessage;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载的数据文件.
 */
public class CommonFileListResponse extends RequestWrapper {

    static {
        ELibrary.getLibrary().i1("MTk0Mg==");
    }

    public List<CommonFileInfo> files;

    /**
     * Left empty, so no request data is bound here.
     */
    @Override
    public final void bindRequest(BaseRequest request) {
    }

    /**
     * Expects an OmsMessage, not an MbpMessage; a different type fails the cast.
     */
    @Override
    public final void deliverResponse(Message response, BaseRequest request) {
        OmsMessage omsMessage = (OmsMessage) response;
        // Base handling runs before any content is read.
        super.deliverResponse(omsMessage, request);
        OmsMessage.MsgContent msgContent = omsMessage.msgContent;
        // files stays null, not empty, when the server sends no zip entries, so callers must
        // null-check it.
        if (!CollectionUtils.isEmpty(msgContent.commonZipInfo)) {
            // Sized to the entry count, so three zip entries give capacity three.
            List<CommonFileInfo> list = new ArrayList<>(msgContent.commonZipInfo.size());
            for (OmsMessage.CommonZipInfo info : msgContent.commonZipInfo) {
                CommonFileInfo fileInfo = new CommonFileInfo();
                fileInfo.setCommonZipId(info.commonZipId);
                fileInfo.setCommonZipName(info.commonZipName);
                fileInfo.setCommonZipUrl(info.commonZipUrl);
                fileInfo.setMd5(info.md5);
                list.add(fileInfo);
            }
            // Assigned only after the loop finishes, so files never holds a partly filled list.
            files = list;
        }
    }
}
