package com.dalvonor.kuaiqian.framework.business.login.event;

/**
 * Posted when the logged-in member's data is complete and needs no further sync.
 */
public final class LoginSuccessEvent {
}
