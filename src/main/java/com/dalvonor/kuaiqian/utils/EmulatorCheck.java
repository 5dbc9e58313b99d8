/*
 * Skipped on the first launch; otherwise reads the device status code, stores it in BillCache and
 * opens EmulatorAlarmDialogActivity when the code contains "1". Any exception, including a null
 * status code, is logged and no dialog opens.
 */
package com.dalvonor.kuaiqian.utils;

import android.app.Activity;
import android.content.Intent;

import com.dalvonor.kuaiqian.appmodule.base.EmulatorAlarmDialogActivity;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.DeviceInfo2;

/**
 * 设备状态检测，结果中含有"1"时弹出模拟器提示
 *
 */
public final class EmulatorCheck {

    public static void checkEmulator(Activity activity){

        if(!AppSettings.isFirstLaunch()){

            try {
                String devicestatus = DeviceInfo2.getDeviceStatusCode(activity);
                // The result is stored before the check, so it is kept even when no dialog is
                // shown.
                BillCache.getInstance().putString2("key_emulator_check_result",devicestatus);
                if (devicestatus.contains("1")) {
                    Intent intent = new Intent(activity, EmulatorAlarmDialogActivity.class);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                Logger2.logException(e);
            }

        }

    }
}
