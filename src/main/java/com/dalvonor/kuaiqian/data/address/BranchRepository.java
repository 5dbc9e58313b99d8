/*
 * Contract for loading the branch list asynchronously through a callback and checking
 * synchronously whether a bank id has branches.
 */
package com.dalvonor.kuaiqian.data.address;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM340;

public interface BranchRepository {
    void loadBranches(boolean needRefresh, BusinessCallback<ResponseM340> callback);

    boolean hasBranch(String bankId);
}
