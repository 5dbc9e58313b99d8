package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * Part 001's member found by phone or e-mail (M218): the payee of a quick payment.
 */
public class MemberInfo implements Serializable {
    public String memberCode;
    public String name;
    /** "true" when the member passed the real-name check. */
    public String realNameVerified;
    /** "false" when the member may not receive payments. */
    public String receiveStatus;
    /** "false" when the member's account is not usable. */
    public String accountStatus;
}
