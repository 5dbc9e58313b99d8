/*
 * Picks a camera index and opens it with the legacy android.hardware.Camera API: openCamera
 * resolves the index through findCameraId, then returns null when no index is found or when
 * Camera.open throws.
 */
package com.dalvonor.kuaiqian.framework.core.camera;

import android.hardware.Camera;
import android.util.Log;

import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;

public final class CameraUtils {

    private static final String TAG = CameraUtils.class.getName();

    private CameraUtils() {
    }

    /**
     * 查找相机ID
     * 
     * @param cameraId 指定的相机ID，小于0表示未指定
     * @return int 相机ID，找不到时返回-1
     */
    public static int findCameraId(int cameraId) {

        // With no cameras at all, -1 is returned at once, whatever index was requested.
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            Log.w(TAG, "No cameras!");
            return -1;
        }

        boolean explicitRequest = cameraId >= 0;

        // 未指定相机时，选取第一个后置摄像头
        if (!explicitRequest) {
            // The scan reuses cameraId, so when no back camera exists the loop ends with cameraId
            // equal to numCameras. The check below then turns that into index 0. Example: two
            // front-only cameras leave cameraId at 2, so 0 is returned.
            for (cameraId = 0; cameraId < numCameras; cameraId++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
        }
        // An explicit request is returned only when it is below the camera count; asking for 5 on
        // a two-camera device yields -1.
        if (cameraId < numCameras) {
            return cameraId;
        }
        // 未找到后置摄像头时使用第一个摄像头
        if (!explicitRequest) {
            return 0;
        }
        return -1;
    }

    /**
     * 打开摄像头
     * 
     * @param cameraId 指定的相机ID，小于0表示未指定
     * @return Camera
     */
    public static Camera openCamera(int cameraId) {
        Camera camera = null;
        int foundId = findCameraId(cameraId);
        if (foundId != -1) {
            try {
                camera = Camera.open(foundId);
            }
            catch (Exception e) {
                // Any exception from Camera.open is logged and swallowed, so callers must check
                // the result for null.
                LogUtil2.logThrowable(e);
            }
        }
        return camera;
    }
}
