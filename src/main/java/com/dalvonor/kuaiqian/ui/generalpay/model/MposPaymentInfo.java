package com.dalvonor.kuaiqian.ui.generalpay.model;

import java.io.Serializable;

/**
 * What the card reader read from a card (part 001 mPOS): the terminal, the card number, the
 * encrypted track and its key serial number, the IC data and, after the PIN step, the PIN block.
 */
public class MposPaymentInfo implements Serializable {
    public String termId;
    public String pan;
    public String encTrack;
    public String ksn;
    public String pinBlock;
    public String vpath;
    public String termReadCapability;
    /** "0" magnetic stripe, "1" IC chip. */
    public String readMode;
    public String icSerino;
    public String icTransData;
    public String icCondCode;
}
