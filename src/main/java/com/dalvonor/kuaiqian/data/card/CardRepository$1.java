/*
 * A response callback pairing the CardRepository with a caller's callback task, both kept in final
 * fields that only the constructor sets. onSuccess and onFailure return without reading the
 * response or error code, so the stored callback is not called from this class.
 */
package com.dalvonor.kuaiqian.data.card;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class CardRepository$1 implements ProtoRequest.ResponseCallback {
	
	static {
    	ELibrary.getLibrary().i1("MTQxOA==");
    }
	
    final CardRepository repository;
    final AbstractCallbackTask callback;

    public CardRepository$1(CardRepository repository, AbstractCallbackTask callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {}

    @Override
    public final void onFailure(String errorCode, RequestWrapper response) {}
}
