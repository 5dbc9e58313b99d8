package com.dalvonor.kuaiqian.framework.core.camera;

import android.hardware.Camera;
import android.util.Log;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;

/**
 * Utility class for camera details.
 */
public final class CameraUtils {

	private static final String TAG = CameraUtils.class.getName();

	private CameraUtils() {}

	/**
	 * @param cameraId
	 *            camera identification, negative to pick the back camera
	 * @return the opened camera, or null if none could be opened
	 */
	public static Camera openCamera(final int cameraId) {
		// Null when no camera matches or Camera.open throws.
		Camera camera = null;
		int realCameraId = findCameraId(cameraId);

		if (realCameraId != -1) {
			try {
				camera = Camera.open(realCameraId);
			} catch (Exception exception) {
				Logger2.logException(exception);
			}

		}
		return camera;
	}

	/**
	 * @return the requested index if such a camera exists; for a negative
	 *         {@code cameraId}, the first back-facing camera or else 0;
	 *         -1 if no camera is available
	 */
	public static int findCameraId(int cameraId) {
		int realCameraId = -1;
		int numberOfCameras = Camera.getNumberOfCameras();
		if (numberOfCameras == 0) {
			Log.w(TAG, "No cameras!");
		} else {
			boolean explicitRequest = cameraId >= 0;
			if (!explicitRequest) {
				// No index requested: look for the first back-facing camera
				for (cameraId = 0; cameraId < numberOfCameras; cameraId++) {
					Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
					Camera.getCameraInfo(cameraId, cameraInfo);
					if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
						break;
					}
				}
			}
			// After the search loop, cameraId equals numberOfCameras when no back-facing camera
			// exists.
			if (cameraId < numberOfCameras) {
				realCameraId = cameraId;
			} else if (!explicitRequest) {
				// No back-facing camera found, fall back to the first one
				realCameraId = 0;
			}
		}
		return realCameraId;
	}
}
