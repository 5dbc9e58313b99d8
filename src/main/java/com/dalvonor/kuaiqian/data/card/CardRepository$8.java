/*
 * Keeps a CardRepository and the caller's callback task for one network reply, both set once in
 * the constructor. onSuccess and onFailure return without looking at the response or error code,
 * so the stored callback receives nothing through this class.
 */
package com.dalvonor.kuaiqian.data.card;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class CardRepository$8 implements ProtoRequest.ResponseCallback {
	
	  static {
	    	ELibrary.getLibrary().i1("MTQyNQ==");
	    }
	
    final CardRepository repository;
    final AbstractCallbackTask callback;

    public CardRepository$8(CardRepository repository, AbstractCallbackTask callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {}

    @Override
    public final void onFailure(String errorCode, RequestWrapper response) {}
}
