/*
 * Carries either an OperationEvent or an error made of a CPSError and a message, depending on
 * which constructor is used. The fields that constructor does not set stay null, and the empty
 * constructor leaves all three null.
 */
package com.dalvonor.kuaiqian.data.model.request.event;

import com.gieseckedevrient.android.hceclient.CPSApplicationInterface;
import com.gieseckedevrient.android.hceclient.CPSError;

public final class OperationEventHolder {
    private CPSApplicationInterface.OperationEvent operationEvent;
    private CPSError cardError;
    private String message;

    public OperationEventHolder() {
    }

    public OperationEventHolder(CPSApplicationInterface.OperationEvent operationEvent) {
        this.operationEvent = operationEvent;
    }

    public OperationEventHolder(CPSError cardError, String message) {
        this.cardError = cardError;
        this.message = message;
    }
}
