/*
 * Reads a member's real-name check reply into one OrderInfo whose slots first to fifth hold member
 * code, name, real-name flag, member type and user flag. fromMessage always builds and stores a
 * fresh OrderInfo, so after a parsed reply getMemberInfo is never null. If memberTwo is absent the
 * slots stay as a new OrderInfo holds them.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * 查询两证或景区门票是否实名
 *
 */
public class ResponseM326 extends BaseResponse<Content>{
    public final static String ERROR_CODE_REALNAME = "H12P52Z";
    public final static String ERROR_CODE_IDCARD = "H12P53Z";
    public final static String ERROR_CODE_ACCOUNT = "H12P54Z";
    public final static String ERROR_CODE_FACE_RECOGNITION = "H12P55Z";
    /** 用户类型,1-个人,2-企业 */
    public final static String MEMBER_TYPE_INDIVIDUAL_USER = "1";
    /**
     * Compare the fourth slot against these with equals, since memberType is copied as a raw
     * string.
     */
    public final static String MEMBER_TYPE_ENTERPRISE_USER = "2";

    /*姓名，用户编号，实名状态，会员类型，用户标识*/

    private OrderInfo mMemberInfo;

    @Override
    public void buildMock(RequestSpec<Content> requestSpec) {
        super.buildMock(requestSpec);

        // The mock sets only the response code, so mMemberInfo keeps its earlier value, null
        // unless set before.
        setResponseCode("00");
    }

    @Override
    public void fromMessage(Content content, RequestSpec<Content> requestSpec) {
        super.fromMessage(content, requestSpec);

        // A new object on every call replaces any earlier member info rather than updating it.
        OrderInfo model = new OrderInfo();

        if(content.memberTwo!=null){
            // The name and member code arrive encrypted and are decrypted. memberType,
            // realNameFlag and userFlag are copied plain.
            model.first = RsaCipher.decryptWithAesKey(content.memberTwo.userMebCode);
            // first holds the member code and second the name, which is the reverse of the order
            // in the field comment above.
            model.second =RsaCipher.decryptWithAesKey(content.memberTwo.name);
            model.third =content.memberTwo.realNameFlag;
            model.fourth =content.memberTwo.memberType;
            model.fifth =content.memberTwo.userFlag;
        }
        setMemberInfo(model);

    }

    public OrderInfo getMemberInfo() {
        return mMemberInfo;
    }

    public void setMemberInfo(OrderInfo mMemberInfo) {
        this.mMemberInfo = mMemberInfo;
    }
}
