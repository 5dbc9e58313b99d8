package com.dalvonor.kuaiqian.model.event;

import android.content.Intent;

/** A screen's result sent over the event bus to the screen that started it. */
public class ActivityResultEvent {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
