/*
 * Holds a CPSError with a message string. Both are private, set only by the constructor, and this
 * class offers no accessor for them.
 */
package com.dalvonor.kuaiqian.data.model.request.event;

import com.gieseckedevrient.android.hceclient.CPSError;

public final class CardErrorHolder {
    private CPSError cardError;
    private String message;

    public CardErrorHolder(CPSError cardError, String message) {
        this.cardError = cardError;
        this.message = message;
    }
}
