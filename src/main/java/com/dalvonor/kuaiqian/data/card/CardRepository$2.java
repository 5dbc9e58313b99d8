/*
 * Holds a CardRepository and a caller's callback task for a network reply, each assigned once in
 * the constructor. Both handlers return immediately without looking at the response or error code,
 * so no result or error reaches the callback through this class.
 */
package com.dalvonor.kuaiqian.data.card;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class CardRepository$2 implements ProtoRequest.ResponseCallback {
	
	  static {
	    	ELibrary.getLibrary().i1("MTQxOQ==");
	    }
	
    final CardRepository repository;
    final AbstractCallbackTask callback;

    public CardRepository$2(CardRepository repository, AbstractCallbackTask callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {}

    @Override
    public final void onFailure(String errorCode, RequestWrapper response) {}
}
