/*
 * Builds a list of member entries from a reply, decrypting each member's phone number and user
 * name while copying the display name unchanged.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;
import java.util.List;

public class ResponseM334 extends BaseResponse<Content> {

    /**
     * 成员账户列表
     */
    private List<MemberInfo> mMemberList;

    @Override
    public void fromMessage(Content message, RequestSpec<Content> spec) {
        super.fromMessage(message, spec);
        // The list is only created when both message and its memberList are present; otherwise
        // getMemberList returns null on a fresh object. The initial capacity matches the incoming
        // size.
        if (message != null && message.memberList != null) {
            mMemberList = new ArrayList<>(message.memberList.size());
            for (Content.MemberTwo two : message.memberList) {
                MemberInfo memberInfo = new MemberInfo();
                memberInfo.name = two.name;
                memberInfo.phoneNo = RsaCipher.decryptWithAesKey(two.phoneNo);
                memberInfo.userName = RsaCipher.decryptWithAesKey(two.userName);
                mMemberList.add(memberInfo);
            }
        }
    }

    public List<MemberInfo> getMemberList() {
        return mMemberList;
    }

    /**
     * Plain holder whose public fields are filled directly by fromMessage.
     */
    public static final class MemberInfo {

        public String phoneNo;
        public String userName;
        public String name;

    }
}
