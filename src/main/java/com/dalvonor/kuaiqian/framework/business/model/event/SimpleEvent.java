package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * 发布订阅使用的简单事件，当需要区分subscriber的类型时，可以新建新的事件
 */
public final class SimpleEvent {
}
