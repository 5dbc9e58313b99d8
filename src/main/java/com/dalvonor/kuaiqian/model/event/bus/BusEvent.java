package com.dalvonor.kuaiqian.model.event.bus;

import com.dalvonor.kuaiqian.ui.generalpay.model.MposPaymentInfo;

/**
 * An event of part 001's event bus: its type, whether it succeeded, a message and, for the card
 * reader's events, what the reader read.
 */
public class BusEvent {
    public final int type;
    public final boolean success;
    public final String message;
    public final MposPaymentInfo data;

    public BusEvent(int type, boolean success, String message) {
        this(type, success, message, null);
    }

    public BusEvent(int type, boolean success, String message, MposPaymentInfo data) {
        this.type = type;
        this.success = success;
        this.message = message;
        this.data = data;
    }
}
