/*
 * Drives a two-stage face check on camera preview frames: a prestart detector runs first, then a
 * liveness detector. onPreviewFrame routes each frame by currentStep to one of the two detectors.
 * The detector listener callbacks are forwarded unchanged to the view update handler.
 * onPrestartSuccess advances the step from PRESTART to LIVENESS, but leaving READY needs an
 * outside call to nextVerificationStep. The first frame also computes the camera rotation once and
 * writes it into two static image configs that are shared with the detector SDKs. uninit releases
 * both detectors and drops every reference the controller holds.
 */
package com.cytalin.face.livenessdetectionviewsdk.verification_controller;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Handler;

import com.edog.ELibrary;
import com.cytalin.camerasdk.CameraManager;
import com.cytalin.face.livenessdetectionviewsdk.event_interface.ViewUpdateEventHandlerIf2;
import com.cytalin.face.livenessdetectorsdk.datatype.AccessInfo;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.LivenessDetector;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.LivenessStatusListenerIf;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.FrameData;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.ImageProcessParameter;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectorConfig;
import com.cytalin.face.livenessdetectorsdk.utilities.utils.LogUtil;
import com.cytalin.face.prestartdetectorsdk.prestartdetector.PrestartDetector;
import com.cytalin.face.prestartdetectorsdk.prestartdetector.PrestartStatusListenerIf;

import junit.framework.Assert;

/**
 * 包含预检测模块的活体检测核查控制器类
 *
 */
