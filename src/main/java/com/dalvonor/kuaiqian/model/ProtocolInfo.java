package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * An agreement a purchase is made under: its name and the page showing it.
 */
public class ProtocolInfo implements Serializable {
    public String name;
    public String url;
}
