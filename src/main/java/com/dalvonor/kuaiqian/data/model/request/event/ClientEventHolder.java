/*
 * Wraps one ClientEvent. The no-argument constructor leaves it null, the other stores the given
 * event, and the field is private with no accessor.
 */
package com.dalvonor.kuaiqian.data.model.request.event;

import com.gieseckedevrient.android.hceclient.CPSApplicationInterface;

public final class ClientEventHolder {
    private CPSApplicationInterface.ClientEvent clientEvent;

    public ClientEventHolder() {
    }

    public ClientEventHolder(CPSApplicationInterface.ClientEvent clientEvent) {
        this.clientEvent = clientEvent;
    }
}
