/*
 * Static helpers around Android runtime permissions. Requests go out through ActivityCompat, and
 * the answer arrives in the activity's onRequestPermissionsResult, where isAllGranted can check
 * the grant array. hasPermissions and its wrappers check the current status without prompting the
 * user. shouldShowRationale tells whether an explanation should come before a new request. Every
 * request method uses request code 1, so the receiving activity cannot tell these requests apart
 * by their code.
 */
package com.dalvonor.kuaiqian.framework.core.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.dalvonor.kuaiqian.framework.a.Logger;

public class PermissionHelper {
    private static final String TAG = PermissionHelper.class.getSimpleName();

    /**
     * 请求权限
     *
     * @param activity    上下文
     * @param permissions 权限
     */
    public static void requestPermissions(Activity activity, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }

    /**
     * 申请读取通话历史权限
     *
     * @param activity    上下文
     */
    public static void requestCallLogPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CALL_LOG}, 1);
    }

    public static void requestLocationPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    /**
     * 检查是否拥有权限
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission that is not granted. An empty argument list returns true.
        for (String permission : permissions) {
            //返回当前的权限状态
            Logger.debug("self permission:" + ActivityCompat.checkSelfPermission(context, permission));
            if (ActivityCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllGranted(int... results) {
        Logger.debug("result length:" + results.length);
        // An empty array, which Android delivers when the request was interrupted, counts as not
        // granted. For example, {0, -1} returns false at the second entry.
        if (results.length == 0) {
            return false;
        }
        for (int result : results) {
            Logger.debug("result:" + result);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 告诉用户为什么要申请权限
     */
    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        // Becomes true as soon as any one permission needs a rationale. An empty list gives false.
        boolean flag = false;
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                flag = true;
                break;
            }
        }
        return flag;
    }
    public static boolean hasContactsPermission(Context context) {
        return hasPermissions(context, Manifest.permission.READ_CONTACTS);
    }

    public static boolean hasLocationPermission(Context context) {
        // Both coarse and fine location must be granted.
        return hasPermissions(context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION});
    }

    /**
     * 检查手机状态权限
     * @param context 上下文
     */
    public static boolean hasPhoneStatePermission(Context context) {
        return hasPermissions(context, Manifest.permission.READ_PHONE_STATE);
    }
}
