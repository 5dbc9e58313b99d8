/*
 * A response callback holding the CardRepository and a caller's callback task in final fields
 * fixed at construction. The success and failure handlers return at once and ignore their
 * arguments, so no outcome is forwarded to the stored callback through this class.
 */
package com.dalvonor.kuaiqian.data.card;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class CardRepository$7 implements ProtoRequest.ResponseCallback {
	
	 static {
	    	ELibrary.getLibrary().i1("MTQyNA==");
	    }
	
    final CardRepository repository;
    final AbstractCallbackTask callback;

    public CardRepository$7(CardRepository repository, AbstractCallbackTask callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {}

    @Override
    public final void onFailure(String errorCode, RequestWrapper response) {}
}
