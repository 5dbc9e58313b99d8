/*
 * Scans the front or back of an identity card through the exocr capture screen and collects the
 * recognized data in identityInfo. create starts a ModelCopyTask into the app files directory and
 * returns a scanner. startScan requests camera permission, checks a_2.a(), then launches
 * CaptureActivity with request code 1001. Its listener checks that the result matches the
 * requested side and has the required fields. It then fills identityInfo through OcrHelper and
 * hands jpg paths under files/ocr to the ScanResultCallback. ScanUploadCallback later writes
 * uploaded image values into the same identityInfo.
 */
package com.dalvonor.kuaiqian.module.idcard;

import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.idcard.data.model.IdentityCardInfo;
import com.dalvonor.kuaiqian.module.idcard.request.ModelCopyTask;
import com.dalvonor.kuaiqian.module.idcard.request.OcrHelper;

import exocr.exocrengine.EXIDCardResult;
import exocr.idcard.CaptureActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * 身份证扫描器.
 */
public final class IdCardScanner {
    /**
     * Shared state: successive front and back scans on one scanner fill the same object, and
     * ScanUploadCallback sets its image fields after upload.
     */
    public IdentityCardInfo identityInfo = new IdentityCardInfo(); // 身份证扫描结果对象
    BaseActivity activity;

    /**
     * Private, so scanners are only made through create, which also starts the model copy.
     */
    private IdCardScanner(BaseActivity activity) {
        this.activity = activity;
    }

    // 创建扫描器
    public static IdCardScanner create(BaseActivity activity) {
        String dir = BaseApplication.getInstance().getFilesDir().getAbsolutePath();
        LoadTask.start(new ModelCopyTask(dir));
        return new IdCardScanner(activity);
    }

    /**
     * side is 1 for the front and 2 for the back. Any other value sets ShouldFront to false and
     * skips the side check; it can fill identityInfo yet call neither callback method.
     */
    public final void startScan(final int side, final ScanResultCallback callback) {

        PermissionRequests.requestCameraOnly(activity, new PermissionRequest() {
            @Override
            public PermissionResult request(ArrayList<String> deniedPermissionList) {
                StatAgent.onEventSimple("IDcard_quanxianshezhiym");
                String tips = StringRes.getString(R.string.set_camera_auth);
                // This path only logs the stat event and returns the camera settings tip as its
                // PermissionResult; no scan starts.
                return PermissionResult.of(tips);
            }

            @Override
            public void cancel() {
                // 识别引擎未初始化时先初始化
                if (!exocr.exocrengine.a_2.a()) {
                    exocr.exocrengine.a_2.a(activity);
                }
                // If the second a_2.a() check is still false, the user gets the
                // invoke_ocr_sdk_failed toast and no capture screen opens.
                if (exocr.exocrengine.a_2.a()) {
                    Intent intent = new Intent(activity, CaptureActivity.class);
                    intent.putExtra("ShouldFront", (1 == side)); // true:正面扫描， false:背面扫描
                    // Registered before startActivityForResult so the 1001 result reaches this
                    // listener. resultCode is not examined, so a null callback, Intent, Bundle or
                    // scanResult ends the flow with no message.
                    activity.registerResultCallback(1001, new ActivityResultListener() {
                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                            if (null != callback && null != data) {
                                Bundle bundle = data.getExtras();
                                if (null != bundle) {
                                    EXIDCardResult cardresult = bundle.getParcelable("exocr.idcard.scanResult");
                                    if (null != cardresult) {
                                        boolean sideOk = true;
                                        // The result's m must equal side; a mismatch shows the
                                        // front or back error toast and stops before identityInfo
                                        // is touched.
                                        if (side == 1 && 1 != cardresult.m) {
                                            sideOk = false;
                                            ToastUtil.showLongToast(R.string.authentied_identity_front_error);
                                        } else if (side == 2 && 2 != cardresult.m) {
                                            sideOk = false;
                                            ToastUtil.showLongToast(R.string.authentied_identity_back_error);
                                        }
                                        if (sideOk) {
                                            // 填充信息
                                            boolean complete = false;
                                            IdentityCardInfo baseInfo = identityInfo;
                                            // m of 1 needs both G and F non-empty and m of 2 needs
                                            // H non-empty; otherwise the matching error toast
                                            // appears and no path is reported.
                                            if (1 == cardresult.m) {
                                                if (StringUtil.allNotEmpty(cardresult.G, cardresult.F)) {
                                                    OcrHelper.fillCardInfo(baseInfo, cardresult);
                                                    complete = true;
                                                } else {
                                                    ToastUtil.showLongToast(R.string.authentied_identity_front_error);
                                                }
                                            } else if (2 == cardresult.m) {
                                                if (StringUtil.isNotEmpty(cardresult.H)) {
                                                    OcrHelper.fillCardInfo(baseInfo, cardresult);
                                                    complete = true;
                                                } else {
                                                    ToastUtil.showLongToast(R.string.authentied_identity_back_error);
                                                }
                                            }
                                            if (complete) {
                                                if (1 == side) {
                                                    // Each path is filesDir/ocr/<value>.jpg. For
                                                    // example, a files directory of /data/app/files and
                                                    // a G value of abc give /data/app/files/ocr/abc.jpg;
                                                    // the code does not check that the file exists.
                                                    String faceImagePath = new File(activity.getFilesDir().getAbsolutePath()
                                                                                   + File.separator
                                                                                   + "ocr"
                                                                                   + File.separator
                                                                                   + cardresult.G + ".jpg").getAbsolutePath();
                                                    String fullFrontImagePath = new File(activity.getFilesDir().getAbsolutePath()
                                                                                         + File.separator
                                                                                         + "ocr"
                                                                                         + File.separator
                                                                                         + cardresult.F + ".jpg").getAbsolutePath();
                                                    callback.onFrontCaptured(faceImagePath, fullFrontImagePath);
                                                } else if (2 == side) {
                                                    String fullBackImagePath = new File(activity.getFilesDir().getAbsolutePath()
                                                                                        + File.separator
                                                                                        + "ocr"
                                                                                        + File.separator
                                                                                        + cardresult.H + ".jpg").getAbsolutePath();
                                                    callback.onBackCaptured(fullBackImagePath);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                    activity.startActivityForResult(intent, 1001);
                } else {
                    ToastUtil.showLongToast(StringRes.getString(R.string.invoke_ocr_sdk_failed));
                }
            }
        });
    }

    /**
     * 身份证扫描结果回调接口.
     */
    public interface ScanResultCallback {
        /**
         * Receives absolute jpg paths: the face and full-front images for side 1, the full-back
         * image for side 2.
         */
        void onFrontCaptured(String faceImgPath, String fullFrontImgPath);

        void onBackCaptured(String fullBackImgPath);
    }

    /**
     * 上传是否成功回调接口.
     */
    public interface ScanCallback {
        /**
         * ScanUploadCallback forwards OcrHelper's upload outcome to these two methods.
         */
        void onSuccess();

        void onFailure();
    }
}
