package com.dalvonor.kuaiqian.framework.business.model;

/**
 * The pay channel a payment is opened with; ActivityLauncher only hands it on, reading no member.
 */
public class PayChannelInfo {
}
