/*
 * Serializable order record held in public String fields; sixth and seventh start as empty
 * strings, and the other public fields start as null.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * 订单信息
 *
 */
public final class OrderInfo implements Serializable {

    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth = "";
    private String eighth = "";
    public String seventh = "";
    public String cardId;
    public String pan;
    public String userMebCode;
    public String status;
    public String crtTime;
    public String updTime;
}
