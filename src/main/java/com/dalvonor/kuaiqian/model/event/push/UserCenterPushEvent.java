package com.dalvonor.kuaiqian.model.event.push;

/**
 * Push message of the 个人中心消息 kind (PushDispatcher).
 */
public class UserCenterPushEvent extends PushEvent {
}
