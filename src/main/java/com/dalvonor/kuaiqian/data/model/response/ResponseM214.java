/*
 * Builds a list of ShareOptions from a server Content message, one per shareInfo entry. Each entry
 * gets its type, link, image, title and description, and its enabled flag comes from
 * needRealNameFlg. buildMock fills the same list with fixed data instead. Both methods call the
 * superclass first and then replace shareList as a whole.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.business.foundation.share.ShareOptions;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ResponseM214 extends BaseResponse<Content>{
    /**
     * Null until buildMock or fromMessage runs. Each of them replaces the list rather than
     * appending to it.
     */
    private List<ShareOptions> shareList;

    /**
     * The mock holds a single share entry whose enabled flag is false.
     */
    @Override
    public void buildMock(RequestSpec<Content> request) {
        super.buildMock(request);

        List<ShareOptions> shareOptionsList = new ArrayList<>();
        ShareOptions shareOptions = new ShareOptions();
            shareOptions.setUrl("http://www.baidu.com");
            shareOptions.setDescription("万达电影，1元看电影");
            shareOptions.setImageUrl("https://office.example/images/logo.jpg");
            shareOptions.setTitle("万达电影");
            shareOptions.setPlatform("1");
            shareOptions.setEnabled(false);
        shareOptionsList.add(shareOptions);
        this.setShareList(shareOptionsList);
        setResponseCode("00");
        // Writes back the current value, so requestId stays whatever super.buildMock left.
        setRequestId(getRequestId());
    }

    @Override
    public void fromMessage(Content message, RequestSpec<Content> request) {
        super.fromMessage(message, request);
        // message must be non-null, because message.shareInfo is read with no check.
        List<ShareOptions> shareOptionsList = new ArrayList<>();
        // A null or empty shareInfo leaves shareList as an empty list, not null.
        if (!EmptyUtils.isEmpty2(message.shareInfo)) {
            ShareOptions shareOptions;
            for (Content.ShareInfo shareInfo : message.shareInfo) {
                shareOptions = new ShareOptions();
                // shareType is copied as sent; the mock uses "1".
                shareOptions.setPlatform(shareInfo.shareType);
                shareOptions.setUrl(shareInfo.shareLinkUrl);
                shareOptions.setImageUrl(shareInfo.shareImageUrl);
                shareOptions.setTitle(shareInfo.shareTitle);
                shareOptions.setDescription(shareInfo.shareDes);
                // enabled is true only when needRealNameFlg is exactly "1"; null, empty or any
                // other value gives false.
                shareOptions.setEnabled(StringUtil.isNotEmpty(shareInfo.needRealNameFlg)&&"1".equals(shareInfo.needRealNameFlg));
                shareOptionsList.add(shareOptions);
            }
        }
        // Set even when there are no entries, so getShareList returns a non-null list after a
        // parse.
        this.setShareList(shareOptionsList);
    }

    public List<ShareOptions> getShareList() {
        // Returns the stored list itself, so changes a caller makes to it change this response
        // too.
        return shareList;
    }

    public void setShareList(List<ShareOptions> shareList) {
        this.shareList = shareList;
    }
}
