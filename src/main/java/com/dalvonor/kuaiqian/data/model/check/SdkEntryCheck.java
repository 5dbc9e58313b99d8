/*
 * A BaseTask step that, when SDKEntryActivity reports a send click, reopens SDKEntryActivity with
 * the current screen's extras and then continues the flow in every case.
 */
package com.dalvonor.kuaiqian.data.model.check;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.flow.BaseTask;
import com.dalvonor.kuaiqian.sdk.SDKEntryActivity;

/**
 * SDK 入口检测
 *
 */
public final class SdkEntryCheck extends BaseTask {

    @Override
    public final void execute() {
        if (SDKEntryActivity.isSendClicked()) {
            Intent sdkIntent = new Intent();
            sdkIntent.setComponent(new ComponentName(activity, SDKEntryActivity.class));
            sdkIntent.putExtra("sdkPaymentFrom", "1");

            // 添加当前页面传递过来的参数
            Bundle outerExtras = activity.getIntent().getExtras();
            if (outerExtras != null) {
                // Copied after sdkPaymentFrom, so an outer extra with that key replaces the "1".
                sdkIntent.putExtras(outerExtras);
            }

            activity.startActivity(sdkIntent);
        }
        onExecute();
    }

}
