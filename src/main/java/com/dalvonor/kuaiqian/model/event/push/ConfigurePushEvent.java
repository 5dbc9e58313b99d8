package com.dalvonor.kuaiqian.model.event.push;

/**
 * Push message of the 参数配置更新消息 kind (PushDispatcher).
 */
public class ConfigurePushEvent extends PushEvent {
}
