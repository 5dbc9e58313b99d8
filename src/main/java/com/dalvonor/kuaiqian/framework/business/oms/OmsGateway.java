/*
 * Two lookups that map a key to a configuration string.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

public interface OmsGateway {

    String convertFirst(String key);

    String convertSecond(String key);
}
