package com.dalvonor.kuaiqian.data.card;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class CardRepository$8 implements ProtoRequest.ResponseCallback {
	
	  static {
	    	// Runs once when the class is first initialized, before any instance.
	    	ELibrary.getLibrary().i1("MTQyNQ==");
	    }
	
    final CardRepository this$0;
    final AbstractCallbackTask val$callback;

    /**
     * Both references are final, so each handler serves exactly one callback.
     */
    public CardRepository$8(CardRepository repository, AbstractCallbackTask callback) {
        this$0 = repository;
        val$callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {}

    @Override
    public final void onFailure(String errorCode, RequestWrapper response) {}
}
