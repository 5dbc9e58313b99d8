/*
 * Holds one switch: enabled and required flags, both false at first, plus a message.
 */
package com.dalvonor.kuaiqian.module.pay.data.model;

/**
 * 控制开关
 *
 */
public final class PaySwitches {

    public boolean enabled = false;

    public String message = "";

    public boolean required = false;

}
