package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * One reason a quick payment may be made for (from M229's payeeNotes), and whether it is chosen ("true").
 */
public class PayReason implements Serializable {
    public String reason;
    public String selected;
}
