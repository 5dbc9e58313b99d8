/*
 * An EmptyCallback that carries one event. The constructor stores the context, event id, two
 * category levels and a label in final fields, and onStart overrides the base start hook. Its
 * fields mirror the parameters of OmsEventReporter.reportEvent.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class OmsEventTask extends EmptyCallback {
    final Context context;
    final String eventId;  // 事件ID
    final String category; // 第一个分类
    final String action;   // 第二个分类
    final String label;    // 标签名称

    static {
        ELibrary.getLibrary().i1("MTk3OQ==");
    }

    OmsEventTask(Context context, String eventId, String category, String action, String label) {
        this.context = context;
        this.eventId = eventId;
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public void onStart() {

    }
}
