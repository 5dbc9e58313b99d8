package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * 账户信息
 *
 */
public final class AccountInfo implements Serializable {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