public class VerificationWithPrestartController
        implements CameraManager.CameraPreviewDataCallback, LivenessStatusListenerIf, PrestartStatusListenerIf {
    /**
     * Values held by currentStep; onPreviewFrame only runs a detector in the PRESTART and LIVENESS
     * steps.
     */
    public static final int STEP_FINISH = 3;
    public static final int STEP_LIVENESS = 2;
    public static final int STEP_PRESTART = 1;
    public static final int STEP_READY = 0;
    private static final String TAG = VerificationWithPrestartController.class.getSimpleName();
    private Activity activity;
    private AccessInfo accessInfo;
    /**
     * -1 means the rotation is not computed yet; the first preview frame replaces it with a value
     * from 0 to 359 and it is never recomputed.
     */
    private int cameraRotation = -1;
    /**
     * Starts at READY, so frames are counted but no detector runs until nextVerificationStep moves
     * the step to PRESTART.
     */
    private int currentStep = 0;
    /**
     * Counts every preview frame, including dropped ones; nothing shown resets it.
     */
    private int frameCount = 0;
    private Handler handler;
    private LivenessDetector livenessDetector;
    private PrestartDetector prestartDetector;
    private ViewUpdateEventHandlerIf2 viewUpdateHandler;

    /**
     * 构造函数
     *
     * @param info                  用户输入集合对象
     * @param viewUpdate            界面更新处理接口实体
     * @param imageProcessParameter 图片处理参数
     * @param config                活体检测SDK参数
     * @param activity              界面活动上下文
     * @param handler               更新线程
     */
    public VerificationWithPrestartController(final AccessInfo info, final ViewUpdateEventHandlerIf2 viewUpdate,
            final ImageProcessParameter imageProcessParameter, final LivenessDetectorConfig config, Activity activity,
            final Handler handler) {
        // junit's assertNotNull throws AssertionFailedError on null, so a missing argument fails
        // construction before any field is set.
        Assert.assertNotNull(info);
        Assert.assertNotNull(viewUpdate);
        Assert.assertNotNull(activity);
        Assert.assertNotNull(handler);

        this.activity = activity;
        this.handler = handler;
        this.viewUpdateHandler = viewUpdate;
        this.accessInfo = info;

        //启动初始化控制器线程.
        Thread thdInitController = new Thread(new Runnable() {
            static {
                // Runs once, when this anonymous class is loaded.
                ELibrary.getLibrary().i1("MzI3NQ==");
            }

            @Override
            public void run() {

            }
        });
        thdInitController.setName("InitControllerThread");
        thdInitController.start();
    }

    /**
     * Takes ready-made detectors instead of building them; all six arguments must be non-null, and
     * no thread is started.
     */
    public VerificationWithPrestartController(AccessInfo info, ViewUpdateEventHandlerIf2 viewUpdate,
            PrestartDetector detector, LivenessDetector livenessDetector, Activity activity, Handler handler) {
        Assert.assertNotNull(info);
        Assert.assertNotNull(viewUpdate);
        Assert.assertNotNull(detector);
        Assert.assertNotNull(livenessDetector);
        Assert.assertNotNull(activity);
        Assert.assertNotNull(handler);
        this.accessInfo = info;
        this.viewUpdateHandler = viewUpdate;
        this.prestartDetector = detector;
        this.livenessDetector = livenessDetector;
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * 释放预检测对象与活体检测对象，并将二者设置为null
     */
    private void releaseDetectors() {
        // Each uninit has its own try, so a failure in the prestart detector still lets the
        // liveness detector be released.
        try {
            if (prestartDetector != null)
                prestartDetector.uninit();
        } catch (Exception e) {
            LogUtil.e(TAG, "无法销毁预检测对象...", e);
        }

        try {
            if (livenessDetector != null)
                livenessDetector.uninit();
        } catch (Exception e) {
            LogUtil.e(TAG, "无法销毁活体检测对象...", e);
        }

        // Both fields are cleared even if uninit threw. A later frame in PRESTART or LIVENESS then
        // hits a NullPointerException inside the catch in onPreviewFrame and is only logged.
        prestartDetector = null;
        livenessDetector = null;
    }

    /**
     * 获取当前流程步骤
     *
     * @return 当前步骤标记值
     */
    public int getCurrentStep() {
        return currentStep;
    }

    /**
     * 改变当前整个核查步骤,定义整个核查流程步骤类型
     */
    public void nextVerificationStep() {
        // READY becomes PRESTART, PRESTART becomes LIVENESS and LIVENESS becomes FINISH. FINISH and
        // any other value stay unchanged.
        switch (currentStep) {
        case STEP_READY:
            currentStep = STEP_PRESTART;
            break;
        case STEP_PRESTART:
            currentStep = STEP_LIVENESS;
            break;
        case STEP_LIVENESS:
            currentStep = STEP_FINISH;
            break;
        default:
            break;
        }
    }

    @Override
    public void onActionChanged(int actionNumber, int actionType, int totalActionNumber, int actionIndex) {
        this.viewUpdateHandler.onActionChanged(actionNumber, actionType, totalActionNumber, actionIndex);
    }

    @Override
    public void onFrameDetected(int frameType, int imageLeft, int imageTop, int boundWidth) {
        this.viewUpdateHandler.onFrameDetected(frameType, imageLeft, imageTop, boundWidth);
    }

    /**
     * 活体检测结束，判断为失败，通知界面更新处理接口
     */
    @Override
    public void onLivenessFail(int failType, LivenessDetectionFrames frames) {
        this.viewUpdateHandler.onLivenessFail(failType, frames);
    }

    /**
     * 活体检测成功完成，通知界面更新处理接口
     */
    @Override
    public void onLivenessSuccess(LivenessDetectionFrames frames) {
        this.viewUpdateHandler.onLivenessSuccess(frames);
    }

    @Override
    public void onPrestartSuccess(byte[] jpgData) {
        // The view is notified before the step advances. Called during PRESTART, this moves to
        // LIVENESS, so the next frame goes to the liveness detector; called during READY, it only
        // moves to PRESTART.
        LogUtil.i(TAG, "[BEGIN] onPrestartSuccess");
        this.viewUpdateHandler.onPrestartSuccess(jpgData);
        nextVerificationStep();
        LogUtil.i(TAG, "[END] onPrestartSuccess");
    }

    @Override
    public void onPreviewFrame(byte[] data, CameraManager.CameraProxy camera, int displayOrientation) {
        // The loop stops at the first front camera. If there is none, info2 keeps the info of the
        // last camera checked.
        if (cameraRotation == -1) {
            Camera.CameraInfo info2 = new Camera.CameraInfo();
            int numCameras = Camera.getNumberOfCameras();
            for (int i = 0; i < numCameras; i++) {
                Camera.getCameraInfo(i, info2);
                if (info2.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    break;
                }
            }
            // Display rotation constants 0 to 3 map to 0, 90, 180 and 270 degrees.
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            int rotation2 = 0;
            switch (rotation) {
            case 0:
                rotation2 = 0;
                break;
            case 1:
                rotation2 = 90;
                break;
            case 2:
                rotation2 = 180;
                break;
            case 3:
                rotation2 = 270;
                break;
            }
            // The back-camera formula is used only when the chosen camera is not front-facing and
            // there is more than one camera. For example, a back camera with orientation 90 at
            // display rotation 0 gives (90-0+360)%360 = 90. A front camera with orientation 270 at
            // rotation 90 gives (360-(360%360))%360 = 0. A single camera always takes the second
            // formula.
            if (info2.facing != Camera.CameraInfo.CAMERA_FACING_FRONT && numCameras != 1) {
                cameraRotation = ((info2.orientation - rotation2) + 360) % 360;
            } else {
                cameraRotation = (360 - ((info2.orientation + rotation2) % 360)) % 360;
            }

            // Each static config is set only if it already exists. Because cameraRotation is
            // cached, a config created after the first frame never receives the rotation from
            // here.
            if (FrameData.sImageConfigForVerify != null) {
                FrameData.sImageConfigForVerify.setPreRotationDegree(cameraRotation);
            }

            if (com.cytalin.face.prestartdetectorsdk.prestartdetector.datatype.FrameData.sImageConfigForVerify != null) {
                com.cytalin.face.prestartdetectorsdk.prestartdetector.datatype.FrameData.sImageConfigForVerify
                        .setPreRotationDegree(cameraRotation);
            }

            LogUtil.i(TAG, "Camera Rotation: " + cameraRotation + " & info.facing: " + info2.facing);
        }
        // The counter is raised before the check, so frames 1 to 9 are dropped and frame 10 is the
        // first one processed.
        frameCount++;

        if (frameCount < 10) {
            LogUtil.i(TAG, "onPreviewFrame, drop frame id: " + frameCount);
            return;
        }

        LogUtil.i(TAG, "[BEGIN] onPreviewFrame, frame id: " + frameCount);
        boolean dealFinished = false;

        // The preview size is read from the camera parameters on every frame and passed with the
        // raw data to the detector.
        Camera.Size dimensions = camera.getParameters().getPreviewSize();

        // In READY, FINISH or any other step no detector runs, and dealFinished stays false.
        switch (currentStep) {
        case STEP_PRESTART:
            try {
                LogUtil.i(TAG, "mPrestartValidator.doDetection...");
                // Exceptions are caught so one bad frame does not escape the camera callback;
                // dealFinished then stays false.
                dealFinished = prestartDetector.doDetection(data, dimensions.width, dimensions.height);
            } catch (Exception e) {
                LogUtil.e(TAG, "[预检模块] 无法处理当前帧...", e);
            }
            break;
        case STEP_LIVENESS:
            try {
                LogUtil.i(TAG, "mLivenessDetector.doDetection...");
                dealFinished = livenessDetector.doDetection(data, dimensions.width, dimensions.height);
            } catch (Exception e2) {
                LogUtil.e(TAG, "[活体检测] 无法处理当前帧...", e2);
            }
            break;
        }

        // The detection result is only logged here; step changes come from the listener callbacks,
        // not from this value.
        LogUtil.i(TAG, "[END] onPreviewFrame, 当前帧处理是否处理成功: " + dealFinished);
    }

    @Override
    public void onStatusDetected(int status) {
        this.viewUpdateHandler.onStatusDetected(status);
    }

    /**
     * The listener callbacks forward to viewUpdateHandler without a null check, so detectors must
     * stop delivering callbacks before this is called.
     */
    public void uninit() {
        try {
            releaseDetectors();
            this.livenessDetector = null;
            this.prestartDetector = null;
            this.activity = null;
            this.handler = null;
            this.viewUpdateHandler = null;
        } catch (Exception e) {
            LogUtil.e(TAG, "无法销毁VerificationManager...", e);
        }
    }
}
