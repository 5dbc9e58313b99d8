/*
 * Holds one public, mutable ResponseHandler field. The constructor sets nothing, so client starts
 * as null.
 */
package com.dalvonor.kuaiqian.data.responseclient;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;

public final class ResponseClient {
    public ResponseHandler client;

    public ResponseClient() {
    }
}
