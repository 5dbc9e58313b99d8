package com.dalvonor.kuaiqian.model.event.push;

import java.io.Serializable;

/**
 * A push message handed to the app's screens over the event bus; also travels in a notification's intents.
 */
public abstract class PushEvent implements Serializable {
}
