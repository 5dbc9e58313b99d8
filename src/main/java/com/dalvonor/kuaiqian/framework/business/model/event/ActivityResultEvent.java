/*
 * Carries the three values of an onActivityResult call as an event; the constructor takes data
 * first and requestCode last.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

import android.content.Intent;

/**
 * 模拟 onActivityResult 的事件
 */
public final class ActivityResultEvent {

    public int requestCode, resultCode;

    public Intent data;

    public ActivityResultEvent(Intent data, int resultCode, int requestCode) {
        this.data = data;
        this.resultCode = resultCode;
        this.requestCode = requestCode;
    }
}
