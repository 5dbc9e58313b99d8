/*
 * Holds a member account's data as public, mutable fields and has no logic of its own. It is
 * Serializable, so an instance can be written out whole. Strings and arrays stay null and booleans
 * stay false until a caller assigns them.
 */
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
    /** Member authentication flags and channels, from the member auth DTO (MemberAuthResponse). */
    public boolean isId5;
    public boolean isMps;
    public boolean isVfi;
    public boolean isFs;
    public boolean isCsi;
    public boolean isVeriMobile;
    public boolean isDL;
    public boolean hasBankIds;
    public String bankIds;
    public String bankNames;
    public String[] bankNameArray;
    public String channelNum;
    public String needAuthChannelNum;
    public String serviceLevel;
    public String payAcctType;
    public String createTime;
    public String updateTime;
    public String payAcctStatus;
    public String curAcctType;
    public String upgrade;
}
