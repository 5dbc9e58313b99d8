package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * 重新加载事件
 */
public final class ReloadEvent {
}
