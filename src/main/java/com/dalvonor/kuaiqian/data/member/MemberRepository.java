/*
 * Member data contract: asynchronous loads and queries report through BusinessCallback, while the
 * getters return values the implementation saves from earlier loads.
 */
package com.dalvonor.kuaiqian.data.member;

import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.data.model.response.ResponseM313;
import com.dalvonor.kuaiqian.data.model.response.ResponseM334;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;

import java.util.List;

public interface MemberRepository {
    void loadMemberList(BusinessCallback<List<ResponseM334.MemberInfo>> callback);

    /**
     * In the implementation, a successful call also fills the values returned by getMemberId,
     * isVerified, getAccountNo and getNickname.
     */
    void loadMemberInfo(String accountNo, BusinessCallback<OrderInfo> callback);

    void queryMemberStatus(String idNo, String realName, String captcha, BusinessCallback<ResponseM313> callback);

    void loadCurrentMemberInfo(BusinessCallback<OrderInfo> callback);

    boolean isTransferToSelfEnabled();

    void clearInstance();

    // ----------------------------------------------------
    // getters
    // ----------------------------------------------------

    String getMemberId();

    boolean isVerified();

    String getAccountNo();

    String getNickname();
}
