package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;

/**
 * Answer to the ID-card confirmation of the identity-card screens: only its code and message are read.
 */
public class IdCardConfirmResponse extends RequestWrapper {
}
