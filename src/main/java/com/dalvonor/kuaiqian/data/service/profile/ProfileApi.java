/*
 * Declares three asynchronous profile lookups, each taking a callback task typed to the result it
 * delivers: account info, a status response, or a personal info response.
 */
package com.dalvonor.kuaiqian.data.service.profile;

import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.data.model.response.PersonalInfoResponse;
import com.dalvonor.kuaiqian.data.model.response.StatusResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

public interface ProfileApi {

	void fetchAccount(AbstractCallbackTask<AccountInfo> callback);

	void fetchBalance(AbstractCallbackTask<StatusResponse> callback);
	
	void fetchLimits(AbstractCallbackTask<PersonalInfoResponse> callback);
	
}
