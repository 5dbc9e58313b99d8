package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * Posted when the server is under maintenance (R65).
 */
public final class MaintenanceEvent {
    public final String code;
    public final String message;

    public MaintenanceEvent(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
