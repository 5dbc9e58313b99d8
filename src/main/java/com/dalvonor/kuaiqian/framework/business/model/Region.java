/*
 * Holds a region's name, its code and the code of its parent region.
 */
package com.dalvonor.kuaiqian.framework.business.model;

import java.io.Serializable;

public final class Region implements Serializable {
    public String name;
    public String code;
    public String parentCode;
}
