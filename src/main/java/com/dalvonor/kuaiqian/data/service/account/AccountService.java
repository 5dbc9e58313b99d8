/*
 * Account service holding one public, reassignable response handler reference.
 */
package com.dalvonor.kuaiqian.data.service.account;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;

public final class AccountService {

	public ResponseHandler dispatcher;
	
}
