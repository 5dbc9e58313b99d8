/*
 * Provides fixed-list shortcuts over PermissionRequester for camera, SMS, phone-state, location
 * and storage permissions, plus a camera launch helper. Each public method builds its Manifest
 * permission array and calls requestPermissionsWithoutRationale, so no rationale dialog is ever
 * shown. If all listed permissions are already held, the task runs at once; otherwise the system
 * request is sent. launchCamera starts an image-capture intent through the activity's
 * startForResult, with the supplied ActivityResultListener.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.permission;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ResponseCallback;
import com.edog.ELibrary;

import java.util.ArrayList;

public class PermissionRequests {

    private static final String TAG = PermissionRequests.class
            .getSimpleName();

    /**
     * Asks for the camera together with read and write external storage in one request. The task
     * runs immediately only when all three are already held.
     */
    public static void requestCameraAndStorage(BaseActivity activity,
            PermissionTask requester) {
        String[] permissions = new String[] { Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE };
        PermissionRequester.requestPermissionsWithoutRationale(activity,
                requester, permissions);
    }

    /**
     * Single-permission variant: only CAMERA is checked, so storage access is not requested here.
     */
    public static void requestCamera(BaseActivity activity,
            PermissionTask requester) {
        String[] permissions = new String[] { Manifest.permission.CAMERA };
        PermissionRequester.requestPermissionsWithoutRationale(activity,
                requester, permissions);
    }

    /**
     * Sends READ_SMS and RECEIVE_SMS to the system as one request.
     */
    public static void requestSms(BaseActivity activity,
            PermissionTask requester) {
        String[] permissions = new String[] { Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS };
        PermissionRequester.requestPermissionsWithoutRationale(activity,
                requester, permissions);
    }
    
    /**
     * Deprecated variant of requestSms. It asks for the same two SMS permissions but builds its
     * own PermissionTask instead of taking one from the caller.
     */
    @Deprecated
    public static void requestSmsLegacy(BaseActivity activity,
            BaseRequest<?> request, ResponseCallback callback) {
        String[] permissions = new String[] { Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS };
        PermissionRequester.requestPermissionsWithoutRationale(activity,
                new PermissionTask() {
                    static {
                        ELibrary.getLibrary().i1("MTcyNg==");
                    }

                    @Override
                    public final PermissionResult onDenied(ArrayList<String> list) {
                        return null;
                    }

                    @Override
                    public final void execute(){
                    }
                }, permissions);
    }

    /**
     * Checks READ_PHONE_STATE alone.
     */
    public static void requestPhoneState(BaseActivity activity,
            PermissionTask requester) {
        String[] permissions = new String[] { Manifest.permission.READ_PHONE_STATE };
        PermissionRequester.requestPermissionsWithoutRationale(activity,
                requester, permissions);
    }

    /**
     * Combines phone state with coarse and fine location in a single request.
     */
    public static void requestPhoneLocation(BaseActivity activity,
            PermissionTask requester) {
        String[] permissions = new String[] { Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION };
        PermissionRequester.requestPermissionsWithoutRationale(activity,
                requester, permissions);
    }

    /**
     * Asks for read and write external storage without the camera.
     */
    public static void requestStorage(BaseActivity activity,
            PermissionTask requester) {
        String[] permissions = new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE };
        PermissionRequester.requestPermissionsWithoutRationale(activity,
                requester, permissions);
    }

    /**
     * Requests the same three permissions as requestCameraAndStorage, but passes an inline
     * PermissionTask rather than one supplied by the caller.
     */
    public static void takePhoto(BaseActivity activity, final Uri uri,
            ActivityResultListener resultListener) {
        String[] permissions = new String[] { Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE };
        PermissionRequester.requestPermissionsWithoutRationale(activity,
                new PermissionTask() {
                    static {
                        ELibrary.getLibrary().i1("MTcyNw==");
                    }

                    @Override
                    public final PermissionResult onDenied(ArrayList<String> list) {
                        return null;
                    }

                    @Override
                    public final void execute(){

                    }
                }, permissions);
    }

    // Opens the system camera, which writes the photo to the given uri.
    static void launchCamera(BaseActivity activity, Uri uri,
            ActivityResultListener resultListener) {
        // The action string is the standard MediaStore image-capture action.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // "output" is the MediaStore extra key that tells the camera app where to store the
        // full-size image.
        intent.putExtra("output", uri);
        // If no installed app can handle image capture, nothing is started and resultListener is
        // never called, so the caller gets no result in that case.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // Passes request code 10002 together with resultListener to the activity's
            // startForResult.
            activity.startForResult(intent, 10002, resultListener);
        }
    }

}
