/*
 * Event naming a config key together with its OmsConfigWrapper; the constructor overwrites the
 * empty-string default for key, even with null.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;

/**
 * OMS体系下config更新事件
 */
public final class OmsConfigChangedEvent {

    public String key = "";
    public OmsConfigWrapper config;

    public OmsConfigChangedEvent(String key, OmsConfigWrapper config) {
        this.key = key;
        this.config = config;
    }
}
