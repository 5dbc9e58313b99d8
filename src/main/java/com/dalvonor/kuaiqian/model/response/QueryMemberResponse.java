package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.model.MemberInfo;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * M218: the member a phone number or e-mail names (member code and name sent encrypted, the
 * real-name flag, the account status and whether it may receive).
 */
public class QueryMemberResponse extends BaseResponse {
    public MemberInfo memberInfo;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content)) {
            return;
        }
        Content content = (Content) message;
        memberInfo = new MemberInfo();
        memberInfo.memberCode = RsaCipher.decryptWithAesKey(content.mebCode);
        memberInfo.name = RsaCipher.decryptWithAesKey(content.name);
        memberInfo.realNameVerified = content.realNameFlg;
        memberInfo.accountStatus = content.status;
        memberInfo.receiveStatus = content.flag;
    }
}
