/*
 * Turns an M214 answer into ShareInfo items. parseResponse walks the content's shareInfo records
 * in the order sent and appends one item per record to shareInfos, copying the share type, title,
 * description and link.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.ShareInfo;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The share configurations of a product (M214).
 */
public class ProductListResponse extends BaseResponse {
    /**
     * Only ever appended to, so a second parseResponse call on the same object adds the items
     * again.
     */
    public List<ShareInfo> shareInfos = new ArrayList<>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        for (Content.ShareInfo s : Contents.of(message).shareInfo) {
            ShareInfo info = new ShareInfo();
            // The record's shareType becomes the item's shareId.
            info.shareId = s.shareType;
            info.title = s.shareTitle;
            info.content = s.shareDes;
            info.url = s.shareLinkUrl;
            shareInfos.add(info);
        }
    }
}
