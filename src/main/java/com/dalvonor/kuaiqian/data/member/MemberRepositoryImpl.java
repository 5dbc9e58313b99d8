/*
 * Lazily created singleton that sends member requests (M334, M326, M313) and passes results to
 * callbacks. Within this class only loadMemberInfo writes the memberId, verified, accountNo and
 * nickname fields. queryMemberStatus reads memberId, so a lookup must succeed first or the request
 * carries null. clearInstance drops the static reference, so the next getInstance builds an object
 * with null and false fields.
 */
package com.dalvonor.kuaiqian.data.member;

import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM313;
import com.dalvonor.kuaiqian.data.model.response.ResponseM326;
import com.dalvonor.kuaiqian.data.model.response.ResponseM334;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.utils.CardUtils;

import java.util.List;

/**
 * 单例。
 */
public final class MemberRepositoryImpl implements MemberRepository {

    /**
     * Created on the first getInstance call and reset to null by clearInstance; references already
     * handed out keep the old object and its fields.
     */
    private static MemberRepositoryImpl instance;

    private MemberRepositoryImpl() {
    }

    public static MemberRepositoryImpl getInstance() {
        if (instance == null) {
            instance = new MemberRepositoryImpl();
        }
        return instance;
    }

    // ----------------------------------------------------
    // process
    // ----------------------------------------------------

    @Override
    public void loadMemberList(final BusinessCallback<List<ResponseM334.MemberInfo>> callback) {
        RequestFactory.send(AppRequestInit.initM334(), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {

                ResponseM334 result = (ResponseM334)response;
                callback.onResult(result.getMemberList());
            }

            @Override
            public void onError(String errorMsg, BaseResponse response) {

                callback.onError(errorMsg, response);
            }
        });
    }

    @Override
    public void loadMemberInfo(final String accountNo, final BusinessCallback<OrderInfo> callback) {
        RequestFactory.send(AppRequestInit.initM326("2", accountNo), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {

                ResponseM326 result = (ResponseM326)response;

                // The fields are written only here, on success, so a failed lookup leaves the
                // previous member's values in place.
                MemberRepositoryImpl.this.accountNo = accountNo;

                OrderInfo memberInfo = result.getMemberInfo();
                MemberRepositoryImpl.this.memberId = memberInfo.first;
                // Exact, case-sensitive comparison: only the string "true" in the third value
                // marks the member verified; null or "TRUE" gives false.
                MemberRepositoryImpl.this.verified = "true".equals(memberInfo.third);
                MemberRepositoryImpl.this.nickname = CardUtils.maskLeadingChar(memberInfo.second);

                callback.onResult(result.getMemberInfo());
            }

            @Override
            public void onError(String errorMsg, BaseResponse response) {

                callback.onError(errorMsg, response);
            }
        });
    }

    @Override
    public void queryMemberStatus(final String realName, final String idNo,
                                  final String idType, final BusinessCallback<ResponseM313> callback) {
        // memberId comes from the last successful loadMemberInfo and is null before that; the
        // fifth request argument is always empty.
        RequestFactory.send(AppRequestInit.initM313(memberId, "2", realName, idNo, "", idType), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {

                ResponseM313 result = (ResponseM313) response;
                callback.onResult(result);
            }

            @Override
            public void onError(String errorMsg, BaseResponse response) {

                callback.onError(errorMsg, response);
            }
        });
    }

    @Override
    public void loadCurrentMemberInfo(final BusinessCallback<OrderInfo> callback) {
        // Unlike loadMemberInfo, the current member's result is only passed on; the cached getter
        // fields are not touched.
        RequestFactory.send(AppRequestInit.initM326("1", ""), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {

                ResponseM326 result = (ResponseM326)response;
                callback.onResult(result.getMemberInfo());
            }

            @Override
            public void onError(String errorMsg, BaseResponse response) {

                callback.onError(errorMsg, response);
            }
        });
    }

    @Override
    public boolean isTransferToSelfEnabled() {
        // Enabled only when the switch value is exactly "1"; null or any other value gives false.
        return "1".equals(OmsSwitchManager.getSwitchValue("transferToSelfEnabled"));
    }

    @Override
    public void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    // ----------------------------------------------------
    // getters & setters
    // ----------------------------------------------------

    String memberId;

    /**
     * Package-private, so classes in this package can read or write it directly; false until
     * loadMemberInfo succeeds.
     */
    boolean verified;

    String accountNo;

    String nickname;

    @Override
    public String getMemberId() {
        return memberId;
    }

    @Override
    public boolean isVerified() {
        return verified;
    }

    @Override
    public String getAccountNo() {
        return accountNo;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

}
