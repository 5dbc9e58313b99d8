/*
 * Turns the shareInfo entries of an OmsMessage reply into ShareOptions objects. bindRequest does
 * nothing. deliverResponse builds a fresh list on each call and assigns it to shareInfos, so a
 * later reply discards the options from an earlier one.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.business.foundation.sharing.ShareOptions;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ResponseWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.OmsMessage;
import com.dalvonor.kuaiqian.framework.util.CollectionUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class ShareInfoResponse extends ResponseWrapper {
    /**
     * Null until the first delivery. After that it is a list, which is empty when the reply
     * carries no share entries.
     */
    public List<ShareOptions> shareInfos;

    static {
        ELibrary.getLibrary().i1("MTU5NQ==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {
    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        OmsMessage res = (OmsMessage) result;
        super.deliverResponse(res, request);
        OmsMessage.MsgContent msgContent = res.msgContent;
        List<ShareOptions> list = new ArrayList<>();
        // A null or empty shareInfo list leaves the new list empty; old options are not kept.
        if (!CollectionUtil.isEmpty(msgContent.shareInfo)) {
            for (OmsMessage.ShareInfo shareInfo : msgContent.shareInfo) {
                ShareOptions shareOptions = new ShareOptions();
                shareOptions.setShareType(shareInfo.shareType);
                shareOptions.setShareIconText(shareInfo.shareIconText);
                shareOptions.setShareLinkUrl(shareInfo.shareLinkUrl);
                shareOptions.setShareImageUrl(shareInfo.shareImageUrl);
                shareOptions.setShareTitle(shareInfo.shareTitle);
                shareOptions.setShareDes(shareInfo.shareDes);
                // Visible only when needRealNameFlg equals "1" exactly. Null, blank, "0" or " 1"
                // all give false.
                shareOptions.setVisible(StringUtil.isNotBlank(shareInfo.needRealNameFlg) && "1".equals(shareInfo.needRealNameFlg));
                list.add(shareOptions);
            }
        }
        shareInfos = list;
    }
}
