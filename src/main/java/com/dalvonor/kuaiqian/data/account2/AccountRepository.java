/*
 * Declares four account lookups that return nothing directly; each one reports its result or
 * failure through the BusinessCallback it is given.
 */
package com.dalvonor.kuaiqian.data.account2;

import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.data.model.response.ResponseM199;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM339;
import com.dalvonor.kuaiqian.module.idcard.data.model.response.ResponseM284;

public interface AccountRepository {
    public void getMemberAuth(BusinessCallback<AccountFlags> callback);

    /**
     * The only lookup that takes an input, the id of the item to fetch.
     */
    public void getDetail(String id, BusinessCallback<ResponseM339> callback);

    public void getProfile(BusinessCallback<ResponseM199> callback);

    public void getIdCardInfo(BusinessCallback<ResponseM284> callback);
}
