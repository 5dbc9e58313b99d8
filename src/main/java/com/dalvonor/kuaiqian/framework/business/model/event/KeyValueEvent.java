/*
 * Event pairing a private key, set only in the constructor, with a public value that can be
 * changed.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * 一个key-value的事件，如果需要增加其它信息可以新建其它事件
 */
public final class KeyValueEvent {

    private String key;
    public String value;

    public KeyValueEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
