package com.dalvonor.kuaiqian.model.event.push;

/**
 * Push message of the 版本更新消息 kind (PushDispatcher).
 */
public class VersionPushEvent extends PushEvent {
}
