/*
 * Event pairing a private label, set only in the constructor, with a public value that can be
 * changed.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * 一个label-value的事件，如果需要增加其它信息可以新建其它事件
 */
public final class LabelValueEvent {

    private String label;
    public String value;

    public LabelValueEvent(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
