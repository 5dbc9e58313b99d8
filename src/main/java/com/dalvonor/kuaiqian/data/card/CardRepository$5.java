/*
 * CardRepository.loadCards passes this callback to RequestExecutor for the M176 card-list request.
 * It keeps the repository and the caller's callback, but onSuccess and onFailure return without
 * acting, so the card list never reaches that callback from here.
 */
package com.dalvonor.kuaiqian.data.card;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class CardRepository$5 implements ProtoRequest.ResponseCallback {
	
	  static {
	    	ELibrary.getLibrary().i1("MTQyMg==");
	    }
	
    final CardRepository repository;
    final AbstractCallbackTask callback;

    CardRepository$5(CardRepository repository, AbstractCallbackTask callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {}

    @Override
    public final void onFailure(String errorCode, RequestWrapper response) {}
}
