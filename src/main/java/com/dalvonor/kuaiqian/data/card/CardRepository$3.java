/*
 * A response callback that keeps the CardRepository and the caller's callback task in final fields
 * set by its constructor. Its success and failure handlers do nothing with their arguments, so the
 * stored callback is never invoked from this class.
 */
package com.dalvonor.kuaiqian.data.card;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class CardRepository$3 implements ProtoRequest.ResponseCallback {
	
	  static {
	    	ELibrary.getLibrary().i1("MTQyMA==");
	    }
	
    final CardRepository repository;
    final AbstractCallbackTask callback;

    public CardRepository$3(CardRepository repository, AbstractCallbackTask callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {}

    @Override
    public final void onFailure(String errorCode, RequestWrapper response) {}
}
